/*
 * Process-wide event bus: a lazily created singleton wrapping a serialized publish processor,
 * where postEvent pushes objects and toFlowable filters them by type.
 */
package com.dortario.mvp.base;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

@Deprecated
public class RxBus {
    private final FlowableProcessor<Object> bus;
    private RxBus(){
        // Serializing lets concurrent postEvent calls reach subscribers one at a time, and
        // subscribers see only events posted after they subscribe.
        bus = PublishProcessor.create().toSerialized();
    }
    public static RxBus getDefault(){
        return RxBusHolder.INSTANCE;
    }
    private static class RxBusHolder{
        private static final RxBus INSTANCE = new RxBus();
    }
    public void postEvent(Object o){
        bus.onNext(o);
    }
    public <T> Flowable<T> toFlowable(Class<T> tClass){
        return bus.ofType(tClass);
    }
}
