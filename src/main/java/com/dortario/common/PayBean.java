/*
 * Holds two integers, a state and a pay type, each with a getter and setter; because both fields
 * are ints, the whole object can go through Java serialization.
 */
package com.dortario.common;

import java.io.Serializable;

public class PayBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int state;
    private int pay_type;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }
}

