/*
 * Carries one int status code telling whether a project or group exists and, if so, its join
 * state.
 */
package com.dortario.common;

import java.io.Serializable;

public class CheckPro implements Serializable {
    private int is_exists; //( 0无 1有 2没公开的组 3待加入的组

    public int getIs_exists() {
        return is_exists;
    }

    public void setIs_exists(int is_exists) {
        this.is_exists = is_exists;
    }
}
