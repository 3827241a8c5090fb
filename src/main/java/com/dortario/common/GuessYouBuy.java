/*
 * Serializable record of a description string and an int show flag; extending LitePalSupport lets
 * LitePal store it as a table row through inherited save and query methods.
 */
package com.dortario.common;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class GuessYouBuy extends LitePalSupport implements Serializable {

    private String desc;
    private int is_show;

    public GuessYouBuy(String desc, int is_show) {
        this.desc = desc;
        this.is_show = is_show;
    }

    /**
     * LitePal builds rows by reflection and needs a no-argument constructor; desc stays null and
     * is_show 0.
     */
    public GuessYouBuy() {

    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

}
