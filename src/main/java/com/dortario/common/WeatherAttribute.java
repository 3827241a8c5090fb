/*
 * A read-only serializable holder of five strings (day, weat, temp_am, temp_pm, detail) and a
 * record_info UserInfo. It has no setters or constructor arguments, so nothing here writes the
 * fields, and they keep the values the object was built or deserialized with.
 */
package com.dortario.common;

import java.io.Serializable;

public class WeatherAttribute implements Serializable {
    private static final long serialVersionUID = 1L;

    private UserInfo record_info;
    private String day;
    private String weat;
    private String temp_am;
    private String temp_pm;
    private String detail;

    public UserInfo getRecord_info() {
        return record_info;
    }

    public String getDay() {
        return day;
    }

    public String getWeat() {
        return weat;
    }

    public String getTemp_am() {
        return temp_am;
    }

    public String getTemp_pm() {
        return temp_pm;
    }

    public String getDetail() {
        return detail;
    }
}

