/*
 * Each upstream string is parsed with the shared gson into localCache, which is set to null when
 * the text is not valid JSON. Then the server's form cache is emitted for the groupId and
 * classType current at that moment.
 */
package com.dortario.util

import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.jz.common.di.gson
import com.torlanex.library.base.utils.LUtils
import com.torlanex.library.core.base.BaseResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 每条本地缓存先解析到localCache，再请求接口的表单缓存
 */
fun Flow<String>.sourceFlow(
    localCache: Ref.ObjectRef<JsonElement>,
    groupId: Ref.ObjectRef<String>,
    classType: Ref.ObjectRef<String>,
    module: String?
): Flow<BaseResponse<JsonElement>> = flow {
    collect { value ->
        localCache.element = try {
            gson.fromJson(value, JsonElement::class.java)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        }
        LUtils.e("localCache", "${localCache.element}")
        // A null module is sent as the text "null".
        emit(FormCacheHelper.service.getFormCache(groupId.element, classType.element, module.toString()))
    }
}
