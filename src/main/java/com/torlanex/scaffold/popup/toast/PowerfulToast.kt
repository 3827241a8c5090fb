/*
 * Builds a centred toast from an inflated layout holding an optional status image and a line of
 * text. The root is given a width of 172, passed through DisplayUtils.dp2px. Only createToast is
 * overridden here. The instance is a singleton created lazily through a holder object, and each
 * build cancels the toast in mToast before replacing it.
 */
package com.torlanex.scaffold.popup.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.torlanex.scaffold.R
import com.jz.basic.toast.AbstractToast
import com.jz.basic.tools.DisplayUtils
import kotlin.jvm.JvmStatic

/**
 * Toast 中 包含图片
 */
class PowerfulToast : AbstractToast() {

    companion object {
        @JvmStatic
        fun instance(): PowerfulToast = SingletonHolder.INSTANCE
    }

    private object SingletonHolder {
        val INSTANCE = PowerfulToast()
    }

    private var mToast: Toast? = null

    override fun createToast(context: Context?, text: CharSequence?, toastMod: Int?): Toast? {
        val mInflate = LayoutInflater.from(context).inflate(R.layout.scaffold_powerful_toast, null)
        val ivToastImg = mInflate.findViewById<ImageView>(R.id.iv_toast_img)
        val tvToastContent = mInflate.findViewById<TextView>(R.id.tv_toast_content)
        val llPowerful = mInflate.findViewById<LinearLayout>(R.id.ll_scaffold_powerful_root)
        val linearLayoutParams = RelativeLayout.LayoutParams(DisplayUtils.dp2px(context, 172), RelativeLayout.LayoutParams.WRAP_CONTENT)
        llPowerful.layoutParams = linearLayoutParams

        // Mode maps to an image: -2 error, -1 and -3 warning, 1 success. Any other value,
        // including null, hides the image view and leaves imgResId null, so no image is set.
        val imgResId: Int? = when (toastMod) {
            -2 -> R.drawable.scaffold_ic_toast_error_fill
            -3, -1 -> R.drawable.scaffold_ic_toast_warning_fill
            1 -> R.drawable.scaffold_ic_toast_success_fill
            else -> {
                ivToastImg.visibility = View.GONE
                null
            }
        }

        imgResId?.run {
            ivToastImg.setImageResource(this)
        }

        tvToastContent.text = text

        // Cancelling the stored toast first keeps the new message from waiting behind an earlier
        // one still showing.
        mToast?.run {
            cancel()
        }

        mToast = Toast(context).apply {
            setView(mInflate)
            setGravity(Gravity.CENTER, 0, 0)
        }
        return mToast
    }
}
