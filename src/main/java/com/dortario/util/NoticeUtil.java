/*
 * Shows a share dialog for a Share object, or a failure notice when there is none, through one
 * lazily created shared instance.
 */
package com.dortario.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.dortario.common.Share;
import com.dortario.dialog.CustomShareDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class NoticeUtil {
    private static NoticeUtil noticeUtil;

    /**
     * Creates the instance on the first call and returns that same instance on later calls.
     */
    public static NoticeUtil initialize() {
        if (noticeUtil == null) {
            synchronized (NoticeUtil.class) {
                noticeUtil = new NoticeUtil();
            }
        }
        return noticeUtil;
    }

    public void shareDetail(Activity mContext, Share notifyShare,
                            String miniProgramAppId, String miniProgramPath) {
        // A null share gets a long notice reading 分享失败 instead of a dialog.
        if (notifyShare == null) {
            CommonMethod.makeNoticeLong(mContext, "分享失败", false);
        } else {
            CustomShareDialog mMShare = new CustomShareDialog(mContext,
                    true, notifyShare, true, miniProgramAppId, miniProgramPath);
            // 显示窗口
            View rootView = mContext.getWindow().getDecorView();
            // The popup is anchored to the window's decor view at bottom centre, and VdsAgent
            // receives the same show call with identical arguments.
            mMShare.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            VdsAgent.showAtLocation((PopupWindow) mMShare, rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // Dims the activity background to half opacity while the popup is shown.
            BackGroundUtil.backgroundAlpha(mContext, 0.5f);
        }
    }
}
