/*
 * Decides whether to show a floating video introduction, and records user closes as a count and a
 * last-close date in SPUtils. The config is a JSON string stored under video_introduce_config and
 * parsed with Gson. isShowVideoIntroduction reads the config and the close state to decide whether
 * to call initFloatWindow. closeVideoIntroduction advances that state and hides the view.
 */
package com.dortario.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dortario.application.UclientApplication;
import com.dortario.dialog.CloseVideoIntroductionDialog;
import com.dortario.widget.FloatLayoutView;
import com.dortario.work.bean.VideoIntroduceConfig;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.TimeUtil;
import com.jz.common.di.GsonPointKt;

public class VideoIntroductionUtil {

    /**
     * 是否显示视频介绍
     */
    public static void isShowVideoIntroduction(FloatLayoutView floatLayoutView) {
        VideoIntroduceConfig videoIntroduceConfig = getVideoIntroduceConfig();
        if (videoIntroduceConfig == null) {
            return;
        }
        // Only a switch value of exactly 1 enables the introduction.
        if (videoIntroduceConfig.getVideo_switch() != 1) {
            return;
        }
        LUtils.e("视频数据：", videoIntroduceConfig);
        Context context = UclientApplication.instance.getApplicationContext();
        // Both values are cast to int, so they must have been stored as integers. A 0 means no
        // close has been recorded.
        int close_time = (int) SPUtils.get(context, "close_time", 0);
        int close_date = (int) SPUtils.get(context, "close_date", 0);
        int currentYearMonthDayForInt = TimeUtil.getCurrentYearMonthDayForInt();
        if (close_time == 0 || close_date ==0) {
            floatLayoutView.initFloatWindow(videoIntroduceConfig);
            return;
        }
        // After one or two closes, the introduction reappears only on a later date than the last
        // close, compared as integers. For example, count 2 closed today stays hidden until
        // tomorrow, and a third close hides it for good.
        if (close_time < 3 && currentYearMonthDayForInt > close_date) {
            floatLayoutView.initFloatWindow(videoIntroduceConfig);
        }
    }

    /**
     * 关闭视频介绍
     */
    public static void closeVideoIntroduction(View view) {
        Context context = UclientApplication.instance.getApplicationContext();
        int close_time = (int) SPUtils.get(context, "close_time", 0);
        // The first close (count 0) asks for confirmation in a dialog; later closes update the
        // state and hide the view at once.
        if (close_time >= 1){
            SPUtils.put(context, "close_time", close_time + 1);
            SPUtils.put(context, "close_date", TimeUtil.getCurrentYearMonthDayForInt());
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
        } else {
            // The callback uses close_time as read before the dialog opened, so confirming stores
            // 1.
            CloseVideoIntroductionDialog closeVideoIntroduction = new CloseVideoIntroductionDialog(UclientApplication.instance.getTopActivity(), new CloseVideoIntroductionDialog.DialogCallBack() {
                @Override
                public void callBack() {
                    SPUtils.put(context, "close_time", close_time + 1);
                    SPUtils.put(context, "close_date", TimeUtil.getCurrentYearMonthDayForInt());
                    view.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(view, View.GONE);
                }
            });
            closeVideoIntroduction.show();
            VdsAgent.showDialog((Dialog) closeVideoIntroduction);
        }

    }



    public static VideoIntroduceConfig getVideoIntroduceConfig() {
        // Returns null when nothing is stored or the JSON fails to parse, and
        // isShowVideoIntroduction then skips showing.
        String jsonString = (String) SPUtils.get(UclientApplication.instance.getApplicationContext(), "video_introduce_config", "");
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                return GsonPointKt.getGson().fromJson(jsonString, VideoIntroduceConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
