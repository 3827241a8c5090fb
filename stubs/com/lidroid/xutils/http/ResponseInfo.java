// Stand-in for xUtils 2.x (not served here): ResponseInfo as the project calls it.
package com.lidroid.xutils.http;

/**
 * A finished reply handed to RequestCallBack.onSuccess: the body as String for send(), the saved
 * File for download().
 */
public final class ResponseInfo<T> {

    public final T result;
    public final int statusCode;
    public final String reasonPhrase;
    public final long contentLength;

    public ResponseInfo(T result, int statusCode, String reasonPhrase, long contentLength) {
        this.result = result;
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
        this.contentLength = contentLength;
    }
}
