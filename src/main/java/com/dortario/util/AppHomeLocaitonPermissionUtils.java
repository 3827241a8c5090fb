/*
 * Runs the home screen's location-permission flow and tells a caller-supplied PermissionListener
 * whether to start GPS or network location. getAppHomeGpsPermission first asks XPermissionUtils
 * for passive GPS permission and calls startGpsLocation when it is granted. On denial,
 * getGpsLocationInfo applies a seven-day throttle kept in SPUtils, then either falls back to
 * network location or asks again using the dialog texts from getLocationInfo. The class is a
 * lazily created singleton with no per-call state; only the stored timestamp links one call to the
 * next.
 */
package com.dortario.util;

import android.app.Activity;

import com.torlanex.library.base.bean.PermissionBean;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.workerimpl.R;

public class AppHomeLocaitonPermissionUtils {

    /**
     * Each outcome of the permission requests ends in one of these two calls.
     */
    public interface PermissionListener {
        void startNetWorkLocation();
        void startGpsLocation();
    }

    /**
     * volatile is required for the double-checked locking in getInstance, so that another thread
     * never sees a reference to a half-built object.
     */
    private static volatile   AppHomeLocaitonPermissionUtils permissionUtils;

    private AppHomeLocaitonPermissionUtils() {
    }

    public static AppHomeLocaitonPermissionUtils getInstance() {
        if (permissionUtils == null) {
            synchronized (AppHomeLocaitonPermissionUtils.class) {
                if (permissionUtils == null) {
                    permissionUtils = new AppHomeLocaitonPermissionUtils();
                }
            }
        }
        return permissionUtils;
    }

    /**
     *  Gps定位所用的权限
     */

    public void getAppHomeGpsPermission(final Activity activity, PermissionListener permissionListener){
        LUtils.e("----getGpsLocationInfo--开始处理权限相关----");
        XPermissionUtils.getInstance().userPassiveGpsApplyPermission(activity, new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                LUtils.e("PermissionX:权限获取完成开始gps定位");
                LUtils.e("----getGpsLocationInfo--有gps权限----");
                permissionListener.startGpsLocation();
            }

            @Override
            public void DeniedPermission() {
                // A denial here does not go straight to network location; it goes through the
                // throttled second request.
                getGpsLocationInfo(activity,permissionListener);

            }
        });
    }

    private void getGpsLocationInfo(Activity activity,PermissionListener permissionListener){
        // Holds the last prompt time as epoch seconds in a string; "0" means the user has never
        // been prompted.
        String time = SPUtils.get(activity,  "last_denied_gps_loaction_time", "0", "jlongg").toString();
        // Example: stored 1000 and current time 87400 give 86400 seconds, one day.
        long intervaTime =System.currentTimeMillis() / 1000 - Long.parseLong(time);
        LUtils.e("----getGpsLocationInfo-------"+intervaTime);
       // 60*60*24*7 = 604800 seconds. With the one-day example, 86400 < 604800, so no new prompt
       // is shown and network location starts at once.
       if (intervaTime < 60 * 60 * 24 * 7&&!time.equals("0")) {
            LUtils.e("----getGpsLocationInfo--时间差小于指定时间------"+intervaTime);
            permissionListener.startNetWorkLocation();
            return;
        }
        // The time is saved before the prompt appears, so it is recorded whether the user later
        // grants or denies.
        SPUtils.put(activity, "last_denied_gps_loaction_time", (System.currentTimeMillis() / 1000) + "", "jlongg");
        PermissionBean permissionBean = getLocationInfo( );
        XPermissionUtils.getInstance().getLoactionPermission(activity, permissionBean, new PermissionResultListener() {
            @Override
            public void GrantedPermission() {

                permissionListener.startGpsLocation();
                LUtils.e("----getGpsLocationInfo----定位权限获取成功----");
            }

            @Override
            public void DeniedPermission() {
                permissionListener.startNetWorkLocation();
                  LUtils.e("----getGpsLocationInfo--定位权限获取失败------");
            }

        });
    }

    /**
     * Builds the prompt text, icon and denied-state title and message for the location permission
     * dialog.
     */
    public  PermissionBean getLocationInfo(){
        PermissionBean permissionBean = new PermissionBean();
        permissionBean.setGrantedPermContent(" 为了更好的为你提供服务\n需要打开位置权限");
        permissionBean.setOpenPermContent("开启定位权限");
        permissionBean.setOpenPermDrawable(R.drawable.icon_permission_location);
        permissionBean.setDeniedPermistitle("定位服务已关闭");
        permissionBean.setDeniedPermisContent("开启定位权限，才能使用该功能。请到设置 > 应用管理 > 吉工家 > 权限管理中开启。");
        return permissionBean;
    }

}
