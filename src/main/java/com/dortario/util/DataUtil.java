package com.dortario.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.LoginStatu;
import com.google.gson.JsonObject;
import com.jz.common.constance.ErrorCodeConstance;
import com.jz.common.i.IUserExitProvider;
import com.jz.workspace.bean.NewUnitSelectBean;
import com.jz.workspace.bean.WorkTime;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's login data in the "jlongg" preferences (uid, token, TELEPHONE, USERNAME, NICKNAME,
 * HEAD_IMAGE), the option lists of the record screens, and the app's handler of server error
 * notices (the listener that UclientApplication gives TokenInvalidUtils).
 */
public class DataUtil extends com.torlanex.lib.network.util.DataUtil {

    /**
     * The units of a quantity record.
     */
    private static final String[] UNITS = {"平方米", "立方米", "米", "吨", "个", "件", "台", "套", "天", "项"};

    /**
     * Stores a login: uid, token and the user's name, phone and head picture.
     */
    public static void putUserLoginInfo(Context context, LoginStatu loginStatu) {
        if (loginStatu == null) {
            return;
        }
        SPUtils.put(context, "uid", String.valueOf(loginStatu.getUid()), SPUtils.FILE_NAME);
        SPUtils.put(context, "token", nullToEmpty(loginStatu.getToken()), SPUtils.FILE_NAME);
        SPUtils.put(context, "TELEPHONE", nullToEmpty(loginStatu.getTelephone()), SPUtils.FILE_NAME);
        SPUtils.put(context, "USERNAME", nullToEmpty(loginStatu.getReal_name()), SPUtils.FILE_NAME);
        SPUtils.put(context, "NICKNAME", nullToEmpty(loginStatu.getUser_name()), SPUtils.FILE_NAME);
        SPUtils.put(context, "HEAD_IMAGE", nullToEmpty(loginStatu.getHead_pic()), SPUtils.FILE_NAME);
    }

    /**
     * Shows a server error; for the codes of a token the server no longer takes (those that
     * BaseResponseInterceptor knows) the user is cleared and the login opened.
     */
    public static void showErrOrMsg(Context context, String code, String msg) {
        if (context != null && !TextUtils.isEmpty(msg)) {
            CommonMethod.makeNoticeShort(context, msg, false);
        }
        if (String.valueOf(ErrorCodeConstance.ERROR_CODE_LoginErr).equals(code)
                || String.valueOf(ErrorCodeConstance.ERROR_CODE_LoginExpireErr).equals(code)
                || String.valueOf(ErrorCodeConstance.ERROR_CODE_MustReLoginErr).equals(code)) {
            IUserExitProvider exit = ARouter.getInstance().navigation(IUserExitProvider.class);
            exit.clearUserInfo();
            exit.jumpToLoginTokenFail();
        }
    }

    private static String nullToEmpty(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Drops the login token, so the app is logged out at the next check.
     */
    public static void removeToken(Context context) {
        SPUtils.remove(context, "token", SPUtils.FILE_NAME);
    }

    /**
     * Logs out: the login data is removed.
     */
    public static void logonOut(Context context) {
        removeToken(context);
        SPUtils.remove(context, "uid", SPUtils.FILE_NAME);
        SPUtils.remove(context, "TELEPHONE", SPUtils.FILE_NAME);
        SPUtils.remove(context, "USERNAME", SPUtils.FILE_NAME);
        SPUtils.remove(context, "NICKNAME", SPUtils.FILE_NAME);
        SPUtils.remove(context, "HEAD_IMAGE", SPUtils.FILE_NAME);
    }

    /**
     * The login data as JSON for a web page: uid, token, telephone, real_name, head_pic.
     */
    public static String getLoginInfo(Context context) {
        JsonObject json = new JsonObject();
        json.addProperty("uid", (String) SPUtils.get(context, "uid", "", SPUtils.FILE_NAME));
        json.addProperty("token", (String) SPUtils.get(context, "token", "", SPUtils.FILE_NAME));
        json.addProperty("telephone", (String) SPUtils.get(context, "TELEPHONE", "", SPUtils.FILE_NAME));
        json.addProperty("real_name", (String) SPUtils.get(context, "USERNAME", "", SPUtils.FILE_NAME));
        json.addProperty("head_pic", (String) SPUtils.get(context, "HEAD_IMAGE", "", SPUtils.FILE_NAME));
        return json.toString();
    }

    /**
     * The hours a working day can count, 0.5 to 24 in half hours.
     */
    public static List<WorkTime> getNewWorkTime() {
        List<WorkTime> list = new ArrayList<>();
        for (int half = 1; half <= 48; half++) {
            WorkTime workTime = new WorkTime();
            workTime.setWorkName(String.valueOf(half / 2f));
            list.add(workTime);
        }
        return list;
    }

    /**
     * The units of a quantity record; the current unit is added when it is not among them.
     */
    public static List<WorkTime> getAccountCompanyList(Context context, String current) {
        List<WorkTime> list = new ArrayList<>();
        boolean found = false;
        for (String unit : UNITS) {
            WorkTime workTime = new WorkTime();
            workTime.setWorkName(unit);
            list.add(workTime);
            found |= unit.equals(current);
        }
        if (!found && !TextUtils.isEmpty(current)) {
            WorkTime workTime = new WorkTime();
            workTime.setWorkName(current);
            list.add(0, workTime);
        }
        return list;
    }

    /**
     * A copy of units with only selected marked as selected.
     */
    public static ArrayList<NewUnitSelectBean> getAccountNewUnitList(NewUnitSelectBean selected, List<NewUnitSelectBean> units) {
        ArrayList<NewUnitSelectBean> list = new ArrayList<>();
        if (units == null) {
            return list;
        }
        for (NewUnitSelectBean bean : units) {
            bean.setSelected(bean.equals(selected));
            list.add(bean);
        }
        return list;
    }
}
