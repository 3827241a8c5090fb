/*
 * Extension functions that read a LaborWarningDataBean: isNull reports whether it carries no
 * setting and no flagged worker, while isHasNotifyWayStrong and isHasNotifyWay ask whether some
 * rule at notify_way 2 or 1 respectively has at least one worker listed under it. The two notify
 * checks share the same structure and differ only in the level they compare.
 */
package com.jz.workspace.ui.labor.bean

/**
 * True for a null receiver, or when all three settings are null and all five worker lists are null
 * or empty; a bean holding only an age_limit is not null.
 */
fun LaborWarningDataBean?.isNull(): Boolean {
    return this == null || (
            age_limit == null
                    && age_max_limit_man_workers.isNullOrEmpty()
                    && age_max_limit_woman_workers.isNullOrEmpty()
                    && age_min_limit_workers.isNullOrEmpty()
                    && blacklist_workers.isNullOrEmpty()
                    && blacklist_worker_enter_limit == null
                    && project_limit == null
                    && project_limit_workers.isNullOrEmpty()
            )

}

fun LaborWarningDataBean.isHasNotifyWayStrong(): Boolean {
    // A missing setting or notify_way becomes 0, which matches no level, so that rule's workers
    // are ignored.
    val ageNotifyWay = age_limit?.notify_way ?: 0
    if (ageNotifyWay == 2) {
        if (!age_max_limit_man_workers.isNullOrEmpty()) {
            return true
        }
        if (!age_max_limit_woman_workers.isNullOrEmpty()) {
            return true
        }
        if (!age_min_limit_workers.isNullOrEmpty()) {
            return true
        }
    }
    val projectNotifyWay = project_limit?.notify_way ?: 0
    if (projectNotifyWay == 2) {
        if (!project_limit_workers.isNullOrEmpty()) {
            return true
        }
    }
    val gzNotifyWay = blacklist_worker_enter_limit?.notify_way ?: 0
    if (gzNotifyWay == 2) {
        if (blacklist_workers.isNullOrEmpty()) {
            return false
        } else {
           return  true
        }
    }
    return false
}

fun LaborWarningDataBean.isHasNotifyWay(): Boolean {

    val ageNotifyWay = age_limit?.notify_way ?: 0
    if (ageNotifyWay == 1) {
        if (!age_max_limit_man_workers.isNullOrEmpty()) {
            return true
        }
        if (!age_max_limit_woman_workers.isNullOrEmpty()) {
            return true
        }
        if (!age_min_limit_workers.isNullOrEmpty()) {
            return true
        }
    }
    val projectNotifyWay = project_limit?.notify_way ?: 0
    if (projectNotifyWay == 1) {
        if (!project_limit_workers.isNullOrEmpty()) {
            return true
        }

    }

    val gzNotifyWay = blacklist_worker_enter_limit?.notify_way ?: 0
    if (gzNotifyWay == 1) {
        if (blacklist_workers.isNullOrEmpty()) {
            return false
        } else {
            return true
        }
    }
    return false
}
