/*
 * Writes log lines through LogProxy in debug builds only, turning any value into text first;
 * release builds log nothing.
 */
package com.jz.common.utils

import com.google.gson.Gson
import com.jz.basic.log.LogProxy
import com.jz.common.BuildConfig

object LogPrintUtils {
    private const val LOG_TAG = "LogGsonUtils"

    @JvmStatic
    fun d(msg: Any?) {
        d(LOG_TAG, msg)
    }

    @JvmStatic
    fun d(tag: String, msg: Any?) {
        if (BuildConfig.DEBUG) {
            log(msg) { LogProxy.instance().d(tag, it) }
        }
    }

    @JvmStatic
    fun e(msg: Any?) {
        e(LOG_TAG, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: Any?) {
        if (BuildConfig.DEBUG) {
            log(msg) { LogProxy.instance().e(tag, it) }
        }
    }

    /**
     * Strings pass through, and a Throwable logs its message or an empty string. A Map logs one
     * line per entry, so an empty map logs nothing. Anything else is serialized with Gson, and if
     * that throws, the stack trace is printed and no line is logged.
     */
    private fun log(any: Any?, block: (String) -> Unit) {
        if (any is String) {
            block(any)
            return
        }
        if (any is Throwable) {
            val message = any.message ?: ""
            block(message)
            return
        }
        if (any is Map<*, *>) {
            for (entry in any.entries) {
                val stringBuilder = "key: ${entry.key} ,value :${entry.value} "
                block(stringBuilder)
            }
            return
        }
        try {
            val gson = Gson().toJson(any)
            block(gson)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
