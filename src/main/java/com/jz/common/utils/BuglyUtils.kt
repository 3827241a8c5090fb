/*
 * Forwards caught throwables to Bugly's crash reporter, skipping any BusinessException whose code
 * is not -1.
 */
package com.jz.common.utils

import com.jz.basic.keel.error.BusinessException
import com.tencent.bugly.crashreport.CrashReport

object BuglyUtils {

    @JvmStatic
    fun postCachedException(thr: Throwable?) {
        if (thr is BusinessException && (thr as BusinessException).getCode() != -1) return
        CrashReport.postCatchedException(thr)
    }
}
