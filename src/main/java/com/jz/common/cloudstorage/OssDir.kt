/*
 * Builds object-key prefixes for each upload category under one fixed root folder, optionally
 * nested under an id segment.
 */
package com.jz.common.cloudstorage

object OssDir {

    private const val ROOT_DIR = "jgb_images"

    private const val CONTRACT = "contract"

    private const val DAILY_REPORT = "log"

    private const val GROUP_EXPEND = "group_expend"

    private const val PAYMENT_COMMENT = "payment_comment"

    private const val PAYMENT_RECORD = "payment_record"

    private const val PAYMENT_CASHIER = "payment_cashier"

    private const val SCHEDULE = "agenda"

    @JvmStatic
    fun getDailyReportDir(id: String?): String {
        // A null, empty or whitespace-only id drops the id segment, so null gives "jgb_images/log"
        // and "7" gives "jgb_images/7/log"; the id is inserted unchanged, so any slash in it adds
        // further levels.
        return if (id.isNullOrBlank()) "${ROOT_DIR}/${DAILY_REPORT}" else "${ROOT_DIR}/${id}/${DAILY_REPORT}"
    }

    @JvmStatic
    fun getContractDir(id: String?): String {
        // For example getContractDir("42") returns "jgb_images/42/contract"; like every method
        // here, the result has no trailing slash.
        return if (id.isNullOrBlank()) "${ROOT_DIR}/${CONTRACT}" else "${ROOT_DIR}/${id}/${CONTRACT}"
    }

    @JvmStatic
    fun getGroupExpendDir(id: String?): String {
        return if (id.isNullOrBlank()) "${ROOT_DIR}/${GROUP_EXPEND}" else "${ROOT_DIR}/${id}/${GROUP_EXPEND}"
    }

    @JvmStatic
    fun getPaymentRecordDir(id: String?): String {
        return if (id.isNullOrBlank()) "${ROOT_DIR}/${PAYMENT_RECORD}" else "${ROOT_DIR}/${id}/${PAYMENT_RECORD}"
    }

    @JvmStatic
    fun getPaymentCommentDir(id: String?): String {
        return if (id.isNullOrBlank()) "${ROOT_DIR}/${PAYMENT_COMMENT}" else "${ROOT_DIR}/${id}/${PAYMENT_COMMENT}"
    }

    @JvmStatic
    fun getPaymentCashierDir(id: String?): String {
        return if (id.isNullOrBlank()) "${ROOT_DIR}/${PAYMENT_CASHIER}" else "${ROOT_DIR}/${id}/${PAYMENT_CASHIER}"
    }

    @JvmStatic
    fun getScheduleDir(id: String?): String {
        // The same rule as the other methods applies here, with "agenda" as the last segment, so a
        // blank id yields "jgb_images/agenda".
        return if (id.isNullOrBlank()) "${ROOT_DIR}/${SCHEDULE}" else "${ROOT_DIR}/${id}/${SCHEDULE}"
    }
}
