/*
 * Holds the route path strings that ARouter route declarations and navigation calls share. Each
 * one is a public static final String, and the class has no methods or instance state. Every value
 * starts with a slash, and ARouter takes its first segment as the default group, so the many
 * /mvvm/ and /signin_client/ paths each share a group. The fields are compile-time constants, so
 * Java copies their values into every class that reads them, and a changed path reaches those
 * classes only when they are recompiled.
 */
package com.torlanex.library.base.constance;

/**
 * Every member is static, so callers read the paths through the class name. No instance and no
 * call order is involved, and a value does nothing until it is passed to the router.
 */
public class ARouterConstance {

    /***
     * aRouter 的静态常量统一定义
     * group name
     */
    public static final String MY_FRIEND_LIST = "/mvvm/friend/my_list";
    /**
     * Holds the same literal as MY_FRIEND_LIST. Java interns identical string literals, so both
     * names point to one String object and open the same route in group mvvm.
     */
    public static final String MY_FRIEDN_LIST = "/mvvm/friend/my_list";
    /**
     * Differs from the friend list path only in its second segment, group_chat. It lands in the
     * same mvvm group but is a separate route key.
     */
    public static final String MY_GROUP_CHAT_LIST = "/mvvm/group_chat/my_list";

    //小助手
    public static final String MESSAGE_PARTNER_LIST = "/message/partner/list";

    /**
     * 查找仓库
     */
    public static final String FIND_REPOSITORY = "/main/Repository";

    /***
     * 会计页面
     */
    public static final String ACCOUNT_HOME = "/account/home";

    /**
     * 会计页面跳转日历
     */
    public static final String ACCOUNT_CALENDAR = "/account/calendar/home";

    /***
     * 设置工资
     */
    public static final String ACCOUNT_SET_WAGE = "/account/setwage";

    /*** 合表
     */
    public static final String ACCOUNT_MERGETABLE = "/account/mergetable";

    /***
     * 项目人员流水
     */
    public static final String ACCOUNT_FLOW = "/account/flow";

    /*** 管理页面
     */
    public static final String ACCOUNT_MANAGE = "/account/manage";

    /*** 账户项目
     */
    public static final String ACCOUNT_MANAGE_PROJECT = "/account/manage/project";

    /*** 工资结算页面
     */
    public static final String ACCOUNT_MANAGE_MULTIPLE_WAGE = "/account/manage/multiplewage";


    /*** 工资结算历史
     */
    public static final String ACCOUNT_MANAGE_MULTIPLE_WAGE_HISTORY = "/account/manage/multihistory";

    /*** 账户-设置工资 修改记录
     */
    public static final String ACCOUNT_MODIFY = "/account/modify";

    /**
     * 会计设置人员备注首页
     */
    public static final String ACCOUNT_PERSON_REMARK = "/account/manage/person/remarkhome";


    /**
     * 会计设置备注名
     */
    public static final String ACCOUNT_PERSON_SET_REMARK = "/account/manage/person/remarkhome/set";

    /**
     * 会计设置人员名字
     */
    public static final String ACCOUNT_PERSON_SET_NAME = "/account/manage/person/remarkhome/name";

    /**
     * 供应商账户
     */
    public static final String SUPPLIER_ACCOUNT = "/mvvm/account/supplier_account";

    /**
     * 甲方账户
     */
    public static final String PARTY_A_ACCOUNT = "/mvvm/account/party_a_account";

    /**
     * 账户详情
     */
    public static final String ACCOUNT_DETAIL = "/account/detail";


    /*** 账户统计
     */
    public static final String ACCOUNT_STATISTICS = "/account/statistics";

    /*** 账户按月统计
     */
    public static final String ACCOUNT_STATISTICS_BY_MONTH = "/account/statistics/month";

    /**
     * 通讯录记录
     */
    public static final String CONTACT_RECORD = "/contact/record";

    /*** 添加记账班组成员
     */
    public static final String ADD_RECORD_ACCOUNT_TEAM_MEMBER = "/add/team/member";

    /**
     * 账户余额
     */
    public static final String ACCOUNT_BANLANCE = "/activity/banlance";

    /**
     * 未设置余额的账户
     */
    public static final String UNSET_ACCOUNT = "/account/unsetbalance";

    /**
     * 记账周日历
     */
    public final static String ACCOUNT_WEEK_CALENDAR = "/account/weekcalendar";

    /**
     * 账户类型统计
     */
    public static final String ACCOUNT_TYPE_STATISTICS = "/mvvm/account/account_type_statistics";

    /**
     * 人员账户详情
     */
    public static final String LABOUR_ACCOUNT_DETAIL = "/mvvm/labour/activity/labour_account_detail_activity";

    /**
     * 企业人员账户
     */
    public static final String COMPANY_LABOUR_ACCOUNT = "/mvvm/labour/activity/labour_account_activity";

    /***
     * 项目人员账户
     */
    public static final String PROJECT_LABOUR_ACCOUNT = "/mvvm/labour/activity/project_account_activity";


    /**
     * 公司的人员成本预测
     */
    public static final String COMPANY_LABOUR_ACCOUNT_CALCULATE = "/mvvm/labour/activity/labour_account_calculate_activity";

    /***
     * 公司的成本分析
     */
    public static final String COST_ANALYST = "/mvvm/cost/activity/cost_analyst_activity";

    /***
     * 公司的成本分析 账户成本分析
     */
    public static final String COST_ANALYST_DETAIL = "/mvvm/cost/activity/cost_analyst_detail_activity";

    /***
     * 公司的成本分析 项目成本分析
     */
    public static final String PROJECT_COST_ANALYST = "/mvvm/cost/activity/project_cost_analyst_activity";

    /***
     * 公司的成本分析 成本预测
     */
    public static final String COST_ANALYST_CALCULATE = "/mvvm/cost/activity/cost_analyst_calculate_activity";


    /**
     * 拍摄页面
     */
    public final static String CAMERA_CUSTOM = "/custom/camera";

    /**
     * 找活 详情页面
     */
    public static final String FIND_WORK_DETAIL = "/work/find_work_detail";

    /**
     * 找活 搜索页面
     */
    public static final String FIND_WORK_SEARCH = "/work/find_work_search";

    /**
     * 找活页面
     */
    @Deprecated
    public static final String FIND_WORK = "/work/find_work";

    /**
     * 找活地图页面
     */
    public static final String FIND_WORK_MAP = "/find/work/map";

    /**
     * 找活新的首页
     */
    public static final String FIND_WORK_HOME = "/mvvm/home/find_work";

    /**
     * 置顶招工
     */
    public static final String TOP_PUBLISH_RECRUIT = "/top/publish/recruit";

    /**
     * 找工人
     */
    public static final String FIND_WORKER = "/work/find_worker";

    /**
     * jdy 页面
     */
    public static final String JDY = "/work/find_gdy";

    /***
     * 我要招人 发布招工第一页
     */
    public static final String PUBLISH_RECRUIT = "/work/publish_recruit";

    /**
     * 发布 第二页
     */
    public static final String PUBLISH_RECRUIT_SECOND = "/work/publish_recruit_second";

    /**
     * 我的招工
     */
    public static final String MY_RECRUIT = "/my/recruit";

    /**
     * 我发布的找活
     */
    @Deprecated
    public static final String MY_PUBLISH_JOB = "/my/publish/job";

    /**
     * 我发布的招工
     */
    @Deprecated
    public static final String MY_PUBLISH_RECRUIT = "/my/publish/recruit";

    /**
     * 招工浏览记录
     */
    public static final String RECRUIT_BROWSE_RECORD = "/recruit/browse/record";

    /**
     * 完善个人信息
     */
    public static final String PERFECE_JOB = "/work/perfect_job";

    /**
     * 完善招募信息页面
     */
    public static final String PERFECE_JOB_NEW = "/work/perfect_job_new";

    /**
     * 完善工人信息页面
     */
    public static final String PERFECE_WORKER = "/work/perfect_worker";

    /**
     * 发布工作
     */
    public static final String PUBLISH_WORK = "/work/publish_work";

    /**
     * 发布找工人或找活
     */
    public static final String PUBLISH_WORKER_OR_JOB = "/work/publish_worker_or_job";

    /**
     * 找活筛选页面
     */
    public static final String WORK_FILTER = "/find/work/filter";

    /**
     * 选择工种
     */
    public static final String SELECT_WORK_TYPE = "/select/work/type";

    /**
     * X5web
     */
    public static final String X5WEB = "/webactivity/x5";

    /**
     * mvvm 的 X5web
     */
    public static final String X5WEB_MVVM = "/webactivity/x5/mvvm";

    /**
     * 下载首页
     */
    public static final String DOWNLOAD_HOME = "/download/home";

    /**
     * 计件筛选
     */
    public static final String PRECISE_FIT_WORKER = "/precise/fit/worker";

    /**
     * 计件记录
     */
    public static final String PRECISE_RECORD = "/precise/record";

    /**
     * 计件雇佣
     */
    public static final String PRECISE_HELPER_RECRUIT = "/precise/helper";

    /**
     * 小组学习页面
     */
    public static final String GROUP_LEARN = "/teach/group_learn";

    /**
     * 工人学习页面
     */
    public static final String WORKER_LEARN = "/teach/worker_learn";

    /**
     * 创建小组页面
     */
    public static final String CREATE_WORK_TEAM = "/create/work/team";

    /**
     * 教育列表
     */
    public static final String EDUCATION = "/teach/education";

    /**
     * 选择课件
     */
    public static final String SELECT_COURSE = "/teach/select/course";

    /**
     * 课/任务件详情
     */
    public static final String COURSE_DETAIL = "/teach/course_detail";

    /**
     * 考试详情
     */
    public static final String TEST_DETAIL = "/teach/test_detail";

    /**
     * 选择小组
     */
    public static final String SELECT_WORK_TEAM = "/teach/select/work/team";

    /**
     * 选择工友
     */
    public static final String SELECT_WORKER = "/teach/select/worker";

    /**
     * 添加项目/企业/小组
     */
    public static final String CREATE_COMPANY_OR_PRO = "/create/company/pro";

    /**
     * 第一步
     */
    public static final String TEACH_FIRST_STEP = "/teach/firststep";

    /**
     * 第二步
     */
    public static final String TEACH_SECOND_STEP = "/teach/secondstep";

    /**
     * 添加工人 第一步
     */
    public static final String ADD_WORKER_FIRST_STEP = "/teach/worker/first/step";

    /**
     * 添加工人 第二步
     */
    public static final String ADD_WORKER_SECOND_STEP = "/mvvm/second/step";

    /**
     * Belongs to group teach with the other teach paths above. It has two segments, the fewest
     * ARouter accepts, because the group is cut from between the first and second slash.
     */
    public static final String PRE_EDU = "/teach/pre_edu";

    /**
     * PDF 预览
     */
    public static final String PRE_PDF = "/activity/prepdf";

    /**
     * 选择合同
     */
    public static final String SELECT_CONTRACT = "/select/contract";

    /**
     * 添加合同
     */
    public static final String ADD_CONTRACT = "/add/contract";

    /**
     * 消息通讯录
     */
    public static final String MESSAGE_CONTACTS = "/message/contacts";

    /**
     * 普通消息详情
     */
    public static final String CHAT_MESSAGE = "/chat/message";


    /**
     * 我的收藏
     */
    public static final String MY_COLLECTION = "/my/collection";

    /**
     * 收藏信息
     */
    public static final String COLLECTION_INFO = "/mvvm/collection/collection_info";


    /**
     * 实名认证查询
     */
    public static final String QUERY_NAME_AUTH = "/query/name";

    /**
     * 群组信息
     */
    public static final String GROUP_INFO = "/group/info";

    /**
     * 标记
     */
    public static final String MODIFY_MARK = "/modify/mark";

    /**
     * 添加成员
     */
    public static final String ADD_MEMBER = "/add/member";

    /**
     * 删除成员
     */
    public static final String DELETE_MEMBER = "/delete/member";

    /**
     * 创建发布通知
     */
    public static final String NOTICE_NEW = "/module/notice/new";

    /**
     * 创建发布巡检
     */
    public static final String INSPECT_NEW = "/module/inspect/new";

    /**
     * 创建发布任务
     */
    public static final String TASK_NEW = "/module/task/new";

    /**
     * 创建发布日志
     */
    public static final String JOURNAL_NEW = "/module/journal/new";

    /**
     * 创建发布安全
     */
    public static final String SECURITY_NEW = "/module/security/new";

    /**
     * 创建发布质量
     */
    public static final String QUALITY_NEW = "/module/quality/new";

    /**
     * 质量服务
     */
    public static final String QUALITY_SERVICE = "/quality/service";

    /***
     * 发布通知
     */
    public static final String RELEASE_NOTICE = "/module/release/notice";

    /**
     * Shares the /mvvm/company_info/ prefix with the company info add and show paths further down,
     * so all three resolve within group mvvm.
     */
    public static final String UNIT_VISIBLE_PROJECT = "/mvvm/company_info/visible_project";

    /**
     * 选择模式
     */
    public static final String SELECT_TYPE = "/select/type";

    /**
     * 实名详情
     */
    public static final String LABOUR_REAL_NAME_INFO = "/labour/real/name/info";


    /**
     * 创建签到签退页
     */
    public static final String SIGNIN_ATTENDANCE = "/signin_client/attendance_sign";

    /**
     * 签到签退页 二级页
     */
    public static final String SIGNIN_ATTENDANCE_DETAIL = "/signin_client/attendance_sign_detail";
    /**
     * Has the same last segment as the next constant but sits in group signin_retrosign instead of
     * signin_client. The first segment is the only thing that keeps the two route keys apart.
     */
    public static final String SIGNIN_RETROSIGN_ATTENDANCE_NEW_DETAIL = "/signin_retrosign/attendance_sign_new_detail";
    /**
     * The signin_client form of the path above, in the same group as the other signin_client
     * detail paths.
     */
    public static final String SIGNIN_ATTENDANCE_NEW_DETAIL = "/signin_client/attendance_sign_new_detail";
    /**
     * The same final segment appears under signin_retrosign on the next line, so a caller must
     * pick the constant whose group matches the destination it wants.
     */
    public static final String LOOK_WATER_PIC = "/signin_client/look_water_pic";
    /**
     * Same final segment as LOOK_WATER_PIC but a different first segment, and therefore a
     * different ARouter group.
     */
    public static final String SIGNIN_RETROSIGN_LOOK_WATER_PIC = "/signin_retrosign/look_water_pic";

    /**
     * Pairs with SIGNIN_APPROVAL_NEW_SIGN further down, which has the same final segment under
     * signin_client.
     */
    public static final String SIGNIN_RETROSIGN_APPROVAL_NEW_SIGN = "/signin_retrosign/approval_new_sign";

    /**
     * 考勤列表 班组
     */
    public static final String SIGNIN_ATTENDANCE_LIST_GROUP = "/signin_client/attendance_list_group";

    /**
     * 考勤列表 成员
     */
    public static final String SIGNIN_ATTENDANCE_LIST_MEMBER = "/signin_client/attendance_list_member";

    /**
     * 签到班组
     */
    public static final String SIGNIN_TEAN_GROUP = "/signin_client/team_group";

    /**
     * 签到修改界面
     */
    public static final String SIGNIN_MODIFY = "/signin_client/attendance_modify";

    /**
     * 签到位置修改界面
     */
    public static final String SIGNIN_LOCATION_MODIFY = "/signin_client/modify_loc";

    /**
     * 签到审批
     */
    public static final String SIGNIN_APPROVAL_NEW_SIGN = "/signin_client/approval_new_sign";

    /**
     * Ends in approval_sign without the new_ part, so it is a separate key from
     * SIGNIN_APPROVAL_NEW_SIGN even though both live in group signin_client.
     */
    public static final String SIGNIN_APPROVAL_SIGN = "/signin_client/approval_sign";

    /**
     * 班组签到列表
     */
    public static final String SIGNIN_GROUP_SIGN_LIST = "/signin_client/group_sign_list";

    /**
     * 成员签到列表
     */
    public static final String SIGNIN_MEMBER_SIGN_LIST = "/signin_client/member_sign_list";

    /**
     * 签到轨迹
     */
    public static final String SIGNIN_TRACK = "/signin_client/track";

    /**
     * 打卡统计
     */
    public static final String SIGNIN_STATISTICS = "/signin/statistics";

    /**
     * 新补卡
     */
    public static final String SIGNIN_NEW_REPAIR = "/signin/new_repair";
    /**
     * Three constants end in new_repair: SIGNIN_NEW_REPAIR in group signin, this one in
     * signin_retrosign, and the next in signin_client. ARouter loads a group's route table the
     * first time a path in that group is opened, so each of these pulls in a different table.
     */
    public static final String SIGNIN_RETROSIGN_REPAIR_NEW_CLIENT = "/signin_retrosign/new_repair";
    /**
     * The signin_client form of the new_repair path.
     */
    public static final String SIGNIN_REPAIR_NEW_CLIENT = "/signin_client/new_repair";
    /**
     * Group signin, shared with SIGNIN_NEW_REPAIR and SIGNIN_STATISTICS, and not the signin_client
     * group that SIGNIN_REPAIR_CLIENT two lines down uses.
     */
    public static final String SIGNIN_REPAIR = "/signin/repair";
    /**
     * Ends in repair_list and belongs to group signin_client, next to the client repair path
     * below.
     */
    public static final String SIGNIN_REPAIRLIST_CLIENT = "/signin_client/repair_list";
    /**
     * Same final segment as SIGNIN_REPAIR but in group signin_client. Picking one constant over
     * the other decides which group is looked up.
     */
    public static final String SIGNIN_REPAIR_CLIENT = "/signin_client/repair";


    /**
     * 项目签到列表
     */
    public static final String SIGNIN_PRO_SIGN_LIST = "/signin/pro_sign_list";

    /**
     * 签到详情备注
     */
    public static final String SIGNIN_DETAIL_WORK_REMARKS = "/signin_client/detail_work/remarks";

    /**
     * 签到详情
     */
    public static final String SIGNIN_DETAIL_WORK = "/mvvm/signin/activity/sign_detail_work_activity";

    /**
     * 考勤签到限制 第二页
     */
    public static final String SIGNIN_SET_SECOND = "/signin/set_second";

    /**
     * 签到首页
     */
    public static final String SIGN_IN_TAB_ACTIVITY = "/mvvm/statistics/sign_in_tab";


    /**
     * 考勤签到限制 第一页
     */
    public static final String SIGNIN_SET_FIRST = "/signin/set_first";

    /**
     * 签到地址地图
     */
    public static final String SIGN_ADDRESS_DETAIL_MAP = "/sign/address/map";

    /**
     * 签到方式设置
     */
    public static final String SIGN_TYPE_SETTING = "/mvvm/signin/activity/sign_setting_activity";
    /**
     * Group mvvm with attendance as its second segment, like CHOOSE_ATTENDANCE_TIME and the
     * choose-project paths near the end of the class.
     */
    public static final String SIGN_IN_WAY = "/mvvm/attendance/sign_in_way";

    /**
     * 选择考勤时间
     */
    public static final String CHOOSE_ATTENDANCE_TIME = "/mvvm/attendance/attendance_time";

    /**
     * 负责人选择
     */
    public static final String PRINCIPAL_SELECTED = "/principal/selected";

    /**
     * 水印相机
     */
    public static final String WATERMARK_CAMERA = "/mvvm/signin/activity/watermark_camera_activity";
    /**
     * Adds a _sign suffix to the last segment of WATERMARK_CAMERA. Both sit under
     * /mvvm/signin/activity/.
     */
    public static final String WATERMARK_CAMERA_SIGN = "/mvvm/signin/activity/watermark_camera_sign_activity";

    /**
     * Uses the /mvvm/material_purchase/activity/ prefix, the same as the purchase list, add and
     * detail paths in the purchase block near the end.
     */
    public static final String CHOOSE_COOPERATOR_ACTIVITY = "/mvvm/material_purchase/activity/choose_cooperator_activity";

    /**
     * Shares its whole prefix with CHOOSE_COOPERATOR_ACTIVITY, so only the last segment tells the
     * two apart.
     */
    public static final String CHOOSE_MATERIAL_ACTIVITY = "/mvvm/material_purchase/activity/choose_material_activity";

    /**
     * Starts a run of paths of the form /mvvm/material_manage/activity/ followed by a page
     * segment, all in group mvvm.
     */
    public static final String MATERIAL_PUT_IN_STORAGE_LIST_ACTIVITY = "/mvvm/material_manage/activity/material_put_in_storage_list_activity";

    /**
     * Differs from the list path above only after material_put_in_storage_.
     */
    public static final String MATERIAL_PUT_IN_STORAGE_DETAIL_ACTIVITY = "/mvvm/material_manage/activity/material_put_in_storage_detail_activity";

    /**
     * Has no _activity suffix on its last segment, unlike the storage paths above, but keeps the
     * same material_manage prefix.
     */
    public static final String MATERIAL_ALERT_SETTING = "/mvvm/material_manage/activity/material_alert_setting";

    /**
     * ARouter matches the exact string, not the field name, so a rename of this field leaves
     * navigation unchanged as long as the literal stays the same.
     */
    public static final String MATERIAL_LIST_OF_ALERT = "/mvvm/material_manage/activity/material_list_of_alert";

    /**
     * The last path in the material_manage run. Its value is one segment longer in characters
     * only; it still has four segments like its neighbours.
     */
    public static final String MATERIAL_ALERT_ADD_OR_MODIFY = "/mvvm/material_manage/activity/material_alert_add_or_modify";

    /**
     * 材料管理
     */
    public static final String MATERIAL_MANAGER = "/material/manager";
    /**
     * From here the material paths drop the mvvm prefix and use group material, the same group as
     * MATERIAL_MANAGER above.
     */
    public static final String MATERIAL_LIST = "/material/list";
    /**
     * Group material. The final segment is type, not type_list as the field name reads.
     */
    public static final String MATERIAL_TYPE_LIST = "/material/type";
    /**
     * Group material, with in_record as a single final segment.
     */
    public static final String MATERIAL_IN_RECORD = "/material/in_record";
    /**
     * The path puts edit last while the field name puts it first. Only the string has to match the
     * route declaration.
     */
    public static final String EDIT_MATERIAL = "/material/edit";
    /**
     * Sits in group material even though the field name says nothing about materials.
     */
    public static final String SELECT_PERSON = "/material/select_person";
    /**
     * Extends the previous path's last segment with _from. The two are separate keys in the same
     * group.
     */
    public static final String SELECT_PERSON_FROM = "/material/select_person_from";

    /**
     * 多项目《修改计划表》
     */
    public static final String MODIFY_SCHEDULE_PLAN_ACTIVITY = "/mvvm/schedule_manage/activity/modify_schedule_plan_activity";

    /**
     * 多项目《新增计划表》
     */
    public static final String ADD_SCHEDULE_PLAN_ACTIVITY = "/mvvm/schedule_manage/activity/add_schedule_plan_activity";

    /**
     * 多项目《计划表列表》
     */
    public static final String SCHEDULE_MANAGE_LIST_ACTIVITY = "/mvvm/schedule_manage/activity/schedule_manage_list_activity";

    /**
     * The fourth path under /mvvm/schedule_manage/activity/. SCHEDULE_DETAIL just below uses a
     * different group, schedule.
     */
    public static final String SCHEDULE_PLAN_DETAIL_ACTIVITY = "/mvvm/schedule_manage/activity/schedule_plan_detail_activity";

    /**
     * 计划详情
     */
    public static final String SCHEDULE_DETAIL = "/schedule/plan";

    /**
     * 多项目：添加修改进度计划
     */
    public static final String ADD_EDIT_SCHEDULE = "/mvvm/plan_schedule/add_edit_schedule";

    /**
     * 多项目：项目预算列表
     */
    public static final String COST_BUDGET_OF_PROJECT = "/mvvm/cost_budget/cost_budget_of_project";

    /**
     * Group mvvm under cost_budget, like the project and company budget lists around it.
     */
    public static final String ADD_COST_BUDGET_ITEM_FOR_PROJECT = "/mvvm/cost_budget/add_cost_budget_item_for_project";


    /**
     * 多项目：企业预算列表
     */
    public static final String COST_BUDGET_OF_COMPANY = "/mvvm/cost_budget/cost_budget_of_company";

    /**
     * 多项目：二级界面[企业成本预算]
     */
    public static final String COST_BUDGET_OF_COMPANY_SUB = "/mvvm/cost_budget/cost_budget_of_company_sub";

    /**
     * Two-segment path in group my, shared with MY_RECRUIT and MY_COLLECTION.
     */
    public static final String MY_SET = "/my/set";
    /**
     * Group mvvm with project_friend as its second segment, kept apart from the friend and group
     * chat paths at the top of the class.
     */
    public static final String PROJECT_FRIEND_LIST = "/mvvm/project_friend/list";

    /**
     * 设置照片权限
     */
    public static final String SET_PHOTO_PERMISSION = "/set/photo/permission";

    /**
     * 照片墙界面
     */
    public static final String PHOTO_ALBUM = "/photo/album";

    /**
     * 添加照片
     */
    public static final String ADD_PHOTO = "/add/photo";

    /**
     * 全部水印拍摄 相机
     */
    public static final String WORK_WATERMARK_CAMERA = "/watermark/work_camera";

    /**
     * Group watermark, like WORK_WATERMARK_CAMERA above and NEW_MAIN_WATERMARK_CAMERA below.
     */
    public static final String NEW_WATERMARK_CAMERA = "/watermark/camera";

    /**
     * Differs from NEW_WATERMARK_CAMERA only by main_ in the last segment.
     */
    public static final String NEW_MAIN_WATERMARK_CAMERA = "/watermark/main_camera";

    /**
     * 单个图片查看界面
     */
    public static final String ACTIVITY_PHOTO_ZOOM = "/activity/photozoonm";
    /**
     * Adds a leading sign segment to the ACTIVITY_PHOTO_ZOOM path. That moves it from group
     * activity to group sign, while the photozoonm ending stays the same.
     */
    public static final String ACTIVITY_SIGN_PHOTO_ZOOM = "/sign/activity/photozoonm";

    /**
     * 归类的照片类型
     */
    public static final String PHOTO_TYPE_DETAIL = "/photo/type/detail";

    /**
     * 单个图片 界面
     */
    public static final String PHOTO_DETAIL = "/photo/detail";

    /**
     * Under /mvvm/album/activity/ in group mvvm, apart from the photo paths above, which use the
     * photo and add groups.
     */
    public static final String ALL_WATERMARK_PICTURE_ACTIVITY = "/mvvm/album/activity/all_watermark_picture_activity";

    /**
     * 签到分组图片
     */
    public static final String SIGN_GROUP_PICTURES = "/mvvm/signin/activity/group_pictures_activity";

    /**
     * Group signin_retrosign. The trailing 1 is part of the key and must appear in the route
     * declaration as well.
     */
    public static final String SIGN_IN_RETROSIGN_TAB_ACTIVITY1 = "/signin_retrosign/sign_in_tab1";

    /**
     * 置顶页面
     */
    public static final String STICKY_PAGE = "/sticky/page";

    /**
     * 扫一扫
     */
    public static final String SWEEP_PAGE = "/sweep/page";

    /**
     * 打开网页
     */
    public static final String OPEN_WEBVIEW = "/open/webview";

    /**
     * 未设置金额
     */
    public  static final  String UNSET_MONEY= "/unset/money";

    /**
     * 工资余额
     */
    public  static final  String SALARY_BALANCE= "/salary/balance";

    /**
     * 地址选择
     */
    public  static final  String CHOOSE_PROJECT_ADDRESS= "/choose/project/address";

    /**
     * 分享项目班组
     */
    public  static final  String SHARE_PRO_TEAM= "/share/pro/team";

    /**
     * 黑名单
     */
    public  static final  String BLACKLIST_ACTIVITY = "/mvvm/blacklist/blacklist_activity";
    /**
     * 添加黑名单
     */
    public  static final  String ADD_BLACKLIST_ACTIVITY = "/mvvm/blacklist/add_blacklist_activity";

    /**
     * 黑名单详情
     */
    public  static final  String BLACKLIST_DETAIL_ACTIVITY = "/mvvm/blacklist/blacklist_detail_activity";

    /**
     * 移出黑名单记录
     */
    public  static final  String REMOVE_BLACKLIST_RECORD_ACTIVITY = "/mvvm/blacklist/remove_blacklist_record_activity";


    /**
     * 关闭弹窗设置
     */
    public  static final  String CLOSE_DIALOG_SETTING = "/close/dialog/setting";

    /**
     * 设置记录员
     */
    public  static final  String SET_RECORDER = "/set/recorder";

    /**
     * 热卖详情
     */
    public  static final  String HOT_SALE_DETAIL = "/hot/sale/detail";

    /**
     * 审批选择角色
     */
    public  static final  String APPROVAL_CHOOSE_ROLE = "/mvvm/payment_request/choose_role";
    /**
     * 编辑审批节点
     */
    public  static final  String EDIT_APPROVAL_NODE = "/mvvm/payment_request/add_approval_node";

    /**
     * 高级设置
     */
    public  static final  String ADVANCED_SETTING = "/mvvm/payment_request/advanced_setting";


    /**
     * 机器人客服
     */
    public static final String ROBOT_SERVICE = "/account/robot_service";

    /**
     * Three-segment path. It is the only constant here whose first segment, and therefore group,
     * is update.
     */
    public static final String UPDATE_COMPANY_INFO = "/update/company/info";

    /**
     * Group select, shared with SELECT_TYPE, SELECT_CONTRACT and SELECT_WORK_TYPE.
     */
    public static final String SELECT_GROUP = "/select/group";
    /**
     * Group delete, like DELETE_MEMBER. DELETE_TEAM_MEMBER further down uses group mvvm instead.
     */
    public static final String DELETE_COMMON_MEMBER = "/delete/common/member";

    /**
     * Group teach, with four segments.
     */
    public static final String SET_EXAM_STANDARD = "/teach/set/exam/standard";

    /**
     * Group teach, alongside the course selection and course detail paths.
     */
    public static final String CHECK_COURSE = "/teach/check_course";

    /**
     * Its group is literally group, the same as GROUP_INFO.
     */
    public static final String GROUP_MANAGE = "/group/manage";
    /**
     * Has only two segments, mvvm and project_list_data, so it is the whole tail after the group
     * that identifies the route.
     */
    public static final String PROJECT_LIST_DATA = "/mvvm/project_list_data";
    /**
     * Group contact, with user_profile as its second segment like MODIFY_REMARK_NAME and
     * COMMON_FRIEND_LIST. The field name and the last segment differ: department_list.
     */
    public static final String CHOOSE_DEPARTMENT_LIST = "/contact/user_profile/department_list";
    public static final String CHAT_TODO_MESSAGE_DETAIL = "/mvvm/chat/todo/message";

    /**
     * 电话簿
     */
    public static final String TELEPHONE_BOOK = "/telephone/book";

    /**
     * 标准资料
     */
    public static final String STANDARD_INFOMATION = "/standard/infomation";

    /**
     * Extends STANDARD_INFOMATION with a filter segment. ARouter keys on the whole string, so a
     * parent path and its child are independent routes with no nesting between them.
     */
    public static final String STANDARD_INFOMATION_FILTER = "/standard/infomation/filter";

    /**
     * Another child of /standard/infomation in group standard.
     */
    public static final String STANDARD_INFOMATION_DETAIL = "/standard/infomation/detail";

    /**
     * Group standard. Its last segment is model.
     */
    public static final String STANDARD_INFOMATION_MODEL = "/standard/infomation/model";

    /**
     * The last of the five paths under /standard/infomation.
     */
    public static final String STANDARD_INFOMATION_DOWNLOADED = "/standard/infomation/downloaded";

    //记事本
    public static final String NOTEBOOK_LIST = "/notebook/list";
    /**
     * The notebook paths all have two segments in group notebook, so they share one route table.
     */
    public static final String NOTEBOOK_DETAIL = "/notebook/detail";
    /**
     * Group notebook.
     */
    public static final String NOTEBOOK_RELEASE = "/notebook/release";
    /**
     * Group notebook. The string spells calender, and a route declaration must use that spelling
     * to match.
     */
    public static final String NOTEBOOK_CALENDER = "/notebook/calender";
    /**
     * Group notebook, with todaylist as one segment.
     */
    public static final String NOTEBOOK_TODAYLIST = "/notebook/todaylist";

    //人员管理
    public static final String PERSON_MANAGE_ACTIVITY = "/mvvm/person_manage/person_manage_activity";

    /**
     * Four segments, /mvvm/person_manage/choose/group. The group is mvvm, not the trailing word
     * group.
     */
    public static final String CHOOSE_GROUP_ACTIVITY = "/mvvm/person_manage/choose/group";

    /**
     * Group contact under user_profile, next to COMMON_FRIEND_LIST and CHOOSE_DEPARTMENT_LIST.
     */
    public static final String MODIFY_REMARK_NAME = "/contact/user_profile/modify_remark_name";

    /**
     * Shares /contact/user_profile/ with the previous constant.
     */
    public static final String COMMON_FRIEND_LIST = "/contact/user_profile/common_friend_list";

    /**
     * Group mvvm under person_manage, with PERSON_MANAGE_ACTIVITY and CHOOSE_GROUP_ACTIVITY.
     */
    public static final String SELF_ADD_PERSON_ACTIVITY = "/mvvm/person_manage/self_add_person_activity";

    /**
     * The only path in group personnel.
     */
    public static final String PERSONNEL_DETAIL_EDIT = "/personnel/detail/edit";
    //公司设置
    public static final String COMPANY_MEMBER_ACTIVITY = "/mvvm/company/company_member_activity";
    /**
     * Opens four paths under /mvvm/company/department/, so department pages have one segment more
     * than the other company paths.
     */
    public static final String DEPARTMENT_MANAGE_ACTIVITY = "/mvvm/company/department/department_manage_activity";
    /**
     * Same department prefix, with department_select_activity last.
     */
    public static final String DEPARTMENT_SELECT_ACTIVITY = "/mvvm/company/department/department_select_activity";
    /**
     * Same department prefix, with department_member_activity last.
     */
    public static final String DEPARTMENT_MEMBER_ACTIVITY = "/mvvm/company/department/department_member_activity";
    /**
     * Last of the four department paths.
     */
    public static final String CREATE_DEPARTMENT_ACTIVITY = "/mvvm/company/department/create_department_activity";
    /**
     * Back to three segments under /mvvm/company/.
     */
    public static final String COMPANY_AUTHORITY_MANAGE_ACTIVITY = "/mvvm/company/company_authority_manage_activity";
    /**
     * Differs from COMPANY_MEMBER_ACTIVITY by the _single part of the last segment.
     */
    public static final String COMPANY_MEMBER_SINGLE_ACTIVITY = "/mvvm/company/company_member_single_activity";
    /**
     * Lies under person_manage, not project_set, even though its neighbours below use project_set.
     */
    public static final String PROJECT_MANAGE_ACTIVITY = "/mvvm/person_manage/project_manage_activity";
    /**
     * First of the /mvvm/project_set/ paths.
     */
    public static final String AUTHORITY_MANAGE_ACTIVITY = "/mvvm/project_set/authority_manage_activity";
    /**
     * Group mvvm under project_set. The last segment names both add and modify in one key.
     */
    public static final String ADD_MODIFY_AUTHORITY_GROUP_ACTIVITY = "/mvvm/project_set/add_modify_authority_group_activity";
    /**
     * Under /mvvm/company/, next to the other company member paths.
     */
    public static final String COMPANY_MEMBER_NEXT_LEVEL_ACTIVITY = "/mvvm/company/company_member_next_level_activity";
    /**
     * Group mvvm under project_set.
     */
    public static final String PROJECT_MEMBER_ACTIVITY = "/mvvm/project_set/project_member_activity";
    /**
     * Adds _single to the last segment of PROJECT_MEMBER_ACTIVITY.
     */
    public static final String PROJECT_MEMBER_SINGLE_ACTIVITY = "/mvvm/project_set/project_member_single_activity";
    /**
     * Group mvvm under company.
     */
    public static final String SET_COMPANY_MANAGE_PEOPLE_ACTIVITY = "/mvvm/company/set_company_manage_people_activity";
    /**
     * Four segments: set and activity sit between the group and the page.
     */
    public static final String PERSONAL_SWITCH_SET_ACTIVITY = "/mvvm/set/activity/personal_switch_set_activity";// 【个人中心_设置 个人消息通知点击：全部】
    /**
     * Adds _level2 to the last segment of the path above.
     */
    public static final String PERSONAL_SWITCH_SET_LEVEL2_ACTIVITY = "/mvvm/set/activity/personal_switch_set_level2_activity";// 【个人中心_设置 个人消息通知点击：汇总、项目等】
    /**
     * Group company, unlike the /mvvm/company/ paths just above, which are in group mvvm.
     */
    public static final String COMPANY_SETTING = "/company/setting";
    //单位信息
    public static final String COMPANY_INFO_ADD_ACTIVITY = "/mvvm/company_info/company_info_add_activity";
    /**
     * Shares /mvvm/company_info/ with COMPANY_INFO_ADD_ACTIVITY and UNIT_VISIBLE_PROJECT.
     */
    public static final String COMPANY_INFO_SHOW_ACTIVITY = "/mvvm/company_info/company_info_show_activity";
    //项目基本信息
    public static final String PROJECT_BASIC_INFO = "/mvvm/project/project_basic_info";
    /**
     * Under /mvvm/project/ with PROJECT_BASIC_INFO.
     */
    public static final String EDIT_PROJECT_BASIC_INFO = "/mvvm/project/edit_project_basic_info";
    /**
     * Under /mvvm/company/, not /mvvm/project/, even though it sits in the project info block.
     */
    public static final String COMPANY_PUBLICITY_INFO = "/mvvm/company/company_publicity_info";
    /**
     * Pairs with COMPANY_PUBLICITY_INFO under the same prefix.
     */
    public static final String EDIT_PUBLICITY_INFO = "/mvvm/company/edit_publicity_info";

    //我的联系人列表
    public static final String MY_CONTACT_PERSON_LIST = "/mvvm/my_contact_person/my_list";

    //班组选择工人
    public static final String TEAM_CHOOSE_LABOURS = "/mvvm/group/choose_labours";

    //删除team成员
    public static final String DELETE_TEAM_MEMBER = "/mvvm/delete_team_member";

    //个人信息
    public static final String PERSONAL_INFO = "/labour/personal_info";
    /**
     * Group labour, like PERSONAL_INFO above.
     */
    public static final String MODIFY_PERSONAL_INFO = "/labour/modify_personal_info";
    /**
     * Group labour. ADD_RECORD_ACCOUNT_TEAM_MEMBER uses /add/team/member, which is a different
     * group and key.
     */
    public static final String ADD_TEAM_MEMBER = "/labour/add_team_member";
    /**
     * Group labour.
     */
    public static final String TAG_TEAM_LEADER = "/labour/tag_team_leader";
    /**
     * The first segment is labor, not labour, so this path belongs to a different group from the
     * three above it.
     */
    public static final String CHOOSE_TEAM_LEADER = "/labor/choose_team_leader";
    /**
     * The only path whose group is tag.
     */
    public static final String TAG_FOREMAN = "/tag/foreman";

    //劳务班组
    public static final String LABOR_GROUP = "/labor/group";
    /**
     * Extends LABOR_GROUP by one segment in group labor.
     */
    public static final String LABOR_GROUP_INFO = "/labor/group/info";
    /**
     * Extends the path above with an update segment, which gives it four segments.
     */
    public static final String LABOR_GROUP_INFO_UPDATE = "/labor/group/info/update";

    //劳务评价
    public static final String LABOR_EVALUATE = "/labor/evaluate";
    /**
     * Its first segment is addlabor, so it is in a different group from LABOR_EVALUATE's group
     * labor.
     */
    public static final String ADD_LABOR_EVALUATE = "/addlabor/evaluate";
    /**
     * The only path in group evaluate.
     */
    public static final String EVALUATE_DETAIL = "/evaluate/detail";


    //用户资料
    public static final String USER_PROFILE = "/mvvm/user/user_profile";
    /**
     * The only path in group me.
     */
    public static final String PURCHASED_ITEMS = "/me/purchased_items";


    //发票管理
    public static final String INVOICE_MANAGEMENT = "/mvvm/invoice/invoice_management";

    /**
     * The path ends in invoice_detail while the field name says management detail. Only the string
     * matters for matching.
     */
    public static final String INVOICE_MANAGEMENT_DETAIL = "/mvvm/invoice/invoice_detail";


    //发票流程
    public static final String INVOICE_LIST = "/mvvm/invoice/invoice_list";
    /**
     * Under /mvvm/invoice/ with INVOICE_LIST.
     */
    public static final String PROJECT_INVOICE_LIST = "/mvvm/invoice/project_invoice_list";
    /**
     * The path's last segment is export_invoice. RECEIVE_INVOICE_MANAGEMENT_ADD_EDIT follows the
     * same pattern with receive_invoice.
     */
    public static final String EXPORT_INVOICE_MANAGEMENT_ADD_EDIT = "/mvvm/invoice/export_invoice";

    //收票
    public static final String RECEIVE_INVOICE_MANAGEMENT_ADD_EDIT = "/mvvm/invoice/receive_invoice";

    //收款记录
    public static final String RECEIVE_PAYMENT_RECORD = "/mvvm/receive_payment/record";
    /**
     * All eight receive_payment paths share /mvvm/receive_payment/ and differ only in the last
     * segment.
     */
    public static final String RECEIVE_PAYMENT_RECORD_LIST = "/mvvm/receive_payment/record_list";
    /**
     * Last segment record_project_show.
     */
    public static final String RECEIVE_PAYMENT_RECORD_PROJECT_SHOW = "/mvvm/receive_payment/record_project_show";
    /**
     * One key covers the last segment record_add_edit.
     */
    public static final String RECEIVE_PAYMENT_RECORD_ADD_EDIT = "/mvvm/receive_payment/record_add_edit";
    /**
     * Last segment record_detail.
     */
    public static final String RECEIVE_PAYMENT_RECORD_DETAIL = "/mvvm/receive_payment/record_detail";
    /**
     * Adds _history to the last segment of RECEIVE_PAYMENT_RECORD_DETAIL.
     */
    public static final String RECEIVE_PAYMENT_RECORD_DETAIL_HISTORY = "/mvvm/receive_payment/record_detail_history";
    /**
     * Last segment record_unit_show.
     */
    public static final String RECEIVE_PAYMENT_RECORD_UNIT_SHOW = "/mvvm/receive_payment/record_unit_show";
    /**
     * Last receive_payment path, ending in record_type_show.
     */
    public static final String RECEIVE_PAYMENT_RECORD_TYPE_SHOW = "/mvvm/receive_payment/record_type_show";

    //项目支出
    public static final String PRO_EXPENDITURE_LIST = "/pro/expenditure/list";
    /**
     * Group pro, like PRO_EXPENDITURE_LIST.
     */
    public static final String PRO_EXPENDITURE_NEW = "/pro/expenditure/new";
    /**
     * Its first segment is addpro, so it is in a different group from the /pro/expenditure/ paths
     * around it.
     */
    public static final String ADD_PRO_EXPENDITURE = "/addpro/expenditure";
    /**
     * Group pro, with three segments.
     */
    public static final String PRO_EXPENDITURE_PROJECT_SHOW = "/pro/expenditure/project_show";
    /**
     * Group pro, with supplier_show last.
     */
    public static final String PRO_EXPENDITURE_SUPPLIER_SHOW = "/pro/expenditure/supplier_show";
    /**
     * Group pro, with type_show last.
     */
    public static final String PRO_EXPENDITURE_TYPE_SHOW = "/pro/expenditure/type_show";

    //实名登记
    public static final String REAL_NAME_REGISTRATION_PAGE = "/mvvm/labour_realname/registration_page";
    /**
     * Shares /mvvm/labour_realname/ with REAL_NAME_REGISTRATION_PAGE.
     */
    public static final String REAL_NAME_STATISTICS_PAGE = "/mvvm/labour_realname/statistics_page";


    /***
     * 我的仓库
     */
    public static final String STOCK_LIST = "/material/stock_list";

    /**
     * 我的仓库>选择审批的群组
     */
    public static final String STOCK_SELECT_GROUP = "/material/stock_select_group";

    /**
     * 我的仓库>流水
     */
    public static final String STOCK_FLOW = "/material/stock_flow";

    /**
     * 我的仓库>货单
     */
    public static final String STOCK_RECORD = "/material/stock_record";

    /**
     * 我的仓库>出库
     */
    public static final String STOCK_OUT = "/material/stock_out";

    /**
     * 我的仓库>库存物品详情
     */
    public static final String STOCK_LIST_DETAIL = "/material/stock_list_detail";
    /**
     * Group mvvm under attendance, like CHOOSE_ATTENDANCE_TIME and SIGN_IN_WAY.
     */
    public static final String CHOOSE_PROJECT = "/mvvm/attendance/choose_project";
    /**
     * Adds _member to the last segment of CHOOSE_PROJECT.
     */
    public static final String CHOOSE_PROJECT_MEMBER = "/mvvm/attendance/choose_project_member";
    /**
     * The last segment is other_attendance_group_member, which differs from the field name.
     */
    public static final String OTHER_GROUP_MEMBER_LIST = "/mvvm/attendance/other_attendance_group_member";


    /**
     * 收款账户添加
     */
    public  static final  String RECEIVE_ACCOUNT_ADD= "/mvvm/receive_request/receive_account_add";


    /*** 收款请款详情 */
    public  static final  String PAYMENT_REQUEST_DETAIL= "/mvvm/receive_request/payment_request_detail";

    /*** 付款记录详情 */
    public  static final  String PAYMENT_RECORD_DETAIL= "/mvvm/proexpenditure/payment_record_detail";

    /*** 添加或编辑付款记录 */
    public  static final  String ADD_OR_EDIT_PAYMENT_AMOUNT= "/add_or_edit/payment_record";

    /*** 请款列表 */
    public  static final  String PAYMENT_REQUEST= "/mvvm/payment_request/payment_request_list";


    /*** 新增请款 */
    public  static final  String PAYMENT_REQUEST_ADD= "/mvvm/receive_request/payment_request_ADD";


    //合同
    public static final String CONTRACT_LIST = "/mvvm/contract/contract_list";
    /**
     * Under /mvvm/contract/, in group mvvm. ADD_CONTRACT and SELECT_CONTRACT use the add and
     * select groups instead.
     */
    public static final String ADD_OR_EDIT_CONTRACT = "/mvvm/contract/add_or_edit_contract";
    /**
     * Group mvvm under contract.
     */
    public static final String CONTRACT_DETAIL = "/mvvm/contract/contract_detail";
    /**
     * Lies under the contract prefix with choose_contact as its last segment.
     */
    public static final String CHOOSE_CONTACT = "/mvvm/contract/choose_contact";

    //采购
    public static final String MATERIAL_PURCHASE_LIST_ACTIVITY = "/mvvm/material_purchase/activity/material_purchase_list_activity";
    /**
     * Under /mvvm/material_purchase/activity/, the same prefix as CHOOSE_COOPERATOR_ACTIVITY.
     */
    public static final String ADD_MATERIAL_PURCHASE_ACTIVITY = "/mvvm/material_purchase/activity/add_material_purchase_activity";
    /**
     * Same prefix, ending in material_purchase_detail_activity.
     */
    public static final String MATERIAL_PURCHASE_DETAIL_ACTIVITY = "/mvvm/material_purchase/activity/material_purchase_detail_activity";
    /**
     * Starts the /mvvm/cooperator/activity/ paths.
     */
    public static final String COOPERATOR_LIST_ACTIVITY = "/mvvm/cooperator/activity/cooperator_list_activity";
    /**
     * Same cooperator prefix, with a detail page segment.
     */
    public static final String COOPERATOR_DETAIL_ACTIVITY = "/mvvm/cooperator/activity/cooperator_detail_activity";
    /**
     * Last cooperator path.
     */
    public static final String ADD_COOPERATOR_ACTIVITY = "/mvvm/cooperator/activity/add_cooperator_activity";

    /*** 变更单新建编辑*/

    public  static final  String ADD_CHANGE_VISA= "/mvvm/changevisa/add_change_visa";
    /*** 变更单修改*/

    public  final static String MODIFY_CHANGE_VISA = "/mvvm/changevisa/modify_change_visa";

    /*** 变更单页面*/

    public  static  final  String CHANGE_VISA= "/mvvm/changevisa/change_visa";

    /*** 变更单页面 详情*/

    public  static  final  String CHANGE_VISA_DETAIL= "/mvvm/changevisa/change_visa_detail";

    /*** 新增奖罚*/
    public static final String ADD_REWARD_PUNISH = "/activity/add_reward_punish";

    //劳务记录
    public static final String COMPANY_LABOR_EVALUATE_ACTIVITY = "/mvvm/labor_record/company_labor_evaluate_activity";

    /**
     * Under /mvvm/labor_record/, spelled labor like COMPANY_LABOR_EVALUATE_ACTIVITY.
     */
    public static final String COMPANY_LABOR_INFO_ACTIVITY = "/mvvm/labor_record/company_labor_info_activity";

    /**
     * Same labor_record prefix.
     */
    public static final String MORE_LABOR_INFO_ACTIVITY = "/mvvm/labor_record/more_labor_info_activity";

    /**
     * Same labor_record prefix. LABOR_CREDIT_RECORD_ACTIVITY below also uses it.
     */
    public static final String COMPANY_LABOR_LIST_ACTIVITY = "/mvvm/labor_record/company_labor_list_activity";

    //工友：
    public static final String SELECT_WOKER="/mvvm/job/select_woker";

    /**
     * Under /mvvm/job/ with SELECT_WOKER. The last segment is work_type, without the edit part of
     * the field name.
     */
    public static final String EDIT_WORK_TYPE = "/mvvm/job/work_type";

    //个人人工明细
    public static final String LABOR_CREDIT_RECORD_ACTIVITY  = "/mvvm/labor_record/labor_credit_record_activity";

}
