// Stand-in for the Shanyan one-key login SDK (not served here): ActionListener.
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void ActionListn(int type, int code, String message);
}
