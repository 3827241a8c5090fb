package com.dortario.util;

import com.squareup.otto.Bus;

/**
 * The event bus of the week calendar, so that the app's events reach its subscribers.
 */
public class BusProvider {

    private BusProvider() {
    }

    public static Bus getInstance() {
        return com.teltabex.eventbus.BusProvider.getInstance();
    }
}
