package com.jz.workspace.ui.approval.bean

import java.io.Serializable

/**
 * 流程设置
 */
data class ProcessSettingBean(
    // 0跳过，1不跳过
    var skip_duplicate_user: Int? = 0,
    // 发起人同意直接通过
    var creator_is_approver_auto_pass: Boolean? = false,
    // 允许添加加评审人
    var allow_add_approver: Boolean? = false,
    // 1程序流转，2直接审批，3驳回提交人
    var not_found_approver: Int? = 1,
    // 下载签字图片
    var use_sign_url: Int = 0,
    // 创建流程后发起人给所有需要给审批人发送消息
    var creator_approve_notice: Boolean? = false,
) : Serializable
