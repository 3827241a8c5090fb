/*
 * Holder for a workspace's purchased rights combo: status, combo id and name, limit, expiry, and
 * whether an old combo applies along with its notice text. getCompanyAuthStatus maps the numeric
 * status through the same CompanyAuthStatus table used by CompanyAuthInfoBean.
 */
package com.jz.workspace.bean;

/**
 * 工作台权益采购服务
 */
public class EnterPrisePurchaseRightsBean {

    private int id;
    private int status;
    /**
     * Explicitly starts at 0, the same value an unset int has.
     */
    private int show_buy_enterprise_auth = 0;
    /**
     * A boxed Long, so it stays null when no expiry is set, and unboxing it unchecked would throw.
     */
    private Long expire_time;
    private int limit_num;
    private int combo_id;
    private String combo_name;
    //是否是老权益
    private int is_old_enterprise_combo;
    //提示文本
    private String old_combo_notice_text;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getShow_buy_enterprise_auth() {
        return show_buy_enterprise_auth;
    }

    public void setShow_buy_enterprise_auth(int show_buy_enterprise_auth) {
        this.show_buy_enterprise_auth = show_buy_enterprise_auth;
    }

    public Long getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(Long expire_time) {
        this.expire_time = expire_time;
    }

    public int getLimit_num() {
        return limit_num;
    }

    public void setLimit_num(int limit_num) {
        this.limit_num = limit_num;
    }

    public int getCombo_id() {
        return combo_id;
    }

    public void setCombo_id(int combo_id) {
        this.combo_id = combo_id;
    }

    public String getCombo_name() {
        return combo_name;
    }

    public void setCombo_name(String combo_name) {
        this.combo_name = combo_name;
    }


    public CompanyAuthStatus getCompanyAuthStatus() {
        // Codes 1 to 5 give NEED_BUY through GIFT; 0 or any other code yields FREE, so an unset
        // status reads as free.
        int status = this.status;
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

    public int getIs_old_enterprise_combo() {
        return is_old_enterprise_combo;
    }

    public void setIs_old_enterprise_combo(int is_old_enterprise_combo) {
        this.is_old_enterprise_combo = is_old_enterprise_combo;
    }

    public String getOld_combo_notice_text() {
        return old_combo_notice_text;
    }

    public void setOld_combo_notice_text(String old_combo_notice_text) {
        this.old_combo_notice_text = old_combo_notice_text;
    }
}
