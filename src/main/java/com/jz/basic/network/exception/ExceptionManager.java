/*
 * Turns request failures into user-facing Chinese messages: network interruptions and socket
 * errors get a retry message, and any other failure gets a server-error message.
 */
package com.jz.basic.network.exception;

import java.io.InterruptedIOException;
import java.net.SocketException;

import retrofit2.HttpException;

public class ExceptionManager {

    public static String getExceptionMsg(Throwable e) {
        if (e instanceof InterruptedIOException || e instanceof SocketException) {
            return "你的网络开小差了,请稍后重试";

        } else {//剩下的为预留的异常
            return "服务器异常，工程师正在加紧修复";

        }

    }

    /**
     * Maps HTTP status codes to messages; 307 and 401 share one text, and any code not listed
     * falls back to a generic failure message.
     */
    private static String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            msg = "请求异常";
        } else if (httpException.code() == 401) {
            msg = "请求异常";
        } else {
            msg = "请求失败，请稍后重试";
        }
        return msg;
    }
}
