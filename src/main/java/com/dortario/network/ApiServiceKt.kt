/*
 * Declares suspend Retrofit form-encoded POST calls that read and save a form cache identified by
 * group, class type and function key. Both return the library's BaseResponse wrapper.
 */
package com.dortario.network

import com.google.gson.JsonElement
import com.torlanex.library.core.base.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiServiceKt {

    /**
     * Unlike the save call, group and class type may be null here, and the cached data comes back
     * as a raw Gson JsonElement.
     */
    @FormUrlEncoded
    @POST("jgb/get-func-cache")
    suspend fun getFormCache(
        @Field("group_id") groupId: String?, @Field("class_type") classType: String?, @Field("func_key") funcKey: String
    ): BaseResponse<JsonElement>

    @FormUrlEncoded
    @POST("jgb/set-func-cache")
    suspend fun saveFormCache(
        @Field("group_id") groupId: String, @Field("class_type") classType: String, @Field("func_key") funcKey: String, @Field("cache_info") cacheInfo: String
    ): BaseResponse<Any>
}
