/*
 * After a 100 ms delay, saves the form's current data only if the activity is then in the
 * background; null data is skipped.
 */
package com.dortario.util

import android.app.Activity
import kotlinx.coroutines.delay

/**
 * 延迟后判断是否处于后台，是则保存表单缓存
 */
internal suspend fun <T> saveOrClearCacheDelay(activity: Activity, action: FormCacheOperation<T>, groupId: String? = null, classType: String? = null) {
    delay(100L)
    if (FormCacheHelper.isBackground(activity)) {
        action.saveCache()?.let {
            FormCacheHelper.saveCache(groupId, classType, action.moduleKey(), it)
        }
    }
}
