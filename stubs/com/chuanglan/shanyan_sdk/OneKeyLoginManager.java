// Stand-in for the Shanyan one-key login SDK (not served here): OneKeyLoginManager as the app
// calls it. There is no carrier login service here: init and phone-info prefetch answer with a
// failure code, the login page never opens (its listener hears a failure), and no login token is
// ever given, so the app's phone-number-and-code login is the way in.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {

    /** The code of every answer here: one-key login is not available. */
    public static final int CODE_UNAVAILABLE = 1023;
    public static final String MSG_UNAVAILABLE = "one-key login service unavailable";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.getInitStatus(CODE_UNAVAILABLE, MSG_UNAVAILABLE));
        }
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.getPhoneInfoStatus(CODE_UNAVAILABLE, MSG_UNAVAILABLE));
        }
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig) {
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
    }

    /** The login page can not be opened: openListener hears the failure, loginListener nothing. */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (openListener != null) {
            MAIN.post(() -> openListener.getOpenLoginAuthStatus(CODE_UNAVAILABLE, MSG_UNAVAILABLE));
        }
    }

    /** Clicks on the login page; none come, as the page never opens. */
    public void setActionListener(ActionListener listener) {
    }

    public void setCheckBoxValue(boolean checked) {
    }

    public void finishAuthActivity() {
    }

    public void removeAllListener() {
    }

    /** The carrier of the SIM card: CMCC, CUCC, CTCC, or UNKNOWN_OPERATOR. */
    public String getOperatorType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getSimOperator();
        if (operator != null) {
            switch (operator) {
                case "46000":
                case "46002":
                case "46004":
                case "46007":
                case "46008":
                    return "CMCC";
                case "46001":
                case "46006":
                case "46009":
                    return "CUCC";
                case "46003":
                case "46005":
                case "46011":
                    return "CTCC";
                default:
                    break;
            }
        }
        return "UNKNOWN_OPERATOR";
    }
}
