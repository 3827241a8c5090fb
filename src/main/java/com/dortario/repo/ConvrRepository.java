package com.dortario.repo;

import android.text.TextUtils;

import com.dortario.bean.convr.ConvrListInfo;
import com.dortario.common.MessageBean;
import com.dortario.constance.GlobalVariable;
import com.dortario.util.DBMsgUtil;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.SPUtils;
import com.google.gson.Gson;

/**
 * What the conversation list keeps on the phone: the list's form (linear or grouped, stored as JSON
 * under "convr_list_info") and, per company, when its work messages were last looked at.
 */
public class ConvrRepository {

    private static final String KEY_LIST_INFO = "convr_list_info";
    private static final String KEY_WORK_TIME = "company_work_msg_time_";

    private ConvrRepository() {
    }

    /**
     * The stored form of the conversation list, or null.
     */
    public static ConvrListInfo readConvrListInfoFromDisk() {
        String json = (String) SPUtils.get(KEY_LIST_INFO, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, ConvrListInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveConvrListInfoToDisk(ConvrListInfo info) {
        SPUtils.put(KEY_LIST_INFO, info == null ? "" : new Gson().toJson(info));
    }

    /**
     * The current company's work messages count as read up to now.
     */
    public static void saveCompanyWorkTime() {
        SPUtils.put(KEY_WORK_TIME + GlobalVariable.getCurrCompanyId(), System.currentTimeMillis() / 1000);
    }

    /**
     * The work message box of the current company shows an unread mark when its newest stored
     * message is newer than the time its messages were last looked at; while no work message is
     * stored the box is left alone.
     */
    public static void checkWorkMessageNotRead() {
        long readTime = (long) SPUtils.get(KEY_WORK_TIME + GlobalVariable.getCurrCompanyId(), 0L);
        MessageBean last = DBMsgUtil.getInstance().selectLastMessage(DBMsgUtil.WORK_ID, DBMsgUtil.WORK_TYPE);
        if (last == null) {
            return;
        }
        boolean unread = last.getSend_time() > readTime;
        GroupMessageUtil.setLastMessageInfo(DBMsgUtil.WORK_ID, DBMsgUtil.WORK_TYPE, unread ? "1" : "0", null, 0,
                null, null, null, null);
    }
}
