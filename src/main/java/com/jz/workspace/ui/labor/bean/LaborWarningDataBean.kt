/*
 * Holds the warning settings and the workers each rule flagged; every field is nullable with a
 * null default, which isNull treats as absent.
 */
package com.jz.workspace.ui.labor.bean

import com.jz.workspace.ui.companystructure.bean.CompanyUserBean

/**
 * The three settings reuse LaborWarningAgeBean, whose notify_way selects the level.
 */
data class LaborWarningDataBean(
    val age_limit: LaborWarningAgeBean? = null,
    val age_max_limit_man_workers: List<CompanyUserBean>? = null,//	年龄超过上限的男性工人
    val age_max_limit_woman_workers: List<CompanyUserBean>? = null,//	年龄超过上限的女性工人
    val age_min_limit_workers: List<CompanyUserBean>? = null,//	年龄低于下限的工人
    val blacklist_worker_enter_limit: LaborWarningAgeBean? = null,//	黑名单预警设置
    val blacklist_workers: List<CompanyUserBean>? = null,//	在黑名单内的工人
    val project_limit: LaborWarningAgeBean? = null,//	同时进入项目数量限制
    val project_limit_workers: List<CompanyUserBean>? = null//	同时进入项目数量超限的工人
)
