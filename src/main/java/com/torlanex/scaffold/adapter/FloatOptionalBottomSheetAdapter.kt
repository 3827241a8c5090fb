/*
 * Shows IOption items as single text cells in a bottom sheet, and uses ListAdapter so each
 * submitted list is diffed against the current one. Two options are the same item when they are
 * equal, and their contents are unchanged when their content() strings match. Each cell inflates
 * its own binding without attaching it to the parent, and its root view's text is set to the
 * option's content().
 */
package com.torlanex.scaffold.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.torlanex.scaffold.databinding.ScaffoldCellFloatOptionalBottomSheetBinding
import com.torlanex.scaffold.keel.bean.optional.IOption
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder

class FloatOptionalBottomSheetAdapter<O : IOption> :
    ListAdapter<O, ViewBindingHolder<ScaffoldCellFloatOptionalBottomSheetBinding>>(object :
        DiffUtil.ItemCallback<O>() {

        override fun areItemsTheSame(oldItem: O, newItem: O): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: O, newItem: O): Boolean {
            return oldItem.content() == newItem.content()
        }

    }) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ScaffoldCellFloatOptionalBottomSheetBinding> {
        return ViewBindingHolder(
            ScaffoldCellFloatOptionalBottomSheetBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ScaffoldCellFloatOptionalBottomSheetBinding>,
        position: Int
    ) {
        val option = getItem(position)
        holder.viewBinding.root.text = option.content()
    }

    // Bounds-checked lookup that returns null for any position outside 0 until itemCount, for
    // example -1 or itemCount itself, instead of calling getItem.
    fun getItemSafety(position: Int) = if (position in 0 until itemCount) getItem(position) else null

}
