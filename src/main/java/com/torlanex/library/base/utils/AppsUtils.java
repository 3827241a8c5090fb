/*
 * Reads facts about the running app from the package manager, such as its label, version name and
 * code, package name and manifest meta-data, returns the stored user name from preferences, and
 * builds a web share card for signing. The package lookups all query the app's own package name
 * and turn a NameNotFoundException into a null or zero result. shareSign uses getRealName for its
 * title and sends the card to the WEIXIN platform through the share library, showing a toast only
 * when that platform reports an error.
 */
package com.torlanex.library.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.torlanex.library.base.bean.Share;
import com.torlanex.scaffold.popup.toast.WeakToast;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Objects;

/**
 * 应用
 */

public class AppsUtils {

    /**
     * 获取应用名称
     *
     * @param context
     * @return
     */
    @Deprecated
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            // The label comes from the application's label resource id, which is then resolved to
            // a string through the context's resources.
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * [获取应用程序版本名称信息]
     *
     * @param context
     * @return 当前应用的版本名称
     */
    public static String getVersionName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the lookup fails, so callers must handle null.
        return null;
    }

    /**
     * 获取版本号
     *
     * @param context
     * @return
     */
    public static int getVersionCode(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Zero doubles as the failure marker here.
        return 0;
    }

    /**
     * 获取application中指定的meta-data
     *
     * @return 如果没有获取成功(没有对应值 , 或者异常)，则返回值为空
     */
    public static String getMetaValue(Context context, String metaKey) {
        Bundle metaData = null;
        String apiKey = null;
        // A null context or key returns null before any package lookup is made.
        if (context == null || metaKey == null) {
            return null;
        }
        try {
            // GET_META_DATA is needed for metaData to be filled in; each null check below lets a
            // missing bundle or key fall through to a null result, and a lookup failure is
            // swallowed the same way.
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            if (null != ai) {
                metaData = ai.metaData;
            }
            if (null != metaData) {
                apiKey = metaData.getString(metaKey);
            }
        } catch (PackageManager.NameNotFoundException e) {

        }
        return apiKey;
    }

    /**
     * 获取渠道名
     */
    public static String getChannelValue(Context context) {
        // The channel is the meta-data string stored under a fixed key, so it is null when the
        // manifest lacks that entry.
        return getMetaValue(context, "BaiduMobAd_CHANNEL");
    }

    /**
     * 获取应用程序包名
     *
     * @param context
     * @return
     */
    public static String getAppPacKageName(Context context) {
        String packageName = context.getPackageName();
        LUtils.i("packageName---->" + packageName);
        return packageName;
    }


    /**
     * 返回用户名
     */
    public static String getRealName(Context mContext) {
        String userName = "jlongg";
        // toString is called on the result of SPUtils.get, which receives the USERNAME key, an
        // empty string and the preset name as arguments.
        userName = SPUtils.get(mContext, "USERNAME", "", userName).toString();
        return userName;
    }

    /**
     * 返回true,工人客户端
     */
    public static boolean isClientTypePerson() {
        return false;
    }


    /**
     * 分享三级教育签字
     *
     * @param activity
     * @param proName     项目名称
     * @param proId       项目id
     * @param educationId 三级教育id
     * @param signType    签字类型
     */
    public static void shareSign(final Activity activity, String proName, String proId, String educationId, int signType) {
        Share share = new Share();

        // The Share bean gathers title, description, link and image; the share objects built below
        // read their values back from it.
        share.setTopdisplay(3);
        share.setTitle(getRealName(activity) + "邀请你对工人的【三级教育】签字");
        share.setDescribe("项目名称：" + proName);
        // The link carries the project id, education id and sign type as query parameters, so
        // renaming a parameter changes what the opened page receives.
        share.setUrl("https://share.example/sign?plat=manage&pro_id=" + proId + "&education_id=" + educationId + "&sign_type=" + signType);
        share.setImgUrl("https://static.example/media/default_imgs/logo_manage.jpg");
        share.setWxMiniDrawable(2);
        LUtils.e("签字 参数：",share);
        final UMImage image = new UMImage(activity, share.getImgUrl());
        image.compressFormat = Bitmap.CompressFormat.PNG;
        UMWeb web = new UMWeb(share.getUrl());
        web.setTitle(share.getTitle());//标题
        web.setThumb(image);  //缩略图
        web.setDescription(share.getDescribe());//描述
        // Sharing targets the WEIXIN platform only, and the callback ignores start, result and
        // cancel events.
        new ShareAction(activity)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA media, Throwable throwable) {
                        // Errors are shown only for the WEIXIN platform; a message exactly equal
                        // to the library's not-installed error text gets a fixed prompt, and any
                        // other error shows its own message.
                        if (media == SHARE_MEDIA.WEIXIN) {
                            if (Objects.equals("错误码：2008 错误信息：没有安装应用", throwable.getMessage())) {
                                WeakToast.instance().showShortToast(activity, "请先安装微信客户端", -2);
                            } else {
                                WeakToast.instance().showShortToast(activity, throwable.getMessage(), -2);
                            }
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                })
                .share();
    }
}
