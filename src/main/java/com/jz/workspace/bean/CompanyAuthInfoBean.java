/*
 * Serializable holder for a group's authorisation and purchase details, with plain getters and
 * setters plus two readings of one numeric status field. getCompanyAuthStatus and
 * getMemberAuthStatus interpret that same field through different tables, so the caller decides
 * which meaning applies; the class does not check which one fits.
 */
package com.jz.workspace.bean;

import java.io.Serializable;

public class CompanyAuthInfoBean implements Serializable {

    /**
     * Raw code read by both status methods; 0 when unset, which maps to FREE and UNKNOWN.
     */
    private int status;
    private int member_count;
    /**
     * Expiry is kept as text, while the day and count fields below are ints that default to 0.
     */
    private String expire_time;
    private int expire_day;
    private int limit_num;
    private int free_day;


    /**
     * Nested creator object; null until set.
     */
    private CompanyCreatorBean company_creator;
    private int remind_day;
    private int buy_day;
    private int buy_people_num;
    private int buy_year;
    private String telephone;
    private String real_name;
    /**
     * Group id, name and class type here are plain strings, not checked the way
     * WorkSpaceGroupIdBean checks them.
     */
    private String class_type;
    private String group_id;
    private String group_name;

    public CompanyAuthStatus getCompanyAuthStatus() {
        // Codes 1 to 5 map to NEED_BUY, PURCHASED, OVERDUE, INEFFECTIVE and GIFT; every other
        // value, including the default 0, falls to FREE.
        switch (status) {
            case 1:
                return CompanyAuthStatus.NEED_BUY;
            case 2:
                return CompanyAuthStatus.PURCHASED;
            case 3:
                return CompanyAuthStatus.OVERDUE;
            case 4:
                return CompanyAuthStatus.INEFFECTIVE;
            case 5:
                return CompanyAuthStatus.GIFT;
            default:
                return CompanyAuthStatus.FREE;
        }
    }

    public MemberAuthStatus getMemberAuthStatus() {
        // Uses a different table on the same code: 1 PURCHASED, 2 OVERDUE, 3 UPGRADE, 4
        // INEFFECTIVE, anything else including 5 UNKNOWN. For example status 2 reads as PURCHASED
        // for a company but OVERDUE for a member.
        switch (status) {
            case 1:
                return MemberAuthStatus.PURCHASED;
            case 2:
                return MemberAuthStatus.OVERDUE;
            case 3:
                return MemberAuthStatus.UPGRADE;
            case 4:
                return MemberAuthStatus.INEFFECTIVE;
            default:
                return MemberAuthStatus.UNKNOWN;

        }
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMember_count() {
        return member_count;
    }

    public void setMember_count(int member_count) {
        this.member_count = member_count;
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

    public int getLimit_num() {
        return limit_num;
    }

    public void setLimit_num(int limit_num) {
        this.limit_num = limit_num;
    }

    public int getFree_day() {
        return free_day;
    }

    public void setFree_day(int free_day) {
        this.free_day = free_day;
    }

    public int getRemind_day() {
        return remind_day;
    }

    public void setRemind_day(int remind_day) {
        this.remind_day = remind_day;
    }

    public int getBuy_day() {
        return buy_day;
    }

    public void setBuy_day(int buy_day) {
        this.buy_day = buy_day;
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

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public CompanyCreatorBean getCompany_creator() {
        return company_creator;
    }

    public void setCompany_creator(CompanyCreatorBean company_creator) {
        this.company_creator = company_creator;
    }

}
