package com.jz.common.bean

/**
 * 企业下的项目（Go服务）
 * @param project_member_num 项目成员数
 */
class ProjectGoBean(
    var id: Int = 0,
    var name: String? = null,
    var project_member_num: Int = 0,
)
