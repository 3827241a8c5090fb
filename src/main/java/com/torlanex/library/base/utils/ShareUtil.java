package com.torlanex.library.base.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Sharing and opening of exported files (sheets, PDFs) through other apps. Files are handed over
 * as content URIs of the app's FileProvider (authority: package name + ".fileProvider").
 */
public class ShareUtil {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private static final String WECHAT_SHARE_UI = "com.tencent.mm.ui.tools.ShareImgUI";

    private static Uri uriOf(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
    }

    /**
     * Sends the file to a WeChat friend.
     */
    public static void shareWechatFriend(Context context, File file) {
        shareWechatFriend(context, file, "*/*");
    }

    /**
     * Sends the file, of the given MIME type, to a WeChat friend; a notice says so when WeChat
     * cannot take it.
     */
    public static void shareWechatFriend(Context context, File file, String mimeType) {
        try {
            Intent intent = createShareIntent(context, mimeType, uriOf(context, file));
            intent.setComponent(new ComponentName(WECHAT_PACKAGE, WECHAT_SHARE_UI));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            CommonMethod.makeNoticeShort(context, "请先安装微信", false);
        }
    }

    /**
     * Opens the sheet with an app that views Excel files.
     */
    public static void openExcelFile(File file, Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uriOf(context, file), "application/vnd.ms-excel");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            CommonMethod.makeNoticeShort(context, "没有可以打开该文件的应用", false);
        }
    }

    /**
     * A share intent (chooser content) for a PDF file.
     */
    public static Intent intentShareUriPdf(Context context, File file) {
        return createShareIntent(context, "application/pdf", uriOf(context, file));
    }

    /**
     * ACTION_SEND of the content URI with the given MIME type, readable by the receiver.
     */
    public static Intent createShareIntent(Context context, String mimeType, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType(mimeType);
        return intent;
    }
}
