/*
 * Holds the labor list filter: project, team, work type and blacklist choices are lists, while
 * identity, entry situation, sex, age and employment status each hold a single option.
 */
package com.jz.workspace.ui.labor.bean

/**
 * Default values are evaluated on each construction, so every instance gets its own lists and
 * options, each seeded with a selected 全部 entry; equality uses the children's name-and-id rule, so
 * select flags do not change it.
 */
data class LaborListShitBean(
    val projectData: MutableList<LaborListShitChildBean> = mutableListOf(LaborListShitChildBean.createDefault()),    // 所属项目
    val laborData: MutableList<LaborGroupListShitChildBean> = mutableListOf(LaborGroupListShitChildBean.createDefault()),    // 所属班组
    val workType: MutableList<LaborListShitChildBean> = mutableListOf(LaborListShitChildBean.createDefault()),     // 工种
    val identity: LaborListShitChildBean = LaborListShitChildBean.createDefault(),     // 身份
    val entrySituation: LaborListShitChildBean = LaborListShitChildBean.createDefault(),     // 入场状态
    val sex: LaborListShitChildBean = LaborListShitChildBean.createDefault(),     // 性别
    val age: LaborListShitChildBean = LaborListShitChildBean.createDefault(),     // 年龄
    val companyStatus: LaborListShitChildBean = LaborListShitChildBean.createDefault(),     // 就职状态
    val comment: MutableList<LaborListShitChildBean> = mutableListOf(LaborListShitChildBean.createDefault()),     // 黑名单
)
