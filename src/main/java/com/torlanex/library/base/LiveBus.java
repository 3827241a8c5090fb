package com.torlanex.library.base;

/**
 * The event bus of the base library; it is the one bus of com.torlanex.library.core.common.
 */
public class LiveBus {

    public static com.torlanex.library.core.common.LiveBus get() {
        return com.torlanex.library.core.common.LiveBus.get();
    }
}
