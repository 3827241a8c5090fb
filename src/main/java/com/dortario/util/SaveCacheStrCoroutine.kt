/*
 * Stores a form cache string both locally and through the form cache service, keyed by class type,
 * group ID, user ID and module. A null group ID or class type falls back to the global value, then
 * to an empty string.
 */
package com.dortario.util

import com.dortario.application.UclientApplication
import com.dortario.constance.GlobalVariable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.zip

/**
 * 保存表单缓存(协程)
 * @param groupId       组ID
 * @param classType     班组类型
 * @param module        模块键
 * @param cache         表单缓存数据
 */
internal suspend fun saveCacheStr(
    groupId: String? = null,
    classType: String? = null,
    module: String,
    cache: String
) {
    flow {
        val mGroupId = groupId.takeIf { it != null } ?: GlobalVariable.getGroupId() ?: ""
        emit(mGroupId)
    }.flowOn(Dispatchers.IO)
        .zip(flow {
            val type = classType.takeIf { it != null } ?: GlobalVariable.getClassType() ?: ""
            emit(type)
        }) { mGroupId, type ->
            val cacheKey = "${type}_${mGroupId}_${UclientApplication.getUid()}_$module"
            FormCacheHelper.getCacheStore(UclientApplication.getContext()).putData(cacheKey, cache)
            FormCacheHelper.service.saveFormCache(mGroupId, type, module, cache)
        }
        .retry(2)
        .catch { it.printStackTrace() }
        .collect()
}
