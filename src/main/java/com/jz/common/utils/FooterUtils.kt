/*
 * Builds the footer view for a list's load-more area: a full-width TextView with centered text and
 * 12 padding on each side.
 */
package com.jz.common.utils

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jz.common.R
import com.jz.common.getDp

object FooterUtils {

    /** 绘制下拉加载更多 尾部布局 */
    @JvmStatic
    fun createFooterView(context: Context): TextView {
        val view = TextView(context)
        val padding = 12.getDp()
        view.setPadding(padding, padding, padding, padding)
        view.gravity = Gravity.CENTER
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // setTextSize with a bare float is taken in sp, and the color comes from the theme's
        // low-emphasis text resource.
        view.textSize = 12f
        view.setTextColor(ContextCompat.getColor(context, R.color.scaffold_text_low_dark))
        return view
    }


}
