/*
 * Generic server response envelope read by Gson. success() requires both code 0 and state 1.
 * isTipMessage() marks the listed codes whose message should not be surfaced as a tip.
 */
package com.torlanex.scaffold.keel.bean;

import com.google.gson.annotations.SerializedName;

public class RespRoot<D> {
    public static final int CODE_SUCCESS = 0;
    public static final int STATE_SUCCESS = 1;

    @SerializedName(value = "data", alternate = {"result", "values"})
    public D data;
    @SerializedName("code")
    public int code;
    /**
     * Starts at STATE_SUCCESS. When the constructor runs and the JSON has no state field, code
     * alone decides success().
     */
    @SerializedName("state")
    public int state = 1;
    @SerializedName(value = "msg", alternate = "errmsg")
    public String msg;

    public boolean success() {
        return code == CODE_SUCCESS && state == STATE_SUCCESS;
    }

    /**
     * 错误信息是否需要动用如Toast之类的方式给用户的提示
     */
    public boolean isTipMessage() {
        switch (code) {
            case 800106:
            case 10051:
            case 800109:
            case 10037:
            case 810908:
            case 10035:
                return false;
            default:
                return true;
        }
    }
}
