/*
 * Opens the report web page in X5WebViewActivity, either to pick among a group's members or to
 * report a single chat user by uid. The member list for the group case is kept in a static field
 * until clearMemberList sets it back to null.
 */
package com.dortario.util.report;

import android.app.Activity;

import com.dortario.activity.X5WebViewActivity;
import com.dortario.common.ChatUserInfo;
import com.dortario.common.GroupMemberInfo;
import com.dortario.x5webview.jsbrage.CallBackFunction;

import java.util.List;

public class ChooseReportMemberUtil {

    public static List<GroupMemberInfo> reportMemberList;
    public static CallBackFunction callBackFunction;

    public static void skipToReportH5(List<GroupMemberInfo> memberList, Activity activity) {
        reportMemberList = memberList;
        X5WebViewActivity.actionStart(activity, "https://h5.reportapp.example/report?type=selectUser");
    }

    public static void skipToReportH5(ChatUserInfo chatUserInfo, Activity activity) {
        String uid = chatUserInfo.getUid();
        // The uid goes straight into the query as key, with mstype=person marking a report on one
        // user.
        String url = "https://h5.reportapp.example/report?key=" + uid + "&mstype=person";
        X5WebViewActivity.actionStart(activity, url);
    }

    public static void clearMemberList() {
        reportMemberList = null;
    }
}
