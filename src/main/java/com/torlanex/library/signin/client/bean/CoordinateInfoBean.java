package com.torlanex.library.signin.client.bean;

import java.io.Serializable;

/**
 * A sign-in place of an attendance group: its name (location), address, coordinate (lat/lng as
 * text) and the sign range in metres; select marks the place shown on the track map.
 */
public class CoordinateInfoBean implements Serializable {
    private String location;
    private String addr;
    private String lat;
    private String lng;
    private int sign_range;
    private boolean select;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public int getSign_range() {
        return sign_range;
    }

    public void setSign_range(int sign_range) {
        this.sign_range = sign_range;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
