/*
 * Shows a list of units in a RecyclerView and compares items by identity and by name plus status,
 * so only real changes rebind. A full bind draws the name, the status badge and the menu button.
 * The editable flag and the search key are adapter-wide state. Changing either one rebinds every
 * row with a payload that redraws only the affected view. The search key and the primary color are
 * passed to tintFirstTarget on each name.
 */
package com.jz.workspace.ui.unit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.torlanex.scaffold.tintFirstTarget
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceCellUnitBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.bean.vo.UnitVo

class UnitListAdapter<T : UnitVo> : ListAdapter<T, ViewBindingHolder<WorkspaceCellUnitBinding>>(
    object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.sameAs(newItem)

        /**
         * Only the name and status are drawn from the item, so these are the only fields that
         * decide whether a row needs a content rebind.
         */
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
            oldItem.readUnitName() == newItem.readUnitName() && oldItem.readStatus() == newItem.readStatus()

    }) {

    private var mEditable = false
    private var mSearchKey: String? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<WorkspaceCellUnitBinding> = ViewBindingHolder(
        WorkspaceCellUnitBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewBindingHolder<WorkspaceCellUnitBinding>, position: Int) {
        renderUnit(holder, position)
        renderEnableStatus(holder, position)
        renderEditable(holder, position)
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<WorkspaceCellUnitBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload the base call falls through to the full three-part bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // A row can carry both payloads when both setters run before it is rebound, so each is
        // checked on its own; unknown payloads redraw nothing.
        if (payloads.contains(PAYLOAD_EDITABLE_CHANGED)) {
            renderEditable(holder, position)
        }
        if (payloads.contains(PAYLOAD_SEARCH_KEY_CHANGED)) {
            renderUnit(holder, position)
        }
    }

    private fun renderUnit(holder: ViewBindingHolder<WorkspaceCellUnitBinding>, position: Int) {
        val context = holder.itemView.context
        val unitVo = getItem(position)
        holder.viewBinding.tvTitle.text = unitVo.readUnitName()?.tintFirstTarget(
            mSearchKey, ContextCompat.getColor(context, R.color.scaffold_primary)
        )
    }

    private fun renderEnableStatus(holder: ViewBindingHolder<WorkspaceCellUnitBinding>, position: Int) {
        val unitVo = getItem(position)
        // Status 1 shows the badge enabled, 2 shows it disabled, and any other value, null
        // included, hides it.
        when (unitVo.readStatus()) {
            1 -> {
                holder.viewBinding.vEnable.isGone = false
                holder.viewBinding.vEnable.text = "启用"
                holder.viewBinding.vEnable.isEnabled = true
            }

            2 -> {
                holder.viewBinding.vEnable.isGone = false
                holder.viewBinding.vEnable.text = "禁用"
                holder.viewBinding.vEnable.isEnabled = false
            }

            else -> {
                holder.viewBinding.vEnable.isGone = true
            }
        }
    }

    private fun renderEditable(holder: ViewBindingHolder<WorkspaceCellUnitBinding>, position: Int) {
        holder.viewBinding.btMenu.isVisible = mEditable
    }

    // Returns null instead of throwing when the position is outside 0 until itemCount, for example
    // -1.
    fun getItemSafe(position: Int): T? = if (position in 0 until itemCount) getItem(position) else null

    fun setEditable(editable: Boolean) {
        // xor is true only when the flag actually changes, so repeated calls with the same value
        // trigger no rebind.
        if (mEditable xor editable) {
            mEditable = editable
            notifyItemRangeChanged(0, itemCount, PAYLOAD_EDITABLE_CHANGED)
        }
    }

    fun setSearchKey(searchKey: String?) {
        // Keys compare by value, null included, so setting the same key twice does nothing.
        if (mSearchKey != searchKey) {
            mSearchKey = searchKey
            notifyItemRangeChanged(0, itemCount, PAYLOAD_SEARCH_KEY_CHANGED)
        }
    }

    companion object {

        private const val PAYLOAD_EDITABLE_CHANGED = "payload_editable_changed"
        private const val PAYLOAD_SEARCH_KEY_CHANGED = "payload_search_key_changed"

    }


}
