/*
 * Defines integer codes for approval-flow processor crowds, node types, approval methods,
 * labor-group operations and labor-group menu actions, plus two display arrays. The numbered
 * manager levels 1 to 5 map to codes 4, 5, 6, 8 and 9, skipping 7, which is the multi-level
 * manager crowd.
 */
package com.jz.workspace.ui.approval.bean

object ApprovalProcessConstant {

    /**
     * 1-用户群
     */
    const val APPROVE_PROCESSOR_CROWDS_USER = 1

    /**
     * 2-角色组
     */
    const val APPROVE_PROCESSOR_CROWDS_ROLE = 2

    /**
     * 3-项目经理
     */
    const val APPROVE_PROCESSOR_CROWDS_PROJECT_MANAGER = 3

    /**
     * 4-直接主管
     */
    const val APPROVE_PROCESSOR_CROWDS_MANAGER_LEVEL_1 = 4

    /**
     * 5-第2级主管
     */
    const val APPROVE_PROCESSOR_CROWDS_MANAGER_LEVEL_2 = 5

    /**
     * 6-第3级主管
     */
    const val APPROVE_PROCESSOR_CROWDS_MANAGER_LEVEL_3 = 6

    /**
     * 7 -“主管” (多层级) 只能出现在审批人群体中
     */
    const val APPROVE_PROCESSOR_CROWDS_MANAGER = 7

    /**
     * 8 -第4级主管
     */
    const val APPROVE_PROCESSOR_CROWDS_MANAGER_LEVEL_4 = 8

    /**
     * 9 -第5级主管
     */
    const val APPROVE_PROCESSOR_CROWDS_MANAGER_LEVEL_5 = 9

    /**
     * Node type codes run from 1 to 7.
     */
    const val APPROVE_TYPE_APPROVAL = 1//"审批"
    const val APPROVE_TYPE_CC = 2//"知会"
    const val APPROVE_TYPE_COUNTERSIGN = 3     //会签
    const val APPROVE_TYPE_COMMENT = 4      //评论
    const val APPROVE_TYPE_START_NODE = 5   //开始节点
    const val APPROVE_TYPE_RECALL_NODE = 6 //撤回节点
    const val APPROVE_TYPE_TRANSFEROR_NODE = 7 //转交节点


    /**
     * Approval method codes reuse 1 to 3, which also appear among the APPROVE_TYPE values, so a
     * value's meaning depends on which field it is read from.
     */
    const val APPROVE_METHOD_SEQUENCE_TAB = 1
    const val APPROVE_METHOD_JOINTLY_SIGN = 2
    const val APPROVE_METHOD_OR_SIGN = 3

    const val OPERATION_TYPE_WORKER_JOIN = 1//工友加入
    const val OPERATION_TYPE_GROUP_JOIN = 2 //班组加入
    const val OPERATION_TYPE_WORKER_EXIT = 3 //工友退出
    const val OPERATION_TYPE_EVALUATE = 4 //评价

    /**
     * 劳务班组管理弹出更多的枚举
     */
    const val LABOR_GROUP_DETAIL_MORE_NOTIFY = 1//1-一键通知
    const val LABOR_GROUP_DETAIL_MORE_ADD = 2//2-添加工友
    const val LABOR_GROUP_DETAIL_MORE_EXIT = 3//3-切换班组
    const val LABOR_GROUP_DETAIL_MORE_DELETE = 4//4-退出班组

    /**
     * Lists the single-level manager codes in level order (4, 5, 6, 8, 9). Code 7 is left out, so
     * a membership check here separates a fixed manager level from the multi-level manager crowd.
     */
    val MANAGER_SHOW = arrayOf(
        APPROVE_PROCESSOR_CROWDS_MANAGER_LEVEL_1
        , APPROVE_PROCESSOR_CROWDS_MANAGER_LEVEL_2
        , APPROVE_PROCESSOR_CROWDS_MANAGER_LEVEL_3,
        APPROVE_PROCESSOR_CROWDS_MANAGER_LEVEL_4,
        APPROVE_PROCESSOR_CROWDS_MANAGER_LEVEL_5
    )

    /**
     * 审批人处理角色名称
     */
    val DEFAULT_SHOW_NAME = arrayOf(
        "审批人", "直接主管", "第2级主管", "第3级主管", "第4级主管",
        "第5级主管", "项目经理"
    )
}
