package com.dortario.mvvm.statistics.bean;

import java.io.Serializable;

/**
 * Sign-in totals: members, signed in and not signed in.
 */
public class SignTopBean implements Serializable {
    private int total_count;
    private int sign_count;
    private int not_sign;

    public int getTotal_count() {
        return total_count;
    }

    public int getSign_count() {
        return sign_count;
    }

    public int getNot_sign() {
        return not_sign;
    }
}
