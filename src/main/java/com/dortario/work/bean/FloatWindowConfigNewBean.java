/*
 * Holds the settings for one floating window entry: where and how it is placed, what it links to,
 * its media address, an unread counter with its show flag, and a pair of share point bounds. The
 * only constructor fills media_url, every other field is set afterwards through its setter, and
 * each getter returns the stored value unchanged.
 */
package com.dortario.work.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization id is computed from the class shape, and
 * adding or renaming a field makes copies written before the change fail to load.
 */
public class FloatWindowConfigNewBean implements Serializable {

    private int id;
    private String position_type;
    private String float_type;
    private String link_type;
    private String link_key;
    private String create_time;
    private String media_url;
    private int is_show_unread_num;
    private int unread_num;
    /**
     * share_min_integral and share_max_integral are separate fields, and nothing in this class
     * keeps the min at or below the max.
     */
    private int share_min_integral;
    private int share_max_integral;
    private int already_take_temp_beans_num;

    /**
     * Only media_url is set here, so with new FloatWindowConfigNewBean(url) getId() returns 0 and
     * getPosition_type() returns null until their setters run, since ints start at 0 and Strings
     * at null.
     */
    public FloatWindowConfigNewBean(String media_url) {
        this.media_url = media_url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPosition_type() {
        return position_type;
    }

    public void setPosition_type(String position_type) {
        this.position_type = position_type;
    }

    public String getFloat_type() {
        return float_type;
    }

    public void setFloat_type(String float_type) {
        this.float_type = float_type;
    }

    public String getLink_type() {
        return link_type;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public String getLink_key() {
        return link_key;
    }

    public void setLink_key(String link_key) {
        this.link_key = link_key;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getMedia_url() {
        return media_url;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }

    public int getIs_show_unread_num() {
        return is_show_unread_num;
    }

    public void setIs_show_unread_num(int is_show_unread_num) {
        this.is_show_unread_num = is_show_unread_num;
    }

    public int getUnread_num() {
        return unread_num;
    }

    public void setUnread_num(int unread_num) {
        this.unread_num = unread_num;
    }

    public int getShare_min_integral() {
        return share_min_integral;
    }

    public void setShare_min_integral(int share_min_integral) {
        this.share_min_integral = share_min_integral;
    }

    public int getShare_max_integral() {
        return share_max_integral;
    }

    public void setShare_max_integral(int share_max_integral) {
        this.share_max_integral = share_max_integral;
    }

    public int getAlready_take_temp_beans_num() {
        return already_take_temp_beans_num;
    }

    public void setAlready_take_temp_beans_num(int already_take_temp_beans_num) {
        this.already_take_temp_beans_num = already_take_temp_beans_num;
    }
}
