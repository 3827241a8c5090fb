/*
 * Fetches an approximate position from the AMap IP location REST service, at most once per
 * four-hour window. The window is gated by a seconds timestamp read from SharedPreferences. When a
 * fetch is due, the request is posted through xUtils, and only a reply that parses with status 1
 * reaches the caller's callback. Errors, bad JSON, other statuses and cancellation never call it,
 * so callers must not wait on it for a result.
 */
package com.torlanex.lib.network.util;

import android.app.Activity;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.lib.network.listener.CommonRequestCallBack;
import com.torlanex.library.base.bean.GaoDeLocation;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.SPUtils;
import com.jz.common.di.GsonPointKt;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class NetWorkLocationUtils {

    //通过高德IP定位获取网络位置信息
    public static void getNetWorkBiaduLocation(Activity activity, CommonRequestCallBack commonRequestCallBack) {
        String lastUpdateTime = SPUtils.get(activity, "last_update_loaction_time", "0", "jlongg").toString();
        // 这里设置4小时定位一次
        if((System.currentTimeMillis() / 1000 - Long.parseLong(lastUpdateTime) >= (60 * 60 * 4)) || lastUpdateTime.equals("0")){
            RequestParams requestParams = new RequestParams("https://restapi.amap.com/v3/ip?key=YOUR_AMAP_KEY");

            x.http().post(requestParams, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    // 定位是否成功
                    try {
                        GaoDeLocation bean = GsonPointKt.getGson().fromJson(String.valueOf(s), GaoDeLocation.class);
                        // A JSON parse exception is swallowed by the catch below and a status
                        // other than 1 is dropped without notice. Only a successful location is
                        // ever passed on.
                        if(bean != null && bean.getStatus() == 1){
                            commonRequestCallBack.onSuccess(bean);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                @Override
                public void onError(Throwable throwable, boolean b) {

                }

                @Override
                public void onCancelled(Callback.CancelledException e) {
                    // A cancelled request shows a long toast on the application context and also
                    // reports it through VdsAgent.
                    Toast toast = Toast.makeText(x.app(), "cancelled", Toast.LENGTH_LONG);
                    toast.show();
                    VdsAgent.showToast(toast);
                }

                @Override
                public void onFinished() {

                }
            });
        }else {
            // Inside the four-hour window the method only logs the stored time and no request or
            // callback happens.
            LUtils.e("上次定位时间："+lastUpdateTime);
        }

    }

}
