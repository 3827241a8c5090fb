/*
 * Parameter-level BaseException. The three-argument form records the class's toString text, or an
 * empty name for null.
 */
package com.torlanex.library.core.exception;

public class ParamException extends BaseException {

    public ParamException(int errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }

    public ParamException(int errorCode, String errorMessage, Class<?> clazz) {
        super(errorCode, errorMessage, (clazz == null ? "" : clazz.toString()));
    }
}
