package com.dortario.common;

import java.io.Serializable;

public class ReadUserInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;


}

