/*
 * Holds a single int sign_id, which reads 0 until it is set.
 */
package com.jz.sign.bean;

public class SignInSuccess {
    /**
     * sign_id : 2
     */

    private int sign_id;

    public int getSign_id() {
        return sign_id;
    }

    public void setSign_id(int sign_id) {
        this.sign_id = sign_id;
    }
}
