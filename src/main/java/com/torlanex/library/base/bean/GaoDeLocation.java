/*
 * Serializable holder of the location reply's fields: status, info text, province, city, area code
 * and bounding rectangle. It only stores them and does no parsing.
 */
package com.torlanex.library.base.bean;

import java.io.Serializable;

/**
 * Reply of the map service's IP location: status 1 is success; rectangle is "lng,lat;lng,lat".
 */
public class GaoDeLocation implements Serializable {

    /**
     * An int defaults to 0, so a reply that never sets status reads as failure, since only 1 means
     * success.
     */
    private int status;

    private String info;

    private String province;

    private String city;

    private String adcode;

    /**
     * Kept as raw text. A caller splits it on ";" into two corners and then on "," into longitude
     * before latitude.
     */
    private String rectangle;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getRectangle() {
        return rectangle;
    }

    public void setRectangle(String rectangle) {
        this.rectangle = rectangle;
    }
}
