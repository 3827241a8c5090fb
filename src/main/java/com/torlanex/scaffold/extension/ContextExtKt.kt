/*
 * Wraps common Context chores: toasts, color and drawable lookup, version name, dialing and
 * clipboard copy. Every toast overload resolves a string resource if given one and ends in the
 * CharSequence showToast, which hands the text, duration and optional tips mode to the
 * PowerfulToast singleton.
 */
package com.torlanex.scaffold.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.torlanex.scaffold.popup.toast.PowerfulToast
import com.jz.basic.toast.TipsMode

/**
 * Description:Context的拓展方法
 */

fun Context.showShortToast(text: CharSequence, @TipsMode toastMode: Int?) {
    showToast(text, Toast.LENGTH_SHORT,toastMode)
}

fun Context.showShortToast(resId: Int, @TipsMode toastMode: Int?) {
    // getString throws Resources.NotFoundException when resId is not a string resource.
    showToast(getString(resId), Toast.LENGTH_SHORT,toastMode)
}

fun Context.showLongToast(text: CharSequence, @TipsMode toastMode: Int?) {
    showToast(text, Toast.LENGTH_LONG,toastMode)
}

fun Context.showLongToast(resId: Int, @TipsMode toastMode: Int?) {
    showToast(getString(resId), Toast.LENGTH_LONG,toastMode)
}

fun Context.showToast(resId: Int, duration: Int, @TipsMode toastMode: Int?) {
    showToast(getString(resId), duration,toastMode)
}

fun Context.showToast(text: CharSequence, duration: Int, @TipsMode toastMode: Int?) {
    PowerfulToast.instance().showToast(this, text, duration,toastMode)
}

fun Context.getCompactColor(@ColorRes resId: Int): Int = ContextCompat.getColor(this, resId)

fun Context.getCompactDrawable(@DrawableRes resId: Int): Drawable? =
    ContextCompat.getDrawable(this, resId)

/**
 * Returns null when the package lookup fails, because the failure is only printed and not
 * rethrown.
 */
fun Context.getVersionName():String?{
    var versionName:String? = null
    kotlin.runCatching {
        versionName =  packageManager.getPackageInfo(packageName,0).versionName
    }.onFailure { it.printStackTrace() }
    return versionName
}

/**
 * ACTION_DIAL opens the dialer with the number filled in through a tel: URI; it does not place the
 * call.
 */
fun Context.callPhone(phone:String){
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}

/**
 * Null or empty text copies nothing and skips block; otherwise tag becomes the clip label and
 * block runs only after the clip is set.
 */
fun Context.copy2Clip(text: String?, tag: String, block: (() -> Unit)? = null) {
    if (!text.isNullOrEmpty()) {
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText(
                tag,
                text
            )
        )
        block?.invoke()
    }
}
