package com.torlanex.workerimpl.bean.bean

/**
 * The "more workers" link that closes the recommended-worker list of a recruitment detail.
 */
data class RecruitmentDetailWorkerNavBean(val text: String)
