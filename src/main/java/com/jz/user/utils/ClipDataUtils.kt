/*
 * Reads the text of the first clipboard item and hands it to the callback, or null when the
 * context is missing or finishing, the clip is empty, or the read throws. On Android Q and above,
 * the read is posted to the Activity's decor view, so it runs later on that view's queue. Below Q,
 * it runs synchronously inside the call.
 */
package com.jz.user.utils

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Build

object ClipDataUtils {

    /**
     * 获取剪贴板第一条文字，Android 10 及以上在 Activity 的 decorView 上延后读取，非 Activity 时不回调
     */
    fun getClipboardFirstContent(context: Context?, block: (trim: String?) -> Unit) {
        // A finishing Activity is treated like a null context, so the callback gets null at once
        // without touching the clipboard.
        if (context == null || (context is Activity && context.isFinishing)) {
            block(null)
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (context is Activity) {
                context.window.decorView.post {
                    try {
                        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE)
                                as ClipboardManager
                        val clipData = manager.primaryClip
                        block(if (clipData != null && clipData.itemCount > 0) clipData.getItemAt(0)?.text?.toString() else null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        block(null)
                    }
                }
            }
        } else {
            try {
                val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = manager.primaryClip
                // Below Q, the first item's text is checked for null before toString, so an item
                // with no text yields null.
                block(if (clipData != null && clipData.itemCount > 0 && clipData.getItemAt(0)?.text != null) clipData.getItemAt(
                    0
                ).text.toString() else null)
            } catch (e: Exception) {
                e.printStackTrace()
                block(null)
            }
        }
    }
}
