/*
 * Holds one shared instance that drives an AMap location client and forwards each fix or failure
 * to the caller's AMapLocationResult callback. The two start methods build or reuse the client
 * with high-accuracy sign-in options and register this instance as its listener. onLocationChanged
 * sorts each result by error code and then stops the client. getNetWorkAMapLocation instead posts
 * an IP lookup through xUtils and turns the first corner of the returned rectangle into
 * coordinates. Each start or lookup replaces the stored callback, so only the most recent caller
 * hears results, and onDestroy releases the client and clears the callback.
 */
package com.torlanex.library.base.location;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.bean.GaoDeLocation;
import com.torlanex.library.base.utils.LUtils;
import com.jz.common.di.GsonPointKt;
import com.jz.common.utils.LogProducerUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class AMapLocationUtils implements AMapLocationListener {
    /**
     * Lazily created instance returned by initialize(). The client, options and callback below are
     * shared by every caller.
     */
    private static AMapLocationUtils aMapLocationUtils;
    //声明mlocationClient对象
    public AMapLocationClient mLocationClient = null;

    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Creates the instance on the first call, and later calls return that same object.
     */
    public static AMapLocationUtils initialize() {
        if (aMapLocationUtils == null) {
            synchronized (AMapLocationUtils.class) {
                aMapLocationUtils = new AMapLocationUtils();
            }
        }
        return aMapLocationUtils;
    }

    /**
     * Replaced on every start or network lookup, cleared in onDestroy.
     */
    private AMapLocationResult aMapLocationResult;//定位结果

    /**
     * The callback is stored before anything else. Any previous client is destroyed and a new one
     * built, so no state carries over from earlier calls. If the constructor throws, the method
     * returns without ever calling the callback.
     */
    public void startaAMapLocation(Context context, AMapLocationResult aMapLocationResult) {
        this.aMapLocationResult = aMapLocationResult;
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        try {
            // The AMapLocationClient constructor can throw. The exception is only printed and
            // mLocationClient stays null, which the following check catches.
            mLocationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == mLocationClient) {
            return;
        }
        //初始化定位参数
        mLocationClient.setLocationListener(this);
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption = new AMapLocationClientOption();
        //设置定位
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Here the client starts with the options set so far. The lines after add the single-shot
        // flag, reapply the options and start again.
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        mLocationOption.setOnceLocation(true);//设置是否只定位一次,默认为false
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    /**
     * 单次定位
     */
    public void startOnceAAMapLocation(Context context, AMapLocationResult aMapLocationResult) {
        this.aMapLocationResult = aMapLocationResult;
        //初始化定位
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
        } else {
            try {
                mLocationClient = new AMapLocationClient(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // If construction failed, the method returns and no callback is made.
        if (null == mLocationClient) {
            return;
        }
        //初始化定位参数
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption = new AMapLocationClientOption();
        //设置定位
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置单次定位
        mLocationOption.setOnceLocation(true);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否开启定位缓存机制
        mLocationOption.setLocationCacheEnable(false);
        // 设置定位回调监听
        mLocationClient.setLocationListener(this);
        // The options are applied before startLocation, so the single-shot, address and no-cache
        // settings take effect for this request.
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // The result is reported to VdsAgent before any handling below.
        VdsAgent.onLocationChanged(this, aMapLocation);
        if (null != aMapLocation) {
            // Error code 0 is the success case. Any other code goes to the failure branch.
            if (aMapLocation.getErrorCode() == 0) {
                LUtils.e("onLocationChanged", aMapLocation);
                if (aMapLocation == null) {
                    LUtils.e("AmapError :定位结果为空");
                } else {
                    //成功取得经纬度
                    if (null != aMapLocationResult) {
                        // On success both overloads fire in order, first the coordinates, city and
                        // address, then the full AMapLocation. Implementers therefore receive two
                        // calls for each fix.
                        aMapLocationResult.aMapLocationSuccess(aMapLocation.getLatitude(),
                                aMapLocation.getLongitude(), aMapLocation.getCity(),
                                aMapLocation.getAddress());
                        aMapLocationResult.aMapLocationSuccess(aMapLocation);
                    }
                }
            } else {//定位失败
                // On failure the numeric code is passed as text, so code 12 becomes "12" along
                // with errInfo. The log is sent through LogProducerUtil even when no callback is
                // registered.
                LUtils.e("AmapError :" + aMapLocation.getErrorCode()
                        + ", errInfo:" + aMapLocation.getErrorInfo());
                if (null != aMapLocationResult) {
                    aMapLocationResult.aMapLocationFail(String.valueOf(aMapLocation.getErrorCode()),
                            aMapLocation.getErrorInfo());
                }

                LogProducerUtil.sendLog("AMapLocationUtils", "AmapError :" + aMapLocation.getErrorCode()
                        + ", errInfo:" + aMapLocation.getErrorInfo());
            }
        } else {
            if (null != aMapLocationResult) {
                // A null location is reported as code "-1" with a fixed message.
                aMapLocationResult.aMapLocationFail("-1", "isNull aMapLocation");
            }
        }
        // 防止多次定位
        if (null != mLocationClient) {
            // The client is stopped after every result, success or failure, so no further updates
            // arrive until a start method is called again.
            mLocationClient.stopLocation();
        }
    }

    /**
     * 网络获取地理位置（根据ip获取经纬度）
     */
    public void getNetWorkAMapLocation(AMapLocationResult aMapLocationResult) {
        // This replaces the stored callback, and the network response below is delivered to it.
        this.aMapLocationResult = aMapLocationResult;
        RequestParams params = new RequestParams("https://restapi.amap.com/v3/ip?key=YOUR_AMAP_KEY");
        // The POST runs through xUtils, and the callbacks below fire when it completes.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                String[] na = null;
                try {
                    GaoDeLocation gaoDeLocation = GsonPointKt.getGson().fromJson(String.valueOf(result),
                            GaoDeLocation.class);
                    LUtils.e("gaoDeLocation:", gaoDeLocation);
                    // The rectangle must be non-empty, contain ";" and have a "," in its first
                    // part. For example, "116.0,39.0;117.0,40.0" gives a first part of
                    // "116.0,39.0", which splits into na = ["116.0","39.0"].
                    if (gaoDeLocation != null && !TextUtils.isEmpty(gaoDeLocation.getRectangle()) && gaoDeLocation.getRectangle().contains(";") &&
                            gaoDeLocation.getRectangle().split(";").length > 0 &&
                            gaoDeLocation.getRectangle().split(";")[0].contains(",")) {
                        na = gaoDeLocation.getRectangle().split(";")[0].split(",");
                    }
                    if (na != null && na.length == 2) {
                        // The rectangle pair puts longitude first, so na[1] is passed as latitude
                        // and na[0] as longitude. With the example above that gives latitude 39.0
                        // and longitude 116.0, and the address is null.
                        AMapLocationUtils.this.aMapLocationResult.aMapLocationSuccess(Double.parseDouble(na[1]),
                                Double.parseDouble(na[0]), gaoDeLocation.getCity(), null);
                        LUtils.e("gaoDeLocation:111");
                    } else {
                        // Any other shape, including a pair that does not have exactly two parts,
                        // is reported as a failure with empty code and info.
                        if (AMapLocationUtils.this.aMapLocationResult != null) {
                            LUtils.e("gaoDeLocation:222");
                            AMapLocationUtils.this.aMapLocationResult.aMapLocationFail("", "");
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                    // JSON or number-parsing exceptions land here and are reported with the same
                    // empty failure.
                    if (AMapLocationUtils.this.aMapLocationResult != null) {
                        LUtils.e("gaoDeLocation:333");
                        AMapLocationUtils.this.aMapLocationResult.aMapLocationFail("", "");
                    }
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network errors also report empty strings, so callers cannot tell the cause from
                // the code.
                if (AMapLocationUtils.this.aMapLocationResult != null) {
                    AMapLocationUtils.this.aMapLocationResult.aMapLocationFail("", "");
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                // Cancellation shows a "cancelled" toast on the application context and does not
                // call the callback.
                Toast toast = Toast.makeText(x.app(), "cancelled", Toast.LENGTH_LONG);
                toast.show();
                VdsAgent.showToast(toast);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 定位回调(外部通过这个方法去接收高德请求回来的数据)
     */
    public interface AMapLocationResult {
        //定位成功,返回经度和纬度两个值
        void aMapLocationSuccess(double latitude, double longitude, String city, String address);

        // 定位成功回调信息，设置相关消息
        void aMapLocationSuccess(AMapLocation aMapLocation);

        //定位结果返回的错误码和错误信息
        void aMapLocationFail(String errCode, String errInfo);
    }

    /**
     * Stops and destroys the client and clears the callback. A later start call builds a new
     * client.
     */
    public void onDestroy() {
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
        aMapLocationResult = null;
    }
}
