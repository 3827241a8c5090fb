/*
 * A lazily created singleton that decides whether to start GPS or network location.
 * checkLocationPermission hands the activity to XPermissionUtils and starts GPS on grant. On
 * denial, getGpsLocationInfo reads a stored timestamp in seconds from the "jlongg" DataStoreProxy
 * store. If the last prompt was less than seven days ago, it falls back to network location.
 * Otherwise it records the current time, requests the location permission again, and calls either
 * GPS or network depending on the result.
 */
package com.jz.basic.tools.location;

import android.app.Activity;
import android.text.TextUtils;

import com.jz.basic.datastore.DataStoreProxy;
import com.jz.basic.log.LogProxy;
import com.jz.basic.tools.permissionx.XPermissionUtils;
import com.jz.basic.tools.permissionx.bean.PermissionBean;
import com.jz.basic.tools.permissionx.listener.PermissionResultListener;

import java.lang.ref.WeakReference;

/**
 * Describe：定位权限管理工具类
 *
 **/

public final class LocationPermissionUtils {

    private static final String TAG = "LocationPermissionUtils";

    private static final String JLONGG = "jlongg";

    /**
     * Shared by the call and its callbacks. Each checkLocationPermission call replaces it, and
     * get() may return null once the activity is collected.
     */
    private WeakReference<Activity> activityWeakReference;

    private LocationPermissionUtils() {
    }

    public static LocationPermissionUtils instance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class creates the instance on first use of instance(), relying on class
     * initialization for thread safety.
     */
    private static class SingletonHolder {
        private static final LocationPermissionUtils INSTANCE = new LocationPermissionUtils();
    }

    /**
     * 上一次拒绝gps定位权限的时间
     */
    private static final String LAST_DENIED_GPS_LOCATION_TIME = "last_denied_gps_loaction_time";

    public interface PermissionListener {
        void startGpsLocation();

        void startNetWorkLocation();
    }

    /**
     * 检查定位权限
     *
     * @param activity           目前Activity
     * @param permissionListener 定位权限监听器
     */
    public void checkLocationPermission(Activity activity, final PermissionListener permissionListener) {
        activityWeakReference = new WeakReference<>(activity);
        LogProxy.instance().i(TAG, "----getGpsLocationInfo--开始处理权限相关----");
        XPermissionUtils.getInstance().userPassiveGpsApplyPermission(activityWeakReference.get(), new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                LogProxy.instance().i(TAG, "PermissionX:权限获取完成开始gps定位");
                LogProxy.instance().i(TAG, "----getGpsLocationInfo--有gps权限----");
                permissionListener.startGpsLocation();
            }

            @Override
            public void DeniedPermission() {
                // The activity is read again from the weak reference and passed on even if it is
                // null.
                getGpsLocationInfo(activityWeakReference.get(), permissionListener);
            }
        });
    }

    /**
     * 定位权限处理
     *
     * @param activity           目前Activity
     * @param permissionListener 定位权限监听器
     */
    private void getGpsLocationInfo(Activity activity, final PermissionListener permissionListener) {
        String currentString = getLastLocationTime();
        // Throws NumberFormatException if the stored value is not a number; the default "0" means
        // no prompt has been recorded yet.
        long last = Long.parseLong(currentString);
        long current = System.currentTimeMillis() / 1000L;
        long time = current - last;
        LogProxy.instance().i(TAG, "----getGpsLocationInfo-------" + time);
        // 604800 seconds, which is seven days.
        long value = 60 * 60 * 24 * 7;
        // Example: last = 1000 and current = 4600 gives 3600 < 604800, so network location starts.
        // A stored "0" always takes the else branch.
        if (time < value && !TextUtils.equals(currentString, "0")) {
            //时间内，
            LogProxy.instance().i(TAG, "----getGpsLocationInfo--时间差小于指定时间------" + time);
            permissionListener.startNetWorkLocation();
        } else {
            //大于，再次申请
            putLastLocationTime(String.valueOf(System.currentTimeMillis() / 1000L));
            PermissionBean permissionBean = XPermissionUtils.getInstance().getLocationInfo();
            XPermissionUtils.getInstance().getLoactionPermission(activity, permissionBean, new PermissionResultListener() {
                @Override
                public void GrantedPermission() {
                    permissionListener.startGpsLocation();
                    LogProxy.instance().i(TAG,"----getGpsLocationInfo----定位权限获取成功----");
                }

                @Override
                public void DeniedPermission() {
                    permissionListener.startNetWorkLocation();
                    LogProxy.instance().e(TAG,"----getGpsLocationInfo--定位权限获取失败------");
                }
            });
        }
    }

    /**
     * 获取上一次gps定位请求被拒绝的时间
     *
     * @return 上一次gps定位请求被拒绝的时间
     */
    private String getLastLocationTime() {
        // Values are stored as strings; "0" is returned when nothing has been saved.
        return DataStoreProxy.instance().getValue(LAST_DENIED_GPS_LOCATION_TIME, "0", JLONGG);
    }

    /**
     * 保存gps定位请求被拒绝的时间
     *
     * @param time gps定位请求被拒绝的时间值
     */
    private void putLastLocationTime(String time) {
        DataStoreProxy.instance().putValue(LAST_DENIED_GPS_LOCATION_TIME, time, JLONGG);
    }
}
