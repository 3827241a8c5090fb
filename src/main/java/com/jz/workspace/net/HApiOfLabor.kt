/*
 * Declares a Retrofit interface for the labor service with one query, the daily sign-in list for a
 * project or group on a given date, returned as an RxJava Observable.
 */
package com.jz.workspace.net

import com.torlanex.scaffold.keel.bean.RespRoot
import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import com.jz.common.net.interceptor.BaseResponseInterceptor
import com.jz.common.net.interceptor.RespSystemErrorInterceptor
import com.jz.common.net.interceptor.SystemParamsFillerForGoServiceInterceptor
import com.jz.common.net.interceptor.TimeoutInterceptor
import com.jz.workspace.bean.SignUidByDateBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * This is the same interceptor set as HApiOfHrm, declared for every call of this interface.
 */
@InterceptorDec(
    SystemParamsFillerForGoServiceInterceptor::class,
    RespSystemErrorInterceptor::class,
    BaseResponseInterceptor::class,
    TimeoutInterceptor::class
)
/**
 * This is the same base host as the HRM interface. The leading slash on each path resolves it from
 * the host root.
 */
@BaseUrlDec("https://api.example/")
interface HApiOfLabor {
    /**
     * The companion holds a compile-time path prefix for use inside annotations.
     */
    companion object{
        /**
         * This differs from the HRM prefix, so the two interfaces reach separate service paths on
         * the same host.
         */
        const val SERVICE = "/service/labor"
    }

    /**
     *  查询日打卡列表
     *
     * @param eid 企业Id
     * @param pid 项目或分组id
     * @param groupId 分组id，不分组传None
     * @param classType 传None提交签到，否则bgt,d09,d13,d18
     * //09:00,13:00,18:00
     * @param date 年-月-日
     * @return 日打卡数据
     */
    @GET("$SERVICE/enterprise/{eid}/project/{pid}/sign/sign-uid-by-date")
    @Headers("Content-Type: application/json")
    fun getSignUidByDate(
        @Path("eid") eid: String,
        @Path("pid") pid: String,
        @Query("group_id") groupId:String,
        @Query("class_type") classType:String,
        @Query("date") date:String
    ):Observable<RespRoot<SignUidByDateBean>>
}
