/*
 * Describes one entry with a name, a local picture resource id or a picture string, app and HTML
 * urls, a login flag and a seat number and title, and can nest further entries of the same type in
 * jgj to form a tree. Two constructors fill the common fields for entries built in code, and the
 * no-argument constructor leaves every field at its default for setter-based filling.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class FindWorkModel implements Serializable {

    private String name;
    private int local_pic_resource;
    private String pic;
    private String app_url;
    private String html_url;
    /**
     * Child entries; null until set, and getJgj returns the stored list itself rather than a copy.
     */
    private List<FindWorkModel> jgj;
    private int need_login;
    private int seat;
    private String seatTitle;

    /**
     * Copies title into both name and seatTitle; need_login and seat stay 0 and pic stays null.
     */
    public FindWorkModel(String title, int pic, String html_url, String app_url) {
        this.name = title;
        this.seatTitle = title;
        this.local_pic_resource = pic;
        this.html_url = html_url;
        this.app_url = app_url;
    }

    /**
     * Sets need_login but not seatTitle, so getSeatTitle() returns null for entries built here,
     * while the four-argument form returns the title.
     */
    public FindWorkModel(String title, int pic, String html_url, String app_url, int need_login) {
        this.name = title;
        this.local_pic_resource = pic;
        this.html_url = html_url;
        this.app_url = app_url;
        this.need_login = need_login;
    }

    public FindWorkModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public String getHtml_url() {
        return html_url;
    }

    public void setHtml_url(String html_url) {
        this.html_url = html_url;
    }

    public List<FindWorkModel> getJgj() {
        return jgj;
    }

    public void setJgj(List<FindWorkModel> jgj) {
        this.jgj = jgj;
    }

    public int getNeed_login() {
        return need_login;
    }

    public void setNeed_login(int need_login) {
        this.need_login = need_login;
    }

    public int getLocal_pic_resource() {
        return local_pic_resource;
    }

    public void setLocal_pic_resource(int local_pic_resource) {
        this.local_pic_resource = local_pic_resource;
    }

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
}
