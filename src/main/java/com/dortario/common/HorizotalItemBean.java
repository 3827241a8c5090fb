package com.dortario.common;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class HorizotalItemBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Drawable menuDrawable;
    private String value;
    private String red_tips;
    private String menuId;
    private String menuColor;
    private String menu;
    private boolean click;
    private String valueColor;
    private boolean show_little_red_dot;

    public Drawable getMenuDrawable() {
        return menuDrawable;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRed_tips() {
        return red_tips;
    }

    public String getMenuId() {
        return menuId;
    }

    public String getMenuColor() {
        return menuColor;
    }

    public String getMenu() {
        return menu;
    }

    public boolean isClick() {
        return click;
    }

    public String getValueColor() {
        return valueColor;
    }

    public boolean isShow_little_red_dot() {
        return show_little_red_dot;
    }
}

