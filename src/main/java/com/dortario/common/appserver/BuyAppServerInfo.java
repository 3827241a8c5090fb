/*
 * Describes app service packages for purchase and the current account's purchase state. The same
 * class acts both as a container, through list, and as each package in it, so one response can
 * carry several options. The four APP_CURRENT_STATUS constants give values for status. selected is
 * a local flag for picking a package on screen, kept beside the other fields. Prices and times are
 * Strings; counts and days are ints.
 */
package com.dortario.common.appserver;

import java.io.Serializable;
import java.util.List;

public class BuyAppServerInfo implements Serializable{
    /**
     * status has no initializer, so it reads 0, which equals this constant; an instance whose
     * status was never set compares as free.
     */
    public static final int APP_CURRENT_STATUS_FREE=0;//尚未购买，且能免费开通
    public static final int APP_CURRENT_STATUS_NEED_TO_BUY=1;//尚未购买
    public static final int APP_CURRENT_STATUS_PURCHASED=2;//购买中、续费中、升级中，成员数、和服务器时间有关、用户组件授权使用
    public static final int APP_CURRENT_STATUS_EXPIRED=3;//过期、或者使用数量大于允许数量无法使用或者自己关闭

    /**
     * Elements have this same type, so each could carry its own list; null until set, so iterate
     * only after a null check.
     */
    private List<BuyAppServerInfo> list;
    private String name;//基础版
    /**
     * Both prices are Strings, so working out a saving, such as 600 minus 360 giving 240, needs
     * both parsed first; a null or non-numeric value makes that parsing fail.
     */
    private String origin_price;//600  原价
    private String day;//月
    /**
     * package_dis : 赠送6天
     * id : 3
     * free_day : 5
     * limit_num : 10
     * remind_day : 0
     * buy_people_num : 0
     * buy_year : 0
     * buy_day : 0
     */

    private String package_dis;
    private int id;
    private int free_day;
    private int limit_num;
    private int remind_day;
    private int buy_people_num;
    private int buy_year;
    private int buy_day;
    private String price;//360   现价


    /**
     * member_count : 10
     * status : 0
     * expire_time : 0
     * expire_day : 0
     * package_desc : 一次性付款，新项目立即通知
     */

    private int member_count;
    private int status;//当前账号购买状态情况
    private String expire_time;
    /**
     * expire_time is a String while expire_day is an int, so relating the two needs a conversion.
     */
    private int expire_day;
    private String package_desc;


    public int getMember_count() {
        return member_count;
    }

    public void setMember_count(int member_count) {
        this.member_count = member_count;
    }

    public int getBuy_people_num() {
        return buy_people_num;
    }

    public void setBuy_people_num(int buy_people_num) {
        this.buy_people_num = buy_people_num;
    }

    public int getBuy_year() {
        return buy_year;
    }

    public void setBuy_year(int buy_year) {
        this.buy_year = buy_year;
    }

    public int getBuy_day() {
        return buy_day;
    }

    public void setBuy_day(int buy_day) {
        this.buy_day = buy_day;
    }

    public String getPackage_dis() {
        return package_dis;
    }

    public void setPackage_dis(String package_dis) {
        this.package_dis = package_dis;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFree_day() {
        return free_day;
    }

    public void setFree_day(int free_day) {
        this.free_day = free_day;
    }

    public int getLimit_num() {
        return limit_num;
    }

    public void setLimit_num(int limit_num) {
        this.limit_num = limit_num;
    }

    public int getRemind_day() {
        return remind_day;
    }

    public void setRemind_day(int remind_day) {
        this.remind_day = remind_day;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    /***************************自定义***************************************/
    private boolean selected;//购买状态点击选中

    /**
     * Defaults to false; setting it on one package leaves the other packages' flags untouched, so
     * single selection in a list relies on the caller clearing the others.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<BuyAppServerInfo> getList() {
        return list;
    }

    public void setList(List<BuyAppServerInfo> list) {
        this.list = list;
    }

    /**
     * Compare the result with the four constants above; values outside 0 to 3 match none of them.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public int getExpire_day() {
        return expire_day;
    }

    public void setExpire_day(int expire_day) {
        this.expire_day = expire_day;
    }

    public String getPackage_desc() {
        return package_desc;
    }

    public void setPackage_desc(String package_desc) {
        this.package_desc = package_desc;
    }
}
