/*
 * Holds one attached item of a banner, such as an image, a date block or an amount block. The type
 * is recursive: amounts_info and expire_date hold further instances of it. The data therefore
 * forms a small tree whose depth is set by the data, and any code walking it must stop at null
 * children.
 */
package com.dortario.common;

public class BannerExpandInfo {
    private String img_path;
    /**
     * The setter stores the caller's array as is, with no copy made, so shared arrays change
     * together.
     */
    private float[] img_size;   //长宽
    private String date_desc;
    private String date; //扩展->时间
    private String title_path;  //弹窗标题->底部按钮
    private float[] title_path_size;
    private String amounts_desc; //扩展->时间 ->说明文字
    /**
     * Kept as text; turning it into a float is left to the caller, which must handle null or
     * non-numeric text.
     */
    private String amounts_value; //扩展->金额------值金额默认值--> float
    private String amounts_unit; //扩展->金额------值金额单位--> float
    /**
     * Nested amount block of the same type, null when absent.
     */
    private BannerExpandInfo amounts_info;
    /**
     * Nested date block, again of this type.
     */
    private BannerExpandInfo expire_date;

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public float[] getImg_size() {
        return img_size;
    }

    public void setImg_size(float[] img_size) {
        this.img_size = img_size;
    }

    public String getDate_desc() {
        return date_desc;
    }

    public void setDate_desc(String date_desc) {
        this.date_desc = date_desc;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle_path() {
        return title_path;
    }

    public void setTitle_path(String title_path) {
        this.title_path = title_path;
    }

    public float[] getTitle_path_size() {
        return title_path_size;
    }

    public void setTitle_path_size(float[] title_path_size) {
        this.title_path_size = title_path_size;
    }

    public String getAmounts_desc() {
        return amounts_desc;
    }

    public void setAmounts_desc(String amounts_desc) {
        this.amounts_desc = amounts_desc;
    }

    public String getAmounts_value() {
        return amounts_value;
    }

    public void setAmounts_value(String amounts_value) {
        this.amounts_value = amounts_value;
    }

    public String getAmounts_unit() {
        return amounts_unit;
    }

    public void setAmounts_unit(String amounts_unit) {
        this.amounts_unit = amounts_unit;
    }

    public BannerExpandInfo getAmounts_info() {
        return amounts_info;
    }

    public void setAmounts_info(BannerExpandInfo amounts_info) {
        this.amounts_info = amounts_info;
    }

    public BannerExpandInfo getExpire_date() {
        return expire_date;
    }

    public void setExpire_date(BannerExpandInfo expire_date) {
        this.expire_date = expire_date;
    }
}
