/*
 * Builds the two kinds of tag label used in the workspace screens as JGJUITextView instances
 * configured in code. Each factory returns a new, fully styled view on every call, and the two
 * share no state, so callers only need to set the text and add the view to a layout.
 */
package com.jz.workspace.utils

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torlanex.scaffold.getDp
import com.torlanex.scaffold.jgjui.layout.JGJUITextView
import com.torlanex.workspaceimpl.R

object TagViewUtils {

    @JvmStatic
    fun createTagView(context: Context): TextView {
        // Pill style: a 16dp corner radius and a 1dp border in the primary colour over the
        // primary_a10 fill, limited to one line with an end ellipsis so long labels are cut off
        // instead of wrapping.
        val tvChart = JGJUITextView(context).apply {
            setBackgroundResource(R.color.scaffold_primary_a10)
            gravity = Gravity.CENTER
            setPadding(8.getDp(), 2.getDp(), 8.getDp(), 2.getDp())
            setLines(1)
            ellipsize = TextUtils.TruncateAt.END
            textSize = 14f
            setTextColor(ContextCompat.getColor(context, R.color.scaffold_primary))
            borderColor = ContextCompat.getColor(context, R.color.scaffold_primary)
            borderWidth = 1.getDp()
            radius = 16.getDp()
        }
        return tvChart
    }

    /**
     * 标签view（工作台）
     */
    @JvmStatic
    fun createTagViewWork(context: Context): TextView {
        val tv = JGJUITextView(context).apply {
            setBackgroundResource(R.color.scaffold_bg_tab_active)
            val drawable = ContextCompat.getDrawable(
                context,
                R.drawable.scaffold_ic_close_medium_dark_12dp
            )
            // Bounds must be set because setCompoundDrawables draws nothing for a drawable without
            // bounds; if the resource lookup returns null, the tag simply shows no close icon.
            drawable?.let {
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            }
            // Puts the close icon after the text, 8dp from it.
            setCompoundDrawables(null, null, drawable, null)
            compoundDrawablePadding = 8.getDp()
            setPadding(8.getDp(), 4.getDp(), 8.getDp(), 4.getDp())
            setTextColor(ContextCompat.getColor(context, R.color.scaffold_text_high_dark))
            textSize = 14f
            radius = 4.getDp()
        }
        return tv
    }
}
