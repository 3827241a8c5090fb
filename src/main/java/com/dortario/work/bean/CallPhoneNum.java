/*
 * Holds the state tied to a phone contact: comment counts, several integer flags, the telephone
 * number, membership info, popup delay and status, a general status and a last-contact text. It
 * has only getters and setters and no logic. It is Serializable, so a non-null membership must
 * itself be serializable for Java serialization of an instance to succeed.
 */
package com.dortario.work.bean;

import java.io.Serializable;

public class CallPhoneNum implements Serializable {
    /**
     * All int fields read 0 until set, so a missing value and an explicit 0 look the same to
     * callers.
     */
    private int need_comment_num;
    private int have_comment_num;
    private int is_contact;
    private int is_call_phone;
    private int is_collect;
    private int is_evaluate;
    /**
     * String fields read null until set; callers displaying them must handle null.
     */
    private String telephone;
    private int is_true_stick;
    private String last_contact_time_text;


    /**
     * Nested user info; it is null unless set.
     */
    private WorkUserInfo membership;
    /**
     * 弹窗延时
     */
    private int popup_delay_time;
    /**
     * 弹窗状态
     */
    private int popup_status;


    /**
     * status has no meaning fixed by this class; it is stored and returned unchanged.
     */
    private int status;


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }


    public WorkUserInfo getMembership() {
        return membership;
    }

    public void setMembership(WorkUserInfo membership) {
        this.membership = membership;
    }

    public int getNeed_comment_num() {
        return need_comment_num;
    }

    public void setNeed_comment_num(int need_comment_num) {
        this.need_comment_num = need_comment_num;
    }

    public int getHave_comment_num() {
        return have_comment_num;
    }

    public void setHave_comment_num(int have_comment_num) {
        this.have_comment_num = have_comment_num;
    }

    public int getIs_contact() {
        return is_contact;
    }

    public void setIs_contact(int is_contact) {
        this.is_contact = is_contact;
    }

    public int getIs_call_phone() {
        return is_call_phone;
    }

    public void setIs_call_phone(int is_call_phone) {
        this.is_call_phone = is_call_phone;
    }


    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getIs_evaluate() {
        return is_evaluate;
    }

    public void setIs_evaluate(int is_evaluate) {
        this.is_evaluate = is_evaluate;
    }

    public int getPopup_delay_time() {
        return popup_delay_time;
    }

    public void setPopup_delay_time(int popup_delay_time) {
        this.popup_delay_time = popup_delay_time;
    }


    public int getPopup_status() {
        return popup_status;
    }

    public void setPopup_status(int popup_status) {
        this.popup_status = popup_status;
    }


    public int getIs_true_stick() {
        return is_true_stick;
    }

    public void setIs_true_stick(int is_true_stick) {
        this.is_true_stick = is_true_stick;
    }

    public String getLast_contact_time_text() {
        return last_contact_time_text;
    }

    public void setLast_contact_time_text(String last_contact_time_text) {
        this.last_contact_time_text = last_contact_time_text;
    }

}
