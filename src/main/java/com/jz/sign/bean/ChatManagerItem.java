package com.jz.sign.bean;

import android.graphics.drawable.Drawable;

/**
 * An entry of a sign-in function menu: its text, its SignClientUtil.SIGN_* value, its icon and
 * whether a red dot marks it.
 */
public class ChatManagerItem {
    private String menu;
    private int menuValue;
    private Drawable menuDrawable;
    private boolean showRedCirlc;

    public String getMenu() {
        return menu;
    }

    public int getMenuValue() {
        return menuValue;
    }

    public Drawable getMenuDrawable() {
        return menuDrawable;
    }

    public boolean isShowRedCirlc() {
        return showRedCirlc;
    }

    public void setShowRedCirlc(boolean showRedCirlc) {
        this.showRedCirlc = showRedCirlc;
    }

    public ChatManagerItem(String menu, int menuValue, Drawable menuDrawable) {
        this.menu = menu;
        this.menuValue = menuValue;
        this.menuDrawable = menuDrawable;
    }
}
