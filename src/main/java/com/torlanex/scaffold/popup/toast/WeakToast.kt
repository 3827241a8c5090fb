/*
 * Builds a plain toast with an optional status icon and throttles one specific weak-network
 * message. The companion's showTips shortcuts go through the shared instance's showShortToast.
 * createToast first asks discardMsg whether to drop the text and returns null if so. Otherwise it
 * inflates the layout, cancels the previous mToast and stores the new toast, which gets no gravity
 * here.
 */
package com.torlanex.scaffold.popup.toast

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.torlanex.scaffold.R
import com.jz.basic.toast.AbstractToast
import com.jz.basic.toast.TipsMode
import kotlin.jvm.JvmStatic

/**
 * 统一通用Toast
 */
class WeakToast : AbstractToast() {

    companion object {
        @JvmStatic
        fun instance(): WeakToast = SingletonHolder.INSTANCE

        @JvmStatic
        fun showTips(context: Context?, msg: String?) {
            // Mode 0 matches no icon case in createToast, so the image is hidden.
            instance().showShortToast(context, msg, 0)
        }

        @JvmStatic
        fun showTips(context: Context?, @TipsMode mode: Int?, msg: String?) {
            instance().showShortToast(context, msg, mode)
        }

        //网络差消息
        private const val DISCARD = "网络连接较弱"

        /**
         * Time of the last accepted weak-network message, starting at 0 so the first one always
         * passes.
         */
        private var mNetErrorLast: Long = 0
    }

    private object SingletonHolder {
        val INSTANCE = WeakToast()
    }

    private var mToast: Toast? = null

    //丢弃消息返回true
    private fun discardMsg(msg: CharSequence?): Boolean {
        // Only text equal to DISCARD is throttled. It passes when more than 5000 ms have gone by
        // since the last accepted one: accepted at 10000, dropped at 12000, accepted again at
        // 15001. A dropped message does not move the window.
        return DISCARD == msg && System.currentTimeMillis().let { now ->
            if (now - mNetErrorLast > 5000) {
                mNetErrorLast = now
                false
            } else {
                true
            }
        }
    }

    override fun createToast(context: Context?, text: CharSequence?, toastMod: Int?): Toast? {
        if (discardMsg(text)) return null

        val mInflate = LayoutInflater.from(context).inflate(R.layout.scaffold_weak_toast, null)
        val ivWeakToastImg = mInflate.findViewById<ImageView>(R.id.iv_weak_toast_img)
        val tvWeakToastContent = mInflate.findViewById<TextView>(R.id.tv_weak_toast_content)

        // Here -1 maps to fail and -2 and -3 to warning, a different grouping from the other
        // toasts in this package.
        val imgResId: Int? = when (toastMod) {
            -1 -> R.drawable.scaffold_ic_toast_fail
            -2, -3 -> R.drawable.scaffold_ic_toast_warning
            1 -> R.drawable.scaffold_ic_toast_success
            else -> {
                ivWeakToastImg.visibility = View.GONE
                null
            }
        }

        imgResId?.run {
            ivWeakToastImg.setImageResource(this)
        }

        tvWeakToastContent.text = text

        mToast?.run {
            cancel()
        }
        mToast = Toast(context).apply {
            view = mInflate
        }
        return mToast
    }
}
