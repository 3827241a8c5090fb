/*
 * Handles push SDK callbacks. It logs pass-through messages, online-state changes and command
 * results. It stores and registers the client id. It also keeps a notification badge count. The
 * count is saved through SPUtils under the key "push_badge_num". When a notification arrives the
 * count goes up by one, and when one is clicked it is reset to zero. Each change is followed by a
 * setBadgeNum call on MobPushSchemeUtil with the callback's context.
 */
package com.torlanex.jgj.jianpan.service;

import android.content.Context;
import android.text.TextUtils;

import com.dortario.application.UclientApplication;
import com.dortario.util.MobPushUtil;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.torlanex.jgj.corporate.service.MobPushSchemeUtil;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.SPUtils;
import com.jz.meerkat.Meerkat;

public class GeTuiIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int i) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        LUtils.e("PUSH_LOG---个推透传消息------", gtTransmitMessage);

    }

    /***---------------注册客户端个推用户id------------***/
    @Override
    public void onReceiveClientId(Context context, String cid) {
        LUtils.e("PUSH_LOG----个推用户id-----" + cid);
        // A null or empty id is ignored, so nothing is stored, registered or reported until the
        // SDK delivers a real one.
        if (!TextUtils.isEmpty(cid)) {
            MobPushUtil.putMobPushId(getApplicationContext(), cid);
            Meerkat.setPushId(cid);//注册个推id
            // Only logged-out users report the id from here; there is no branch for logged-in
            // users.
            if (!UclientApplication.isLogin())
                MobPushUtil.sendClientId(cid); // 未登录时上报个推id到后台
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
        LUtils.e("PUSH_LOG----个推离线上线通知-----" + b);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        LUtils.e("PUSH_LOG----各种事件处理回执-----", gtCmdMessage);
    }

    /* ---------------------------------------------------------------------------------
                                    获取通知
    --------------------------------------------------------------------------------- */

    //通知到达，角标加1
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        LUtils.e("PUSH_LOG----通知到达，只有个推通道下发的通知会回调此方法--msg---", msg);
        // Reads the current count and writes that value plus one, so a stored 3 becomes 4.
        SPUtils.put(UclientApplication.getInstance(), "push_badge_num", (MobPushSchemeUtil.getPushBadgeNum() + 1), "jlongg");
        MobPushSchemeUtil.initialize().setBadgeNum(context);
    }

    //通知点击回调
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        //点击角标变0
        SPUtils.put(UclientApplication.getInstance(), "push_badge_num", 0, "jlongg");
        // Runs after the stored count has been zeroed, in the same write-then-refresh order used
        // on arrival.
        MobPushSchemeUtil.initialize().setBadgeNum(context);
        LUtils.e("PUSH_LOG----点击通知--msg---", msg);
    }

}
