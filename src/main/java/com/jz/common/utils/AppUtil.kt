/*
 * Reads the running app's own identity through the global application's PackageManager: package
 * name, file provider authority, version name and code, and a channel string from manifest
 * meta-data. Every property is a getter, so each read queries the package manager again.
 */
package com.jz.common.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import com.jz.common.global.AppGlobal

object AppUtil {

    val appPackage: String get() = AppGlobal.instance.application.packageName

    /**
     * Authority is the package name plus ".fileProvider". For example, com.x.y gives
     * com.x.y.fileProvider, which has to equal the authority declared for the FileProvider.
     */
    val appFileProvider: String get() = "$appPackage.fileProvider"

    val appVersionName: String get() = AppGlobal.instance.application.packageManager.getPackageInfo(appPackage, 0).versionName ?: ""

    /**
     * From API 28 (P) longVersionCode is used. Older devices fall back to the int versionCode
     * widened to Long.
     */
    val appVersionCode: Long
        @Throws(PackageManager.NameNotFoundException::class)
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) AppGlobal.instance.application.packageManager.getPackageInfo(appPackage, 0).longVersionCode else AppGlobal.instance.application.packageManager.getPackageInfo(appPackage, 0).versionCode.toLong()

    val appChannel: String? get() = getMetaValue(AppGlobal.instance.application, "BaiduMobAd_CHANNEL")

    /**
     * Returns null when the context or key is null, when the app has no meta-data bundle, when the
     * key is absent, or when the lookup throws NameNotFoundException, which is swallowed.
     */
    private fun getMetaValue(context: Context?, metaKey: String?): String? {
        var metaValue: String? = null
        if (context != null && metaKey != null) {
            try {
                val appInfo: ApplicationInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                appInfo.metaData?.let { metaValue = it.getString(metaKey) }
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        return metaValue
    }

}
