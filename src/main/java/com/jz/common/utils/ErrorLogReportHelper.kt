/*
 * Sends error and crash records through the LogProducerUtil singleton at ERROR level, each call
 * chaining key-value fields before sendLog.
 */
package com.jz.common.utils

import com.jz.basic.tools.date.DateUtils

object ErrorLogReportHelper {

    @JvmStatic
    fun sendErrorLog(event: String, errorCode: Int?, errorInfo: String?) {
        // A null code or info is formatted as the text null inside this single field.
        val errInfo = "errorCode: $errorCode, errorInfo: $errorInfo"
        LogProducerUtil.getInstance().setLevel(LogProducerUtil.LogLevel.ERROR)
            .putContent("event", event)
            .putContent("errorInfo", errInfo).sendLog()
    }

    @JvmStatic
    fun sendCrashLog(type: String?, message: String?, stack: String?) {
        // variant is fixed to release, and appVersion joins the name and code with a dot, for
        // example 2.1 and 37 give 2.1.37.
        LogProducerUtil.getInstance().setLevel(LogProducerUtil.LogLevel.ERROR)
            .putContent("event", "crash")
            .putContent("formatTime", DateUtils.getTodayDate("yyyy-MM-dd HH:mm:ss"))
            .putContent("type", type)
            .putContent("message", message)
            .putContent("stack", stack)
            .putContent("variant", "release")
            .putContent(
                "appVersion",
                "${LogConfig.getInstance().appVersionName}.${LogConfig.getInstance().appVersionCode}"
            )
            .sendLog()
    }
}
