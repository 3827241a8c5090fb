/*
 * Serializable holder of a poster flag and an integer show type, each read and written through a
 * plain getter and setter.
 */
package com.dortario.mvvm.login.bean;

import java.io.Serializable;

public class ActiveStatusBean implements Serializable {

    private boolean isShowPoster;
    private int showType;

    public boolean isShowPoster() {
        return isShowPoster;
    }

    public void setShowPoster(boolean showPoster) {
        isShowPoster = showPoster;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

}
