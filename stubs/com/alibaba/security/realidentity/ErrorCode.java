// Stand-in for the Aliyun real-person verification SDK (not served here): why a verification ended.
package com.alibaba.security.realidentity;

public class ErrorCode {

    public final String code;
    public final String subCode;
    public final String msg;

    public ErrorCode(String code, String subCode, String msg) {
        this.code = code;
        this.subCode = subCode;
        this.msg = msg;
    }

    static ErrorCode serviceUnavailable() {
        return new ErrorCode("-1", "-1", "verification service unavailable");
    }
}
