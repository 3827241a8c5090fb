/*
 * Describes one row of a settings or menu list: its label, value, colours, icons, and flags for
 * tapping, a switch, a red dot and a section gap. The three constructors cover the common shapes:
 * a settings row, an icon menu entry, and an icon entry with a value and a red dot. The setters
 * fill in everything else. Colour and resource fields hold ints that stay 0 until set, and the
 * boolean flags stay false until set.
 */
package com.dortario.common;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class ChatManagerItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * menu and menuType have no setters. The constructors fix them, and the no-argument
     * constructor leaves them null and 0.
     */
    private int menuType;
    private String value;
    private int itemType;
    private String menuHint;
    /**
     * The icon drawn beside the label. Only the icon constructors set it, and it has no setter.
     */
    private Drawable menuDrawable;
    private boolean click;
    private int valueColor;
    private boolean showBackGround;
    private String menu;
    private String rightImageUrl;
    private String menuValue;
    private boolean switchState;
    private boolean valueHtmlString;
    private boolean notNextIconText;
    private int menuValueColor;
    private int backgroundColor;
    /**
     * The red-dot flag has no setter, so only the five-argument constructor turns it on.
     */
    private boolean showRedCirlc;
    private int rightImageResources;
    private boolean hideRightImage;

    /**
     * Leaves every field at its default; setters and deserialization fill it afterwards.
     */
    public ChatManagerItem() {
    }

    /**
     * A settings row: its name, whether it can be tapped, whether a gap follows it (it ends a
     * section), and what it does.
     */
    public ChatManagerItem(String menu, boolean click, boolean showBackGround, int menuType) {
        // Leaves the icon, value and colours at their defaults, so a settings row starts with no
        // icon and no value.
        this.menu = menu;
        this.click = click;
        this.showBackGround = showBackGround;
        this.menuType = menuType;
    }

    /**
     * A menu entry with its icon.
     */
    public ChatManagerItem(String menu, int menuType, Drawable menuDrawable) {
        // Leaves click and showBackGround false, so an entry built this way is not marked tappable
        // and has no gap after it.
        this.menu = menu;
        this.menuType = menuType;
        this.menuDrawable = menuDrawable;
    }

    /**
     * A menu entry with its icon, a value and whether it shows the red dot.
     */
    public ChatManagerItem(String menu, int menuType, Drawable menuDrawable, String menuValue, boolean showRedCirlc) {
        // Delegates to the icon constructor, so the label, type and icon are set the same way,
        // then adds the value and the red-dot flag.
        this(menu, menuType, menuDrawable);
        this.menuValue = menuValue;
        this.showRedCirlc = showRedCirlc;
    }

    public int getMenuType() {
        return menuType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getMenuHint() {
        return menuHint;
    }

    public void setMenuHint(String menuHint) {
        this.menuHint = menuHint;
    }

    public Drawable getMenuDrawable() {
        return menuDrawable;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public int getValueColor() {
        return valueColor;
    }

    public void setValueColor(int valueColor) {
        this.valueColor = valueColor;
    }

    public boolean isShowBackGround() {
        return showBackGround;
    }

    public void setShowBackGround(boolean showBackGround) {
        this.showBackGround = showBackGround;
    }

    public String getMenu() {
        return menu;
    }

    public String getRightImageUrl() {
        return rightImageUrl;
    }

    public void setRightImageUrl(String rightImageUrl) {
        this.rightImageUrl = rightImageUrl;
    }

    public String getMenuValue() {
        return menuValue;
    }

    public void setMenuValue(String menuValue) {
        this.menuValue = menuValue;
    }

    public boolean isSwitchState() {
        return switchState;
    }

    public void setSwitchState(boolean switchState) {
        this.switchState = switchState;
    }

    public boolean isValueHtmlString() {
        return valueHtmlString;
    }

    public boolean isNotNextIconText() {
        return notNextIconText;
    }

    public void setNotNextIconText(boolean notNextIconText) {
        this.notNextIconText = notNextIconText;
    }

    public int getMenuValueColor() {
        return menuValueColor;
    }

    public void setMenuValueColor(int menuValueColor) {
        this.menuValueColor = menuValueColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public boolean isShowRedCirlc() {
        return showRedCirlc;
    }

    public int getRightImageResources() {
        return rightImageResources;
    }

    public void setRightImageResources(int rightImageResources) {
        this.rightImageResources = rightImageResources;
    }

    public boolean isHideRightImage() {
        return hideRightImage;
    }

    public void setHideRightImage(boolean hideRightImage) {
        this.hideRightImage = hideRightImage;
    }
}
