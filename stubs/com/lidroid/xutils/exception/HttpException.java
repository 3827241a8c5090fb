// Stand-in for xUtils 2.x (not served here): HttpException as the project calls it.
package com.lidroid.xutils.exception;

/**
 * Failure of an xUtils 2 request. The exception code is the HTTP status of a reply that was not
 * 2xx, or 0 when no reply came (connection error, cancelled, local file error).
 */
public class HttpException extends Exception {

    private int exceptionCode;

    public HttpException() {
    }

    public HttpException(String detailMessage) {
        super(detailMessage);
    }

    public HttpException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public HttpException(Throwable throwable) {
        super(throwable);
    }

    public HttpException(int exceptionCode) {
        this.exceptionCode = exceptionCode;
    }

    public HttpException(int exceptionCode, String detailMessage) {
        super(detailMessage);
        this.exceptionCode = exceptionCode;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
