/*
 * Route path constants for the worker recruitment list and detail screens.
 */
package com.torlanex.workeri.bean

object RouterOfWorker {
    // 招聘录列表
    const val RECRUITMENT_LIST = "/worker/recruitment-list"

    // 招聘录详情
    const val RECRUITMENT_DETAIL = "/worker/recruitment-detail"
}
