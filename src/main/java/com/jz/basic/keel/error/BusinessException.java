/*
 * Pairs a numeric business code with a message; extending Error makes it unchecked and keeps it
 * out of catch (Exception) blocks.
 */
package com.jz.basic.keel.error;

/**
 * 自定义类型业务异常
 */
public class BusinessException extends Error {
    private final int code;//业务code

    public BusinessException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * 根据code对错误消息提示进行细分用于页面显示
     *
     * @return 返回页面显示的异常提示
     */
    public String getErrorMsgForCode() {
        // Code 10032 gets a fixed no-permission text; any other code shows the original message.
        if (10032 == getCode()) {
            return "当前操作无权限，请联系管理员";
        } else {
            return getMessage();
        }
    }
}
