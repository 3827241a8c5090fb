// Stand-in for xUtils 3 (not served here): the error handed to onError for a reply that is not 2xx.
package org.xutils.ex;

import java.io.IOException;

public class HttpException extends IOException {

    private final int code;
    private String result;

    public HttpException(int code, String detailMessage) {
        super(detailMessage);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "errorCode: " + code + ", msg: " + getMessage() + ", result: " + result;
    }
}
