/*
 * Keeps the signed-in user's status as Gson JSON in the jlongg preference file, under
 * login_user_status_ followed by UclientApplication.getUid(), so each uid has its own entry. The
 * getters return null or an empty string when nothing is stored. The real-name flag is also stored
 * on its own under verified, written without the jlongg argument.
 */
package com.dortario.work.utils;

import android.text.TextUtils;

import com.dortario.application.UclientApplication;
import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.util.SPUtils;
import com.torlanex.library.base.utils.LUtils;
import com.jz.common.bean.NewUserStatusBeanGo;
import com.jz.common.di.GsonPointKt;

import java.util.List;

public class UserStatusUtil {

    public static void setUserInfoStatus(NewUserStatusBeanGo userInfoStatus) {
        // A null status is ignored, so it cannot remove a stored one.
        if (userInfoStatus != null)
            SPUtils.put(UclientApplication.getInstance(), "login_user_status_" + UclientApplication.getUid(), GsonPointKt.getGson().toJson(userInfoStatus), "jlongg");
    }

    public static NewUserStatusBeanGo getUserInfoStatus() {
        String userStatus = SPUtils.get(UclientApplication.getInstance(), "login_user_status_" + UclientApplication.getUid(), "", "jlongg").toString();
        if (!TextUtils.isEmpty(userStatus)) {
            // The raw JSON is logged before it is parsed.
            LUtils.i("userStatus:", userStatus);
            return GsonPointKt.getGson().fromJson(userStatus, NewUserStatusBeanGo.class);
        }
        return null;
    }

    public static String getUserInfoStatusJson() {
        String userStatus = SPUtils.get(UclientApplication.getInstance(), "login_user_status_" + UclientApplication.getUid(), "", "jlongg").toString();
        if (!TextUtils.isEmpty(userStatus)) {
            LUtils.i("userStatus:", userStatus);
            return userStatus;
        }
        return "";
    }

    /**
     * 设置实名认证状态
     */
    public static void setVerified(int verified) {
        // Written first, so getVerified returns the new value even when no status JSON exists. The
        // JSON copy is updated only when both the status and its user_info are present.
        SPUtils.put(UclientApplication.getInstance(), "verified", verified);
        NewUserStatusBeanGo userInfoStatus = getUserInfoStatus();
        if (userInfoStatus != null && userInfoStatus.getUser_info() != null) {
            userInfoStatus.getUser_info().setVerified(verified);
            setUserInfoStatus(userInfoStatus);
        }
    }

    /**
     * 获取实名认证状态，默认0
     */
    public static int getVerified() {
        // Casts the stored value to Integer and returns 0 when nothing was saved.
        return (Integer) SPUtils.get(UclientApplication.getInstance(), "verified", 0);
    }

    public static List<WorkTypeListBean> getAllWorkType() {
        return null;
    }
}
