/*
 * Unchecked base for API errors carrying a numeric code and a message. The constructors build the
 * exception text from both values, optionally adding a class name, while the getters return the
 * raw values so callers can branch on the code.
 */
package com.torlanex.library.core.exception;

import android.text.TextUtils;

public abstract class BaseException extends RuntimeException {

    public static final int DELETED_GROUP_CODE = 200010;

    public static final int ERROR_CODE_200006 = 200006;

    public static final int ERROR_CODE_200011 = 200011;

    public static final int ERROR_CODE_200012 = 200012;

    public static final int ERROR_CODE_ACCOUNT_NUMBER = 200016;

    public static final int ERROR_CODE_CONFIG = 200014;

    private final int    errorCode;
    private final String errorMessage;

    public BaseException(int errorCode, String errorMessage) {
        // A null or empty errorMessage shows as nothing in the exception text, but the field below
        // keeps the value as passed, so getErrorMessage may return null.
        super("接口错误！{errorCode=:" + errorCode + ",errorMessage=" + (TextUtils.isEmpty(errorMessage) ? "" : errorMessage) + "}");
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public BaseException(int errorCode, String errorMessage, String className) {
        super("接口错误！{errorCode=:" + errorCode + ",errorMessage=" + (TextUtils.isEmpty(errorMessage) ? "" : errorMessage) + ",className=:" + className + "}");
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
