// Stand-in for the Aliyun real-person verification SDK (not served here): verification results.
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS(1, "audit passed"),
    AUDIT_FAIL(2, "audit failed"),
    AUDIT_NOT(-1, "not audited");

    public final int code;
    public final String message;

    RPResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
