/*
 * Helpers that give a filter option a display name and copy filter state in place between holders.
 */
package com.jz.workspace.ui.labor.bean

/**
 * A null option shows as 全部, the default entry's name.
 */
fun LaborListShitChildBean?.showName() = this?.name ?: "全部"

fun LaborBlackListShitBean.copy(outer: LaborBlackListShitBean) {
    identity.clear()
    identity.addAll(outer.identity)
    comment.clear()
    comment.addAll(outer.comment)
}

/**
 * Overwrites the receiver in place and keeps its own list and option objects, so existing
 * references see the new values; list elements end up shared with outer, and single options copy
 * only id and name, leaving select, proId and groupId as they were.
 */
fun LaborListShitBean.copy(outer: LaborListShitBean) {
    projectData.clear()
    projectData.addAll(outer.projectData)
    laborData.clear()
    laborData.addAll(outer.laborData)
    workType.clear()
    workType.addAll(outer.workType)
    identity.id = outer.identity.id
    identity.name = outer.identity.name
    entrySituation.id = outer.entrySituation.id
    entrySituation.name = outer.entrySituation.name
    sex.id = outer.sex.id
    sex.name = outer.sex.name
    age.id = outer.age.id
    age.name = outer.age.name
    companyStatus.id = outer.companyStatus.id
    companyStatus.name = outer.companyStatus.name
    comment.clear()
    comment.addAll(outer.comment)
}
