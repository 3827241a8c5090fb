// Stand-in for the Aliyun real-person verification SDK (not served here): the result listener.
package com.alibaba.security.realidentity;

public abstract class RPEventListener {

    public void onFinish(RPResult auditResult, ErrorCode errorCode) {
    }
}
