/*
 * Holds the addresses that the app's request code and web-page code read: three HTTPS base
 * addresses, a websocket address, web-page addresses and a long run of request paths. Paths come
 * in two forms. Some are already joined to a base by constant concatenation. Others are bare
 * relative paths, and the code that sends the request must join them with a base; which base it
 * picks is not decided here. Six static methods build web-page addresses by appending their
 * arguments as query values. Every field is a static final String, so the class keeps no changing
 * state and needs no call order.
 */
package com.dortario.network;

import com.torlanex.library.base.utils.Utils;

/**
 * The class has only static members and the default public constructor, so an instance carries
 * nothing; callers read fields and call methods through the class name. Every field is a constant
 * variable in the Java sense, a static final String set from literals and other such fields. javac
 * therefore copies each value into every class that reads it, and after a value changes here those
 * classes must be recompiled or they keep sending the old string.
 */
public class NetWorkRequest {

    /**
     * First of three base addresses. Each ends in a slash, so appending a path with no leading
     * slash gives exactly one separator: this base plus "v2/signup/login" yields the base followed
     * directly by v2/signup/login. Many fields below use this one by its simple name. Java rejects
     * a simple-name use in a static initializer that appears before the declaration, so this line
     * must stay above them. Removing the trailing slash would change every joined constant at
     * once.
     */
    public static final String IP_ADDRESS = "https://api.workbook.example/";
    /**
     * Second base. Many fields join to it, and some name it as NetWorkRequest.IP_ADDRESS_NEW. The
     * qualified form gives the same value as the simple name. Unlike the simple name, it would not
     * trip Java's forward-reference check if this declaration ever moved below a use.
     */
    public static final String IP_ADDRESS_NEW = "https://napi.workbook.example/";
    /**
     * Third base. In this class only FIND_HELPER_LIST and GET_HELPER_BY_ACCURATE_JOB are joined to
     * it, so a change here moves just those two, along with any code outside that joins its own
     * paths to it.
     */
    public static final String IP_ADDRESS_MAPI = "https://mapi.siteapp.example/";
    /**
     * Holds the same text as IP_ADDRESS, but as its own literal rather than a reference to that
     * field. Changing IP_ADDRESS therefore leaves this value as it was; the two must be edited
     * together if they are to stay equal.
     */
    public static final String PIC_ADDRESS = "https://api.workbook.example/";
    /**
     * The only address here with the wss scheme, a WebSocket over TLS. It is a complete endpoint
     * rather than a base: no other field is built from it, and it has no trailing slash to
     * separate an appended path.
     */
    public static final String SERVER = "wss://ws.siteapp.example/websocket";
    /**
     * Ends in a slash like the request bases, but no field in this class is built from it, so any
     * joining happens in the code that reads it.
     */
    public static final String CDNURL = "https://cdn.siteapp.example/";
    public static final String HELP_CENTER = "https://h5.workbook.example/help";
    /**
     * Ends in "id=", so the caller appends the id value to finish the query. Appending nothing
     * leaves the parameter present with an empty value.
     */
    public static final String HELPDETAIL = "https://h5.workbook.example/help/hpDetail?id=";
    public static final String CONTACT = "https://h5.workbook.example/my/contact";
    /**
     * Already carries a complete query with a fixed type value. Any extra parameter must be added
     * with "&", not "?".
     */
    public static final String REPORT = "https://h5.workbook.example/report?type=selectUser";
    /**
     * Base-style page address with a trailing slash, but nothing here joins to it. The
     * getRewardPunishRecordUrl and getApproveUrl methods write the same host out in full, so
     * changing this field does not change what they return.
     */
    public static final String WEBURLS_NEW = "https://h5.workbook.example/";

    /**
     * Ends in "region=", so the caller appends the region value. Its host and opening path match
     * IP_ADDRESS, but the text is written out instead of being built from that field, so moving
     * IP_ADDRESS leaves this one unchanged.
     */
    public static final String FRIENDWORK =
            "https://api.workbook.example/web/html/make-friends/ph-make-friends.html?region=";

    /**
     * Base-style address with a trailing slash that nothing in this class joins to. The fields and
     * methods below that point at the same host spell it out in full each time, so changing this
     * field alone does not move them.
     */
    public static final String WEBURLS = "https://m.workbook.example/";
    public static final String WORK = "https://m.workbook.example/work";
    public static final String MJOB = "https://m.workbook.example/mjob";
    /**
     * The query opens with a fixed class_type=team and ends in "group_id=". The caller appends
     * only the group id; the class type cannot be changed through this field.
     */
    public static final String APPLYFOR = "https://m.workbook.example/applyfor?class_type=team&group_id=";
    /**
     * Same query shape as APPLYFOR on the conference page. getConferenceUrl builds the same page
     * with a class_type chosen by the caller, plus close and group_name values. Code that needs a
     * class type other than team has to use that method instead of this field.
     */
    public static final String CONFERENCE = "https://m.workbook.example/conference?class_type=team&group_id=";
    /**
     * Sits on a different host from the m-host fields around it, and ends in "group_id=" for the
     * caller to finish.
     */
    public static final String EQUIPENT = "https://h5.workbook.example/equipment?group_id=";
    public static final String WEBSITE = "https://m.workbook.example/website?group_id=";
    /**
     * Ends in a bare "?", so whatever the caller appends must begin with the first name=value pair
     * and join any further pairs with "&".
     */
    public static final String MEETINGDETAILS = "https://m.workbook.example/conference/details?";

    public static final String MY_RESUME = "https://m.workbook.example/my/resume";
    /**
     * Ends in "resume=", the same prefix that getLookCertificationUrl writes out before adding its
     * uid parameter. The two are separate literals, so editing one does not reach the other.
     */
    public static final String CERTIFICATION = "https://m.workbook.example/my/skill?edit=false&resume=";

    public static final String MYINFO = "https://m.workbook.example/my/list";
    /**
     * Builds the read-only skill page address for one resume and one user by plain string
     * concatenation. resume goes in exactly as given, without encoding, and a null resume becomes
     * the text "null". uid is written in decimal with its sign. For example, resume "r9" with uid
     * 42 ends the address with "resume=r9&uid=42", and uid -1 ends it with "uid=-1".
     */
    public static String getLookCertificationUrl(String resume, int uid) {
        return "https://m.workbook.example/my/skill?edit=false&resume=" + resume + "&uid=" + uid;
    }

    public static final String IDCARD = "https://m.workbook.example/my/idcard";
    /**
     * Lower-case name, unlike the constants around it; use it as it stands. It ends in "uid=" for
     * the caller to append a user id.
     */
    public static final String user = "https://m.workbook.example/dynamic/user?uid=";
    public static final String collection = "https://m.workbook.example/dynamic/collection";
    public static final String DYNAMIC_COMMENT = "https://m.workbook.example/dynamic/comment";
    public static final String POSTCARD = "https://m.workbook.example/job/userinfo";
    public static final String FEEDBACK = "https://m.workbook.example/jlcfg/feedback";
    public static final String FEEDBACK_POST = "https://m.workbook.example/my/feedback-post";
    public static final String MY = "https://m.workbook.example/my";
    public static final String ABOUT_US = "https://m.workbook.example/my/about";

    /**
     * Like MEETINGDETAILS, it ends in "?", so the caller supplies the whole query, starting with
     * its first pair.
     */
    public static final String STCHARTS = "https://m.workbook.example/stcharts?";
    public static final String NEWLIFE = "https://m.workbook.example/find";
    public static final String STATISTICSCHARTS = "https://m.workbook.example/statistical/charts";
    /**
     * It ends with "userToken=", so the caller appends the token value. The parameter before it
     * is sent with an empty value.
     */
    public static final String GAMEURL = "https://wx.1758.com/game/openpf/qipaiapp/oauth?para1758=&userToken=";
    /**
     * This field and the next two are complete addresses on hosts outside the three bases and the
     * page hosts above. No other field or method here builds on them, so each stands alone.
     */
    public static final String DUANZI = "http://www.jiongtoutiao.com/m";
    public static final String BOOK = "http://m.ireadercity.com/webapp/home/index.html";
    public static final String VIDEO = "http://m.tv.sohu.com/";

    /**
     * First constant joined to a base. javac folds the concatenation of constant strings, so the
     * stored value is one finished string and nothing is assembled at run time.
     */
    public static final String LOGIN = IP_ADDRESS + "v2/signup/login";

    /**
     * The path segment "Signup" is capitalised here, while LOGIN, GET_CODE and WX_LOGIN use
     * "signup". The strings go out exactly as written, so changing the case to match the
     * neighbours changes the request path.
     */
    public static final String FLASH_LOGIN = IP_ADDRESS + "v2/Signup/flashLoginNew";

    public static final String GET_CODE = IP_ADDRESS + "v2/signup/getvcode";

    public static final String WX_LOGIN = IP_ADDRESS + "v2/signup/wxlogin";

    /**
     * Uses the "jlsignup" prefix rather than "v2/signup". The account paths on IP_ADDRESS mix both
     * forms, and each is kept as written.
     */
    public static final String MODIFYHEADPIC = IP_ADDRESS + "jlsignup/modifyheadpic";

    public static final String MODIFY_TELPHONE = IP_ADDRESS + "v2/signup/modifyTelephone";

    public static final String IDAUTH = IP_ADDRESS + "jlsignup/idAuth";

    public static final String submitAuth = IP_ADDRESS + "v2/signup/idNewAuth";

    public static final String IDAUTHCHECK = IP_ADDRESS + "v2/signup/idAuthCheck";

    public static final String UPLOAD = IP_ADDRESS + "jlupload/upload";

    public static final String COMPLETE_REALNAME = IP_ADDRESS + "jlsignup/upuserinfo";

    /**
     * A relative path with no base, even though its text equals the path that UPLOAD_FILE joins to
     * IP_ADDRESS. Whether the two end up as the same address depends on which base the caller
     * adds.
     */
    public static final String GET_OSS_KEY = "v2/cloud/uploadFiles";
    public static final String PAY_DEPOSIT = IP_ADDRESS + "v2/pay/payDeposit";
    /**
     * This field is joined to IP_ADDRESS_NEW, while the next three, EXPORT_COMPLETE,
     * GET_CHARGE_DOWNLOAD_INFO and GET_DOWNLOAD_RECORD_LIST, are left relative. Code using this
     * group cannot treat them alike: this one is passed as it is, and the others need a base
     * first.
     */
    public static final String CONSUME_CHARGE_DOWNLOAD = NetWorkRequest.IP_ADDRESS_NEW + "jgb/consume-charge-download-num";
    public static final String EXPORT_COMPLETE = "jgb/charge-download-complete";
    public static final String GET_CHARGE_DOWNLOAD_INFO = "jgb/get-charge-download-info";
    public static final String GET_DOWNLOAD_RECORD_LIST = "jgb/get-charge-download-record-list";
    public static final String PAY_GROUP_AUTH_PAY = IP_ADDRESS + "v2/pay/groupAuthPay";

    /**
     * Relative twin of USER_USER_STATUS, which holds the same path joined to IP_ADDRESS_NEW.
     */
    public static final String GET_USERSTATUS = "user/user-status";

    /**
     * "pc/Log" appears here and in LOGREPLYLIST and PUBLOG, while LOG_REPLY_MESSAGE, GET_LOG_LIST
     * and DEL_LOG use "pc/log". The case is kept per field.
     */
    public static final String LOGINFO = IP_ADDRESS + "pc/Log/logInfo";
    public static final String LOG_REPLY_MESSAGE = IP_ADDRESS + "pc/log/replyMessage";

    public static final String GET_LOG_LIST = IP_ADDRESS + "pc/log/logList";

    public static final String GET_NOTICE_INFO = IP_ADDRESS + "pc/Notice/noticeInfo";

    public static final String LOGREPLYLIST = IP_ADDRESS + "pc/Log/logReplyList";

    public static final String PUBLOG = IP_ADDRESS + "pc/Log/pubLog";
    /**
     * Relative form of the path that GET_APPOVALCSTLIST joins to IP_ADDRESS.
     */
    public static final String LOG_TYPE = "v2/Approval/approvalCatList";
    /**
     * Holds the same relative path as LOG_LIST. The two have equal values but are referenced
     * separately, so a change to one leaves the other as it was.
     */
    public static final String EXPORT_WORK_LOG = "log/log-list";

    /**
     * Paths beginning with "jgb-company" are mostly left relative in this class. CREATE_COMPANY,
     * GET_COMPANY_ALL_PRO, COMPANY_LIST, COMPANY_GROUP_LIST, COMPANY_MOVE_GROUP,
     * MODIFY_COMPANY_NAME and MY_COMPANY_GROUP_LIST are the ones joined to IP_ADDRESS_NEW. Check
     * which form a field takes before passing it on.
     */
    public static final String GET_COMPANY_AUTH_INFO = "jgb-company/get-company-auth-info";

    public static final String QUERY_COMPANY_AUTH = "jgb-company/get-user-company-auth";

    public static final String GET_AUTHORITY_LIST = "jgb-company/get-edit-role-detail-info";
    public static final String PAY_GROUP_AUTH_ORDER_PAY = IP_ADDRESS + "v2/pay/groupAuthOrderPay";

    public static final String ADDPARTNERWITHDRAWTELE = IP_ADDRESS + "v2/partner/addPartnerWithdrawTele";

    public static final String DEL_PARTNER_WITHDRAWTELELIST = IP_ADDRESS + "v2/partner/delPartnerWithdrawTele";

    public static final String PARTNER_WITHDRAWTELELIST = IP_ADDRESS + "v2/partner/partnerWithdrawTeleList";
    public static final String APPROVAL_CHOOSE_ROLE = "jgb-company/get-role-user";
    public static final String GET_PRO_LIST_BY_COMPANY = NetWorkRequest.IP_ADDRESS_NEW + "jgb/get-pro-list-by-company";
    public static final String CREATE_COMPANY = NetWorkRequest.IP_ADDRESS_NEW + "jgb-company/create-company";
    public static final String GET_WECHAT_BIND_INFO = IP_ADDRESS + "v2/user/getwechatbindInfo";
    public static final String GET_CALL_NUMBER = IP_ADDRESS + "recruitmentwxmnp/getsurpluscallnumber";
    public static final String GET_ORDER_INFO = IP_ADDRESS + "v2/order/getServerNameList";
    /**
     * Relative twin of COMPANY_LIST, which joins the same path to IP_ADDRESS_NEW.
     */
    public static final String GET_COMPANY_LIST = "jgb-company/company-list";

    public static final String ACCORD_TEL_FIND_USERINFO = NetWorkRequest.IP_ADDRESS_NEW + "chat/get-lookup-member";

    /**
     * Unlike most relative paths here, this one starts with "/". How it combines with a base that
     * already ends in "/" depends on the code that joins them.
     */
    public static final String GET_COMPANY_PUBLICITY_INFO = "/jgb-company/publicity-info";

    /**
     * Same last segment as LABOR_TEAM_MEMBER_LIST, but under "jgbWorkday" instead of
     * "jgb-real-verify", so the two are different paths.
     */
    public static final String GET_COMPANY_LABOR_LIST = "jgbWorkday/get-company-labor-member-list";
    public static final String WEEK_ACCOUNT = NetWorkRequest.IP_ADDRESS_NEW + "jgbWorkday/work-items";
    public static final String USER_BIND_WX = NetWorkRequest.IP_ADDRESS_NEW + "user/bind-wx-login";
    public static final String USER_USER_STATUS = NetWorkRequest.IP_ADDRESS_NEW + "user/user-status";

    public static final String UNBALANCE_LIST = NetWorkRequest.IP_ADDRESS_NEW + "jgbWorkday/get-unpaysalary-list";
    public static final String GET_WORK_INFO_PRO_INFO = NetWorkRequest.IP_ADDRESS_NEW + "user/get-work-info-pro-info";
    public static final String SCAN_LOGIN = IP_ADDRESS + "v2/Signup/qrcodeLogin";

    /**
     * The two server-time fields sit on different bases with different paths: this one on
     * IP_ADDRESS, and GET_SERVER_TIME_NEW on IP_ADDRESS_NEW.
     */
    public static final String GET_SERVER_TIME = IP_ADDRESS + "Jlsys/getServerTimestamp";
    public static final String GET_SERVER_TIME_NEW = NetWorkRequest.IP_ADDRESS_NEW + "sys/get-server-timestamp";

    public static final String CHECK_VERSION = NetWorkRequest.IP_ADDRESS_NEW + "sys/version";
    public static final String VERSION_LOG = NetWorkRequest.IP_ADDRESS_NEW + "get-last-version-log";
    public static final String GET_COMPANY_ALL_PRO = NetWorkRequest.IP_ADDRESS_NEW + "jgb-company/get-company-all-pro";
    public static final String CHECK_CLOUD_SPACE = NetWorkRequest.IP_ADDRESS_NEW + "group/check-cloud-disk-cap";
    public static final String CREATE_TEAM = NetWorkRequest.IP_ADDRESS_NEW + "group/create-team";
    public static final String SET_COMPANY_GROUP_START_485 = "group/set-group-star";
    public static final String GET_COMPANY_GROUP_LIST = "jgb-company/get-group-list";
    /**
     * Differs from GET_COMPANY_LIST only in its last segment: "get-company-list" here,
     * "company-list" there.
     */
    public static final String GET_COMPANY_LIST_485 = "jgb-company/get-company-list";

    public static final String ADD_FRIEND_LIST = NetWorkRequest.IP_ADDRESS_NEW + "chat/add-friends-list";
    /**
     * Relative twin of CREATE_TEAM, which joins the same "group/create-team" path to
     * IP_ADDRESS_NEW.
     */
    public static final String CREATE_TEAM_CHILD = "group/create-team";
    public static final String SHARE_TO_GET_PHONE = IP_ADDRESS + "v2/workday/shareToGetPhone";

    public static final String UN_BIND_WX = IP_ADDRESS + "v2/user/unbindUnionid";
    public static final String UPDATE_FULL_TAG = NetWorkRequest.IP_ADDRESS_NEW + "project/update-full-tag";

    /**
     * Each "jgb-real-verify" path in this class, from here through GET_STATISTICS_LIST_DATA, is
     * relative and needs a base from the caller.
     */
    public static final String LABOR_TEAM_MEMBER_LIST = "jgb-real-verify/get-company-labor-member-list";

    public static final String GET_REGISTRATION_LIST_DATA = "jgb-real-verify/get-user-list";
    public static final String GET_VERITY_DETAIL = "jgb-real-verify/verify-detail";
    public static final String ADD_USER = "jgb-real-verify/create-labor-member";
    public static final String QUERY_USER_BY_PHONE = "jgb-real-verify/get-user-by-telephone";
    public static final String MODIFY_PERSONAL_INFO = "jgb-real-verify/labor-member-edit";

    public static final String GET_STATISTICS_LIST_DATA = "jgb-real-verify/company-statistics-list";
    public static final String GET_LABOR_CREDIT_RECORD_TAG = "jgb-company/get-labor-group-tag-info";

    /**
     * Its last segment differs from GET_COOPERATOR_ALL_TYPE's at both ends, with no "get-" prefix
     * and an extra "-new" suffix, so the two are separate paths.
     */
    public static final String GET_UNIT_TYPE = "jgb/cooperation-unit-all-type-new";
    public static final String GET_COOPERATOR_ALL_TYPE = "jgb/get-cooperation-unit-all-type";
    /**
     * Same value as GET_UNIT_LIST.
     */
    public static final String GET_COOPERATOR_LIST = "jgb/get-cooperation-unit-list";
    public static final String ADD_MODIFY_COOPERATOR = "jgb/edit-cooperation-unit";
    /**
     * Same value as COMPANY_ALL_DETAIL.
     */
    public static final String GET_COOPERATOR_DETAIL = "jgb/cooperation-unit-detail";

    /**
     * Relative twin of GET_COMPANY_ALL_PRO, which is joined to IP_ADDRESS_NEW.
     */
    public static final String GET_COMPNY_ALL = "jgb-company/get-company-all-pro";

    public static final String ATTENDANCE_GROUP_INFO = "jgb-sign/attendance-group-info";
    public static final String ADD_MODIFY_SCHEDULE_MANAGE = "jgb/edit-schedule-info";

    public static final String GET_ATTENDANCE_GROUP_LIST = "jgb-sign/attendance-group-list";
    public static final String GET_BLACK_LIST = "jgb/get-black-user-list";
    /**
     * The value is the del-cooperation-unit relative path. COMPANY_ALL_DETAIL and
     * GET_COOPERATOR_DETAIL hold the cooperation-unit-detail path.
     */
    public static final String COMPANY_ALL_DETAIL_DETAIL = "jgb/del-cooperation-unit";

    public static final String DEL_FRIEND = NetWorkRequest.IP_ADDRESS_NEW + "group/del-friend";

    /**
     * Full form of GET_LABOR_GROUP, which holds the same path without a base.
     */
    public static final String GET_LABOR_GROUP_INFO = NetWorkRequest.IP_ADDRESS_NEW + "jgb/get-labor-group-info";

    public static final String FOREMANWORK_CALL_PHONE = IP_ADDRESS + "jlforemanwork/tocontactbysnapshot";

    public static final String GET_WEATHER_DAYBYGROUP = IP_ADDRESS + "v2/weather/getWeatherDayByGroup";

    /**
     * "v2/Weather" appears here and in GET_WEATHER_LIST, GET_WEATHER_DAY_DETAIL and
     * DELETE_WEATHER. GET_WEATHER_DAYBYGROUP and SET_REPORT use "v2/weather". The case is kept per
     * field.
     */
    public static final String PUBLISH_WEATHER = IP_ADDRESS + "v2/Weather/handleWeather";


    public static final String SET_REPORT = IP_ADDRESS + "v2/weather/setReport";
    public static final String GET_WEATHER_LIST = IP_ADDRESS + "v2/Weather/getWeatherList";
    public static final String GET_WEATHER_DAY_DETAIL = IP_ADDRESS + "v2/Weather/getWeatherByDate";
    public static final String DELETE_WEATHER = NetWorkRequest.IP_ADDRESS + "v2/Weather/delWeather";
    public static final String LOGOUT = IP_ADDRESS + "jlsignup/logout";
    public static final String PAY_GROUPCHARGE = IP_ADDRESS + "v2/pay/groupChargePay";
    public static final String PAY_ORDER = IP_ADDRESS + "v2/order/payOrder";
    public static final String ORDER_LIST = IP_ADDRESS + "v2/order/orderList";
    public static final String PAY_GROUPCHARGE_OLD = IP_ADDRESS + "v2/pay/groupChargeOrderPay";

    public static final String ACCOUNT_CANCELLATION = IP_ADDRESS + "v2/Signup/accountCancellation";
    public static final String ACCOUNT_STATUS = IP_ADDRESS + "v2/Signup/accountStatus";

    public static final String MODIFY_LOG = IP_ADDRESS + "v2/quality/m.odifyLog";
    public static final String DEL_LOG = IP_ADDRESS + "pc/log/delLog";

    public static final String GET_GETQUALITYANDSAFEINFO = IP_ADDRESS + "v2/quality/getQualitySafeInfo";

    public static final String MODIFY_QUALITY_AND_SAFE = IP_ADDRESS + "v2/quality/modifyQaulitySafe";

    public static final String DELQUALITYANDSAFE = IP_ADDRESS + "v2/quality/delQualitySafeLog";

    public static final String GET_QUALITYANDSAFELIST = IP_ADDRESS + "v2/quality/getQualitySafeList";


    public static final String DEL_REPLY_MSG = IP_ADDRESS + "v2/quality/delReplyMessage";

    public static final String PUB_NOTICE = IP_ADDRESS_NEW + "group/pub-notice";
    public static final String GET_QUALITY_REPLY_LIST = IP_ADDRESS_NEW + "quality/reply-message-list";
    public static final String GET_CHAT_LIST = IP_ADDRESS_NEW + "chat/get-chat-list";
    public static final String GET_CLOSE_CHAT_LIST = IP_ADDRESS_NEW + "chat/get-close-chat-list";
    public static final String GET_MESSAGE_READED_NUM = IP_ADDRESS_NEW + "chat/get-message-readed-num";
    public static final String GET_TYPE_MEMBER_BY_MESSAGE = IP_ADDRESS_NEW + "chat/get-type-members-by-message";
    public static final String GET_FRIENDS_CONFIDITION = IP_ADDRESS_NEW + "chat/get-friends-confidition";
    public static final String GET_GROUP_INFO = IP_ADDRESS_NEW + "group/get-group-info";
    public static final String GET_PRO_BASE_INFO = IP_ADDRESS_NEW + "group/get-base-info";
    /**
     * This field, EDIT_PRO_BASIC_INFO and UPDATE_PRO_BASIC_INFO are relative, while
     * GET_PRO_BASE_INFO just above is joined to IP_ADDRESS_NEW. Callers of this group handle both
     * forms.
     */
    public static final String ADD_PRO_BASIC_INFO = "group/create-team-info";
    public static final String EDIT_PRO_BASIC_INFO = "group/set-base-info";
    public static final String UPDATE_PRO_BASIC_INFO = "group/update-team-info";
    public static final String PUB_QUALITY_OR_SAFE = IP_ADDRESS_NEW + "group/pub-quality-or-safe";
    public static final String GET_PROJECT_INFO_BY_STICK_LIST = IP_ADDRESS_NEW + "foreman/get-project-info-by-stick-list";
    public static final String GET_SELF_ACCURATE_PROJECT_LIST = IP_ADDRESS_NEW + "foreman/get-self-accurate-project-list";
    public static final String IS_BLACK_LIST = IP_ADDRESS_NEW + "group/is-black-list";
    /**
     * The last segment mixes a hyphen and an underscore. It goes out exactly as written.
     */
    public static final String LAST_RECUID_LIST = IP_ADDRESS_NEW + "group/last-recuid_list";
    public static final String GET_REFRESH_DATA = IP_ADDRESS_NEW + "foreman/get-refresh-data";
    public static final String UPDATE_GROUP_ALBUM_REMARK = IP_ADDRESS_NEW + "jgbAlbum/update-group-album-remark";
    public static final String UPDATE_SINGLE_ALBUM_PHOTO = IP_ADDRESS_NEW + "jgbAlbum/update-single-album-photo";
    public static final String PROJECT_EVALUATE_RED = IP_ADDRESS_NEW + "project/get-project-evaluate-red";
    public static final String GET_WORK_LEVEL = IP_ADDRESS + "jlcfg/classlist";


    /**
     * One of the two fields joined to IP_ADDRESS_MAPI rather than to the other bases.
     */
    public static final String FIND_HELPER_LIST = NetWorkRequest.IP_ADDRESS_MAPI + "service/worker/list";
    public static final String GET_HELPER_BY_ACCURATE_JOB = NetWorkRequest.IP_ADDRESS_MAPI + "service/worker/accurate/top/users";
    public static final String BINDWECHATID = IP_ADDRESS + "v2/signup/bindWechatId";


    public static final String UPLOAD_NEW = IP_ADDRESS_NEW + "file/upload";
    public static final String CLEAR_FIND_HELPER_RECORD = IP_ADDRESS_NEW + "user/clear-find-helper-record";
    /**
     * "Clear" is capitalised in this path, while DEL_FIND_JOB_RECORD below uses lower case. Each
     * string is sent as written.
     */
    public static final String CLEAR_FIND_JOB_RECORD = IP_ADDRESS_NEW + "workday/Clear-findjob-record";
    public static final String DEL_FIND_JOB_RECORD = IP_ADDRESS_NEW + "workday/del-findjob-record";
    public static final String SEND_DEL_PRO_CODE = IP_ADDRESS_NEW + "workday/send-del-pro-code";
    public static final String VERIFY_SEND_DEL_PRO_CODE = IP_ADDRESS_NEW + "workday/verify-del-pro-code";
    public static final String REWARD_PUNISH_DETAIL = IP_ADDRESS_NEW + "jgb/reward-punishment-detail";
    public static final String REWARD_PUNISH = IP_ADDRESS_NEW + "jgb/edit-reward-punishment-info";
    public static final String REWARD_PUNISH_ALL_CAT = IP_ADDRESS_NEW + "jgb/get-reward-punishment-all-cat";
    public static final String FIND_HELPER_RECORD = IP_ADDRESS_NEW + "worker/find-helper-record";
    public static final String GET_WORKER_INFO = IP_ADDRESS_NEW + "worker/get-worker-info";
    public static final String GOOD_LABOUR_LIST = IP_ADDRESS_NEW + "worker/good-labour-list";
    public static final String GET_PUBLISH_WORKER_INFO = IP_ADDRESS_NEW + "foreman/get-publish-worker-info";
    public static final String PUBLISH_PRO_SECOND = IP_ADDRESS_NEW + "foreman/replenish-project";
    public static final String PUBLISH_WORKER_INFO_NEW = IP_ADDRESS_NEW + "worker/update-worker-info";
    public static final String FIND_JOB_RECORD = IP_ADDRESS_NEW + "user/find-job-record";
    public static final String MY_WORKER_PRO_REFRESH = IP_ADDRESS_NEW + "foreman/refresh-worker-info";
    public static final String HELPER_FOR_CONTACT_ME = IP_ADDRESS_NEW + "foreman/helper-for-contact-me";
    public static final String DEL_HELPER_FOR_CONTACT_ME = IP_ADDRESS_NEW + "foreman/del-helper-for-contact-me";
    public static final String CLEAR_HELPER_FOR_CONTACT_ME = IP_ADDRESS_NEW + "foreman/clear-helper-for-contact-me";
    public static final String GET_STICK_BEANS = IP_ADDRESS_NEW + "foreman/get-stick-beans";
    public static final String OPERATE_RECOVER_WORKDAY = IP_ADDRESS_NEW + "user/recover-workday-operate";
    public static final String CLEAN_REFRESH_TAG = IP_ADDRESS_NEW + "user/clean-refresh-tag";
    /**
     * Same value as NOTICE_LIST_NEW.
     */
    public static final String EXPORT_INFORM = "notice/notice-list-new";
    public static final String CLOSESYNCH = IP_ADDRESS + "jlworksync/shutsyncpro";
    public static final String NOTICE_LIST_NEW = "notice/notice-list-new";
    public static final String QSI_NEW = "quality/get-list";
    public static final String SYNCPRO = IP_ADDRESS + "jlworksync/syncpro";
    public static final String SYNCEDPRO = IP_ADDRESS + "jlworksync/prolist";
    public static final String DELUSERDYNC = IP_ADDRESS + "jlworksync/delusersync";
    public static final String OPTUSERSYN = IP_ADDRESS + "jlworksync/optusersync";
    public static final String GETUSERSYNLIST = IP_ADDRESS + "jlworksync/getusersynclist";
    /**
     * Relative twin of GET_MEMBER_LIST, which joins "group/get-members-list" to IP_ADDRESS_NEW.
     */
    public static final String SUB_PERSON = "group/get-members-list";
    public static final String GET_PUBINSPECLIST = IP_ADDRESS + "v2/quality/getPubInspectList";
    public static final String GET_INSPECT_QUALITYLIST = IP_ADDRESS + "v2/quality/getInspectQualityList";
    public static final String REFORMINSPECT = IP_ADDRESS + "v2/inspect/reformInspect";
    public static final String GET_CHILDINSPECTLIST = IP_ADDRESS + "v2/quality/getChildInspectList";
    public static final String PUB_QUALITYSAFE = IP_ADDRESS + "v2/quality/pubQualitySafe";
    public static final String DEL_INSPECRQUALITYLIST = IP_ADDRESS + "v2/quality/delInspectQualityList";
    public static final String PUB_INSPECT_QUALITY = IP_ADDRESS + "v2/quality/pubInspectQuality";
    public static final String RELAYINSPECTINFO = IP_ADDRESS + "v2/quality/replayInspectInfo";
    public static final String DEL_REPLAYINSPECTINFO = IP_ADDRESS + "v2/quality/delReplayInspectInfo";
    public static final String REPLYMESSAGE = IP_ADDRESS + "v2/quality/replyMessage";
    public static final String GET_QUALITYSAFEINDEX = IP_ADDRESS + "v2/quality/getQualitySafeIndex";
    public static final String GET_QUALITYSAFEALLLIST = IP_ADDRESS + "v2/quality/getQualitySafeAllList";
    public static final String GET_INSPECTPLAN_INFO = IP_ADDRESS + "v2/inspect/getInspectPlanInfo";
    public static final String ADD_CHECK_PLAN = IP_ADDRESS + "v2/inspect/addInspectPlan";
    public static final String GET_CHECK_LIST_DETAIL = IP_ADDRESS + "v2/inspect/getInspectProInfo";
    public static final String GETINSPECTPROORCONTENT = IP_ADDRESS + "v2/inspect/getInspectProOrContent";
    public static final String UPDATE_CHECK_PLAN = IP_ADDRESS + "v2/inspect/updateInspectPlan";
    public static final String ADD_CHECK_LIST = IP_ADDRESS + "v2/inspect/addInspecPro";
    public static final String ADD_CHECK_CONTENT = IP_ADDRESS + "v2/inspect/addInspectContent";
    public static final String DELETE_CHECK_LIST = IP_ADDRESS + "v2/inspect/delInspecPro";
    public static final String DEL_INSPECTPLAN = IP_ADDRESS + "v2/inspect/delInspectPlan";
    public static final String GET_INSPECTPLANLIST = IP_ADDRESS + "v2/inspect/getInspectPlanList";
    public static final String GET_CHECK_CONTENT_HOME_PAGE_DATA = IP_ADDRESS + "v2/inspect/getInspectIndex";
    public static final String CHECK_LIST = IP_ADDRESS + "v2/inspect/getInspecProList";
    public static final String DELETE_CHECK_CONTENT = IP_ADDRESS + "v2/inspect/delInspectContent";
    public static final String GET_CHECK_LIST_CONTENT_LIST = IP_ADDRESS + "v2/inspect/getInspectContentList";
    public static final String GET_CHECK_CONTENT_DETAIL = IP_ADDRESS + "v2/inspect/getInspectContentINfo";
    public static final String UPDATE_CHECK_CONTENT = IP_ADDRESS + "v2/inspect/updateInspectContent";
    public static final String UPDATE_CHECK_LIST = IP_ADDRESS + "v2/inspect/updateInspecPro";
    public static final String GET_PLAN_PRO_INFO = IP_ADDRESS + "v2/inspect/getPlanProInfo";
    public static final String HANDLE_INSPECT_DOTSTATUS = IP_ADDRESS + "v2/inspect/handleInspectDotStatus";
    public static final String GET_INSPECT_PLAN_LOG = IP_ADDRESS + "v2/inspect/getInspectPlanLog";

    /**
     * Written as a full literal rather than as IP_ADDRESS plus a path, so its value does not
     * follow a change to IP_ADDRESS. Its lower-case name is used as it stands.
     */
    public static final String getQualitySafeLocation = "https://api.workbook.example/v2/quality/getQualitySafeLocation";

    public static final String MODIFY_WORK_STATUS = IP_ADDRESS + "jlwork/workstatus";
    public static final String GET_REGISTER_USER_FROM_CONTACT = "sys/upload-address-book";
    public static final String CREATE_CLOUD_DIR = IP_ADDRESS + "v2/cloud/createCloudDir";
    public static final String DONATESANIORCLOUD = IP_ADDRESS + "v2/order/donateSeniorCloud";
    public static final String GET_STS_OSS_KEY = "oss/get-sts";
    public static final String UPLOAD_FILE = IP_ADDRESS + "v2/cloud/uploadFiles";
    public static final String DEL_FILE = IP_ADDRESS + "v2/cloud/delFiles";
    public static final String SEARCH_FILE = IP_ADDRESS + "v2/knowledge/searchFile";
    public static final String GET_REPOSITORY = IP_ADDRESS + "v2/knowledge/getColumnList";
    public static final String RENAME_FILE = IP_ADDRESS + "v2/cloud/renameFile";
    public static final String GET_OSSLIST = IP_ADDRESS + "v2/cloud/getOssList";
    public static final String DOWN_FILE = IP_ADDRESS + "v2/cloud/downFile";
    public static final String GET_FILE_CONTENT = IP_ADDRESS + "v2/knowledge/getFileContent";
    public static final String HAND_COLLECTION_FILE = IP_ADDRESS + "v2/knowledge/handleCollectionFile";
    public static final String GET_COLLECTION_FILE = IP_ADDRESS + "v2/knowledge/getCollectionFile";
    /**
     * Same value as EXPORT_WORK_LOG.
     */
    public static final String LOG_LIST = "log/log-list";
    public static final String GET_TEAM_MEMBER = IP_ADDRESS_NEW + "jgbWorkday/get-pro-member-list";
    public static final String WORK_TYPE_LIST = IP_ADDRESS_NEW + "sys/class-type-list";
    public static final String GET_RECRUIT_KEYWORD = IP_ADDRESS_NEW + "sys/get-recruit-keyword";
    public static final String WORK_DETAIL = IP_ADDRESS_NEW + "jgbWorkday/work-detail";
    public static final String GET_LABOUR_ACCOUNT_DETAIL = "jgb-finance/reconciliation-detail";
    public static final String PUBLISH_WORK_TYPE = IP_ADDRESS_NEW + "foreman/get-find-job-work-type";
    public static final String SHARE_CHAT = IP_ADDRESS_NEW + "quality/share-chat";
    /**
     * Same value as OPERATE_COOLECT_RECORD.
     */
    public static final String OPERATE_COLLECT_RECORD = IP_ADDRESS_NEW + "user/operate-collect-record";

    /**
     * This path uses camel case in "closeSync", while the surrounding paths on IP_ADDRESS_NEW are
     * hyphenated. It is kept as written.
     */
    public static final String TEAM_MEMBER_CLOSE_SYNC = IP_ADDRESS_NEW + "group/closeSync";

    public static final String RECOMMED_LIST = IP_ADDRESS_NEW + "foreman/pro-recommend-list";
    public static final String COMPANY_LIST = IP_ADDRESS_NEW + "jgb-company/company-list";
    public static final String COLLEC_RECORD = IP_ADDRESS_NEW + "worker/collect-record";
    public static final String FOREMAN_PUBLISH_PROJECT = IP_ADDRESS_NEW + "foreman/publish-project";

    public static final String MY_RECRUIT = IP_ADDRESS_NEW + "foreman/self-project-list";

    /**
     * Same value as PRO_REFRESH.
     */
    public static final String MY_RECRUIT_PRO_REFRESH = IP_ADDRESS_NEW + "foreman/pro-refresh";

    public static final String DEFAULT_LABOR_GROUP = IP_ADDRESS_NEW + "jgb-material/get-default-labor-group";
    /**
     * Same relative path as CREATE_LABOR_GROUP, and OPERATE_LABOR_GROUP holds that path joined to
     * IP_ADDRESS_NEW. Three fields name one path in two forms.
     */
    public static final String OPERATOR_LABOR_GROUP = "jgbWorkday/operate-labor-group";

    public static final String COMPANY_GROUP_LIST = IP_ADDRESS_NEW + "jgb-company/company-group-list";

    public static final String EVALUATE_DETAIL = IP_ADDRESS_NEW + "jgb/get-labor-evaluate-info";

    public static final String QUIT_GROUP = IP_ADDRESS_NEW + "group/quit-members";
    public static final String DEL_GROUP = IP_ADDRESS_NEW + "group/del-group";
    public static final String SWITCH_MANAGER = IP_ADDRESS_NEW + "group/switch-manager";
    public static final String OPERATE_STANDARD_DATA = IP_ADDRESS_NEW + "standard-data/operate-standard-data";
    /**
     * Relative twin of GET_LOBAR_MEMBERS_INFO.
     */
    public static final String GET_LABOR_GROUP_MEMBER_INFO = "jgbWorkday/get-labor-members-info";

    public static final String OPERATE_LABOR_EVALUATE = IP_ADDRESS_NEW + "jgb/operate-labor-evaluate";

    public static final String EVALUATE_LIST = IP_ADDRESS_NEW + "jgb/get-labor-evaluate-list";
    public static final String GET_WORKER_RECORD_LIST = IP_ADDRESS_NEW + "jgbWorkday/get-commons-members-list";
    public static final String MANAUL_ADD_MEMBER = IP_ADDRESS_NEW + "jgbWorkday/add-commons-members";
    public static final String EXPORT_LABOUR_EVALUATION = "jgb/export-labor-evaluate-list";
    public static final String WONDERFUL_VIDEO = IP_ADDRESS_NEW + "video/socialvideolist";
    public static final String VIDEO_SHARE = IP_ADDRESS_NEW + "jgb/get-examples-video-share-info";
    public static final String PUBLISH_TASK = IP_ADDRESS_NEW + "task/task-post";
    public static final String GET_TASK_DETAIL = IP_ADDRESS_NEW + "task/task-detail";
    public static final String TASK_STATUS_CHANGE = IP_ADDRESS_NEW + "task/task-status-change";

    public static final String GET_TASK_REPLY_LIST = IP_ADDRESS_NEW + "task/get-reply-message-list";

    public static final String REPLY_TASK_MESSAGE = IP_ADDRESS_NEW + "task/reply-task-message";
    /**
     * Relative, while PUBLISH_TASK, GET_TASK_DETAIL and the other task fields nearby are joined to
     * IP_ADDRESS_NEW.
     */
    public static final String DELETE_TASK = "task/delete-task";

    public static final String GET_SCHEDULE_DETAIL = "schedule/info/get";
    public static final String GET_TEMPORARY_FRIEND = IP_ADDRESS_NEW + "chat/get-temporary-friend-list";
    public static final String SHARE_PHOTO_TO_TEAMCHAT = IP_ADDRESS_NEW + "jgbAlbum/share-photo-to-teamchat";
    public static final String ADD_SOURCE_MEMBER = IP_ADDRESS_NEW + "group/add-source-member";
    public static final String SYNCPRO_FROM_SOURCE_LIST = IP_ADDRESS_NEW + "group/syncpro-from-source-list";
    public static final String DELETE_SOURCE_MEMBER = IP_ADDRESS_NEW + "group/del-source-member";
    public static final String REMOVE_SOURCE = IP_ADDRESS_NEW + "group/remove-sync-source";
    public static final String REFUSE_SYNC_PROJECT = IP_ADDRESS_NEW + "sync/refuse-sync-project";

    public static final String GROUP_SIGN_IMAGE_LIST = "jgb/get-water-mark-pic";
    public static final String COMPANY_MOVE_GROUP = IP_ADDRESS_NEW + "jgb-company/move-group";
    public static final String MODIFY_RELASE = IP_ADDRESS_NEW + "jgbWorkday/modify-relase";
    public static final String ACCOUNT_RELASE = IP_ADDRESS_NEW + "jgbWorkday/relase";
    public static final String SALARY_BALANCE = IP_ADDRESS_NEW + "jgbWorkday/get-unpaysalary-object-id";
    /**
     * Full form of SET_TEAM_LEADER.
     */
    public static final String SET_LABOR_FOREMAN = IP_ADDRESS_NEW + "jgbWorkday/set-group-leader";
    public static final String DEDUCTION = IP_ADDRESS_NEW + "user/operate-ad";

    /**
     * From here through SIGNIN_USER_DETAIL_STATISTICS, the "jgb-sign" paths are all relative. The
     * GET_COMPANY_SIGN_TOP to GET_PROJECT_SIGN_LIST group below sits under "sign" instead, and the
     * two prefixes are different paths.
     */
    public static final String SIGNIN_GROUP_TOP_SIGN = "jgb-sign/appoint-group-statistics";
    public static final String SIGNIN_ATTENDANCE_TOP_GROUP = "jgb-sign/appoint-attendance-group-statistics";
    public static final String SIGNIN_USER_DETAIL_DAY = "jgb-sign/appoint-user-date-info";
    public static final String SIGNIN_USER_DETAIL_ITEM_STATISTICS = "jgb-sign/appoint-user-type-list";
    public static final String SIGNIN_GROUP_SIGN_LIST = "jgb-sign/group-sign-list";
    public static final String SIGNIN_GROUP_BOTTOM_SIGN_LIST = "jgb-sign/appoint-group-type-list";
    public static final String SIGNIN_ATTENDANCE_BOTTOM_GROUP_LIST = "jgb-sign/appoint-attendance-group-type-list";
    public static final String SIGNIN_USER_DETAIL_STATISTICS = "jgb-sign/sign-detail-statistics";

    public static final String COMPANY_GROUP_LABOURS = "jgb-sign/company-group-labours";


    public static final String GET_COMPANY_SIGN_TOP = "sign/company-sign-statistics-top";
    public static final String GET_COMPANY_SIGN_LIST = "sign/company-sign-statistics-list";

    public static final String GET_PROJECT_SIGN_TOP = "sign/team-sign-statistics-top";
    public static final String GET_PROJECT_SIGN_LIST = "sign/team-sign-statistics-list";


    /**
     * The only field in this group of sign paths that is already joined to a base.
     */
    public static final String SIGN_EXPORT = IP_ADDRESS_NEW + "sign/sign-export";
    public static final String GET_ALL_WATERMARK_PICTURE_FOLDER = "jgbWorkday/labor-group-list";
    public static final String SIGNIN_ATTENDANCE_GROUP_LIST = "jgb-sign/attendance-group-statistics-list";

    public static final String GET_SIGN_TYPE = "sign/get-sign-method";

    public static final String SIGNIN_REPORT = "jgb-sign/report";
    /**
     * Uses "v2/Quality" with a capital letter, while most quality paths on IP_ADDRESS use
     * "v2/quality". The text is sent as written.
     */
    public static final String CLEAR_REPLYMESSAGE = IP_ADDRESS + "v2/Quality/cleanReplyMessage";

    public static final String TASK_PERSON_CHANGE = IP_ADDRESS + "v2/task/taskPersonChange";

    public static final String TASK_TASKPOST = IP_ADDRESS + "v2/task/taskList";

    public static final String ADD_CHANGEVISA_DETAILS = "jgb-contract/edit-change-visa";

    public static final String GET_CHANGEVISA_DETAILS = "jgb-contract/change-visa-detail";

    public static final String COMPANY_COST_ANALYST = "jgb-finance/company-pc-statistics";

    public static final String PROJECT_COST_ANALYST = "jgb-finance/group-pc-statistics";

    public static final String COMPANY_ALL_TAG_NEW_EDIT = "jgb/edit-cooperation-unit-tag-type";
    public static final String COMPANY_ALL_TAG_NEW_DELETE = "jgb/del-cooperation-unit-tag-type";

    public static final String COMPANY_ALL_EDIT_AND_ADD = "jgb/edit-cooperation-unit-new";
    /**
     * Same value as GET_COOPERATOR_DETAIL.
     */
    public static final String COMPANY_ALL_DETAIL = "jgb/cooperation-unit-detail";
    public static final String TASK_HOME_PAGE = IP_ADDRESS + "v2/task/taskHomepage";

    public static final String QUALITY_MODIFY_INFO = IP_ADDRESS_NEW + "quality/modify-info";
    public static final String QUALITY_SAFE_CHECK_DETAIL = IP_ADDRESS_NEW + "quality/get-info";
    public static final String QUALITY_REPLAY_MESSAGE = IP_ADDRESS_NEW + "quality/reply-message";
    public static final String QUALITY_OPERATE_STATUS = IP_ADDRESS_NEW + "quality/operate-status";
    /**
     * Relative, while the other quality fields around it are joined to IP_ADDRESS_NEW.
     */
    public static final String EXPORT_CHECK_QUALITY_SAFETY = "quality/export-list";
    public static final String DELETE_QUALITY_SAFE_CHECK = IP_ADDRESS_NEW + "quality/del-info";
    public static final String GET_PRINCIPAL = "quality/get-principal-list";

    public static final String MODIFY_COMPANY_NAME = IP_ADDRESS_NEW + "jgb-company/modify-company-name";
    public static final String CREATE_OR_MODIFY_COMPANY_POSITION = "jgb-company/edit-position";
    public static final String GET_CATEGORY_LIST = IP_ADDRESS_NEW + "jgb-pro-telephone/get-category-list";
    public static final String DEL_CATEGORY = IP_ADDRESS_NEW + "jgb-pro-telephone/del-category";
    public static final String EDIT_CATEGORY = IP_ADDRESS_NEW + "jgb-pro-telephone/edit-category";
    public static final String GET_TELEPHONE_LIST = IP_ADDRESS_NEW + "jgb-pro-telephone/get-pro-telephone-list";
    public static final String GET_PRO_TELEPHONE_DETAIL = IP_ADDRESS_NEW + "jgb-pro-telephone/pro-telephone-detail";
    public static final String ADD_MATERIAL_PURCHASE = "jgb-material-purchase/opt-purchase";
    public static final String GET_MATERIAL_PURCHASE_LIST = "jgb-material-purchase/get-list";
    public static final String GET_MATERIAL_PURCHASE_DETAIL = "jgb-material-purchase/detail";
    public static final String CREATE_OR_MODIFY_INVOICE = "jgb-invoice/edit-invoice";
    public static final String GET_INVOICE_LIST = "jgb-invoice/get-invoice-list";
    public static final String GET_INVOICE_DETAIL = "jgb-invoice/invoice-detail";
    public static final String GET_LABOR_COMPANY = "jgbWorkday/get-labor-company-list";
    public static final String GET_COMPANY_LABOR_DETAIL = "jgbWorkday/get-labor-user-info";
    public static final String MODIFY_LABOR_COMPANY = "jgbWorkday/modify-labor-unit";
    public static final String MODIFY_LABOR_MEMBERS_INFO = IP_ADDRESS_NEW + "jgbWorkday/modify-labor-members-info";
    public static final String GET_CONTACT_LIST = "jgb/cooperation-unit-linkman";
    public static final String ADD_COLLECT_TYPE = "jgb/add-collect-type";
    public static final String ADD_EXPEND = "jgb-group-expend/add-expend";
    public static final String EXPEND_RECORD_LOG = IP_ADDRESS_NEW + "jgb-group-expend/record-log";
    /**
     * Same value as EXPEND_LIST.
     */
    public static final String EXPEND_LIST_RECORDS_NEW = "jgb-group-expend/records";
    public static final String GET_COLLECT_TYPE = "jgb/get-collect-type";

    public static final String EDIT_EXPEND = "jgb-group-expend/edit-expend";

    /**
     * Same value as EXPEND_LIST_RECORDS_NEW.
     */
    public static final String EXPEND_LIST = "jgb-group-expend/records";

    public static final String MODIFY_PROJECT_STATUS = "jgb-company/group-status-edit";
    public static final String GET_CONTRACT_LIST = IP_ADDRESS_NEW + "jgb-contract/get-expend-contract-list";

    public static final String EXPEND_SUMMARY_TYPE_LIST = "jgb-group-expend/summary-list-by-cost-type";

    public static final String EXPEND_SUMMARY_PROJECT_LIST = "jgb-group-expend/summary-list-by-team";
    public static final String GET_COMPANY_POSITION = "jgb-company/get-position-list";
    public static final String CREATE_PRIVILEGE = "jgb-group-expend-collect/create-privilege";
    public static final String EXTERNAL_MENU_LIST = IP_ADDRESS_NEW + "sys/external-menu-list";

    public static final String DELETE_INVOICE = "jgb-invoice/delete-invoice";

    @Deprecated
    public static final String ADD_MODIFY_AUTHORITY_GROUP = "jgb-company/edit-role";

    public static final String BLACK_LIST_USER_REMOVE_USER = "jgb/black-list-remove-user";

    @Deprecated
    public static final String DEL_AUTHORITY_GROUP = "jgb-company/del-role";
    public static final String DEL_COMMONS_MEMBER = IP_ADDRESS_NEW + "jgbWorkday/del-commons-members";
    public static final String DELETE_PAYMENT_DETAIL = "jgb-group-expend/del-expend";
    public static final String DELETE_PROJECT_STATUS = "jgb-company/del-group-status";
    public static final String EDIT_PUBLICITY_INFO = "jgb-company/edit-publicity";
    public static final String GET_PROJECT_STATUS = "jgb-company/get-company-pro-tag-list";

    public static final String GET_COLLECT_INDEX_DATA = "jgb/get-collect-index-data";
    public static final String GET_COLLECT_LIST_DATA = "jgb/get-collect-list";
    public static final String GET_COLLECT_LIST_BY_PROJECT = "jgb/get-collect-list-by-project";
    public static final String GET_COLLECT_LIST_BY_TYPE = "jgb/get-collect-list-by-type";
    public static final String GET_COLLECT_LIST_BY_UNIT = "jgb/get-collect-list-by-unit";
    public static final String GET_COLLECT_DETAIL_DATA = "jgb/get-collect-detail";
    public static final String DEL_COLLECT_DETAIL_DATA = "jgb/del-collect";
    public static final String GET_COLLECT_DETAIL_HISTORY_DATA = "jgb/get-history-collect";
    /**
     * Joined to IP_ADDRESS_NEW under "group", while ADD_USER_TO_BLACK_LIST is a relative path
     * under "jgb"; the two are different paths.
     */
    public static final String ADD_BLACK_LIST = IP_ADDRESS_NEW + "group/add-black-list";
    public static final String EXPORT_PENALTY_AWARD = "jgb/export-reward-punishment-list";
    public static final String ADD_PRINCIPAL = IP_ADDRESS_NEW + "quality/add-principal";
    public static final String EXPORT_TASK = "task/export-task-list";

    public static final String ADD_USER_TO_BLACK_LIST = "jgb/add-user-to-black-list";

    public static final String GET_USER_INFO_BY_UID = IP_ADDRESS_NEW + "sign/get-user-info-by-uid";

    public static final String DELETE_SIGN_IMAGES = "sign/delete-sign";

    public static final String ACCOUNT_HOME = IP_ADDRESS_NEW + "jgbWorkday/worker-month-total";
    public static final String ACCOUNT_CALENDAR_HOME = IP_ADDRESS_NEW + "jgbWorkday/get-record-list-by-work-date";
    public static final String FACE_TO_FACE_BY_CODE_GET_INFO = IP_ADDRESS_NEW + "group/face-to-face";
    public static final String ADD_FRIEND = IP_ADDRESS_NEW + "chat/add-friends";
    public static final String CHARGE_PACKAGE_LIST = IP_ADDRESS_NEW + "group/charge-package-list";
    public static final String HELP_CONTENT = IP_ADDRESS + "v2/helpcenter/helpcontent";

    public static final String HELPLIST = IP_ADDRESS + "v2/helpcenter/helplist";

    public static final String TABLE = IP_ADDRESS_NEW + "jgbWorkday/get-attendance-list";
    /**
     * Same value as MODIFY_WORK_STATUS.
     */
    public static final String WORKSTATUS = IP_ADDRESS + "jlwork/workstatus";
    public static final String UPLOC = IP_ADDRESS_NEW + "sys/common";
    public static final String POST_CHANNCELID = IP_ADDRESS + "jlsys/channelid";
    public static final String UPGRADE_GROUP = IP_ADDRESS_NEW + "group/upgrade-group";

    public static final String MATERIAL_LIST = IP_ADDRESS_NEW + "jgb-material/get-material-list";

    public static final String GET_PAYMENT_REQUEST_LIST = "jgb-payment-record/get-list";
    /**
     * Differs from WATER_SIGN by its first segment, "jgb-sign" here and "sign" there.
     */
    public static final String SIGN_IN_SIGN_IN = "jgb-sign/sign-in";
    public static final String GET_GROUP_AUTH_LIST = "group/get-group-auth-list";

    public static final String DELETE_MATERIAL = IP_ADDRESS_NEW + "jgb-material/del-material";

    public static final String LAST_IN_MATERIAL = IP_ADDRESS_NEW + "jgb-material/material-detail";

    public static final String MATERIAL_ENTER = IP_ADDRESS_NEW + "jgb-material/enter-warehouse";

    public static final String STOCK_RECORD_LIST = IP_ADDRESS_NEW + "jgb-material/get-stock-record-list";

    public static final String STOCK_RECORD_TYPE = IP_ADDRESS_NEW + "jgb-material/get-all-category";

    public static final String GET_USER_LAST_JOIN_GROUP_INFO = "jgb/user-last-join-group-info";

    public static final String PAYMENT_RECORD_DETAIL = IP_ADDRESS_NEW + "jgb-payment-record/detail";

    public static final String MATERIAL_EDIT = IP_ADDRESS_NEW + "jgb-material/edit-material";

    public static final String USERTEL_GET_USERINFO = IP_ADDRESS_NEW + "user/useTelGetUserInfo";

    public static final String USER_CHECK_VERIFIER = "user/check-verifier";

    public static final String STOCK_OUT_UPDATE = IP_ADDRESS_NEW + "jgb-material/update-stock-out";

    public static final String GET_SELECTED_COST_ANALYST = "jgb-finance/select-group-statistics";

    public static final String GET_SELECTED_LABOUR_ACCOUNT = "jgb-finance/select-group-reconciliation";

    public static final String GET_EX_UNBOND = IP_ADDRESS_NEW + "wxchat/get-wx-unbound";

    public static final String GET_INDEX_LIST = IP_ADDRESS_NEW + "jgb/get-index-list";

    public static final String AGREE_FRIENDS = IP_ADDRESS_NEW + "chat/agree-friends";
    public static final String DEL_ADD_FRIENDS_APPLY = IP_ADDRESS_NEW + "chat/del-add-friends";

    public static final String STOCK_USER = IP_ADDRESS_NEW + "jgb-material/stock-user-list";

    public static final String STOCK_LIST = IP_ADDRESS_NEW + "jgb-material/stock-list";

    public static final String STOCK_USER_ADD = IP_ADDRESS_NEW + "jgb-material/add-stock-members";

    public static final String GET_COMPANY_GROUP = "jgb-company/get-company-group";

    public static final String HOME_SET_FUNCTION = IP_ADDRESS_NEW + "jgb/set-index-function";

    public static final String GET_INDEX_LIST_NEW = IP_ADDRESS_NEW + "jgb/get-index-list-new";

    /**
     * The schedule paths mix separators, with an underscore here and camel case in the next field.
     * They are sent as written.
     */
    public static final String SCHEDULE_GET_LIST = "schedule/get_list";
    public static final String SCHEDULE_CALENDAR_STAT = "schedule/calendarStat";
    public static final String REMIND_INTERVAL_ENUM = "schedule/get_remind_interval_enum";
    public static final String CREATE_SCHEDULE = "schedule/add";
    public static final String DELETE_SCHEDULE = "schedule/delete";
    public static final String MESSAGE_TOP_FUNCTION = IP_ADDRESS_NEW + "jgb/get-index-function";
    public static final String EDIT_SCHEDULE = "schedule/update";
    public static final String DELETE_SCHEDULE_PLAN = "jgb/delete-schedule";

    public static final String SIGN_IN_GET_SET = "jgb-sign/get-sign-set";
    public static final String GET_SCHEDULE_MANAGE_LIST = "jgb/get-schedule-list";
    public static final String GET_SCHEDULE_PLAN_DETAIL = "jgb/schedule-detail";
    public static final String DEL_UNIT_BANK_ACCOUNT = IP_ADDRESS_NEW + "jgb/del-unit-bank-account";
    public static final String EDIT_UNIT_BANK_ACCOUNT = IP_ADDRESS_NEW + "jgb/edit-unit-bank-account";
    public static final String REMARK_MULTI_ALBUM_PHOTO = IP_ADDRESS_NEW + "jgbAlbum/remark-multi-album-photo";

    public static final String GET_UNIT_BANK_ACCOUNT_LIST = IP_ADDRESS_NEW + "jgb/get-unit-bank-account-list";
    public static final String RENAME_ALBUM_CLASS = IP_ADDRESS_NEW + "jgbAlbum/rename-album-class";
    public static final String ADD_ALBUM_CLASS = IP_ADDRESS_NEW + "jgbAlbum/add-album-class";
    public static final String DEL_ALBUM_CLASS = IP_ADDRESS_NEW + "jgbAlbum/del-album-class";
    public static final String GET_ALBUM_CLASS = IP_ADDRESS_NEW + "jgbAlbum/get-album-class";
    public static final String ADD_ALBUM_PHOTO = IP_ADDRESS_NEW + "jgbAlbum/add-album-photo";
    public static final String GET_ALBUM_PHOTO = IP_ADDRESS_NEW + "jgbAlbum/get-album-photo";
    public static final String GET_ACCOUNT_STATISTICS_RECEIVE_PAY_LIST = "account-statistic/get-receive-pay-list";
    public static final String GET_ACCOUNT_STATISTICS_INVOICE_LIST = "account-statistic/get-invoice-list";
    public static final String GET_ACCOUNT_STATISTICS_VISA_LIST = "account-statistic/get-visa-list";
    public static final String GET_ACCOUNT_STATISTICS_CONTRACT_LIST = "account-statistic/get-contract-list";
    public static final String GET_ALLNOTICEMESSAGE = IP_ADDRESS + "v2/Quality/getAllNoticeMessage";

    public static final String NOTICE_DETAIL = IP_ADDRESS_NEW + "notice/notice-info";
    public static final String NOTICE_DELETE = "notice/notice-del";

    public static final String CREATE_GROUPCHAT = IP_ADDRESS_NEW + "group/create-chat";

    public static final String GET_GROUP_AUTH_INFO = IP_ADDRESS_NEW + "group/get-group-auth-info";

    public static final String GET_MEMBER_LIST = IP_ADDRESS_NEW + "group/get-members-list";

    @Deprecated
    public static final String ADD_MEMBERS = IP_ADDRESS_NEW + "group/add-members";

    @Deprecated
    public static final String DEL_MEMBER = IP_ADDRESS_NEW + "group/del-members";

    public static final String GET_OFFLINE_MESSAGE_LIST = IP_ADDRESS_NEW + "chat/get-offline-message-list";
    public static final String EDIT_CONTRACT = IP_ADDRESS_NEW + "jgb-contract/edit-contract";
    /**
     * Relative form of the path that CONTRACT_LIST joins to IP_ADDRESS_NEW.
     */
    public static final String GET_CHANGEVISA_CONTRACT_LIST = "jgb-contract/get-contract-list";

    public static final String GET_ROAM_MESSAGE_LIST = IP_ADDRESS_NEW + "chat/get-roam-message-list";
    public static final String ADMIN_LIST = IP_ADDRESS_NEW + "chat/oper-members-list";
    @Deprecated
    public static final String REMOVE_OR_ADD_ADMIN = IP_ADDRESS_NEW + "chat/handle-admin";

    public static final String CHANGEVISA_DETAILS_DELETE = "jgb-contract/delete-change-visa";
    public static final String SET_WORKDAY_TPL = IP_ADDRESS_NEW + "jgbWorkday/set-workday-tpl";

    public static final String GET_TODO_STATUS = IP_ADDRESS_NEW + "chat/get-msg-finish-status";

    public static final String FRIEND_LIST = IP_ADDRESS_NEW + "chat/get-friends-list";
    public static final String GET_MEMBER_TELEPHONE = IP_ADDRESS_NEW + "chat/get-member-telephone";

    public static final String RM_BLACK_LIST = IP_ADDRESS_NEW + "group/rm-black-list";

    public static final String GET_GROUP_MEMBER_BY_MESSAGE = IP_ADDRESS_NEW + "chat/get-group-members-by-message";

    public static final String GET_MONEY_FROM_BALANCE = IP_ADDRESS + "v2/partner/getMoneyFromBalance";
    public static final String GET_CHANGEVISA = "jgb-contract/get-change-visa-list";

    /**
     * Relative twin of SET_LABOR_FOREMAN.
     */
    public static final String SET_TEAM_LEADER = "jgbWorkday/set-group-leader";

    public static final String GET_SUPPLIER_ACCOUNT_LIST = "account-statistic/provider-account-statistic";

    public static final String CONTRACT_DETAIL = IP_ADDRESS_NEW + "jgb-contract/contract-detail";

    public static final String GET_SUPPLIER_PRO_ACCOUNT_LIST = "account-statistic/provider-account-pro";

    public static final String PRO_LIST = "jgb/get-jgb-pro-list";

    public static final String GET_PROJECT_INVOICE_LIST = "jgb-invoice/get-invoice-list-by-pro";

    public static final String PAYMENT_APPROVAL_PROCESS = IP_ADDRESS_NEW + "approval/payment-approval-process-detail";

    public static final String PAYMENT_APPROVAL_PROCESS_EDIT = IP_ADDRESS_NEW + "approval/edit-payment-approval-process";

    public static final String EVALUATE_TAG_LIST = IP_ADDRESS_NEW + "jigsaw-activity/get-evaluate-tag-list";

    public static final String GET_OWNER_ACCOUNT_LIST = "account-statistic/get-statistic-list";

    public static final String GET_OWNER_PRO_ACCOUNT_LIST = "account-statistic/get-party-pro-list";

    public static final String GET_ACCOUNT_ACTIVE_STATUS = IP_ADDRESS_NEW + "company-activite/is-show-poster";

    public static final String STOCK_LIST_DETAIL = IP_ADDRESS_NEW + "jgb-material/stock-record-detail";

    public static final String GET_PRO_SUPPLIER_ACCOUNT_LIST = "account-statistic/provider-account-pro-list";
    public static final String GET_PRO_OWNER_ACCOUNT_LIST = "account-statistic/party-account-pro-list";

    public static final String EVA_RECRUIT_INFO = IP_ADDRESS_NEW + "project/set-project-evaluate";


    /**
     * This field and the next are the relative twins of CREATE_WX_QRCODE and CREATE_WX_STATUS,
     * which join the same two paths to IP_ADDRESS_NEW.
     */
    public static final String GET_WX_QRCODE = "wxchat/create-wx-qrcode";
    public static final String GET_WX_STATUS = "wxchat/get-wx-status";


    public static final String STANDARD_CLASS_LIST = IP_ADDRESS_NEW + "standard-data/get-class-list";
    public static final String STANDARD_LIST = IP_ADDRESS_NEW + "standard-data/get-standard-data-list";
    public static final String STANDARD_DETAIL = IP_ADDRESS_NEW + "standard-data/standard-data-detail";

    public static final String STOCK_OUT = IP_ADDRESS_NEW + "jgb-material/stock-out";

    /**
     * Full form of GET_LABOR_GROUP_MEMBER_INFO.
     */
    public static final String GET_LOBAR_MEMBERS_INFO = IP_ADDRESS_NEW + "jgbWorkday/get-labor-members-info";

    public static final String GET_MORE_REWARD_PUNISH_RECORD = "jgbWorkday/get-labor-reward-punishment-list";

    public static final String GET_COMPANY_LABOUR_ACCOUNT = "jgb-finance/company-pc-reconciliation";

    public static final String GET_PROJECT_LABOUR_ACCOUNT = "jgb-finance/group-pc-reconciliation";

    public static final String FLOW_ACCOUNT = IP_ADDRESS_NEW + "jgbWorkday/get-work-record-flow";

    /**
     * Full form of GET_LABOR_COMPANY.
     */
    public static final String GET_LABOR_COMPANY_LIST = IP_ADDRESS_NEW + "jgbWorkday/get-labor-company-list";

    public static final String RECORD_STATISTICS = IP_ADDRESS_NEW + "jgbWorkday/get-work-record-statistics";

    public static final String STOCK_DOWNLOAD = IP_ADDRESS_NEW + "jgb-material/get-export-stock";

    public static final String STOCK_INOUT_DOWNLOAD = IP_ADDRESS_NEW + "jgb-material/get-export-stock-record";

    public static final String STOCK_FLOW = IP_ADDRESS_NEW + "jgb-material/stock-detail";

    public static final String GET_MORE_EVALUATE_RECORD = "jgbWorkday/get-labor-evaluate-list";

    public static final String GET_MORE_EMPLOYMENT_RECORD = "jgbWorkday/get-labor-employment-record";


    public static final String SET_LABOR_RECORDER = IP_ADDRESS_NEW + "jgb/set-labor-recorder";

    public static final String GET_LABOR_GROUP_LIST = IP_ADDRESS_NEW + "jgbWorkday/get-labor-group-list";

    /**
     * Relative twin of GET_LABOR_GROUP_INFO.
     */
    public static final String GET_LABOR_GROUP = "jgb/get-labor-group-info";


    public static final String GET_RECOMMEND_LABOR = IP_ADDRESS_NEW + "foreman/get-project-recommend-labour";

    public static final String SENSITIVE_CONFIG = IP_ADDRESS_NEW + "sensitive/config";

    public static final String UPLOAD_COMPANY_LOGO = "jgb-company/upload-company-logo";

    public static final String GET_MORE_PROJECT_EXPERIENCE_RECORD = "jgbWorkday/experience-list";

    public static final String GET_RECRUIT_SEARCH_LIST = IP_ADDRESS_NEW + "foreman/get-recruit-search-list";

    /**
     * Same value as MY_RECRUIT_PRO_REFRESH.
     */
    public static final String PRO_REFRESH = IP_ADDRESS_NEW + "foreman/pro-refresh";

    public static final String PRO_DETAIL_ACTIVE = IP_ADDRESS_NEW + "foreman/pro-detail-active";

    public static final String PAYMENT_RECORD_EXAMINE = IP_ADDRESS_NEW + "jgb-payment-record/examine";

    public static final String PAYMENT_RECORD_CHANGE_EXAMINE = IP_ADDRESS_NEW + "jgb-payment-record/change-examine";

    public static final String PAYMENT_RECORD_CANCEL = IP_ADDRESS_NEW + "jgb-payment-record/cancel";

    public static final String PAYMENT_RECORD_EDIT_COMMENT = IP_ADDRESS_NEW + "jgb-payment-record/edit-comment";

    public static final String PAYMENT_RECORD_DEL_COMMENT = IP_ADDRESS_NEW + "jgb-payment-record/del-comment";

    public static final String PAYMENT_RECORD_URGE = IP_ADDRESS_NEW + "jgb-payment-record/urge";

    public static final String PAYMENT_RECORD_DELETE = IP_ADDRESS_NEW + "jgb-payment-record/delete";

    public static final String PAYMENT_RECORD_EDIT_COMMENT_PAYMENT = IP_ADDRESS_NEW + "jgb-payment-record/edit-pay-info";

    public static final String CREATE_WX_QRCODE = IP_ADDRESS_NEW + "wxchat/create-wx-qrcode";

    public static final String CREATE_WX_STATUS = IP_ADDRESS_NEW + "wxchat/get-wx-status";

    public static final String PAYMENT_RECORD_EXAMINER_GET = IP_ADDRESS_NEW + "jgb-payment-record/get-examiner";

    public static final String PAYMENT_RECORD_ADD_AND_EDIT = IP_ADDRESS_NEW + "jgb-payment-record/opt-record";

    public static final String ADD_EDIT_COLLECT = "jgb/add-collect";

    public static final String GET_FILTRATE_DATA = "jgb-company/team-labor-group-where";

    public static final String GET_AUTHORITY_ALL_GROUP_LIST = "jgb-company/get-all-role";
    public static final String SET_SIGN_TYPE = "jgb/set-sign-pro-address";

    public static final String GET_SWITCH_STATUS = "user/get-user-info-config";

    public static final String GET_EVA_CONFIG = IP_ADDRESS_NEW + "project/get-project-evaluate-config";

    public static final String GET_AUTHORITY_GROUP_LIST = "jgb-company/get-role-list";

    public static final String EDIT_EXAMPLE_GROUP = IP_ADDRESS_NEW + "user/edit-user-info-config";

    public static final String MATERIAL_TYPE_LIST = IP_ADDRESS_NEW + "jgb-material/get-category-list";

    public static final String MATERIAL_TYPE_DELETE = IP_ADDRESS_NEW + "jgb-material/del-category";

    public static final String MATERIAL_TYPE_EDIT = IP_ADDRESS_NEW + "jgb-material/edit-category";

    public static final String GET_FORM_CACHE = "jgb/get-func-cache";

    public static final String SEND_RECRUIT_CENSOR_MSG = IP_ADDRESS_NEW + "foreman/send-recruit-censor-msg";

    public static final String DEL_PRO_TELEPHONE = IP_ADDRESS_NEW + "jgb-pro-telephone/del-pro-telephone";

    public static final String EDIT_PRO_TELEPHONE = IP_ADDRESS_NEW + "jgb-pro-telephone/edit-pro-telephone";

    public static final String STORE_HOT_KEYWORD = IP_ADDRESS_NEW + "store/hot-keyword";

    public static final String SAVE_ACCOUNT_ACTIVATION_APPLY = IP_ADDRESS_NEW + "company-activite/apply";
    public static final String SAVE_ACCOUNT_USER_CONFIRM = IP_ADDRESS_NEW + "company-activite/user-confirm";


    public static final String SET_AMOUNTS_BY_RECORD = IP_ADDRESS_NEW + "jgbWorkday/set-amounts-by-record";

    public static final String RECORD_STATISTICS_BY_MONTH = IP_ADDRESS_NEW + "jgbWorkday/get-month-record-statistics";

    public static final String SET_BATCH_AMOUNTS_BY_RECORD = IP_ADDRESS_NEW + "jgbWorkday/set-batch-amounts-by-record";

    public static final String UNSET_AMOUNTS_LIST = IP_ADDRESS_NEW + "jgbWorkday/get-work-record-unAmounts-list";

    public static final String SHOPPING_SEND_MENU_LIST = IP_ADDRESS_NEW + "store/menu-list";

    public static final String GOOD_LIST_BY_MENU = IP_ADDRESS_NEW + "store/goods-list-by-menu";

    public static final String MALL = IP_ADDRESS_NEW + "store/index";

    public static final String GUESS = IP_ADDRESS_NEW + "store/related-goods";

    /**
     * Same value as CLOSE_TEAM_GROUP.
     */
    public static final String SET_GROUP_STATUS_CLOSE = IP_ADDRESS_NEW + "group/close-group";
    public static final String GROUP_GET_PACKAGE_LIST = IP_ADDRESS_NEW + "group/get-package-list";

    public static final String GOODS_LIST_BY_SECKILL = IP_ADDRESS_NEW + "store/goods-list-by-seckill";

    public static final String GROUP_MODIFY = IP_ADDRESS_NEW + "group/group-modify";

    /**
     * Same value as SET_GROUP_STATUS_CLOSE.
     */
    public static final String CLOSE_TEAM_GROUP = IP_ADDRESS_NEW + "group/close-group";

    public static final String REOPEN_GROUP = IP_ADDRESS_NEW + "group/reenable-group";

    public static final String PERSON_MANAGE = "jgb-department/department-users";

    public static final String GET_DEPARTMENT_LIST = "jgb-department/department-list";

    public static final String TASK_NEW = "task/get-task-list";
    public static final String OPERATE_ACCURATE_JOB = IP_ADDRESS_NEW + "foreman/operate-accurate-job";

    public static final String GOODS_LIST_BY_SEARCH = IP_ADDRESS_NEW + "store/goods-list-by-search";

    public static final String RECRUIT_ITEM = IP_ADDRESS_NEW + "foreman/find-job-list";

    public static final String OPERATE_STICK_INFO = IP_ADDRESS_NEW + "foreman/operate-stick-info";
    /**
     * Same value as OPERATE_COLLECT_RECORD.
     */
    public static final String OPERATE_COOLECT_RECORD = IP_ADDRESS_NEW + "user/operate-collect-record";
    public static final String GET_STICK_PACKAGE_LIST = IP_ADDRESS_NEW + "foreman/get-stick-package-list";

    public static final String QRCODE = IP_ADDRESS_NEW + "group/create-qrcode";

    public static final String ADDPRO = IP_ADDRESS + "jlworkday/addpro";
    @Deprecated
    public static final String ADD_GROUP_PERSON = "jgb-company/edit-member";
    public static final String ATTENDANCE_GROUP_CREATE = "jgb-sign/attendance-group-create";
    public static final String ATTENDANCE_GROUP_DEL = "jgb-sign/attendance-group-del";
    public static final String ATTENDANCE_GROUP_EDIT = "jgb-sign/attendance-group-edit";
    public static final String ATTENDANCE_GROUP_MEMBER_REMOVE = "jgb-sign/attendance-group-member-remove";
    public static final String BANNER = IP_ADDRESS_NEW + "index/banner";
    public static final String BANNERSTA = IP_ADDRESS + "v2/index/bannerstatistics";
    public static final String BLACK_LIST = IP_ADDRESS_NEW + "chat/get-black-list";
    public static final String BLACK_LIST_USER_DETAIL = "jgb/black-list-user-detail";
    public static final String BUY_PHONE_PACKAGE = IP_ADDRESS + "v2/Project/buyPhonePackage";
    public static final String CONTRACT_LIST = IP_ADDRESS_NEW + "jgb-contract/get-contract-list";
    public static final String COST_ANALYST_DETAIL = "jgb-finance/cost-analysis";
    @Deprecated
    public static final String CREATE_DEPARTMENT = "jgb-department/create-department";
    /**
     * Same value as OPERATOR_LABOR_GROUP.
     */
    public static final String CREATE_LABOR_GROUP = "jgbWorkday/operate-labor-group";
    public static final String DEGRADE_GROUP_HANDLE = IP_ADDRESS + "v2/cloud/degradeGroupHandle";
    public static final String DELETE_COMPANY_POSITION = "jgb-company/del-position";
    public static final String DELETE_CONTRACT = IP_ADDRESS_NEW + "jgb-contract/delete-contract";
    public static final String DELETE_MATERIAL_PURCHASE = "jgb-material-purchase/delete-purchase";
    public static final String DELETE_RECRUIT_PRO = IP_ADDRESS + "jlforemanwork/sliceproject";
    public static final String DEL_COLLECT_TYPE = "jgb/del-collect-type";
    public static final String DEL_WORKDAY_RECORD = IP_ADDRESS_NEW + "jgbWorkday/del-workday-record";
    public static final String DISCOVER_NEW_MSG_COUNT = IP_ADDRESS + "v2/dynamic/newMsgNum";
    public static final String EXCLOUD_FILES = IP_ADDRESS + "v2/cloud/excloudFiles";
    public static final String EXPEND_DETAIL = "jgb-group-expend/detail";
    /**
     * A relative path that starts with "/", unlike most relative paths here. The joining code
     * decides how it meets a base that ends in a slash.
     */
    public static final String EXPEND_SUMMARY_SUPPLIER_LIST = "/jgb-group-expend/summary-list-by-unit";
    public static final String EXPORT_APPROVAL = "v2/Approval/exportApprovalList";
    public static final String EXPORT_LABOUR_WORKER = "jgbWorkday/export-labor-members";
    /**
     * Relative twin of GET_TELEPHONE_LIST.
     */
    public static final String EXPORT_PHONE_BOOK = "jgb-pro-telephone/get-pro-telephone-list";
    public static final String GET_ACCOUNT_ACTIVE_DETAIL = IP_ADDRESS_NEW + "company-activite/detail";
    public static final String GET_APPOVALCSTLIST = IP_ADDRESS + "v2/Approval/approvalCatList";
    public static final String GET_APPOVALtTEMPLATE = IP_ADDRESS + "v2/Approval/getApprovalTemplate";
    public static final String GET_CHAT_MEMBER_INFO = IP_ADDRESS_NEW + "chat/get-chat-member-info";
    public static final String GET_COMPANY_MATERIAL_PURCHASE_LIST = "jgb-material/get-company-team-material-list";
    public static final String GET_CONVR_LIST_INFO = "chat/get-msg-type-sort";
    /**
     * Relative twin of GET_INDEX_LIST.
     */
    public static final String GET_INDEX_LIST_CHILD = "jgb/get-index-list";
    public static final String GET_JG_RECORD_LIST = "workday/workpoints-record-list";
    public static final String GET_JG_RECORD_TOP = "workday/workpoints-record-top";
    public static final String GET_LABOR_MEMBER_LIST = IP_ADDRESS_NEW + "jgbWorkday/get-labor-members-list";
    public static final String GET_LABOR_WORKER_RECORD = IP_ADDRESS_NEW + "jgbWorkday/get-worker-record-list";
    public static final String GET_PAYMENT_RECORD_BY_REQUEST_LIST = "jgb-group-expend/get-list-by-payment-id";
    public static final String GET_PROJECT_LIST = "jgb-sign/company-groups";
    /**
     * Relative twin of GET_PRO_BASE_INFO.
     */
    public static final String GET_PRO_BASIC_INFO = "group/get-base-info";
    public static final String GET_RPLYMESSAGRLIST = IP_ADDRESS + "v2/quality/getReplyMessageList";
    public static final String GET_TEAM_LIST = IP_ADDRESS + "pc/Project/getTeamList";
    public static final String GET_UNIT_LABEL_TYPE = "jgb/get-cooperation-unit-tag-type";
    public static final String GET_UNIT_LIST = "jgb/get-cooperation-unit-list";
    public static final String GET_WORKDAY_CHANGE_LOG = IP_ADDRESS_NEW + "jgbWorkday/get-workday-change-log";
    public static final String MODIFY_COMPANY_PROJECT_CREATOR = "jgb-company/modify-creator";
    public static final String MOVE_FILE = IP_ADDRESS + "v2/cloud/moveFiles";
    public static final String MY_COMPANY_GROUP_LIST = IP_ADDRESS_NEW + "jgb-company/self-create-team";
    public static final String NOTICE_LIST = IP_ADDRESS_NEW + "notice/notice-list";
    /**
     * Joined form of the path held by CREATE_LABOR_GROUP and OPERATOR_LABOR_GROUP.
     */
    public static final String OPERATE_LABOR_GROUP = IP_ADDRESS_NEW + "jgbWorkday/operate-labor-group";
    public static final String OPERATE_LABOR_MEMBER = IP_ADDRESS_NEW + "jgbWorkday/operate-labor-member";
    public static final String PAYMENT_GET_MEMBER_LIST = IP_ADDRESS_NEW + "payWage/get-member-list";
    public static final String PURCHASE_MATERIAL_PUT_IN_STORAGE = "jgb-material/purchase-material-enter-warehouse";
    public static final String RECOMMEND_PERSON = IP_ADDRESS_NEW + "foreman/find-recommend-helper-list";
    public static final String RESTORE_FILEES = IP_ADDRESS + "v2/cloud/restoreFiles";
    /**
     * Starts with "/", like GET_COMPANY_PUBLICITY_INFO and EXPEND_SUMMARY_SUPPLIER_LIST.
     */
    public static final String SAVE_CONVR_LIST_INFO = "/chat/set-msg-type-sort";
    public static final String SAVE_FORM_CACHE = "jgb/set-func-cache";
    public static final String SAVE_PROJECT_STATUS = "jgb-company/opt-group-status";
    public static final String SEARCH_CLOUD_FILE = IP_ADDRESS + "v2/cloud/searchFile";
    public static final String SEND_MESSAGE_MOUDLE = IP_ADDRESS_NEW + "chat/get-message-tpl-list";
    public static final String SET_INDEX_LIST = IP_ADDRESS_NEW + "chat/set-index-list";
    public static final String SET_USER_COMMENT_NAME = IP_ADDRESS_NEW + "user/modify-comment-name";
    public static final String SET_USER_REMARK = IP_ADDRESS_NEW + "user/set-user-remark";
    public static final String TASKREPLY = IP_ADDRESS + "v2/task/taskReply";
    public static final String TASKREPLYLIST = IP_ADDRESS + "v2/task/taskReplyList";
    public static final String TASKSTATUSCHANGE = IP_ADDRESS + "v2/task/taskStatusChange";
    /**
     * Relative twin of GET_TASK_DETAIL.
     */
    public static final String TASK_DETAIL = "task/task-detail";
    /**
     * Differs from SIGN_IN_SIGN_IN by its first segment.
     */
    public static final String WATER_SIGN = "sign/sign-in";

    /**
     * Builds the company page address. groupId is appended as given, and null becomes "null".
     * class_type is fixed to company. companyName goes through Utils.encodeName, and its result is
     * appended as returned. For example, groupId "88" gives a query of
     * group_id=88&class_type=company&company_name= followed by the encoded name.
     */
    public static String getCompanyInfoH5Url(String groupId, String companyName) {
        return "https://m.workbook.example/jgjview/firm?group_id=" + groupId + "&class_type=company&company_name=" + Utils.encodeName(companyName);
    }

    /**
     * Same query as getCompanyInfoH5Url with the same handling of each argument; only the page
     * path differs. Changing the query rules in one method leaves the other alone.
     */
    public static String getCompanyApproveH5Url(String groupId, String companyName) {
        return "https://m.workbook.example/jgjview/applyfor?group_id=" + groupId + "&class_type=company&company_name=" + Utils.encodeName(companyName);
    }

    /**
     * All three arguments are ints written in decimal, so nothing needs encoding and no range is
     * checked. id 305, type 1 and isEdit 0 end the address with "id=305&type=1&isEdit=0". A
     * negative value appears with its minus sign.
     */
    public static String getRewardPunishRecordUrl(int id, int type, int isEdit) {
        return "https://h5.workbook.example/my/bonus/detail?id=" + id + "&type=" + type + "&isEdit=" + isEdit;
    }

    /**
     * classType and groupId are appended without encoding, and a null becomes "null". groupName
     * alone goes through Utils.encodeName. The parameters always appear in the order class_type,
     * group_id, group_name.
     */
    public static String getApproveUrl(String classType, String groupId, String groupName) {
        return "https://h5.workbook.example/applyform?class_type=" + classType + "&group_id=" + groupId + "&group_name=" + Utils.encodeName(groupName);
    }

    /**
     * Fills the conference page query that CONFERENCE fixes to team. With classType "team",
     * groupId "12" and close 1, the query reads class_type=team&group_id=12&close=1&group_name=
     * followed by the result of Utils.encodeName(groupName). Only groupName is encoded.
     */
    public static String getConferenceUrl(String classType, String groupId, int close, String groupName) {
        return "https://m.workbook.example/conference?class_type=" + classType + "&group_id=" + groupId + "&close=" + close + "&group_name=" + Utils.encodeName(groupName);
    }
}
