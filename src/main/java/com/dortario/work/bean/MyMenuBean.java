/*
 * Holds the display data for one menu row: a title, the text under it, left and right icons, a
 * jump type, a link and click info, a divider marker, an unread count and optional rich-text
 * builders. A caller builds it with one of two constructors, then reads or changes fields through
 * plain getters and setters. No method derives or checks a value. The two constructors fill
 * different subsets of fields, so which getters return null depends on which constructor built the
 * object.
 */
package com.dortario.work.bean;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import java.io.Serializable;

/**
 * No no-argument constructor exists, so every instance comes from one of the two constructors
 * below.
 */
public class MyMenuBean implements Serializable {
    /**
     * 菜单名
     */
    private String menu;
    /**
     * 菜单下面的显示内容
     */
    private String content;
    /**
     * 左侧icon
     */
    private Drawable drawableLeft;
    /**
     * 右侧icon
     */
    private Drawable drawableRight;
    /**
     * 跳转类型
     */
    private int type;
    /**
     * 点击跳转的链接
     */
    private String url;
    /**
     * 区分item之间的分割线
     */
    private int item_divider;
    /**
     * 跳转必要的信息
     */
    private String click_type;
    /**
     * 未读数量
     */
    private int unread_count;
    /**
     * 用于特殊富文本
     */
    private SpannableStringBuilder spannableStringBuilder;
    /**
     * 用于特殊富文本
     */
    private SpannableStringBuilder contentStringBuilder;

    /**
     * Neither constructor sets menuType, so it reads 0 until setMenuType is called.
     */
    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    /**
     * 菜单类型
     */
    private int menuType;


    public SpannableStringBuilder getContentStringBuilder() {
        return contentStringBuilder;
    }

    public void setContentStringBuilder(SpannableStringBuilder contentStringBuilder) {
        this.contentStringBuilder = contentStringBuilder;
    }

    /**
     * 我的积分左侧显示的标示
     */
    private SpannableStringBuilder integralStringBuilder;

    public SpannableStringBuilder getIntegralStringBuilder() {
        return integralStringBuilder;
    }

    public void setIntegralStringBuilder(SpannableStringBuilder integralStringBuilder) {
        this.integralStringBuilder = integralStringBuilder;
    }



    /**
     * Fills seatTitle from menu and stores the last argument as contentStringBuilder.
     * spannableStringBuilder, jgjsaw_icon and integralStringBuilder stay null. Example: building
     * with menu "A" makes getSeatTitle() return "A" straight away.
     */
    public MyMenuBean( String menu, String content, Drawable drawableLeft, Drawable drawableRight, int type, String url, int item_divider, String click_type, int unread_count, SpannableStringBuilder contentStringBuilder) {
        this.menu = menu;
        // seatTitle copies the menu reference only once, here. A later setMenu call does not
        // update it, so the two values can differ.
        this.seatTitle = menu;
        this.content = content;
        this.drawableLeft = drawableLeft;
        this.drawableRight = drawableRight;
        this.type = type;
        this.url = url;
        this.item_divider = item_divider;
        this.click_type = click_type;
        this.unread_count = unread_count;
        this.contentStringBuilder=contentStringBuilder;
    }

    /**
     * 获取左侧标题下对应的角标
     */
    private int seat=0;
    /**
     * 左侧标题
     */
    private String seatTitle;

    /**
     * Fills spannableStringBuilder, jgjsaw_icon and integralStringBuilder, but leaves seatTitle
     * and contentStringBuilder null, which is the opposite split from the first constructor. seat
     * still starts at 0 from its field initializer.
     */
    public MyMenuBean(String menu, String content, Drawable drawableLeft, Drawable drawableRight, int type, String url, int item_divider, String click_type, int unread_count, SpannableStringBuilder spannableStringBuilder, String jgjsaw_icon,SpannableStringBuilder integralStringBuilder) {
        this.menu = menu;
        this.content = content;
        this.drawableLeft = drawableLeft;
        this.drawableRight = drawableRight;
        this.type = type;
        this.url = url;
        this.item_divider = item_divider;
        this.click_type = click_type;
        this.unread_count = unread_count;
        this.spannableStringBuilder = spannableStringBuilder;
        this.jgjsaw_icon = jgjsaw_icon;
        this.integralStringBuilder=integralStringBuilder;
    }

    /**
     * 每一行展示的图标
     */
    private String jgjsaw_icon;

    public String getJgjsaw_icon() {
        return jgjsaw_icon;
    }

    public void setJgjsaw_icon(String jgjsaw_icon) {
        this.jgjsaw_icon = jgjsaw_icon;
    }

    public String getMenu() {
        return menu;
    }

    /**
     * Changes only menu; seatTitle keeps whatever value it already holds.
     */
    public void setMenu(String menu) {
        this.menu = menu;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Drawable getDrawableLeft() {
        return drawableLeft;
    }

    public void setDrawableLeft(Drawable drawableLeft) {
        this.drawableLeft = drawableLeft;
    }

    public Drawable getDrawableRight() {
        return drawableRight;
    }

    public void setDrawableRight(Drawable drawableRight) {
        this.drawableRight = drawableRight;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getItem_divider() {
        return item_divider;
    }

    public void setItem_divider(int item_divider) {
        this.item_divider = item_divider;
    }

    public String getClick_type() {
        return click_type;
    }

    public void setClick_type(String click_type) {
        this.click_type = click_type;
    }

    public int getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(int unread_count) {
        this.unread_count = unread_count;
    }

    public SpannableStringBuilder getSpannableStringBuilder() {
        return spannableStringBuilder;
    }

    public void setSpannableStringBuilder(SpannableStringBuilder spannableStringBuilder) {
        this.spannableStringBuilder = spannableStringBuilder;
    }

    /**
     * Returns 0 until setSeat is called, because the field initializer runs before either
     * constructor body.
     */
    public int getSeat() {
        return seat;
    }

    public void setSeat(int seat) {
        this.seat = seat;
    }

    public String getSeatTitle() {
        return seatTitle;
    }

    public void setSeatTitle(String seatTitle) {
        this.seatTitle = seatTitle;
    }


    /**
     * 左侧名字字体颜色
     */
    private int colorLeftTitle;

    /**
     * No constructor sets colorLeftTitle, so it stays 0 until setColorLeftTitle is called. Read as
     * an Android ARGB colour int, 0 is fully transparent.
     */
    public int getColorLeftTitle() {
        return colorLeftTitle;
    }

    public void setColorLeftTitle(int colorLeftTitle) {
        this.colorLeftTitle = colorLeftTitle;
    }
}
