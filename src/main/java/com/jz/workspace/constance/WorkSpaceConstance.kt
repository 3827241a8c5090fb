/*
 * Groups workspace string constants in a companion object, so they are read as
 * WorkSpaceConstance.X without an instance. They cover intent extra keys, route-style paths, page
 * links and payment result action names.
 */
package com.jz.workspace.constance

class WorkSpaceConstance {
    companion object {

        //工人隐私和隐私协议
        const val WORKSPACE_WEB_PRIVACY_POLICY = "https://app-h5.example/protocol?id=506"

        /**
         * ChooseActivityDialog reads its title from the intent under this key.
         */
        const val WORKSPACE_DATA_STRING = "workspace_data_string"

        const val PRO_ID = "pro_id"

        /**
         * 用于 调用唯一的class 比如从考勤到请假 请假回来时调用考勤的class
         */
        const val CLASS_TYPE = "class_type"
        /**
         * 劳务分组 任务分组相同的字段
         */
        const val LABOR_GROUP_ID = "laborGroupId"

        const val GROUP_ID = "group_id" //群聊id

        const val GROUP_NAME = "group_name"

        const val IS_ADMIN_OR_CREATOR = "is_admin_or_creator" //是群主或管理员

        const val WORKSPACE_UNAUTHORIZED_MODULAR_KEY = "workspace_unauthorized_modular_key"

        /**
         * Each route-style path starts with a slash followed by a group segment.
         */
        const val WORKSPACE_BLACKLIST = "/workspace/blacklist"

        const val WORKSPACE_MARCHIN = "/workspace/marchin"

        const val WORKSPACE_MARCHOUT = "/workspace/marchout"

        const val WORKSPACE_LABORGROUP = "/project/laborgroup"

        // 从【工人信息】页面路由到管理操作页面
        const val PROJECT_LABORGROUP_BASE = "/project/laborgroup/detail/base"

        // 从【劳务分组】页面路由到管理操作页面
        const val PROJECT_LABORGROUP_MEMBER = "/project/laborgroup/detail/member"

        //退场
        const val PROJECT_MARCHOUT = "/project/marchout"

        //进场
        const val PROJECT_MARCHIN = "/project/marchin"

        /**
         * ChooseActivityDialog reads its list of NewUnitSelectBean under this key. It also uses
         * this key for the chosen item in its result, so the caller must read the result with it.
         */
        const val WORKSPACE_DATA_BEAN = "workspace_data_bean"
        const val WORKSPACE_EVENT_PAY_RESULT = "work_space_event_pay_result"
        //借工仓库
        const val WORKSPACE_LABOR_WAREHOUSE = "/workspace/labor/warehouse"
        /**
         * 新增工人
         */
        const val LABOR_WORKER_ADD = "https://app-h5.example/addWorker"
        /**
         * 快速入库
         */
        const val LABOR_WORKER_IDENTITIES = "https://app-h5.example/workersIdentities"

        /**
         * Each payment action string equals its own constant name, so the four values stay
         * distinct.
         */
        const val WORKSPACE_ACTION_MESSAGE_WXPAY_SUCCESS = "WORKSPACE_ACTION_MESSAGE_WXPAY_SUCCESS"
        const val WORKSPACE_ACTION_MESSAGE_WXPAY_FAIL = "WORKSPACE_ACTION_MESSAGE_WXPAY_FAIL"
        const val WORKSPACE_ACTION_MESSAGE_ALIPAY_SUCCESS = "WORKSPACE_ACTION_MESSAGE_ALIPAY_SUCCESS"
        const val WORKSPACE_ACTION_MESSAGE_ALIPAY_FAIL = "WORKSPACE_ACTION_MESSAGE_ALIPAY_FAIL"
    }
}
