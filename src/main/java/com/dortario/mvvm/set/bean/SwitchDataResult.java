/*
 * Response wrapper holding the single switch config returned by the switch-status request.
 */
package com.dortario.mvvm.set.bean;

public class SwitchDataResult {

    private CommonSwitchData config;

    public CommonSwitchData getConfig() {
        return config;
    }

    public void setConfig(CommonSwitchData config) {
        this.config = config;
    }
}
