/*
 * Serializable holder of two display values, a flag for whether a poster is shown and an integer
 * show type, with plain getters and setters.
 */
package com.jz.user.i.bean;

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
