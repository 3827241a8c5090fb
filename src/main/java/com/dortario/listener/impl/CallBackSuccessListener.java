package com.dortario.listener.impl;

import java.util.List;

/**
 * Tells a screen what a list, drawer or dialog did: an item was picked, the data finished loading,
 * or it was closed. Only the calls a screen cares about need overriding.
 */
public abstract class CallBackSuccessListener<T> {

    public void clickItemCallBack(T item) {
    }

    public void loadFinish(List<T> data) {
    }

    public void clickCloseBtn() {
    }
}
