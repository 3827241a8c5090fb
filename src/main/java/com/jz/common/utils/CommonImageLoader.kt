/*
 * Converts image references from the server into loadable URLs and loads them into ImageViews with
 * Glide, using fixed placeholder and error drawables. transformRes first strips the leading slash
 * from known prefixes. It then leaves anything containing :// alone and puts a host in front of
 * other relative paths: the configured OSS domain for jgb_images, a fixed CDN host otherwise.
 * transformThumbnail additionally appends the configured thumbnail suffix, but only to jgb_images
 * paths.
 */
package com.jz.common.utils

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.jz.common.R
import com.jz.common.repo.CommonCallServiceRepository

object CommonImageLoader {

    // region Data
    private val prefixArr = arrayOf("/media", "/jgb_images", "/jgb_files")
    // endregion

    // region 图片加载
    @JvmStatic
    fun loadNormalInto(target: ImageView, payload: Any?) {
        // Only String payloads are rewritten; any other payload type goes to Glide unchanged.
        Glide.with(target)
            .let { if (payload is String) it.load(transformRes(payload)) else it.load(payload) }
            .placeholder(R.drawable.scaffold_image_placeholder_normal)
            .error(R.drawable.scaffold_image_error_normal)
            .into(target)
    }

    @JvmStatic
    fun loadThumbnailInto(target: ImageView, url: String) {
        // transformThumbnail already runs transformRes, and loadNormalInto runs it again. A result
        // containing :// passes the second run unchanged.
        loadNormalInto(target, transformThumbnail(url))
    }
    // endregion

    // region Transformer
    @JvmStatic
    fun transformRes(origin: List<String>): List<String> = origin.map { transformRes(it) }

    /**
     * 将相对路径补全为完整地址
     */
    @JvmStatic
    fun transformRes(originOuter: String?): String {
        // Null maps to an empty string.
        if (originOuter == null) return ""
        var origin = checkPathPrefix(originOuter)
        // Examples: "/media/a.png" becomes "media/a.png" and then gets the CDN host.
        // "/jgb_images/b.png" gets the OSS domain. "/other/c.png" keeps its slash and is returned
        // unchanged, and anything with :// is untouched.
        if (!origin.contains("://") && !origin.startsWith("/")) {
            origin = if (origin.startsWith("jgb_images")) fetchOssUrl(origin)
            else "https://cdn.app.example/$origin"
        }
        return origin
    }

    @JvmStatic
    fun transformThumbnail(origin: List<String>): List<String> = origin.map { transformThumbnail(it) }

    @JvmStatic
    fun transformThumbnail(origin: String): String {
        return fetchOssThumbnail(transformRes(origin))
    }
    // endregion

    // region Internal
    private fun fetchOssUrl(origin: String): String {
        // A null or blank ossDomain uses a fixed default. The domain is concatenated directly, so
        // it must end with its own slash.
        val ossDomain = CommonCallServiceRepository.getLocalBaseSysConfigBean().imageConfig.ossDomain
        return "${if (ossDomain.isNullOrBlank()) "https://oss-store.example/" else ossDomain}$origin"
    }

    private fun fetchOssThumbnail(origin: String): String {
        //拼接阿里云缩略图，
        val suffix = CommonCallServiceRepository.getLocalBaseSysConfigBean().imageConfig.thumbnailSuffix ?: ""
        var tmpOrigin = origin
        //1、界定为是否包含http连接
        if (tmpOrigin.contains("://")) {
            try {
                val uri: Uri = Uri.parse(tmpOrigin)
                val path = uri.path
                if (path?.startsWith("/jgb_images") == true) {
                    tmpOrigin = "${tmpOrigin}${suffix}"
                }
            } catch (e: Exception) {

            }
        } else if (tmpOrigin.startsWith("jgb_images")) {
            tmpOrigin = "${tmpOrigin}${suffix}"
        }
        return tmpOrigin
    }

    private fun checkPathPrefix(prefix: String): String {
        var matchPrefix = prefixArr.firstOrNull {
            prefix.startsWith(it)
        }
        // A match removes only the first "/", so "/jgb_files/x" becomes "jgb_files/x". Because the
        // test is a plain prefix check, "/mediaX/y" matches as well.
        return if (matchPrefix.isNullOrEmpty()) prefix else prefix.replaceFirst("/", "")
    }
    // endregion
}
