/*
 * Numbers the reasons a member picker can be opened, from 1 to 16 with no gaps or repeats, so
 * callers can pass a single Int to say what is being chosen.
 */
package com.jz.workspace.constance

object WorkspaceChooseMemberType {
    /**
     * 权限管理
     */
    const val AUTHORITY_MANAGE = 1

    /**
     * 审批人
     */
    const val APPROVAL = 2

    /**
     * 抄送人
     */
    const val CHOOSE_RECTIFICATION = 3

    /**
     * 负责人
     */
    const val CHOOSE_PRINCIPAL = 4

    /**
     * 收件人
     */
    const val CHOOSE_RECIPIENT = 5

    /**
     * 公司管理人员
     */
    const val CHOOSE_COMPANY_MANAGE = 6

    /**
     * 转交创建者
     */
    const val REPLACE_CREATOR = 7

    /**
     * 采购人员
     */
    const val CHOOSE_PURCHASE_PERSON = 8

    /**
     * 项目出入帐经办人
     */
    const val CHOOSE_PRO_EXPENDITURE_OPETRATOR = 9

    /**
     * 仓储人员
     */
    const val CHOOSE_STORAGE_PERSON = 10

    /**
     * 验收人员
     */
    const val CHOOSE_CHECK_PERSON = 11

    /**
     * 项目成员，从公司成员中添加
     */
    const val PROJECT_ADD_MEMBER_FROM_COMPANY = 12

    /**
     * 群聊成员，从公司成员中添加
     */
    const val GROUP_CHAT_CHOOSE_MEMBER_FROM_COMPANY = 13
    /**
     * 付款申请选择成员
     */
    const val PAYMENT_REQUEST_CHOOSE_MEMBER = 14
    /**
     *付款审批 节点点击添加成员操作
     */
    const val APPROVAL_NODE_CHOOSE_MEMBER = 15
    /**
     * 通用选择人员页面，没有特殊选项
     */
    const val COMMON_CHOOSE_MEMBER = 16
}
