/*
 * Holds the path strings by which the workspace screens, and a few neighbouring ones, are
 * addressed, all gathered as compile-time constants in one companion object. Callers read a
 * constant instead of typing the path, so each destination is spelled in only one place. Most
 * paths start with "/workspace_impl", while some begin with "/mvvm", "/task", "/addlabor" or
 * "/labor". There is no state and no call order, since every member is a fixed string.
 */
package com.jz.workspace.routerutil

/**
 * Has no instance members. The constants are read through the class name, as in
 * WorkspaceOfRouterI.ROLE_MANAGER, so creating an instance gains nothing.
 */
class WorkspaceOfRouterI {

    /**
     * Each entry is a const val, so its string is inlined into the code that uses it and may
     * appear in annotation arguments. After a value is changed, every module that reads it must be
     * rebuilt, or that module keeps the old string compiled in.
     */
    companion object {

        //选择角色页面
        const val WORKSPACE_CHOOSE_ROLE_ACTIVITY = "/workspace_impl/ui/activity/role"

        //组织架构页面
        const val WORKSPACE_ORGANIZATIONAL_STRUCTURE_CHOOSE_PERSON_ACTIVITY =
            "/workspace_impl/ui/activity/organizational_structure"

        //劳务班组，信息
        const val COMPANY_LABOR_DETAIL = "/workspace_impl/company_labor/list/detail"

        /**劳务班组管理列表页面*/
        const val COMPANY_LABOR_MANAGER_LIST = "/workspace_impl/company_labor_manager/list"

        /**选择父级劳务班组*/
        const val COMPANY_LABOR_MANAGER_SELECT_PARENT = "/workspace_impl/company_labor_manager/select_parent"

        /**workspace manager 劳务班组架构主页列表*/
        const val COMPANY_LABOR_LIST = "/workspace_impl/company_labor/list"

        /**workspace manager 录入工人*/
        const val COMPANY_LABOR_WORKER_ENTER = "/workspace_impl/company_labor/worker_enter"

        /** workspace manager 劳务班组删除工人**/
        const val COMPANY_LABOR_WORKER_QUIT = "/workspace_impl/company_labor/worker_quit"

        /**工人详情*/
        const val COMPANY_LABOR_GROUP_DETAIL = "/workspace_impl/company_labor_group_detail"

        /**新增劳务班组**/
        const val LABOR_GROUP_ADD = "/workspace_impl/labor_group_add"

        /**新增扫码**/
        const val LABOR_GROUP_SCAN_QR = "/mvvm/receive_request/receive_account_add/labor_group_scan_qr"

        /**工种信息详情**/
        const val PROJECT_MEMBER_INFO = "/workspace_impl/project_member_info"

        /**添加和编辑角色**/
        const val ROLE_ADD_OR_MODIFY = "/workspace_impl/role_add_or_modify"

        /**角色管理**/
        const val ROLE_MANAGER = "/workspace_impl/role_manager"

        /**角色管理详情**/
        const val ROLE_DETAIL = "/workspace_impl/role_detail"

        /**项目的成员管理**/
        const val PROJECT_MEMBER_MANAGER = "/workspace_impl/project_member_manager"

        //项目多附件列表
        const val CLOUD_STORAGE_EXPANSION = "/workspace_impl/cloud_storage"

        //视频播放
        const val VIDEO_PREVIEW = "/workspace_impl/video_preview"

        //设置审批流程
        const val APPROVAL_SET_PROCESS = "/workspace_impl/approval/set_process"

        //设置审批流程节点
        const val APPROVAL_SET_NODE_PROCESS = "/workspace_impl/approval/set_node_process"

        //项目、分类信息，地点、类型
        const val PROJECT_INFO_CATEGORY_MANAGER = "/workspace_impl/project/info_category_manager"

        /**
         * 部门信息
         */
        const val DEPARTMENT_INFO = "/workspace_impl/department/info"

        /**
         * 部门选择
         */
        const val DEPARTMENT_LIST_SELECT = "/workspace_impl/department/list_select"

        /**
         * 部门排序
         */
        const val DEPARTMENT_LIST_SORT = "/workspace_impl/department/list_sort"

        /**
         * 部门编辑
         */
        const val DEPARTMENT_EDIT = "/workspace_impl/department/edit"

        /**
         * 菜单管理
         */
        const val APPROVAL_MODULE_SETTING = "/workspace_impl/approval_module_setting"


        /**项目状态列表页面**/
        const val PROJECT_STATUS = "/workspace_impl/project/status"

        /**项目类型列表页面**/
        const val PROJECT_TYPE = "/workspace_impl/project/type"
        /**
         * Project unit list page, under the same "/workspace_impl/project/" prefix as the status
         * and type lists above. This constant carries no comment of its own.
         */
        const val PROJECT_UNIT = "/workspace_impl/project/unit"
        /** 工作计划-任务列表**/
        const val TASK_LIST = "/task/task_list"
        //组织架构 - 人事管理
        const val COMPANY_SRTUCTURE = "/workspace_impl/company_srtucture"
        //组织架构 - 组织成员
        const val COMPANY_SRTUCTURE_MEMBER = "/workspace_impl/company_srtucture_MEMBER"
        //编辑项目负责人
        const val EDIT_PROJECT_BASIC_INFO = "/mvvm/project/edit_project_basic_info"


        //组员详情信息修改
        const val EDIT_MEMBER = "/workspace_impl/member/edit"
        //组员详情
        const val MEMBER_DETAIL = "/workspace_impl/member/detail"
        /**
         * Delete-member page. Together with the add route below, it sits beside the edit and
         * detail routes under "/workspace_impl/member/", and the four paths differ only in their
         * last segment.
         */
        const val DELETE_MEMBER = "/workspace_impl/member/delete"
        /**
         * Add-member page. Editing this string changes the target for every caller at once.
         * Renaming the constant is instead a source-level change that each caller must follow.
         */
        const val ADD_MEMBER = "/workspace_impl/member/add"

        //点清算对清算的评价
        const val ADD_LABOR_EVALUATE = "/addlabor/evaluate"

        //黑名单列表
        const val COMPANY_LABOR_BLACK_LIST = "/workspace_impl/company_labor/black_list"
        //添加黑名单
        const val COMPANY_LABOR_BLACK_LIST_ADD = "/workspace_impl/company_labor/black_list/add"
        //黑名单详情
        const val COMPANY_LABOR_BLACK_LIST_DETAIL = "/workspace_impl/company_labor/black_list/detail"
        //劳务评价
        const val WORKSPACE_LABOR_GROUP_LABOR_EVALUATE ="/labor/evaluate"
        //班组记工
        const val WORKSPACE_LABOR_GROUP_REMEMBER_WORK ="/workspace_impl/remember_work"
        //添加班长
        const val ADD_PERSON_ACTIVITY ="/mvvm/person_manage/add_person_activity"
        //评价页面
        const val COMPANY_LABOR_EVALUATE_ACTIVITY ="/mvvm/labor_record/company_labor_evaluate_activity"
        //工资标准
        const val WAGE_STANDARD = "/workspace_impl/wage_standard"
       // 劳务管理-业务规则设置
        const val WORKSPACE_LABOUR_BUSINESS_RULE_SETTINGS ="/workspace_impl/labour_business_rule_setting"
        //劳务管理-班组自定义字段
        const val COMPANY_LABOR_CUSTOM_FIELDS_LIST ="/workspace_impl/company_labor/custom_fields_list"
        //劳务管理-班组自定义字段 编辑页
        const val COMPANY_LABOR_CUSTOM_FIELDS_EDIT ="/workspace_impl/company_labor/custom_fields_edit"
        // 劳务管理-班组自定义字段 排序页
        const val COMPANY_LABOR_CUSTOM_FIELDS_SORT = "/workspace_impl/company_labor/custom_fields_sort"
        //持证信息页面
        const val WORKSPACE_SKILLS_CERTIFICATE = "/workspace_impl/skills_certificate"
    }
}
