/*
 * Gathers app-wide string keys and int codes as public static final fields, with no state or
 * behaviour. The string values serve as refresh-event names, lookup keys and preference keys, and
 * the ints serve as request and result codes. Because these are compile-time constants, Java
 * copies their values into each class that uses them, so a changed value only takes effect in
 * classes that are recompiled.
 */
package com.torlanex.library.base.utils;

/**
 * 全局的常量
 */
public class Constance {

    /**
     * HTTP compares header names without regard to case, but the value keeps the standard
     * capitalised spelling of this header.
     */
    public static final String REQUEST_HEAD = "Authorization";

    //请求刷新
    public static final String REFRESH_MAIN = "refresh_main_page";//刷新首页工程列表
    /**
     * Each event name in this group has its own distinct string, so code that matches on the value
     * can tell the events apart; a new entry must not reuse an existing value.
     */
    public static final String UNIT_INFO_CHANGE = "unit_info_change";//组织架构信息修改，同步通知
    public static final String PERSONAL_INFO_CHANGE = "personal_info_change";//个人信息修改，同步通知
    public static final String CONTRACT_INFO_CHANGE = "contract_info_change";//合同信息发送修改，更新通知
    public static final String PLAN_SCHEDULE_INFO_CHANGE = "plan_schedule_info_change";//进度上报模块，信息变更
    public static final String SUB_CHILD_INFO_CHANGE = "sub_child_info_change";//进度上报模块，子任务变更
    public static final String TASK_INFO_CHANGE = "task_info_change";//进度上报模块，任务变更
    public static final String LABOUR_ADD_INFO_CHANGE = "labour_add_info_change";//劳务实名制，信息变更
    public static final String CHOOSE_OPERATOR_CHANGE = "choose_operator_change";//劳务实名制，经办人变更
    public static final String PAYMENT_RECORD_INFO_CHANGE = "payment_record_info_change";//劳务报表，支付历史修改
    public static final String PAYMENT_REQUEST_TYPE_CHANGE = "payment_request_type_change";//劳务报表，支付类型
    public static final String RECEIVE_PAYMENT_TYPE_CHANGE = "receive_payment_type_change";//生产报表，快速上报生产信息，选择类型，与劳务支付状态共用
    public static final String RECEIVE_PAYMENT_INFO_CHANGE = "receive_payment_info_change";//生产报表，快速上报生产信息，模块信息变更
    public static final String RECEIVE_PAYMENT_INFO_CHANGE_HISTORY = "receive_payment_info_change_history";//生产报表，快速上报生产信息，在修改进入历史列表的界面，  模块信息变更
    public static final String WAIT_DEAL_MSG_HANDLED = "wait_deal_msg_handled";//工程通知，刷新待处理
    public static final String WAIT_DEAL_RECALL_MSG_HANDLED = "wait_deal_recall_msg_handled";//工程通知，刷新待处理，消息撤回
    public static final String REFRESH_ADDRESS ="refresh_address";//刷新地址,在修改通讯录界面刷新
    public static final String UPDATE_LABOUR_VERIFY = "update_labour_verify";//刷新实名认证列表


    /**
     * These are plain strings compared by content. Only literals are interned, so a value read
     * from outside must be compared with equals, not ==.
     */
    public final static String CLIENT_TYPE_MANAGE = "manage";
    public final static String CLIENT_TYPE_PERSON = "person";

    public static final String ADD_SIGN_MESSAGE = "add_sign_message";//劳务班组，补签消息
    public static final String JLONGG = "jlongg";

    public static final String IS_SHOW_GUIDE_SIGN = "is_show_guide_sign";//登录后，引导用户查看认证，是否显示签名弹窗

    /**
     * Lowercase unit names. Being strings, "day" and "Day" count as different values.
     */
    public static final String DAY = "day";
    public static final String MONTH = "month";
    public static final String YEAR = "year";

    public static final String COURSE_CUSTOM = "courseCustom";
    public static final String ADDRESS = "address";


    public static final String DATE_TIME = "date_time";

    public static final String TYPE = "type";
//一级分包选择
    //from 1：心须选，2：自由选择

    public static final String FROM = "from";

    public static final String PRO_ID = "pro_id";
    public static final String UNIT_TYPE = "unit_type";


    //劳务班组，详情的type
    public static final String LABOR_GROUP = "laborGroup";


    public static final String GROUP_ID = "group_id";
    public static final String GROUP_NAME = "group_name";
    public static final String IS_ADMIN_OR_CREATOR = "is_admin_or_creator";

    public static final String CLASS_TYPE = "class_type";
    public static final String COURSE_BEAN = "course_bean";
    public static final String WORKER_BEAN = "worker_bean";
    public static final String WORKER_DUPLICATE_BEAN = "worker_duplicate_bean";

    public static final String SELECT_TYPE = "select_type";

    public static final String LNG = "lng";
    public static final String LAT = "lat";
    public static final String PRO_LNG = "pro_lng";
    public static final String PRO_LAT = "pro_lat";
    public static final String COORDINATE = "coordinate";

    public static final String PRO_CITY = "pro_city";



    /**
     * Uppercase key strings, unlike most keys in this class. The numbered variants, such as
     * BEAN_STRING2 and BEAN_CONSTANCE1, give distinct keys, so a second value of the same kind
     * does not share a key with the first.
     */
    public static final String BEAN_STRING = "STRING";
    public static final String BEAN_STRING2 = "STRING2";
    public static final String BEAN_INT = "INT";
    public static final String BEAN_BOOLEAN = "BOOLEAN";
    public static final String BEAN_BOOLEAN1 = "BOOLEAN1";
    public static final String BEAN_CONSTANCE = "BEAN";
    public static final String BEAN_CONSTANCE1 = "BEAN1";
    public static final String BEAN_CONSTANCE2 = "BEAN2";
    public static final String BEAN_PRO_SCOPE = "PRO_SCOPE";


    /**
     * Case matters here: UID maps to "uid", so a lookup using "UID" would not match it.
     */
    public static final String NICKNAME = "NICKNAME";
    public static final String USERNAME = "USERNAME";
    public static final String HEAD_IMAGE = "HEAD_IMAGE";//头像
    public static final String TELEPHONE = "TELEPHONE";//手机号
    public static final String UID = "uid";



    public static final String CLASSTYPE = "classType";


    /**
     * Int codes in this class can repeat values. CONTRACTS_PROJECT and REQUEST_CREATE_GROUP are
     * both 1, so a check for 1 cannot tell them apart. Before adding a code, check the whole
     * class.
     */
    public static final int CONTRACTS_PROJECT = 1;
    public static final int CONTRACTS_TYPE = 3;//新建项目合同范围选你
    public static final int CREATE_WORK_TEAM_SUCCESS = 292;//创建劳务班组成功


    public static final String LISTIMAGE = "list_image";

    //ION pg 页面
    public static final String PG = "pg";
    //ION page size
    public static final String PG_SIZE = "pagesize";

    /**
     * PAGE_SIZE and PAGE_SIZE_20 are separate fields that are both 20, so changing one leaves the
     * other at 20.
     */
    public static final int PAGE_SIZE = 20;
    public static final String ID = "id";

    public static final int PAGE_SIZE_20 = 20;

    public static final String OPERATE_TYPE = "operate_type";



    public static final String GROUP_INFO = "group_info";
    public static final String WEB_URL = "web_url";
    /**
     * 1 and 2 here match other codes in this class. For example, CONTRACTS_PROJECT is also 1.
     */
    public static final int REQUEST_CREATE_GROUP = 1;
    public static final int RESULT_APPROVAL_RED = 2;


    public static final int REQUEST = 5;


    public static final String SIGN_DETAIL = "sign_detail";//签到详情
    /**
     * The codes from 276 to 296 are declared out of order across this class. This group alone
     * holds 294 to 296 and 276 to 279, so check the full set when choosing a new number.
     */
    public static final int ATTENDANCE_DETAIL_FINSIH = 296;
    public static final int REFRESH_POSITION = 294;
    public static final int TEACH_CONTINUE_ADD_WORKER_SUCCESS = 295;
    public static final int BIND_TELPHONE_FAIL = 276;//绑定电话失败
    public static final int BIND_TELPHONE_SUCCESS = 277;//绑定电话成功
    public static final int TEACH_SELECT_WORKER = 278;//班组交底，选择人员》添加
    public static final int SET_EXAM_STANDARD = 279;//班组交底，设置合格标准
    public static final String COMPANY_ID = "company_id";
    public static final String FACE_VERIFY_DIALOG_SHOW = "face_verify_dialog_show";
    /**
     * The stored key "denied_times" is much shorter than the field name. Renaming the field keeps
     * the key, but changing the string would no longer match anything already saved under the old
     * key.
     */
    public static final String KEY_DENIED_TIMES_WHEN_REQUIRE_CAMERA_AND_STORAGE_PERMISSION = "denied_times";
    public static final String REFRESH_ERROR_CODE = "refresh_error_code";
    public static final String REFRESH_TEACH_SELECT_WORKER = "refresh_teach_select_worker";

    public static final String COURSE_ID = "course_id";//第三方课程id
    public static final String EXAM_NUM = "exam_num";
    public static final String EDUCATION_ID = "education_id";//班组交底，第三方继续完成 id
    public static final String STARTTIME_STRING = "start_time";
    public static final String ENDTIME_STRING = "end_time";


    /**
     * CLOSE_AC is 281 and is declared before TEACH_SELECT_COURSE at 280, so declaration order does
     * not follow value order.
     */
    public static final int CLOSE_AC = 281;//班组交底，关闭该界面

    public static final int TEACH_SELECT_COURSE = 280;//班组交底，选择课程，刷新界面

    public static final int SELECT_WORK_TYPE = 288;//劳务实名制 选择班组
    public static final int WORKER_VERIFY = 289;//劳务实名制认证结果
    public static final int SELECT_WORK_TEAM = 290;//集团工资主体 选择劳务班组
    public static final int TEACH_ADD_WORKER_SUCCESS = 291;//班组交底，添加人员成功
    /**
     * 80 falls outside the 276 to 296 block used by most other codes here.
     */
    public static final int REQUESTCODE_MSGEDIT = 80;//消息删除
    public static final int RESULT_SIGN_IMG = 293;//verify照片页面带回


    /**
     * The value repeats the field name exactly, including its mixed case.
     */
    public static final String BaiduMobAd_CHANNEL = "BaiduMobAd_CHANNEL";

    public static final String PUSH_DATA_KEY = "push_data_key";
    public static final String PUSH_BADGE_NUM = "push_badge_num";


    /**
     * These three keys share the "sp_account_" prefix in their values.
     */
    public final static String SP_ACCOUNT_TYPE =  "sp_account_type";
    public final static String SP_ACCOUNT_MODE = "sp_account_mode";
    public final static String SP_ACCOUNT_BILL_AMPM = "sp_account_bill_ampm";






}
