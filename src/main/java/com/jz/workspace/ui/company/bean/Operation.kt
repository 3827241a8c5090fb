/*
 * Describes one permission operation with a key, a name and nullable flags, and shows its checkbox
 * state in an ImageView. setSelectedImage picks one of four drawables from canEdit and whether
 * selected is true, and deepCopy copies all five fields.
 */
package com.jz.workspace.ui.company.bean

import android.widget.ImageView
import com.torlanex.workspaceimpl.R
import com.jz.common.i.IDeepCopy

data class Operation(
    val key: String?,
    val name: String?,
    var selected: Boolean?,
    var follow: Boolean? = false,
    var tips: String? = null
) : IDeepCopy<Operation> {
    /**
     * A null selected is drawn unchecked, since only true counts as checked; the view's enabled
     * state is set to match the drawable shown.
     */
    fun setSelectedImage(canEdit: Boolean, ivSelect: ImageView) {
        if (canEdit) {
            ivSelect.isEnabled = true
            ivSelect.setImageResource(
                if (selected == true) {
                    R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp
                } else {
                    R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp
                }
            )
        } else {
            ivSelect.isEnabled = false
            ivSelect.setImageResource(
                if (selected == true) {
                    R.drawable.scaffold_ic_checkbox_rect_checked_disable_24dp
                } else {
                    R.drawable.scaffold_ic_checkbox_rect_unchecked_disable_24dp
                }
            )
        }
    }

    companion object {
        /**
         * Known key values for an operation.
         */
        const val READ_KEY = "read"
        const val ENTER_KEY = "enter"
        const val EDIT_KEY = "edit"
        const val DELETE_KEY = "delete"
    }

    override fun deepCopy(): Operation {
        return Operation(key, name, selected, follow, tips)
    }
}
