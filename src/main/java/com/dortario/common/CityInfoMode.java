/*
 * A Serializable node of a region picker. It carries city, province and hometown names and codes,
 * a selection flag, a level, coordinates and a nested list of child CityInfoMode entries. Every
 * field has a setter except city_no, which only deserialization fills. The two-argument
 * constructor sets only the city name and code; everything else stays null, false, 0 or 0.0.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class CityInfoMode implements Serializable {
    private static final long serialVersionUID = 1L;

    private String city_code;
    private String city_name;
    /**
     * The selection flag is per entry. This class does not clear it on other entries, so keeping a
     * single selection is up to the caller.
     */
    private boolean select;
    private String province_name;
    private String hometown_name;
    private String hometown_code;
    /**
     * Child entries of the same type, forming a tree. The field is null until set, so readers
     * check it before iterating.
     */
    private List<CityInfoMode> cityInfoModes;
    private String parent_id;
    private int city_level;
    /**
     * Latitude and longitude read 0.0 when never set, which looks the same as a real zero
     * coordinate.
     */
    private double latitude;
    private double longitude;
    private String name;
    private String city_no;
    private String province_code;
    private String code;

    public CityInfoMode() {
    }

    /**
     * Takes the name before the code. Two swapped String arguments would still compile.
     */
    public CityInfoMode(String city_name, String city_code) {
        this.city_name = city_name;
        this.city_code = city_code;
    }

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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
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

    public List<CityInfoMode> getCityInfoModes() {
        return cityInfoModes;
    }

    public void setCityInfoModes(List<CityInfoMode> cityInfoModes) {
        this.cityInfoModes = cityInfoModes;
    }

    public String getParent_id() {
        return parent_id;
    }

    public int getCity_level() {
        return city_level;
    }

    public void setCity_level(int city_level) {
        this.city_level = city_level;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity_no() {
        return city_no;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }
}
