/*
 * Describes one menu entry for display: a label, an icon, an int id, an optional value text with
 * its own colour, a red_tips text, and flags for click and a little red dot. The three-argument
 * constructor fills only the label, id and icon. Only value and the two colours have setters, so
 * red_tips, click and show_little_red_dot stay null or false on any object built by the shown
 * constructors.
 */
package com.dortario.common;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class HorizotalItemBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Drawable menuDrawable;
    private String value;
    private String red_tips;
    private int menuId;
    /** The menu's text colour; a grid entry's menu shows dark grey unless set. */
    private int menuColor = 0xFF333333;
    private String menu;
    private boolean click;
    /**
     * The value text defaults to light grey (0xFF999999, ARGB), which is lighter than the menu's
     * default 0xFF333333.
     */
    private int valueColor = 0xFF999999;
    private boolean show_little_red_dot;

    /**
     * Leaves every field at its default except the two preset colours.
     */
    public HorizotalItemBean() {
    }

    /**
     * A grid entry: its name, its id (what a tap on it does) and its icon.
     */
    public HorizotalItemBean(String menu, int menuId, Drawable menuDrawable) {
        this.menu = menu;
        this.menuId = menuId;
        this.menuDrawable = menuDrawable;
    }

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

    public int getMenuId() {
        return menuId;
    }

    public int getMenuColor() {
        return menuColor;
    }

    public String getMenu() {
        return menu;
    }

    public boolean isClick() {
        return click;
    }

    public int getValueColor() {
        return valueColor;
    }

    public boolean isShow_little_red_dot() {
        return show_little_red_dot;
    }

    public void setMenuColor(int menuColor) {
        this.menuColor = menuColor;
    }

    public void setValueColor(int valueColor) {
        this.valueColor = valueColor;
    }
}
