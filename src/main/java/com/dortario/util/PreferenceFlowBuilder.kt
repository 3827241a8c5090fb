/*
 * Returns a flow of one string preference from the form cache DataStore, with read errors handled
 * by PreferencesErrorHandler.
 */
package com.dortario.util

import android.content.Context
import com.dortario.application.UclientApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class PreferenceFlowBuilder(private val module: String) : suspend (Pair<String, String>) -> Flow<String> {
    override suspend fun invoke(pair: Pair<String, String>): Flow<String> {
        // The order is second, first, user id, then module: pair ("g1", "form") with module "m"
        // gives "form_g1_<uid>_m".
        val name = "${pair.second}_${pair.first}_${UclientApplication.getUid()}_$module"
        val context: Context = UclientApplication.getContext()
        val flow = FormCacheHelper.getCacheStore(context).data.catch(PreferencesErrorHandler())
        return PreferenceValueFlow(flow, name)
    }
}
