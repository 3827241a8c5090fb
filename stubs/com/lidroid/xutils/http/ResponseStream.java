// Stand-in for xUtils 2.x (not served here): ResponseStream as returned by HttpUtils.sendSync.
package com.lidroid.xutils.http;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The reply of a blocking request; its body is read once. */
public class ResponseStream {

    private final Response response;
    private final String charset;

    ResponseStream(Response response, String charset) {
        this.response = response;
        this.charset = charset;
    }

    public int getStatusCode() {
        return response.code();
    }

    public String readString() throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        try {
            MediaType type = body.contentType();
            Charset cs = type != null ? type.charset(Charset.forName(charset)) : Charset.forName(charset);
            return new String(body.bytes(), cs);
        } finally {
            response.close();
        }
    }
}
