/*
 * A callback that receives the reason given for an unsubscribe request.
 */
package com.dortario.listener;

public interface UnSubscribeListener {
    void applyUnSubscribe(String reason);
}
