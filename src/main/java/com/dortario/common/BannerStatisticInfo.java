/*
 * Carries the two event keys for a banner, one reported on tap and one when its popup shows; it
 * only stores them.
 */
package com.dortario.common;

public class BannerStatisticInfo {
    private String click_point_key;
    private String popup_point_key;

    public String getClick_point_key() {
        return click_point_key;
    }

    public void setClick_point_key(String click_point_key) {
        this.click_point_key = click_point_key;
    }

    public String getPopup_point_key() {
        return popup_point_key;
    }

    public void setPopup_point_key(String popup_point_key) {
        this.popup_point_key = popup_point_key;
    }
}
