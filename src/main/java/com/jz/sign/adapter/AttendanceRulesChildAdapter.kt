/*
 * Binds each string in a list to the description text of one inflated row.
 */
package com.jz.sign.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.signimpl.databinding.SignInAttendanceRulesChildItemBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder

class AttendanceRulesChildAdapter(val context:Context) : CommonViewBindingAdapter<String, SignInAttendanceRulesChildItemBinding>() {
    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<SignInAttendanceRulesChildItemBinding> {
        // Inflating without the parent means the item root's XML layout params are not applied, so
        // the list assigns its own default params.
        return ViewBindingHolder(SignInAttendanceRulesChildItemBinding.inflate(LayoutInflater.from(context)))
    }

    override fun handleViewData(holder: ViewBindingHolder<SignInAttendanceRulesChildItemBinding>, itemData: String) {
        holder.viewBinding.attendanceRulesChildDescribe.text = itemData
    }

}
