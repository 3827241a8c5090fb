package com.dortario.mvp.event;

/**
 * An event on the RxBus: a code saying what happened and what goes with it.
 */
public class RxEvent {

    private final int code;
    private final Object content;

    public RxEvent(int code, Object content) {
        this.code = code;
        this.content = content;
    }

    public int getCode() {
        return code;
    }

    public Object getContent() {
        return content;
    }
}
