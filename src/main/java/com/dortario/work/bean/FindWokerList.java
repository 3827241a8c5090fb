/*
 * Serves both as a single worker entry and as a page holder, since its list field holds more
 * instances of the same class. An entry carries user info, several integer flags, work types,
 * stick info, a red-dot block and a last-contact text. The fields isPlaying and browse are plain
 * booleans that start false. Unlike the other beans in this package, it does not implement
 * Serializable.
 */
package com.dortario.work.bean;

import com.dortario.common.UserInfo;
import com.dortario.db.datacenter.entity.WorkTypeListBean;

import java.util.List;

public class FindWokerList {

    /**
     * Null until set.
     */
    private UserInfo user_info;
    private int is_collect;
    private int role_type;

    private int is_contact;

    public int getIs_verified() {
        return is_verified;
    }

    public void setIs_verified(int is_verified) {
        this.is_verified = is_verified;
    }

    /**
     * This and the other int flags default to 0 when unset.
     */
    private int is_verified;

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    private int is_auth;
    private int is_commando;

    public int getIs_commando() {
        return is_commando;
    }

    public void setIs_commando(int is_commando) {
        this.is_commando = is_commando;
    }

    public int getIs_company_auth() {
        return is_company_auth;
    }

    public void setIs_company_auth(int is_company_auth) {
        this.is_company_auth = is_company_auth;
    }

    private int is_company_auth;


    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    /**
     * The list holds the same class as its elements, so a page and its entries share one type.
     * Each entry's own list stays null unless set.
     */
    private List<FindWokerList> list;

    public List<FindWokerList> getList() {
        return list;
    }

    public void setList(List<FindWokerList> list) {
        this.list = list;
    }

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    private List<WorkTypeListBean> work_info;

    public List<WorkTypeListBean> getWork_info() {
        return work_info;
    }

    public void setWork_info(List<WorkTypeListBean> work_info) {
        this.work_info = work_info;
    }

    /**
     * Stick data for the entry; its isTrueStick combines status and time, so use it rather than
     * the status alone.
     */
    private FindWorkStickInfo stick_info;

    public FindWorkStickInfo getStick_info() {
        return stick_info;
    }

    public void setStick_info(FindWorkStickInfo stick_info) {
        this.stick_info = stick_info;
    }


    private String last_contact_time_text;

    public String getLast_contact_time_text() {
        return last_contact_time_text;
    }

    public void setLast_contact_time_text(String last_contact_time_text) {
        this.last_contact_time_text = last_contact_time_text;
    }

    /**
     * Null unless set, so callers must check it before reading its values.
     */
    private FindWorkRedDotBean red_dot;

    /**
     * The accessors isPlaying and setPlaying expose this as the JavaBean property "playing". It
     * starts false.
     */
    private boolean isPlaying;


    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public FindWorkRedDotBean getRed_dot() {
        return red_dot;
    }

    public void setRed_dot(FindWorkRedDotBean red_dot) {
        this.red_dot = red_dot;
    }

    /**
     * Starts false and changes only through setBrowse.
     */
    private boolean browse;

    public boolean isBrowse() {
        return browse;
    }

    public void setBrowse(boolean browse) {
        this.browse = browse;
    }

    private String find_job_str;

    public String getFind_job_str() {
        return find_job_str;
    }

    public void setFind_job_str(String find_job_str) {
        this.find_job_str = find_job_str;
    }

    public int getIs_contact() {
        return is_contact;
    }

    public void setIs_contact(int is_contact) {
        this.is_contact = is_contact;
    }

}
