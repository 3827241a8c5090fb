package com.torlanex.library.base.bean;

import android.graphics.drawable.Drawable;

/**
 * An entry of a menu (pop-up or grid): its text, its type (what a click does), its icon, an
 * optional value (an unread count) and a red dot.
 */
public class ChatManagerItem {

    private String menu;

    private int menuType;

    private Drawable menuDrawable;

    private String menuValue;

    private boolean showRedCirlc;

    public ChatManagerItem(String menu, int menuType, Drawable menuDrawable) {
        this.menu = menu;
        this.menuType = menuType;
        this.menuDrawable = menuDrawable;
    }

    public String getMenu() {
        return menu;
    }

    public int getMenuType() {
        return menuType;
    }

    public Drawable getMenuDrawable() {
        return menuDrawable;
    }

    public String getMenuValue() {
        return menuValue;
    }

    public void setMenuValue(String menuValue) {
        this.menuValue = menuValue;
    }

    public boolean isShowRedCirlc() {
        return showRedCirlc;
    }

    public void setShowRedCirlc(boolean showRedCirlc) {
        this.showRedCirlc = showRedCirlc;
    }
}
