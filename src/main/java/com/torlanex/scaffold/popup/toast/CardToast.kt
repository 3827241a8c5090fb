/*
 * Builds and shows a centred card toast with a main message, an optional sub-message line and an
 * optional status icon, all through one shared instance. Every public show method, whether it
 * takes text or a string resource, ends in the five-argument showToast. That method drops a null
 * context or message, asks the private createToast for a view-backed Toast, then sets the duration
 * and shows it. createToast inflates a fresh binding on each call and keeps the result in mToast,
 * cancelling the toast stored before, so a new message replaces one still on screen.
 */
package com.torlanex.scaffold.popup.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.torlanex.scaffold.R
import com.torlanex.scaffold.databinding.ScaffoldCardSlightBinding
import com.jz.basic.toast.AbstractToast
import com.jz.basic.toast.TipsMode
import kotlin.jvm.JvmStatic

/**
 * 卡片式弹窗
 */
class CardToast : AbstractToast() {

    /**
     * Holds the most recently built toast. It is cancelled before the next one is built, and
     * createToast returns it as-is when given a null context or message, so the result may be null
     * before the first build.
     */
    private var mToast: Toast? = null

    companion object {
        /**
         * Created on first access to instance and shared afterwards, so every caller goes through
         * the same mToast.
         */
        private val sInstance: CardToast by lazy { CardToast() }

        @JvmStatic
        val instance: CardToast
            get() = sInstance
    }

    override fun createToast(context: Context?, text: CharSequence?, toastMod: Int?): Toast? {
        // Passes a null sub-message, so the second line is hidden.
        return createToast(context, text, null, toastMod)
    }

    override fun showShortToast(context: Context?, text: CharSequence?, toastMode: Int?) {
        return showToast(context, text, null, Toast.LENGTH_SHORT, toastMode)
    }

    /**
     * 叠层弹窗，subMessage为辅助信息
     */
    fun showShortToast(
        context: Context?,
        message: CharSequence?,
        subMessage: CharSequence?,
        @TipsMode toastMode: Int?,
    ) {
        return showToast(context, message, subMessage, Toast.LENGTH_SHORT, toastMode)
    }

    override fun showShortToast(context: Context?, resId: Int, toastMode: Int?) {
        return showToast(context, resId, Toast.LENGTH_SHORT, toastMode)
    }

    override fun showLongToast(context: Context?, text: CharSequence?, toastMode: Int?) {
        return showToast(context, text, null, Toast.LENGTH_LONG, toastMode)
    }

    override fun showLongToast(context: Context?, resId: Int, toastMode: Int?) {
        return showToast(context, resId, Toast.LENGTH_LONG, toastMode)
    }

    /**
     * 叠层弹窗，subMessage为辅助信息
     */
    fun showLongToast(
        context: Context?,
        message: CharSequence?,
        subMessage: CharSequence?,
        @TipsMode toastMode: Int?,
    ) {
        return showToast(context, message, subMessage, Toast.LENGTH_LONG, toastMode)
    }

    override fun showToast(context: Context?, resId: Int, duration: Int, toastMode: Int?) {
        context?.let {
            // With a null context nothing is shown, since the resource string cannot be resolved.
            return showToast(context, context.getString(resId), null, duration, toastMode)
        }
    }

    override fun showToast(
        context: Context?,
        text: CharSequence?,
        duration: Int,
        toastMode: Int?,
    ) {
        return showToast(context, text, null, duration, toastMode)
    }

    override fun showViewToast(context: Context?, duration: Int, toastView: View) {
        super.showViewToast(context, duration, toastView)
    }

    /**
     * 叠层弹窗，subMessage为辅助信息
     */
    fun showToast(
        context: Context?,
        message: CharSequence?,
        subMessage: CharSequence?,
        duration: Int,
        @TipsMode toastMode: Int?,
    ) {
        if (context == null || message == null) return
        createToast(context, message, subMessage, toastMode)?.run {
            setDuration(duration)
            show()
        }
    }

    /**
     * 构建弹窗
     */
    private fun createToast(
        context: Context?,
        message: CharSequence?,
        subMessage: CharSequence?,
        toastMod: Int?
    ): Toast? {
        // Returns the previously stored toast rather than null. showToast has already filtered
        // these nulls, so this guard matters only for calls through the three-argument
        // createToast.
        if (context == null || message == null) return mToast

        val binding = ScaffoldCardSlightBinding.inflate(LayoutInflater.from(context))

        // 填充主要消息
        binding.tvMessage.text = message

        // 设置提示图标：1 成功，-1/-2 失败，-3 警告
        when (toastMod) {
            1 -> {
                binding.ivMode.visibility = View.VISIBLE
                binding.ivMode.setImageResource(R.drawable.scaffold_ic_success_colorful_fill_24dp)
            }

            -2, -1 -> {
                binding.ivMode.visibility = View.VISIBLE
                binding.ivMode.setImageResource(R.drawable.scaffold_ic_fail_colorful_fill_24dp)
            }

            -3 -> {
                binding.ivMode.visibility = View.VISIBLE
                binding.ivMode.setImageResource(R.drawable.scaffold_ic_warn_colorful_fill_24dp)
            }

            else -> {
                // Any other mode, such as 0 or null, hides the icon and clears its drawable.
                binding.ivMode.visibility = View.GONE
                binding.ivMode.setImageDrawable(null)
            }
        }

        // 设置辅助信息
        subMessage?.run {
            // A non-null sub-message, even an empty one, makes the second line visible; only null
            // hides it.
            binding.tvSubMessage.visibility = View.VISIBLE
            binding.tvSubMessage.text = this
        } ?: run {
            binding.tvSubMessage.visibility = View.GONE
        }

        // 防止重复显示
        mToast?.cancel()

        // The card view becomes the toast's custom view, centred with no offset.
        mToast = Toast(context).apply {
            view = binding.root
            setGravity(Gravity.CENTER, 0, 0)
        }

        return mToast
    }
}
