package com.dortario.common;

import java.io.Serializable;

public class CustomDate implements Serializable {
    private static final long serialVersionUID = 1L;

    public boolean year;
    public String month;
    public String day;

    public boolean getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }
}

