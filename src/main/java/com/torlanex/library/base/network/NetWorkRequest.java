package com.torlanex.library.base.network;

/**
 * Every member is a public static final String, so callers read the addresses directly without
 * creating an instance.
 */
public class NetWorkRequest {
    /**
     * Uses the wss scheme, so it is a TLS WebSocket address rather than an HTTP base, and no
     * constant here appends a path to it.
     */
    public static final String SERVER = "wss://ws.appservice.example/websocket";
    /**
     * The trailing slash lets a resource path be appended directly, as the other bases allow.
     */
    public static final String CDNURL = "https://cdn.appservice.example/";

    /**
     * 获取时间戳
     */
    public static final String TIMESTAMP = NetWorkRequest.IP_ADDRESS_NEW + "jgb/get-timestamp";

    /**
     * Base for web pages. HELP_CENTER and HELPDETAIL are built on it, and HELPDETAIL ends in
     * "?id=", so the caller must append an id value to get a complete URL.
     */
    public static final String WEBURLS = "https://web.appservice.example/";

    /**
     * Second web-page base, on a separate host from WEBURLS. CONTACT is the only field here built
     * from it.
     */
    public static final String WEBURLS_NEW = "https://h5.appservice.example/";


    /**
     * 代替高德地图获取地点信息
     */
    public static final String GET_GAODE_LOCATION = "https://restapi.amap.com/v3/ip?key=YOUR_AMAP_KEY";
    /**
     * 获取区域城市
     */
    public static final String GET_ALL_CITY_LISY = NetWorkRequest.IP_ADDRESS_NEW + "sys/get-all-city-list";

    /**
     * Older API host. Of the fields shown, only HELP_CONTENT is built from it; the other composed
     * API endpoints use IP_ADDRESS_NEW.
     */
    public static final String IP_ADDRESS = "https://api.appservice.example/";

    /**
     * This is a compile-time constant, which is why TIMESTAMP and GET_ALL_CITY_LISY, declared
     * above it, can use it through the qualified name NetWorkRequest.IP_ADDRESS_NEW. A simple-name
     * reference there would not compile. If this value stopped being a constant expression, those
     * earlier fields would read it before it was set and start with "null". CREATE_LABOR_GROUP,
     * GET_LABOR_GROUP_LIST, GET_SIGN_INFO_BY_MONTH and GET_SIGN_INFO_BY_DATE repeat this host as a
     * literal, so changing this value does not change them.
     */
    public static final String IP_ADDRESS_NEW = "https://napi.appservice.example/";

    /**
     * 上传新图片地址
     */
    public static final String UPLOAD_NEW = IP_ADDRESS_NEW + "file/upload";
    /**
     * 获取签到帮助和反馈列表
     */
    public static final String HELP_CENTER = WEBURLS + "help";

    /**
     * 获取帮助和反馈内容
     */
    public static final String HELP_CONTENT = IP_ADDRESS
            + "v2/helpcenter/helpcontent";

    /**
     * 获取帮助详情
     */
    public static final String HELPDETAIL = WEBURLS + "help/hpDetail?id=";

    /**
     * 获取联系客服页面
     */
    public static final String CONTACT = WEBURLS_NEW + "my/contact";

    /**
     * 设置签到客户端位置
     */
    public static final String SET_SIGN_CLIENT = IP_ADDRESS_NEW + "sign/sign-in";

    /**
     * 获取补签签到信息
     */
    public static final String GET_RELENLISG_SIGN_INFO = IP_ADDRESS_NEW + "sign/get-replenish-sign-info";

    /**
     * 补签签到
     */
    public static final String REPLENISH_SIGN = IP_ADDRESS_NEW + "sign/replenish-sign";

    /**
     * 获取补签列表,补签审批列表
     */
    public static final String GET_REPLENISH_SIGN_LIST = IP_ADDRESS_NEW + "sign/get-replenish-sign-list";

    /**
     * 补签新增,补签审批通过
     */
    public static final String SET_REPLENISH_SIGN = IP_ADDRESS_NEW + "jgb/set-replenish-sign";

    /**
     * 取消补签
     */
    public static final String CANCEL_REPLENISH_SIGN = IP_ADDRESS_NEW + "sign/cancel-replenish-sign";


    /**
     * 按月获取签到统计
     */
    public static final String SIGN_STATISTIC = IP_ADDRESS_NEW + "jgb/get-sign-list-statistic-by-month";

    /**
     * 教育详情
     */
    public static final String COURSE_STUDY_TEST_DETAIL = IP_ADDRESS_NEW + "jgb-education/education-detail";


    /**
     * 获取签到详情
     */
    public static final String SIGN_RECORD_DETAIL = IP_ADDRESS_NEW + "sign/sign-record-detaill";

    /**
     * 获取签到记录列表
     */
    public static final String SIGN_RECORD_LIST = IP_ADDRESS_NEW + "sign/sign-record-list";


    /**
     * 组学习
     */
    public static final String GROUP_LEARN = IP_ADDRESS_NEW + "jgb-education/get-group-list-by-education";

    /**
     * 预学习列表
     */
    public static final String PRE_EDU_LIST = IP_ADDRESS_NEW + "jgb-education/get-education-list";

    /**
     * 实名认证
     */
    public static final String VERIFY_OPERATE = IP_ADDRESS_NEW + "jgb-education/verify-operate";

    /**
     * 获取考试数据
     */
    public static final String EXERCISES = IP_ADDRESS_NEW + "jgb-education/get-exercises-list";
    /**
     * 学习记录
     */
    public static final String WORKER_LEARN = IP_ADDRESS_NEW + "jgb-education/get-member-study-list";

    /**
     * 获取发布课程接口
     */
    public static final String GET_COURSE_LIST = IP_ADDRESS_NEW + "jgb-education/get-course-list";

    public static final String EDIT_USER_VERIFY_INFO = IP_ADDRESS_NEW + "jgb-education/edit-user-verify-info";

    /**
     * Uses the path "replenish-education", which is different from the "edit-education" path in
     * EDU_FIRST_STEP.
     */
    public static final String EDU_SECOND_STEP = IP_ADDRESS_NEW + "jgb-education/replenish-education";

    /**
     * This is the course-detail path, not "education-detail", which COURSE_STUDY_TEST_DETAIL uses.
     */
    public static final String COURSE_DETAIL = IP_ADDRESS_NEW + "jgb-education/course-detail";

    /**
     * This is the read counterpart of EDIT_USER_VERIFY_INFO under the same path prefix.
     */
    public static final String GET_USER_VERIFY_INFO = IP_ADDRESS_NEW + "jgb-education/get-user-verify-info";

    /**
     * Uses the "edit-education" path. EDU_SECOND_STEP uses "replenish-education" instead.
     */
    public static final String EDU_FIRST_STEP = IP_ADDRESS_NEW + "jgb-education/edit-education";

    /**
     * Full path is "jgb-education/get-accept-education-user-list" on the napi host.
     */
    public static final String GET_EDU_USER_LIST = IP_ADDRESS_NEW + "jgb-education/get-accept-education-user-list";

    /**
     * Full path is "jgb-education/get-education-set-sign-info" on the napi host.
     */
    public static final String EDU_SIGN_INFO = IP_ADDRESS_NEW + "jgb-education/get-education-set-sign-info";

    /**
     * 获取项目签到信息
     */
    public static final String GET_PROJECT_SIGN_INFO = IP_ADDRESS_NEW + "sign/get-pro-info-sign-info";

    /**
     * 获取签到列表
     */
    public static final String SIGN_LIST = IP_ADDRESS_NEW + "sign/sign-list";

    /**
     * 获取签到踪迹
     */
    public static final String GET_TRACE_DETAIL = IP_ADDRESS_NEW + "jgb-sign/get-sign-trace";

    /**
     * 新获取补签信息
     */
    public static final String GET_RELENLISG_SIGN_NEW_INFO = IP_ADDRESS_NEW + "jgb-sign/replenish-sign-info";

    /**
     * 获取补签列表
     */
    public static final String GET_REPLENISH_SIGN_NEW_LIST = IP_ADDRESS_NEW + "jgb-sign/replenish-sign-list";

    /**
     * 签到详情
     */
    public static final String SIGN_RECORD_NEW_DETAIL = IP_ADDRESS_NEW + "jgb-sign/sign-detail";

    /**
     * 补签新增
     */
    public static final String REPLENISH_NEW_SIGN = IP_ADDRESS_NEW + "jgb-sign/apply-replenish-sign";

    /**
     * 导出
     */
    public static final String SIGN_EXPORT = IP_ADDRESS_NEW + "sign/sign-export";

    /**
     * 按项目获取签到列表
     */
    public static final String GET_SIGN_LIST_BY_PRO = IP_ADDRESS_NEW + "jgb/get-sign-list-by-pro";

    /**
     * This is the group-level counterpart of GET_SIGN_LIST_BY_PRO under the same "jgb/" prefix.
     * The relative-path fields that follow hold no host, unlike this one.
     */
    public static final String GET_SIGN_LIST_BY_GROUP = IP_ADDRESS_NEW + "jgb/get-sign-list-by-group";
    /**
     * 新增工人认证信息
     */
    public static final String LABOUR_REAL_NAME_ADD_FIRST = "jgb-real-verify/add-real-user";

    /**
     * 查看是否认证过
     */
    public static final String JUDGE_VERIFY_STATUS = "jgb-real-verify/verify-status";

    /**
     * 工种与班组列表
     */
    public static final String LABOUR_GROUP_WORK_TYPE_LIST = "jgb-real-verify/position-and-work-type-list";

    /**
     * 添加身份信息
     */
    public static final String LABOUR_REAL_NAME_ADD_SECOND = "jgb-real-verify/add-user-identity";

    /**
     * 修改实名认证信息
     */
    public static final String LABOUR_REAL_NAME_EDIT = "jgb-real-verify/edit-user-info";

    /**
     * 查看实名认证信息
     */
    public static final String LABOUR_REAL_NAME_CHECK_INFO = "jgb-real-verify/check-apply-info";

    /**
     * 通过id查看实名认证详情
     */
    public static final String GET_DETAIL_BY_ID = "jgb-real-verify/verify-detail";

    /**
     * 删除认证信息
     */
    public static final String REAL_DELETE_VERIFY = "jgb-real-verify/delete-verify";

    /**
     * 根据手机号查看用户实名认证信息
     */
    public static final String GET_DETAIL_BY_TELEPHONE = "jgb-real-verify/get-detail-by-telephone";

    /**
     * 上传图片
     */
    public static final String UPLOAD_IMG_CHECK_REAL_NAME = "jgb-company/upload-img";

    /**
     * 新身份证识别
     */
    public static final String ID_AUTH_CHECK_NEW = IP_ADDRESS_NEW + "user/id-auth-check-new";

    /**
     * 离线消息列表
     */
    public static final String GET_OFFLINE_MESSAGE_LIST = IP_ADDRESS_NEW + "chat/get-offline-message-list";

    /**
     * 获取笔记本列表
     */
    public static final String GET_NOTEBOOK_LIST = IP_ADDRESS_NEW + "notebook/get-list";

    /**
     * 增加记录
     */
    public static final String ADD_NOTEBOOK = IP_ADDRESS_NEW + "notebook/post-one";

    /**
     * 笔记本详情
     */
    public static final String NOTEBOOK_DETAIL = IP_ADDRESS_NEW + "notebook/get-one";

    /**
     * 更新记录
     */
    public static final String PUR_NOTEBOOK = IP_ADDRESS_NEW + "notebook/put-one";

    /**
     * 日历
     */
    public static final String NOTES_CALENDAR = IP_ADDRESS_NEW + "notebook/calendar";

    /**
     * 删除记录
     */
    public static final String NOTEBOOK_DELETE = IP_ADDRESS_NEW + "notebook/delete-one";

    /**
     * 更新笔记类型
     */
    public static final String NOTEBOOK_UPDATE_TYPE = IP_ADDRESS_NEW + "notebook/update-type";

    /**
     * 创建团队接口
     */
    public static final String CREATE_LABOR_GROUP = "https://napi.appservice.example/jgbWorkday/operate-labor-group";

    /**
     * 获取团队列表
     */
    public static final String GET_LABOR_GROUP_LIST = "https://napi.appservice.example/jgbWorkday/get-labor-group-list";

    /**
     * 按月获取签到列表
     */
    public static final String GET_SIGN_INFO_BY_MONTH = "https://napi.appservice.example/sign/get-sign-list-by-uid";
    /**
     * 根据日期获取签到详情
     */
    public static final String GET_SIGN_INFO_BY_DATE = "https://napi.appservice.example/sign/get-sign-info-by-uid-date";

    /**
     * 编辑补签
     */
    public static final String REPLENISH_EDIT_SIGN = IP_ADDRESS_NEW + "jgb-sign/replenish-sign-edit";

    /**
     * 取消补签接口
     */
    public static final String CANCEL_REPLENISH_NEW_SIGN = IP_ADDRESS_NEW + "jgb-sign/replenish-sign-retract";

    /**
     * 同意补签接口
     */
    public static final String SET_REPLENISH_NEW_SIGN = IP_ADDRESS_NEW + "jgb-sign/replenish-sign-approve";

    /**
     * 人脸识别获取
     */
    public static final String GET_FACE_SIGN = IP_ADDRESS_NEW + "sign/get-face-detect-sign-str";

    /**
     * 认证机构人脸识别
     */
    public static final String GET_FACE_SIGN_VERIFIED = IP_ADDRESS_NEW + "sign/get-face-detect-sign-str-verified";

    /**
     * 设置项目签到地址
     */
    public static final String SET_SIGN_PRO_ADDRESS = IP_ADDRESS_NEW + "jgb/set-sign-pro-address";

    /**
     * Holds the same path as GET_TRACE_DETAIL but without the IP_ADDRESS_NEW prefix. On its own it
     * is a relative path, not a complete URL.
     */
    public static final String JGB_SIGN_TRACE_DETAIL = "jgb-sign/get-sign-trace";
}
