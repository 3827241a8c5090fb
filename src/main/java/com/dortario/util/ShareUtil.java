/*
 * Sharing helpers. The file uses the system chooser to send a file and passes WeChat and PDF
 * sharing to the library ShareUtil. It also checks whether a package is installed. It builds the
 * invite-friend Share from JSON saved under "invite_user" and adds the invite code to its link
 * through getUri. The only shared state is the FILE and IMAGE type constants.
 */
package com.dortario.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.dortario.application.UclientApplication;
import com.dortario.common.InviteUserBean;
import com.dortario.common.Share;
import com.jz.common.di.GsonPointKt;

import java.io.File;
import java.util.List;

/**
 * 分享工具类
 */

public class ShareUtil {
    /**
     * 分享文件
     */
    public static void shareFile(File file, Context mContext) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 24 a file Uri can't leave the app, so FileProvider supplies a content Uri under
        // authority packageName + ".fileProvider". That authority has to match the provider
        // declared for the app.
        if (Build.VERSION.SDK_INT >= 24) { //如果API大于24，需要添加临时访问的权限。
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24，使用FileProvider兼容分享
            Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", file);
            intent.putExtra(Intent.EXTRA_STREAM, contentUri);
            intent.setDataAndType(contentUri, "application/vnd.ms-excel");
            //授予临时共享权限
            List<ResolveInfo> resInfoList = mContext.getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // Grants read access on the content Uri to each package that has an activity able to
            // resolve the intent.
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                mContext.grantUriPermission(packageName, contentUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.ms-excel");
        }
        intent.setType(FILE);
        // Any failure to start the chooser is only printed, so the caller gets no signal.
        try {
            mContext.startActivity(Intent.createChooser(intent, "文件分享"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final String FILE = "*/*";
    public static final String IMAGE = "image/*";

    /**
     * 分享到微信好友
     */
    public static void shareWechatFriend(Context context, File filePath, String name) {
        com.torlanex.library.base.utils.ShareUtil.shareWechatFriend(context, filePath, name);
    }

    /**
     * 判断是否安装了app
     * packageName 包名
     */
    public static boolean isInstallApp(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos != null) {
            // Linear scan over every installed package; packageName must not be null, since equals
            // is called on it.
            for (int i = 0; i < packageInfos.size(); i++) {
                String pn = packageInfos.get(i).packageName;
                if (packageName.equals(pn)) {
                    return true;
                }
            }
        }
        return false;
    }


    public static Share getInviteFriendShareBean() {
        String inviteJson = (String) SPUtils.get(UclientApplication.getInstance(), "invite_user", "", "jlongg");
        Share share = null;
        // With no stored JSON, the method returns null instead of an empty Share.
        if (!TextUtils.isEmpty(inviteJson)) {
            InviteUserBean inviteFriend = GsonPointKt.getGson().fromJson(inviteJson, InviteUserBean.class);
            share = new Share();
            share.setTitle(inviteFriend.getTitle());
            share.setUrl(inviteFriend.getUrl());
            share.setImgUrl(inviteFriend.getImgUrl());
            share.setDescribe(inviteFriend.getContent());
            share.setInvite_code(inviteFriend.getInvite_code());
            share.setPlayload("分享到微信工友群或朋友圈");
            // The link is rewritten only when an invite code is present, so a Share without a code
            // keeps its plain url.
            if (!TextUtils.isEmpty(inviteFriend.getInvite_code())) {//携带邀请码
                share.setUrl(getUri(share.getUrl(), share.getInvite_code()));
            }

        }
        return share;
    }

    /**
     * 获取邀请好友的连接
     */
    public static String getUri(String url, String inviteId) {
        // A null or empty url is returned unchanged. A url that already has a query gets
        // "&invite_code=", otherwise "?invite_code=". For id A1, "page" becomes
        // "page?invite_code=A1" and "page?a=1" becomes "page?a=1&invite_code=A1".
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("?")) {
                url = url + "&invite_code=" + inviteId;
            } else {
                url = url + "?invite_code=" + inviteId;
            }
        }
        return url;
    }

    /**
     * 分享pdf文件
     */
    public static Intent intentShareUriPdf(Context context, File file) {
        // The File overload leaves the Uri conversion to the library helper.
        return com.torlanex.library.base.utils.ShareUtil.intentShareUriPdf(context, file);
    }

    /**
     * 分享pdf文件
     */
    public static Intent intentShareUriPdf(Context context, Uri uri) {
        // The Uri overload passes the Uri as given, with type application/pdf.
        return com.torlanex.library.base.utils.ShareUtil.createShareIntent(context, "application/pdf", uri);
    }

}
