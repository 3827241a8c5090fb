/*
 * Runs a single high-accuracy location lookup through the AMap client and hands the result to a
 * LoctionListener. Call initAMapLocation first; it builds the client, registers mLocationListener
 * and starts locating. When a fix arrives, the callback writes province, city, district,
 * coordinates, address and looked-up region codes into the "jlongg" preferences. It then reports a
 * CityInfoMode to the listener and uploads the location. Every delivered result, good or bad, ends
 * by destroying the client, so a new lookup needs another initAMapLocation call.
 */
package com.dortario.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dortario.common.CityInfoMode;
import com.dortario.db.BaseInfoService;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.library.base.utils.LUtils;

/**
 * Describe:定位辅助类
 */
public class LoctionUtils {
    /**
     * Public, so callers can reach the client; it is recreated on each initAMapLocation call and
     * destroyed after the first callback.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private LoctionListener loctionListener;

    /**
     * Used for preferences, the database lookup and the upload; the upload casts it to Activity,
     * so an Activity context is needed for the success path.
     */
    private Context context;

    /**
     * Only stores its arguments; nothing starts until initAMapLocation is called, and the listener
     * may be null.
     */
    public LoctionUtils(Context context, LoctionListener loctionListener) {
        this.context = context;
        this.loctionListener = loctionListener;
    }

    public void initAMapLocation() {
        /**
         * 初始化高德地图
         */
        try {
            // Client construction can throw; the exception is printed and the null check below
            // ends setup quietly without notifying the listener.
            mLocationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mLocationClient == null) {
            return;
        }

        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        // Asks for address fields, which the callback needs, because a result with no city is
        // treated as a failure.
        mLocationOption = new AMapLocationClientOption();

        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否需要显示地址信息
        mLocationOption.setNeedAddress(true);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mLocationOption);
        if (null != mLocationClient) {
            // This second option object carries only the sign-in purpose and is the last one
            // handed to the client before it starts.
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            mLocationClient.setLocationOption(option);
            // 重新启动定位
            mLocationClient.stopLocation();
            // Stopping first means a client that is already running restarts cleanly instead of
            // keeping a pending request.
            mLocationClient.startLocation();
        }
    }

    /**
     * 高德地图
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        // Invoked by the client with each location result; with once-only mode set, one callback
        // per initAMapLocation call is expected.
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            //定位失败直接返回
            if (aMapLocation == null) {
                // A null result counts as failure and returns early, so the client is not
                // destroyed on this path.
                if (null != loctionListener) {
                    loctionListener.loctionFail();
                }
                return;
            }
            try {
                //高德地图定位成功返回的数据
                if (!TextUtils.isEmpty(aMapLocation.getCity())) {
                    // The province and city go into one key with two spaces between them, e.g.
                    // "Hubei" and "Wuhan" give "Hubei  Wuhan".
                    SPUtils.put(context, "proviceCity", aMapLocation.getProvince() + "  " + aMapLocation.getCity(), "jlongg");
                    SPUtils.put(context, "province", aMapLocation.getProvince(), "jlongg");
                    SPUtils.put(context, "loc_city_name", aMapLocation.getCity(), "jlongg");
                    SPUtils.put(context, "district", aMapLocation.getDistrict(), "jlongg");
                    SPUtils.put(context, "lat", aMapLocation.getLatitude() + "", "jlongg");
                    SPUtils.put(context, "lng", aMapLocation.getLongitude() + "", "jlongg");
                    SPUtils.put(context, "address", aMapLocation.getAddress(), "jlongg");
                    LUtils.e("定位到的amap:" + aMapLocation.getProvince() + "省" + aMapLocation.getCity() + "市" + aMapLocation.getDistrict() + "," + "," + aMapLocation.getAddress() + "-------getLocationInfo-高德地图---gps定位成功----" + aMapLocation.getLatitude() + "," + "," + aMapLocation.getLongitude());
                    // Looks up the city name in the local city table; an empty result becomes "0",
                    // so adcode is never stored empty.
                    String cityCode = BaseInfoService.getInstance(context.getApplicationContext()).selectCityCode("jlg_city_data", aMapLocation.getCity());
                    if (TextUtils.isEmpty(cityCode)) {
                        cityCode = "0";
                    }
                    // The district code gets no fallback, so location_home_code may be stored
                    // empty or null.
                    String hometownCode = BaseInfoService.getInstance(context.getApplicationContext()).selectCityCode("jlg_city_data", aMapLocation.getDistrict());
                    SPUtils.put(context, "adcode", cityCode, "jlongg");
                    SPUtils.put(context.getApplicationContext(), "location_home_code", hometownCode, "jlongg");
                    SPUtils.put(context.getApplicationContext(), "location_home_name", aMapLocation.getDistrict(), "jlongg");

                    CityInfoMode cityInfoMode = new CityInfoMode();
                    cityInfoMode.setProvince_name(aMapLocation.getProvince());
                    cityInfoMode.setCity_name(aMapLocation.getCity());
                    cityInfoMode.setCity_code(cityCode);
                    cityInfoMode.setHometown_name(aMapLocation.getDistrict());
                    cityInfoMode.setHometown_code(hometownCode);
                    // Any exception from here back to the first preference write, including a
                    // failed Activity cast in the upload, goes to the catch block and becomes
                    // loctionFail. Preferences already written stay written.
                    LUtils.e("本地定位:" + cityInfoMode);
                    /**定位成功就上传到服务器*/
                    CommonHttpRequest.upLocation((Activity) context);
                    if (null != loctionListener) {
                        loctionListener.loctionSuccess(cityInfoMode);
                    }
                } else {
                    if (null != loctionListener) {
                        loctionListener.loctionFail();
                    }
                }
            } catch (Exception e) {
                e.getMessage();
                if (null != loctionListener) {
                    loctionListener.loctionFail();
                }
            }
            // Destroys the client after success, empty-city failure or exception, making this a
            // one-shot lookup.
            if (null != mLocationClient) {
                mLocationClient.onDestroy();
            }
            LUtils.e("高德地图定位成功：", aMapLocation);
        }
    };

    /**
     * Callback contract: loctionSuccess receives the resolved names and codes, and loctionFail
     * receives nothing about the cause.
     */
    public interface LoctionListener {
        void loctionSuccess(CityInfoMode cityInfoMode);

        void loctionFail();
    }
}
