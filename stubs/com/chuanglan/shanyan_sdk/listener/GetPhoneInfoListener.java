// Stand-in for the Shanyan one-key login SDK (not served here): GetPhoneInfoListener.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
