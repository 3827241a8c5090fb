/*
 * Builds a light tip toast with a message and an optional status icon, placed at the top centre of
 * the screen with a vertical offset of 12.dp. It shares one lazily created instance. Each
 * createToast call inflates a new binding, cancels the toast kept in mToast and stores the new one
 * in its place.
 */
package com.torlanex.scaffold.popup.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.torlanex.scaffold.R
import com.torlanex.scaffold.databinding.ScaffoldToastSlightBinding
import com.torlanex.scaffold.dp
import com.jz.basic.toast.AbstractToast
import kotlin.jvm.JvmStatic

/**
 * 轻提示类型
 */
class SlightToast : AbstractToast() {

    private var mToast: Toast? = null

    companion object {
        private val sInstance: SlightToast by lazy { SlightToast() }

        @JvmStatic
        val instance: SlightToast
            get() = sInstance
    }

    override fun createToast(context: Context?, text: CharSequence?, toastMod: Int?): Toast? {
        // A null context or text yields the last stored toast, which is null before the first
        // successful build.
        if (context == null || text == null) return mToast
        val binding = ScaffoldToastSlightBinding.inflate(LayoutInflater.from(context))
        binding.tvMessage.text = text

        //设置提示图标：1 成功，-1/-2 失败，-3 警告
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
                // Modes other than 1, -1, -2 and -3, including null, hide the icon and clear its
                // drawable.
                binding.ivMode.visibility = View.GONE
                binding.ivMode.setImageDrawable(null)
            }
        }

        //防止重复显示
        mToast?.cancel()

        mToast = Toast(context).apply {
            view = binding.root
            setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 12.dp)
        }
        return mToast
    }
}
