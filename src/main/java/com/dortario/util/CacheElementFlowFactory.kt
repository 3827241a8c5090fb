/*
 * Given a name and host pair, it opens the form cache preference store and returns a
 * PreferenceValueFlow that reads one entry under a composed key.
 */
package com.dortario.util

import androidx.datastore.preferences.core.emptyPreferences
import com.dortario.application.UclientApplication
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class CacheElementFlowFactory(private val module: String) : suspend (Pair<String, String>) -> Flow<String> {
    override suspend fun invoke(cacheInfo: Pair<String, String>): Flow<String> {
        val (name, host) = cacheInfo
        // For name "a", host "h", uid "7" and module "m", the key is "h_a_7_m".
        val cacheKey = "${host}_$name" + "_" + UclientApplication.getUid() + "_" + module
        val preferenceDataStore = FormCacheHelper.getCacheStore(UclientApplication.getContext())
        val flow = preferenceDataStore.data.catch {
            // A read IOException becomes empty preferences, so collectors keep running; any other
            // error is rethrown.
            if (it is IOException) emit(emptyPreferences()) else throw it
        }
        return PreferenceValueFlow(flow, cacheKey)
    }

}
