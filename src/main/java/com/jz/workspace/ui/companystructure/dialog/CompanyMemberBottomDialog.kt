/*
 * Shows a bottom sheet of selected company members with a count label and optional per-row delete.
 * The nested Builder writes the list, delete callback, delete flag and height into the dialog, and
 * applyUiAttrs reads them to size the sheet and build the adapter, so they count only if set
 * before it runs. A delete tap removes the row, updates the count, then passes the position and
 * removed member to the callback.
 */
package com.jz.workspace.ui.companystructure.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.util.Supplier
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanex.scaffold.popup.bottomsheet.ConfirmTitleMarkThreeBottomSheetDialog
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceBottomContentListBinding
import com.jz.basic.recyclerview.listener.RecyclerViewListenTools
import com.jz.workspace.ui.companystructure.adapter.CompanyStructureMemberDialogAdapter
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean

open class CompanyMemberBottomDialog(context: Context) :
    ConfirmTitleMarkThreeBottomSheetDialog(context) {

    private var mListBinding: WorkspaceBottomContentListBinding

    /**
     * Assigned only in applyUiAttrs, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentAdapter: CompanyStructureMemberDialogAdapter

    // 列表数据
    private var selectedList: List<CompanyUserBean> = ArrayList<CompanyUserBean>()

    private var onClickItem: ((Int, CompanyUserBean) -> Unit)? = null

    private var onDeleteItem: ((Int, CompanyUserBean) -> Unit)? = null


    private var isShowDelete: Boolean = false

    // 弹出高度
    private var dialogHeight: Int? = null


    /**
     * The two-argument binding inflate places the list layout's views inside the title root.
     */
    init {
        mListBinding = WorkspaceBottomContentListBinding.inflate(
            LayoutInflater.from(context),
            closeableTitleBinding.root as ViewGroup
        )
    }

    override fun applyUiAttrs() {
        super.applyUiAttrs()
        // Without a height from the Builder, the title root keeps the height its layout gives it.
        dialogHeight?.let {
            // 动态设置高度
            closeableTitleBinding.root.layoutParams.height = it
        }

        // A new adapter is built on each call from the current list and delete flag.
        contentAdapter = CompanyStructureMemberDialogAdapter(selectedList, isShowDelete)

        mListBinding.tvSelectedNum.text = ("已选择：${selectedList.size} 人")
        mListBinding.rvContent.apply {
            adapter = contentAdapter
            // With no item animator, the remove and range-change notifications in deleteMember
            // redraw rows at once.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)

            RecyclerViewListenTools.attach(
                this,
                intArrayOf(R.id.tv_delete)
            ) { _, position, view ->
                val id = view.id

                contentAdapter.data.apply {
                    isEmpty()

                    // Read before deleteMember runs, so the callback receives the member that was
                    // just removed.
                    val item = contentAdapter.data[position] as CompanyUserBean

                    when (id) {
                        R.id.tv_delete -> {
                            deleteMember(position)

                            onDeleteItem?.invoke(position, item)
                        }
                        else -> {

                        }
                    }
                }

                false
            }

            // Shown when the adapter has no rows, including after the last member is deleted.
            contentAdapter.setEmptyView(context, R.layout.scaffold_empty_no_data)
        }

    }

    /**
     * 删除人员信息
     */
    private fun deleteMember(position: Int) {
        // 从列表中删除person
        contentAdapter.data.removeAt(position)
        contentAdapter.notifyItemRemoved(position)
        // Rebinds every row from the removed position to the end so their positions stay right;
        // with five rows, deleting position 1 leaves four and rebinds positions 1 to 3.
        contentAdapter.notifyItemRangeChanged(
            position, contentAdapter.data.size - position
        )

        mListBinding.tvSelectedNum.text = ("已选择：${contentAdapter.data.size} 人")
    }

    class Builder<D : CompanyMemberBottomDialog>(supplier: Supplier<D>) :
        ConfirmTitleMarkThreeBottomSheetDialog.Builder<D>(supplier) {

        /**
         * A plain method named like the class, not a constructor, so its cancel settings apply
         * only when it is called explicitly.
         */
        fun Builder(supplier: Supplier<D>) {
            assert(mDialog!= null)
            mDialog!!.setCancelable(false)
            mDialog!!.setCanceledOnTouchOutside(true)
        }

        fun setList(list: List<CompanyUserBean>): Builder<D> {
            mDialog!!.selectedList = list
            return this
        }

        fun setOnDeleteItem(onDeleteItem: (Int, CompanyUserBean) -> Unit): Builder<D> {
            mDialog!!.onDeleteItem = onDeleteItem
            return this
        }

        fun setIsShowDelete(isShowDelete: Boolean): Builder<D> {
            mDialog!!.isShowDelete = isShowDelete
            return this
        }

        fun setDialogHeight(height: Int): Builder<D> {
            mDialog!!.dialogHeight = height
            return this
        }
    }
}
