/*
 * Plain holder for a login answer, with no logic and no checks. Most values are Strings or ints,
 * and a field the answer lacks stays null or 0.
 */
package com.jz.user.i.bean;

import java.io.Serializable;

/**
 * The user a login (phone code, WeChat, one-key) or a WeChat binding answers: the tokens, the
 * profile kept after login, and whether the account is new (is_new 1), bound to WeChat (is_bind 1)
 * and real-name verified (verified not 0).
 */
public class LoginStatusBean implements Serializable {
    private String token;
    private String go_token;
    private String uid;
    private String real_name;
    private String user_name;
    private String telephone;
    private String head_pic;
    private int has_realname;
    /**
     * Kept apart from has_realname. Both are ints, and this class does not tie the two together.
     */
    private int verified;
    private int is_bind;
    private int is_new;
    /**
     * Null when the answer carries no partner block, so check it before reading it.
     */
    private PartnerInfoBean partner_info;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getGo_token() {
        return go_token;
    }

    public void setGo_token(String go_token) {
        this.go_token = go_token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public int getHas_realname() {
        return has_realname;
    }

    public void setHas_realname(int has_realname) {
        this.has_realname = has_realname;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    /**
     * Named like the field and not getIs_bind, and it returns the raw int, so callers compare the
     * result with 1 themselves.
     */
    public int is_bind() {
        return is_bind;
    }

    public void setIs_bind(int is_bind) {
        this.is_bind = is_bind;
    }

    /**
     * Same naming as is_bind(). An answer without the field leaves 0, which does not match is_new
     * 1.
     */
    public int is_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public PartnerInfoBean getPartner_info() {
        return partner_info;
    }

    public void setPartner_info(PartnerInfoBean partner_info) {
        this.partner_info = partner_info;
    }
}
