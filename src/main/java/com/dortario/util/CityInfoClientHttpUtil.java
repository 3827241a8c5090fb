/*
 * Fetches the full city list on an IO thread and saves it into the local city table. It then saves
 * the given time under the update-time preference key only if the save succeeded. A failed save or
 * a request error stores an empty string under that key instead, and an error is also sent to
 * Bugly.
 */
package com.dortario.util;

import android.content.Context;

import com.dortario.application.UclientApplication;
import com.dortario.db.BaseInfoService;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.observer.ResponseHandler;

import io.reactivex.schedulers.Schedulers;

public class CityInfoClientHttpUtil {
    public static void getAllCityInfoList(Context context, String now){
        HttpFactory.get().createApi(ApiService.class)
                .getAllCityInfoList(1)
                .subscribeOn(Schedulers.io())
                .doOnNext(new ResponseHandler<>())
                .subscribe(listBaseResponse -> {
                    boolean isSuc = BaseInfoService.getInstance(UclientApplication.getInstance()).insertAllCityInfo("jlg_city_data",listBaseResponse.getResult());
                    if(isSuc){
                        SPUtils.put(context,"city_update_time499",now);
                    }else{
                        SPUtils.put(context,"city_update_time499","");
                    }
                },throwable -> {
                    BuglyUtils.postCachedException(throwable);
                    SPUtils.put(context,"city_update_time499","");
                });
    }
}
