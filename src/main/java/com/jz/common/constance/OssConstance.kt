/*
 * Upload category strings used as OSS type or path names, plus size and count limits. The limits
 * read the locally cached system config on every access, so no value is held in the objects
 * themselves.
 */
package com.jz.common.constance

import com.jz.common.repo.CommonCallServiceRepository

object OssConstance {

    const val PIC_NOTEBOOK = "notebook"
    /**
     * PIC_NOTICE and NOTION_RELEASE both hold notice, so they name the same upload category.
     */
    const val PIC_NOTICE = "notice"
    const val PIC_MEETING = "meeting"


    // Limits are always read from the locally cached system config
    var MAX_PDF_SIZE: Long = 0
        get() = CommonCallServiceRepository.getLocalBaseSysConfigBean().upload_file.file_size ?: 0L

    /**
     * Each read fetches the cached config again, so a refreshed config changes the limit at once;
     * a null file_size yields 0.
     */
    var MAX_VIDEO_SIZE: Long = 0
        get() = CommonCallServiceRepository.getLocalBaseSysConfigBean().upload_video.file_size ?: 0L

    /**
     * The count limit comes from number rather than file_size, and a null value yields 0 here too.
     */
    var MAX_UPLOAD_COUNT: Int = 0
        get() = CommonCallServiceRepository.getLocalBaseSysConfigBean().upload_file.number ?: 0

    var MAX_VIDEO_UPLOAD_COUNT: Int = 0
        get() = CommonCallServiceRepository.getLocalBaseSysConfigBean().upload_video.number ?: 0

    //日志
    const val WORK_LOG_RELEASE = "log"

    //公告
    const val NOTION_RELEASE = "notice"

    /**
     * Shares the value group_expend with GROUP_EXPEND, so both constants name one category.
     */
    const val WORK_GROUP_EXPEND_RELEASE = "group_expend"
    const val SCHEDULE = "agenda"
    //图片
    const val IMG = "img"
    const val FILE = "file"

    //pdf 前缀
    const val SCHEDULE_PDF_TYPE = "schedule"

    const val APPROVAL_PDF_TYPE = "func_approval"

    //base64
    const val BASE64 = "base64"
    //工人教育 上传的地方传的是worker
    const val WORKER_EDUCATION = "worker"

    //付款记录
    const val PAYMENT_RECORD = "payment_record"

    //付款记录评论
    const val PAYMENT_COMMENT = "payment_comment"
    const val CONTRACT = "contract"
    const val UNIT_INFO = "cooperation_unit"

    const val COLLECTION = "collection"
    const val INVOICE = "invoice"
    const val QUALITY = "quality"

    const val CHANGE_VISA = "change_visa"
    const val GROUP_EXPEND = "group_expend"
}
