package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class LogModeBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Object weather_info;
    private String element_name;
    private List<Object> list;
    private String element_value;
    private String element_type_number;
    private String length_range;
    private int is_require;
    private String element_unit;
    private String decimal_place;
    private String select_value_list;

    public Object getWeather_info() {
        return weather_info;
    }

    public String getElement_name() {
        return element_name;
    }

    public List<Object> getList() {
        return list;
    }

    public String getElement_value() {
        return element_value;
    }

    public String getElement_type_number() {
        return element_type_number;
    }

    public String getLength_range() {
        return length_range;
    }

    public int getIs_require() {
        return is_require;
    }

    public String getElement_unit() {
        return element_unit;
    }

    public String getDecimal_place() {
        return decimal_place;
    }

    public String getSelect_value_list() {
        return select_value_list;
    }
}

