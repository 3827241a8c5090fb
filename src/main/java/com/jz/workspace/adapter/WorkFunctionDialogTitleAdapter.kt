/*
 * Fills a bottom sheet list of DialogTitleBean rows: the text shows the name and, when select is
 * true, is colored with the primary color and marked selected. A tap reports the item to the
 * registered callback and then closes the dialog.
 */
package com.jz.workspace.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torlanex.workspaceimpl.R
import com.jz.workspace.bean.DialogTitleBean
import com.jz.workspace.dialog.WorkFunctionTitleBottomSheetDialog

// 选择对话框adapter
class WorkFunctionDialogTitleAdapter(var dialog: WorkFunctionTitleBottomSheetDialog) :
    BaseQuickAdapter<DialogTitleBean, BaseViewHolder>(R.layout.workspace_dialog_item) {

    /**
     * lateinit: setOnClickItem must run before any row is tapped, or the click throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickItem: OnClickItem

    interface OnClickItem {
        fun itemClick(dialogTitleBean: DialogTitleBean)
    }

    override fun convert(helper: BaseViewHolder, item: DialogTitleBean) {
        if (helper != null) {
            helper.setText(R.id.choose_dialog_text, item.name)

            helper.getView<TextView>(R.id.choose_dialog_text)
                .setTextColor(
                    if (item.select) {
                        mContext.resources.getColor(R.color.scaffold_primary)
                    } else {
                        mContext.resources.getColor(R.color.scaffold_text_medium_dark)
                    }
                )

            helper.getView<TextView>(R.id.choose_dialog_text).isSelected = item.select

            // The callback runs first, then the dialog is dismissed on every tap, including a tap
            // on the row that is already selected.
            helper.getView<TextView>(R.id.choose_dialog_text).setOnClickListener {
                onClickItem.itemClick(item)
                dialog.dismiss()
            }
        }
    }

    fun setOnClickItem(onClickItem: OnClickItem) {
        this.onClickItem = onClickItem
    }
}
