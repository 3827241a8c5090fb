/*
 * Builds the item lists for two "more" popups in the sign-in screens and makes a hidden loading
 * footer for lists. Each popup item pairs a label, one of the int codes below and an icon drawable
 * read from the activity's resources. The order in which items are added to a list is the order
 * they come back in.
 */
package com.torlanex.library.signin.util;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.bean.ChatManagerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 签到相关Util
 */
public class SignUtil {

    /**
     * Item codes, all distinct from 1 to 7; each ChatManagerItem built below carries one of them.
     */
    public static final int SIGN_LOCATION = 1;  //修改签到地址
    public static final int SIGN_MEND = 2;      //补签审核
    public static final int SIGN_STATISTICS = 3;    //签到统计
    public static final int SIGN_TRAIL = 4;         //签到轨迹
    public static final int SIGN_LOG = 5;           //签到日志
    public static final int CREATE_GROUP = 6;       //创建班组
    public static final int SIGN_TYPE = 7;          //设置签到方式

    /**
     * 构建项目更多弹窗的内容集合，status大于0时补签审核项显示红点
     */
    public static List<ChatManagerItem> MoreProject(Activity activity, int status) {
        List<ChatManagerItem> more = new ArrayList<>();
        Resources res = activity.getResources();
        ChatManagerItem signLocation = new ChatManagerItem("设置签到方式", SIGN_TYPE, res.getDrawable(com.torlanex.library.signin.R.drawable.icon_modify_location));
        more.add(signLocation);
        ChatManagerItem signMend = new ChatManagerItem("审核补签申请", SIGN_MEND, res.getDrawable(com.torlanex.library.signin.R.drawable.icon_sign_list));
        // Only a positive status turns on the red dot; for example 3 gives true, while 0 or any
        // negative value gives false.
        signMend.setShowRedCirlc(status>0);
        more.add(signMend);
        ChatManagerItem createGroup = new ChatManagerItem("创建班组", CREATE_GROUP, res.getDrawable(com.torlanex.library.signin.R.drawable.icon_pop_create_group));
        more.add(createGroup);
        return more;
    }

    /**
     * Builds three items in this order: change address, make-up sign review, statistics. Unlike
     * MoreProject, no red-dot flag is set on the review item here.
     */
    public static List<ChatManagerItem> MoreGroup(Activity activity) {
        List<ChatManagerItem> more = new ArrayList<>();
        Resources res = activity.getResources();
        ChatManagerItem signLocation = new ChatManagerItem("修改签到地址", SIGN_LOCATION, res.getDrawable(com.torlanex.library.signin.R.drawable.icon_modify_location));
        more.add(signLocation);
        ChatManagerItem signMend = new ChatManagerItem("审核补签申请", SIGN_MEND, res.getDrawable(com.torlanex.library.signin.R.drawable.icon_sign_list));
        more.add(signMend);
        ChatManagerItem signStatis = new ChatManagerItem("签到统计", SIGN_STATISTICS, res.getDrawable(com.torlanex.library.signin.R.drawable.icon_sign_statistics));
        more.add(signStatis);
        return more;
    }

    public static View loadMoreDataView(Activity activity) {
        // Inflating with a null parent attaches the view to nothing, so the caller decides where
        // to add it.
        View footView = activity.getLayoutInflater().inflate(com.talbenor.library_base.R.layout.foot_loading_dialog, null);
        // The footer starts GONE, so it shows only after a caller makes it visible.
        footView.setVisibility(View.GONE);
        // Passes the same GONE change to VdsAgent, so the SDK sees the visibility that was just
        // set.
        VdsAgent.onSetViewVisibility(footView, View.GONE);
        return footView;
    }
}
