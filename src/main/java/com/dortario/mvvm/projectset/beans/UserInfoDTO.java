package com.dortario.mvvm.projectset.beans;

import java.io.Serializable;

/**
 * The user who created an exported record.
 */
public class UserInfoDTO implements Serializable {
    private String real_name;

    public String getReal_name() {
        return real_name;
    }
}
