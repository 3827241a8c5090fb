/*
 * Application base class that stores itself as a static singleton in onCreate. It exposes the
 * signed-in user's fields, each re-read from the "jlongg" preferences store on every call with an
 * empty-string default. The Token field is a snapshot taken at startup, while getToken reads the
 * store again, so the two can differ after the stored token changes.
 */
package com.torlanex.library.base;

import android.text.TextUtils;

import com.torlanex.library.base.utils.SPUtils;

import org.litepal.LitePalApplication;

public class BaseApplication extends LitePalApplication {
    // 单例模式
    private static BaseApplication instance;

    public int logLevel = 0;

    public String Token = "";


    public static synchronized BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line runs, so the static getters that pass it must
        // not be used earlier.
        instance = this;
        Token = getToken();
    }

    public static String getUid() {
        return SPUtils.get(getContext(), "uid", "", "jlongg").toString();
    }

    public static String getTelephone() {
        return SPUtils.get(getInstance(), "TELEPHONE", "", "jlongg").toString();
    }

    public static String getToken() {
        return SPUtils.get(getInstance(), "token", "", "jlongg").toString();
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public static String getHeadPic() {
        return SPUtils.get(getInstance(), "HEAD_IMAGE", "", "jlongg").toString();
    }

    public static String getRealName() {
        return SPUtils.get(getInstance(), "USERNAME", "", "jlongg").toString();
    }

    public static String getNickName() {
        return SPUtils.get(getInstance(), "NICKNAME", "", "jlongg").toString();
    }

    public static boolean isHasRealName() {
        String realName = getRealName();
        return !TextUtils.isEmpty(realName);
    }

    /**
     * Returns 0 when the stored uid is empty or not a valid long, such as "" or "abc", because the
     * parse exception is swallowed.
     */
    public static long getUidInteger(){
        try {
            long uid = Long.parseLong(BaseApplication.getUid());
            return uid;
        }catch (Exception e){

        }
        return 0L;
    }
}
