/*
 * getInstance hands out one lazily created instance. getNetWorkAmapLocation builds a one-shot,
 * battery-saving AMap client whose fixes go to a LoctionUtils listener. When a fix has a city, it
 * stamps the time under last_network_location_time in the jlongg preferences.
 * getNetWorkAmapLocationFor4Hour reads that stamp and either answers from stored preference values
 * or falls through to a fresh fix.
 */
package com.dortario.util;

import android.app.Activity;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dortario.common.CityInfoMode;

/**
 * Locating by network (cell and Wi-Fi) with AMap, for when GPS may not be used: the fix is handled
 * and stored like a GPS fix ({@link LoctionUtils}). The four-hour variant answers from the stored
 * city when the last network fix is younger than four hours.
 */
public class PermissionUtils {

    /**
     * Four hours in milliseconds, 14,400,000.
     */
    private static final long FOUR_HOURS_MILLIS = 4 * 60 * 60 * 1000L;
    private static final String KEY_LAST_NETWORK_LOCATION = "last_network_location_time";

    /**
     * volatile makes the double-checked lock in getInstance see a fully built instance.
     */
    private static volatile PermissionUtils permissionUtils;

    private PermissionUtils() {
    }

    public static PermissionUtils getInstance() {
        if (permissionUtils == null) {
            synchronized (PermissionUtils.class) {
                if (permissionUtils == null) {
                    permissionUtils = new PermissionUtils();
                }
            }
        }
        return permissionUtils;
    }

    public void getNetWorkAmapLocation(Activity activity, LoctionUtils.LoctionListener listener) {
        final LoctionUtils loctionUtils = new LoctionUtils(activity, listener);
        AMapLocationClient client;
        try {
            // If the client can't be built, the listener hears loctionFail and no location is
            // attempted.
            client = new AMapLocationClient(activity);
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.loctionFail();
            }
            return;
        }
        loctionUtils.mLocationClient = client;
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Battery_Saving mode uses only network positioning, not GPS.
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        option.setNeedAddress(true);
        // One fix, then the client stops reporting.
        option.setOnceLocation(true);
        client.setLocationOption(option);
        final Activity context = activity;
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                loctionUtils.mLocationListener.onLocationChanged(aMapLocation);
                // Only a fix with a city refreshes the stamp, so a failed fix leaves the cache age
                // unchanged.
                if (aMapLocation != null && !TextUtils.isEmpty(aMapLocation.getCity())) {
                    SPUtils.put(context, KEY_LAST_NETWORK_LOCATION, String.valueOf(System.currentTimeMillis()), "jlongg");
                }
            }
        });
        client.startLocation();
    }

    public void getNetWorkAmapLocationFor4Hour(Activity activity, LoctionUtils.LoctionListener listener) {
        long last = 0;
        try {
            // A missing or unparsable stamp becomes 0, which is always older than four hours and
            // forces a fresh fix.
            last = Long.parseLong(SPUtils.get(activity, KEY_LAST_NETWORK_LOCATION, "0", "jlongg").toString());
        } catch (NumberFormatException ignored) {
        }
        String cityName = SPUtils.get(activity, "loc_city_name", "", "jlongg").toString();
        // For example, with a stamp three hours old, 10,800,000 < 14,400,000, and with a stored
        // city the stored values answer; at five hours a new fix runs.
        if (System.currentTimeMillis() - last < FOUR_HOURS_MILLIS && !TextUtils.isEmpty(cityName)) {
            // With no listener, a fresh cache still returns without locating.
            if (listener != null) {
                CityInfoMode cityInfoMode = new CityInfoMode();
                cityInfoMode.setProvince_name(SPUtils.get(activity, "province", "", "jlongg").toString());
                cityInfoMode.setCity_name(cityName);
                cityInfoMode.setCity_code(SPUtils.get(activity, "adcode", "", "jlongg").toString());
                cityInfoMode.setHometown_name(SPUtils.get(activity, "location_home_name", "", "jlongg").toString());
                cityInfoMode.setHometown_code(SPUtils.get(activity, "location_home_code", "", "jlongg").toString());
                listener.loctionSuccess(cityInfoMode);
            }
            return;
        }
        getNetWorkAmapLocation(activity, listener);
    }
}
