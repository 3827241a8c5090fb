/*
 * Holds the numeric sign_id of one sign-in, 200 in the sample above.
 */
package com.dortario.mvvm.statistics.bean;

public class SignInSuccess {

    /**
     * sign_id : 200
     */

    private int sign_id;

    public int getSign_id() {
        return sign_id;
    }

    public void setSign_id(int sign_id) {
        this.sign_id = sign_id;
    }
}
