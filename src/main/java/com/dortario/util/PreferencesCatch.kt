/*
 * Catch handler for a Preferences flow: an IOException is logged and replaced by one empty
 * Preferences emission, and any other Throwable is rethrown.
 */
package com.dortario.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * 创建错误处理
 *
 * @return IO异常时发送空Preferences的处理代码块
 */
fun preferencesCatch(): suspend FlowCollector<Preferences>.(Throwable) -> Unit = {
    if (it is IOException) {
        it.printStackTrace()
        emit(emptyPreferences())
    } else {
        throw it
    }
}
