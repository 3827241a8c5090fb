/*
 * Describes one cloud-storage purchase item or usage summary. It holds total, bought, bonus, used
 * and free space, days left, a title and a buy type, plus type, code and state ints. Three
 * constructors serve different callers, and the rest are plain accessors. No value is derived from
 * another, so free space is not recomputed from total minus used.
 */
package com.dortario.common;

import java.io.Serializable;

public class CloudBuyInfo implements Serializable {
    private float cloud_space; //总量
    private float buy_cloud_space;
    private float reduce_space; //福利空间
    private float used_cloud_space;//用量
    private int surplus_days;//天数
    private String item_title;
    private int buy_type;
    /**
     * Stored as given; e.g. with 10 total and 4 used it still reads 0 unless a caller sets 6.
     */
    private float free_space;
    private int type;
    private int code;
    private int state;

    /**
     * Leaves every number 0 and the title null, for filling through setters.
     */
    public CloudBuyInfo(){

    }
    /**
     * Sets the space, days, title and buy type values but leaves type, code and state at 0; those
     * can only be set through setters.
     */
    public CloudBuyInfo(float cloud_space, float buy_cloud_space, float reduce_space, float used_cloud_space, int surplus_days, String item_title, int buy_type, float free_space) {
        this.cloud_space = cloud_space;
        this.buy_cloud_space = buy_cloud_space;
        this.reduce_space = reduce_space;
        this.used_cloud_space = used_cloud_space;
        this.surplus_days = surplus_days;
        this.item_title = item_title;
        this.buy_type = buy_type;
        this.free_space = free_space;
    }

    /**
     * Sets only the title and buy type; all space and day values stay 0.
     */
    public CloudBuyInfo(String item_title, int buy_type) {
        this.item_title = item_title;
        this.buy_type = buy_type;
    }

    public float getCloud_space() {
        return cloud_space;
    }

    public void setCloud_space(float cloud_space) {
        this.cloud_space = cloud_space;
    }

    public float getReduce_space() {
        return reduce_space;
    }

    public void setReduce_space(float reduce_space) {
        this.reduce_space = reduce_space;
    }

    public float getFree_space() {
        return free_space;
    }

    public void setFree_space(float free_space) {
        this.free_space = free_space;
    }

    public int getSurplus_days() {
        return surplus_days;
    }

    public void setSurplus_days(int surplus_days) {
        this.surplus_days = surplus_days;
    }

    public String getItem_title() {
        return item_title;
    }

    public void setItem_title(String item_title) {
        this.item_title = item_title;
    }

    public int getBuy_type() {
        return buy_type;
    }

    public void setBuy_type(int buy_type) {
        this.buy_type = buy_type;
    }

    public float getUsed_cloud_space() {
        return used_cloud_space;
    }

    public void setUsed_cloud_space(float used_cloud_space) {
        this.used_cloud_space = used_cloud_space;
    }

    public float getBuy_cloud_space() {
        return buy_cloud_space;
    }

    public void setBuy_cloud_space(float buy_cloud_space) {
        this.buy_cloud_space = buy_cloud_space;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
