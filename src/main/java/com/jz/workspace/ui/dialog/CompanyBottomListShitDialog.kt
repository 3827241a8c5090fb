/*
 * Shows the selected items in a bottom sheet list, removes a row when it is tapped and reports
 * each removal to a caller callback. The Builder writes the list, height, confirm visibility and
 * delete callback into the dialog's fields. applyUiAttrs later reads those fields to size the
 * sheet, build the adapter and bind the list. The title shows the count of selected items and is
 * rewritten after each removal.
 */
package com.jz.workspace.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.util.Supplier
import androidx.core.view.isVisible

import com.torlanex.scaffold.popup.bottomsheet.ConfirmTitleMarkThreeBottomSheetDialog
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceBottomContentListBinding
import com.jz.basic.recyclerview.listener.RecyclerViewListenTools
import com.jz.workspace.ui.labor.adapter.CompanyProjectListBottomSelectAdapter
import com.jz.workspace.ui.labor.bean.ListShitBean

import androidx.recyclerview.widget.LinearLayoutManager

class CompanyBottomListShitDialog<T : ListShitBean>(context: Context) :
    ConfirmTitleMarkThreeBottomSheetDialog(context) {

    /**
     * 已选择的集合
     */
    private var selectedList: MutableList<T> = ArrayList()

    /**
     * 删除回调
     */
    private var onDeleteItem: ((Int, T) -> Unit)? = null

    /**
     * 列表中item的点击事件
     */
    private var onClickItem: ((Int, T) -> Unit)? = null

    private var confirmVisible: Boolean = true//确定按钮的可见性，true：可见，false，不可见
    /**
     * A null height, the default, leaves the sheet's layout params unchanged. Any other value is
     * written as the height in pixels.
     */
    private var dialogHeight: Int? = null//弹窗高度，单位是px
    private var mListBinding: WorkspaceBottomContentListBinding

    init {
        // Puts the list layout under the title binding's root view, so the list sits inside the
        // sheet's titled content.
        mListBinding =
            WorkspaceBottomContentListBinding.inflate(
                LayoutInflater.from(context),
                closeableTitleBinding.root as ViewGroup
            )
        // The count appears in the title instead of this label.
        mListBinding.tvSelectedNum.visibility = View.GONE
    }

    override fun applyUiAttrs() {
        super.applyUiAttrs()
        dialogHeight?.let {
            closeableTitleBinding.root.layoutParams.height = it
        }

        //根据现实确定按钮显示与否
        closeableTitleBinding.tvConfirm.isVisible = confirmVisible

        // Built here from whatever list the Builder set, so setList must run before this method.
        // selectAdapter has no value until this line runs.
        selectAdapter = CompanyProjectListBottomSelectAdapter(context, selectedList)

        // With three selected items, the title reads 已选择(3).
        setTextToView(closeableTitleBinding.tvTitle,
            "已选择(%d)".format(
                selectedList.size
            )
        )

        val mContentList = mListBinding.rvContent

        mContentList.adapter = selectAdapter
        mContentList.itemAnimator = null
        val context: Context = mContentList.context
        mContentList.layoutManager = LinearLayoutManager(context)

        RecyclerViewListenTools.attach(
            mContentList,
            intArrayOf(R.id.item_layout)
        ) { _, position, view ->
            val id = view.id
            if (id == R.id.item_layout) {
                // The item is read before deleteMember removes it. After the removal this position
                // holds the next row, and the callback must receive the removed item.
                val item = selectAdapter.getItem(position)
                deleteMember(position)
                onDeleteItem?.invoke(
                    position,
                    item
                )
            }
            false
        }

        //设置空页面的显示
        selectAdapter.setEmptyView(
            mContentList.context, R.layout.scaffold_empty_no_data
        )
    }

    /**
     * 删除当前的成员
     */
    private fun deleteMember(position: Int) {
        selectAdapter.data.removeAt(position)
        selectAdapter.notifyItemRemoved(position)
        // Later rows shift up by one, so they are rebound. For example, removing position 1 from
        // four rows leaves three, and rows 1 to 2 are refreshed (count 3 − 1 = 2).
        selectAdapter.notifyItemRangeChanged(position, selectAdapter.data.size - position)

        setTextToView(closeableTitleBinding.tvTitle,
            "已选择(%d)".format(
                selectedList.size
            )
        )
    }


    /**
     * Assigned only in applyUiAttrs. Because it is lateinit, reading it before then throws.
     */
    lateinit var selectAdapter: CompanyProjectListBottomSelectAdapter<T>

    class Builder<T : ListShitBean, D : CompanyBottomListShitDialog<T>>(supplier: Supplier<D>) :
        ConfirmTitleMarkThreeBottomSheetDialog.Builder<D>(supplier) {

        // Makes every dialog built this way closable by the back key and by a touch outside the
        // sheet.
        init {
            this.Builder(supplier)
        }

        fun Builder(supplier: Supplier<D>) {
            mDialog.setCancelable(true)
            mDialog.setCanceledOnTouchOutside(true)
        }

        // Stores the list reference itself, which applyUiAttrs later passes to the adapter.
        fun setList(list: MutableList<T>): Builder<T, D> {
            mDialog.selectedList = list
            return this
        }

        fun setOnDeleteItem(onDeleteItem: (Int, T) -> Unit): Builder<T, D> {
            mDialog.onDeleteItem = onDeleteItem
            return this
        }

        fun setDialogHeight(height: Int): Builder<T, D> {
            mDialog.dialogHeight = height
            return this
        }

        // Returns the base builder type, so this Builder's own methods cannot be chained after
        // this call.
        fun setConfirmVisible(confirmVisible: Boolean): ConfirmTitleMarkThreeBottomSheetDialog.Builder<D> {
            mDialog!!.confirmVisible = confirmVisible
            return this
        }
    }
}
