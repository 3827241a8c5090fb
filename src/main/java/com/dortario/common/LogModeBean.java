/*
 * Carries one form element, including its definition and the value entered for it. The definition
 * fields (name, type number, is_require, length_range, element_unit, decimal_place and the
 * choices) can only be set through the three-argument constructor or from outside these members.
 * element_value and weather_info are the only fields with setters, so they are the only values a
 * caller can change after construction. The nested WeatherInfo is a fully settable group of six
 * strings.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

/**
 * One element of a work-log form. element_type_number picks its row: 0 text, 1 description,
 * 2 number, 3 choice from select_value_list, 4 single time, 5 time range (list holds the start
 * and end as ProjectLevel), 6 weather (weather_info), 7 date, 8 location.
 */
public class LogModeBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private WeatherInfo weather_info;
    private String element_name;
    private List<ProjectLevel> list;
    private String element_value;
    private int element_type_number;
    /**
     * Kept as text and not parsed anywhere in this class, so any limit it encodes has to be parsed
     * by the caller.
     */
    private String length_range;
    /**
     * An int rather than a boolean, passed through unchanged by the constructor, so callers
     * compare it to a number, not to true.
     */
    private int is_require;
    private String element_unit;
    /**
     * No range check is made here, and the value stays 0 unless it is filled from outside these
     * members.
     */
    private int decimal_place;
    private List<String> select_value_list;

    /**
     * Leaves every field null or 0, so element_type_number starts at 0, which is the text row.
     */
    public LogModeBean() {
    }

    /**
     * Builds an element with no value, choices, list or weather. For example, new
     * LogModeBean(name, 6, 1) gives a required weather row whose getWeather_info() returns null
     * until setWeather_info is called.
     */
    public LogModeBean(String element_name, int element_type_number, int is_require) {
        this.element_name = element_name;
        this.element_type_number = element_type_number;
        this.is_require = is_require;
    }

    public WeatherInfo getWeather_info() {
        return weather_info;
    }

    public void setWeather_info(WeatherInfo weather_info) {
        this.weather_info = weather_info;
    }

    public String getElement_name() {
        return element_name;
    }

    /**
     * Returns the stored list itself, not a copy, and it is null unless it was filled from outside
     * these members.
     */
    public List<ProjectLevel> getList() {
        return list;
    }

    public String getElement_value() {
        return element_value;
    }

    /**
     * Stores the value as given, without checking it against element_type_number, decimal_place or
     * select_value_list.
     */
    public void setElement_value(String element_value) {
        this.element_value = element_value;
    }

    public int getElement_type_number() {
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

    public int getDecimal_place() {
        return decimal_place;
    }

    public List<String> getSelect_value_list() {
        return select_value_list;
    }

    /**
     * Weather of the log's day: weather, wind and temperature, morning (am) and afternoon (pm).
     */
    public static class WeatherInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        private String weat_am;
        private String weat_pm;
        private String wind_am;
        private String wind_pm;
        private String temp_am;
        private String temp_pm;

        public String getWeat_am() {
            return weat_am;
        }

        public void setWeat_am(String weat_am) {
            this.weat_am = weat_am;
        }

        public String getWeat_pm() {
            return weat_pm;
        }

        public void setWeat_pm(String weat_pm) {
            this.weat_pm = weat_pm;
        }

        public String getWind_am() {
            return wind_am;
        }

        public void setWind_am(String wind_am) {
            this.wind_am = wind_am;
        }

        public String getWind_pm() {
            return wind_pm;
        }

        public void setWind_pm(String wind_pm) {
            this.wind_pm = wind_pm;
        }

        public String getTemp_am() {
            return temp_am;
        }

        public void setTemp_am(String temp_am) {
            this.temp_am = temp_am;
        }

        public String getTemp_pm() {
            return temp_pm;
        }

        public void setTemp_pm(String temp_pm) {
            this.temp_pm = temp_pm;
        }
    }
}
