/*
 * Builds chooser intents that let other apps open a document or receive an image from this app. On
 * Android N and later the file is wrapped in a FileProvider content uri under
 * AppUtil.appFileProvider with a read grant flag, while older versions use a plain file uri. Every
 * activity that resolves the intent is then granted read access by package name. The uri is placed
 * in both the intent data and EXTRA_STREAM.
 */
package com.jz.common.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.jz.common.global.AppGlobal
import droidninja.filepicker.utils.FileUtils
import java.io.File

@Suppress("unused")
object OpenFileUtil {

    /**
     * 打开文档文件
     * @param path 文件路径
     */
    @JvmStatic
    fun getDocumentFileIntent(path: String?): Intent {

        // A null path leaves file null, so on Android N and later the uri is null as well.
        val file = path?.let { File(path) }
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.action = Intent.ACTION_VIEW
        val uri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (file != null) {
                // FileProvider.getUriForFile throws IllegalArgumentException when the file lies
                // outside the paths the provider is configured to share.
                FileProvider.getUriForFile(
                    AppGlobal.instance.application,
                    AppUtil.appFileProvider,
                    file
                )
            } else {
                null
            }

        } else {
            Uri.fromFile(file)
        }

        // Each app able to handle the view intent gets explicit read access to the uri, on top of
        // the flag set on the intent.
        val resInfoList: List<ResolveInfo> = AppGlobal.instance.application.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            AppGlobal.instance.application.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        intent.putExtra(Intent.EXTRA_STREAM, uri)

        when {
            FileUtils.isTxtFile(path) -> intent.setDataAndType(
                uri,
                "text/plain"
            )
            FileUtils.isDocFile(path) -> intent.setDataAndType(
                uri,
                "application/msword"
            )
            FileUtils.isExcelFile(path) -> intent.setDataAndType(
                uri,
                "application/vnd.ms-excel"
            )
            FileUtils.isPPTFile(path) -> intent.setDataAndType(
                uri,
                "application/vnd.ms-powerpoint"
            )
            FileUtils.isPDFFile(path) -> intent.setDataAndType(
                uri,
                "application/pdf"
            )
            else -> intent.setDataAndType(uri, "*/*")
        }
        // The chooser wraps the prepared intent, so callers start the returned intent rather than
        // the view intent itself.
        return Intent.createChooser(intent, "打开文件")
    }

    /**
     * 分享图片
     * @param file 图片文件
     */
    @JvmStatic
    fun getPicFileIntent(file: File): Intent {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.action = Intent.ACTION_SEND
        val uri: Uri?
        uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(
                AppGlobal.instance.application,
                AppUtil.appFileProvider,
                file
            )
        } else {
            Uri.fromFile(file)
        }

        val resInfoList: List<ResolveInfo> = AppGlobal.instance.application.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            AppGlobal.instance.application.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The type is always image/jpeg, whatever the file actually holds.
        intent.setDataAndType(uri, "image/jpeg")
        return Intent.createChooser(intent, "图片分享")
    }
}
