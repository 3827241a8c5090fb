package com.dortario.common;

import java.io.Serializable;

public class CheckVerifier implements Serializable {
    private static final long serialVersionUID = 1L;

    private String option;
    private String value;

    public String getOption() {
        return option;
    }

    public String getValue() {
        return value;
    }
}

