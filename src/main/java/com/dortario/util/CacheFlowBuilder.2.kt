package com.dortario.util

import com.dortario.application.UclientApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * 缓存键值对构造方法
 */
class CacheFlowBuilder(private val module: String?){

    suspend operator fun invoke(pair: Pair<String?, String?>): Flow<String?> {
        // Pair ("g1","t1"), uid 5 and module "m" give "t1_g1_5_m"; null parts become "null".
        val formKey: String = pair.second + "_" + pair.first + "_"+ UclientApplication.getUid() + "_" + module

        val source = FormCacheHelper.getCacheStore(UclientApplication.getContext()).data.catch { e ->
            CacheStoreCatchLambda()(this, e)
        }
        return CacheStoreFlow(source, formKey)

    }
}
