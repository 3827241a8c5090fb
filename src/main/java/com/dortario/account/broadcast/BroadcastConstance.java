/*
 * Shared string keys for broadcast actions. A sender and its receivers must use the same value for
 * a broadcast to match.
 */
package com.dortario.account.broadcast;

public class BroadcastConstance {

    public final static String FINISH_ACT = "finishAct";

    public final static String FLUSH_ACCOUNT = "flush_account";
    public final static String FLUSH_WEB = "flush_web";

    public final static String BROAD_PERFECT_INFO = "broad_perfect_info";

    public final static String UPDATE_PRO = "update_pro";
    public final static String DELETE_PRO = "delete_pro";
    public final static String CREATE_GROUP_PRO = "create_group_pro";
    public final static String CREATE_GROUP_PRO_ONLY = "create_group_pro_only";

    public final static String CHANGE_SELECT_PRO = "change_select_pro";
    public final static String DEFAULT_SELECT_GROUP = "default_select_group";

    /**
     * 实名认证成功的广播
     */
    public final static String REAL_NAME_AUTH_SUCCESS_STRING = "real_name_auth_success_string";

    /**
     * Unlike the other keys, this value is all upper case, so any receiver must compare against it
     * exactly as written.
     */
    public final static String POST_LOGIN_SUCCESS = "POST_LOGIN_SUCCESS";
}
