/*
 * Holds the data for one menu row: texts, an image resource int, a type string and flags, each
 * read and written through plain getters and setters with no checks. The two constructors cover
 * two ways of building a row, one from a type alone and one with title, image, type, line flag and
 * right text. Every other field is filled later through setters. Every field is a String, int or
 * boolean, so an instance can be written with Java serialization.
 */
package com.dortario.common;

import java.io.Serializable;

public class My implements Serializable {
    //记录菜单是否紧贴TitleView
    private boolean isShowLine;
    private String title;
    private String value;
    private int image_reresours;
    private String type;
    private String rightValue;//右侧文字信息

    private boolean isNewVersion;//判断是否有最新版
    private String version;//用于显示title后面的版本号
    private String menuValue;//方便获取类型之后做逻辑判断，处理
    /**
     * Meant to hold TEXT_ITEM or RIGHT_IMAGE_ITEM, but setItemType stores any int without checking
     * it.
     */
    private int itemType;//item的类型 0：默认的item 1：右侧有图标的item
    //文字item
    public final static int TEXT_ITEM = 0;
    //有图标的item
    public final static int RIGHT_IMAGE_ITEM = 1;


    /**
     * Builds a row known only by its type, so title, texts and image stay null or 0 until their
     * setters run.
     */
    public My(String type) {
        this.type = type;
        this.itemType = TEXT_ITEM;
    }

    /**
     * itemType is not assigned here, so it keeps the int default 0, which equals TEXT_ITEM. A row
     * made this way is a text item until setItemType changes it.
     */
    public My(String title, int image_reresours, String type, boolean isShowLine, String rightValue) {
        this.title = title;
        this.image_reresours = image_reresours;
        this.type = type;
        this.isShowLine = isShowLine;
        this.rightValue = rightValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getImage_reresours() {
        return image_reresours;
    }

    public void setImage_reresours(int image_reresours) {
        this.image_reresours = image_reresours;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isShowLine() {
        return isShowLine;
    }

    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
    }

    public String getRightValue() {
        return rightValue;
    }

    public void setRightValue(String rightValue) {
        this.rightValue = rightValue;
    }

    public boolean isNewVersion() {
        return isNewVersion;
    }

    public void setNewVersion(boolean newVersion) {
        isNewVersion = newVersion;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMenuValue() {
        return menuValue;
    }

    public void setMenuValue(String menuValue) {
        this.menuValue = menuValue;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
