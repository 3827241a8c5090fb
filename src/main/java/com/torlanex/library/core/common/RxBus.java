package com.torlanex.library.core.common;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * Process-wide event bus: events posted here reach the subscribers of their type.
 */
public class RxBus {
    private final FlowableProcessor<Object> bus;

    private RxBus() {
        bus = PublishProcessor.create().toSerialized();
    }

    public static RxBus getDefault() {
        return RxBusHolder.INSTANCE;
    }

    private static class RxBusHolder {
        private static final RxBus INSTANCE = new RxBus();
    }

    public void post(Object o) {
        bus.onNext(o);
    }

    /**
     * Subscribers receive only events posted after they subscribe, filtered to tClass and its
     * subtypes.
     */
    public <T> Flowable<T> toFlowable(Class<T> tClass) {
        return bus.ofType(tClass);
    }
}
