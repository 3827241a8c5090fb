/*
 * Constants for the map track service: service id, terminal name, start and stop action strings,
 * track page size and intent extra keys.
 */
package com.jz.sign.utils;

import android.text.TextUtils;

/**
 * <p>Description: 高德通用常量类 </p>
 */
public class GdConstance {
    public static final long SIGN_IN_SERVICE_ID = 210837;//高德地图服务ID

    /**
     * Default terminal name. The setter replaces it process-wide but ignores null or empty names,
     * keeping the current value.
     */
    public static String SIGN_IN_TERMINAL_NAME ="jgj_track100";

    public static String getSignInTerminalName(){
        return SIGN_IN_TERMINAL_NAME;
    }

    public static void setSignInTerminalName(String terminalName) {
        if(TextUtils.isEmpty(terminalName)){
            return;
        }
        GdConstance.SIGN_IN_TERMINAL_NAME = terminalName;
    }

    public static final String SIGN_IN_START_GD_TRACK="start_track";//开始轨迹
    public static final String SIGN_IN_STOP_GD_TRACK="stop_track";//停止轨迹

    public static final int SIGN_IN_TRACK_PAGE_NUMBER = 999;

    public static final String ACTIVITY_APP_MAIN_KEY_TERMINAL_ID = "terminal_id";
    public static final String ACTIVITY_APP_MAIN_KEY_TRACK_ID = "track_id";//轨迹id
}
