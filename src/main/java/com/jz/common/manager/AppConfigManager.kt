/*
 * Reads app identity values from the PackageManager: the version name, the version code and
 * manifest meta-data such as the channel. Each call queries the package info again, with no
 * caching. The version readers turn a missing package into null.
 */
package com.jz.common.manager

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils

object AppConfigManager {
    @JvmStatic
    fun getApiVersion(context: Context): String {
        if (!TextUtils.isEmpty("6.2.0")) {
            return "6.2.0"
        }
        val versionName = getVersionName(context)
        return versionName ?: ""
    }

    @JvmStatic
    fun getVersionName(context: Context): String? {
        var version: String? = null
        try {
            // Flag 0 asks for only the basic PackageInfo, which is enough for versionName.
            val pi = context.packageManager.getPackageInfo(context.packageName, 0)
            version = pi.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            version = null
        }
        return version //版本号，如1.0.0
    }


    fun getVersionCode(context: Context): String? {
        var version: String? = null
        try {
            // On API 28 (P) and later, longVersionCode is read because versionCode is deprecated
            // there. Both are rendered as decimal strings, so 100 becomes "100".
            version =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) context.packageManager.getPackageInfo(
                    context.packageName,
                    0
                ).longVersionCode.toString() else context.packageManager.getPackageInfo(
                    context.packageName,
                    0
                ).versionCode.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            version = null
        }
        return version //版本号，如100
    }

    /**
     * 渠道号
     */
    fun getChannel(context: Context): String? {
        // Reads the manifest meta-data entry BaiduMobAd_CHANNEL and gives null when that entry is
        // absent.
        return getMetaValue(context, "BaiduMobAd_CHANNEL")
    }

    fun getMetaValue(context: Context, metaKey: String?, defaultValue: String): String {
        // Falls back to defaultValue when the entry is missing or the app declares no meta-data at
        // all.
        return getMetaValue(context, metaKey) ?: defaultValue
    }

    fun getMetaValue(context: Context, metaKey: String?): String? {
        // GET_META_DATA is required; without it ApplicationInfo.metaData is not filled in.
        val metaData = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        // metaData is null when the manifest declares no meta-data, and the safe call then yields
        // null.
        return metaData?.getString(metaKey)
    }
}
