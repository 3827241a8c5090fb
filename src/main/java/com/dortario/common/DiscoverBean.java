/*
 * Serializable bean carrying one int flag, is_red_new, with a getter and a setter and no check on
 * its value.
 */
package com.dortario.common;

import java.io.Serializable;

public class DiscoverBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int is_red_new;

    public int getIs_red_new() {
        return is_red_new;
    }

    public void setIs_red_new(int is_red_new) {
        this.is_red_new = is_red_new;
    }
}

