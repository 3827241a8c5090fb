/*
 * Shows a list of rule groups, each as a bold-looking title above a nested list of description
 * strings. Every bind builds a fresh child adapter from that bean's list, so recycled rows never
 * keep a previous group's entries.
 */
package com.jz.sign.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.signimpl.databinding.SignInAttendanceRulesParentItemBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.sign.bean.AttendanceRulesBean

class AttendanceRulesParentAdapter(
    val context: Context
) : CommonViewBindingAdapter<AttendanceRulesBean,SignInAttendanceRulesParentItemBinding>() {
    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<SignInAttendanceRulesParentItemBinding> {
         return ViewBindingHolder(SignInAttendanceRulesParentItemBinding.inflate(LayoutInflater.from(context)))
    }

    override fun handleViewData(
        holder: ViewBindingHolder<SignInAttendanceRulesParentItemBinding>,
        itemData: AttendanceRulesBean
    ) {
        holder.viewBinding.attendanceRulesItemTitle.setText(itemData.title)
        // This is the title view's own text paint, so changing it alters how that title draws.
        val paint = holder.viewBinding.attendanceRulesItemTitle.paint
         // Filling and stroking the glyphs with a thin stroke thickens the text to give a bold
         // effect without changing the typeface.
         paint.style= Paint.Style.FILL_AND_STROKE
        paint.strokeWidth=0.8f
        holder.viewBinding.attendanceRulesItemTitle.setLayerPaint(paint)
        // A new adapter per bind replaces whatever the recycled row's inner list showed before.
        val adapter = AttendanceRulesChildAdapter(context)
        adapter.addNewDataList(itemData.list)
        holder.viewBinding.attendanceRulesItemRecycle.adapter=adapter
    }
}
