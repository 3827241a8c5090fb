package com.teltabex.eventbus;

import com.squareup.otto.Bus;

/**
 * The one event bus of the week calendar: the calendar, its pager and the week pages post and
 * receive the events of {@link Event} on it.
 */
public final class BusProvider {

    private static final Bus BUS = new Bus();

    private BusProvider() {
    }

    public static Bus getInstance() {
        return BUS;
    }
}
