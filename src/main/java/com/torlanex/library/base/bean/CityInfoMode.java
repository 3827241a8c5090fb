/*
 * Serializable holder for one city picker entry: the city's code and name, its province, a
 * hometown name and code, a separate name, and coordinates. The class only stores what is set on
 * it and derives no field from another.
 */
package com.torlanex.library.base.bean;

import java.io.Serializable;

/**
 * A city of the city picker.
 */
public class CityInfoMode implements Serializable {

    private String city_code;

    private String city_name;

    private String province_name;

    private String hometown_name;

    private String hometown_code;

    /**
     * name is kept apart from city_name; neither one is filled in from the other.
     */
    private String name;

    /**
     * Latitude and longitude are boxed Doubles, so they stay null when unset. Unboxing an unset
     * value into a double throws NullPointerException, so check for null first.
     */
    private Double latitude;

    private Double longitude;

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getHometown_name() {
        return hometown_name;
    }

    public void setHometown_name(String hometown_name) {
        this.hometown_name = hometown_name;
    }

    public String getHometown_code() {
        return hometown_code;
    }

    public void setHometown_code(String hometown_code) {
        this.hometown_code = hometown_code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
