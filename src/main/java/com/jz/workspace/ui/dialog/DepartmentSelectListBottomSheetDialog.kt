/*
 * Shows a bottom sheet that lists the chosen departments, with a running count and a delete action
 * on each item. The Builder copies the selection and the external delete listener into the dialog.
 * applyUiAttrs then sizes the sheet, wires the cancel and sure buttons, and feeds the list to the
 * adapter. Deleting an item updates the local list, the adapter, the external listener and the
 * count, in that order.
 */
package com.jz.workspace.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.core.util.Supplier
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanex.scaffold.R
import com.torlanex.workspaceimpl.databinding.WorkspaceBottomDepartmentSelectListBinding
import com.jz.basic.popup.dialog.bottomsheet.BottomSheetDialogTagged
import com.jz.basic.tools.DisplayUtils
import com.jz.workspace.ui.company.adapter.DepartmentSelectBottomAdapter
import com.jz.workspace.ui.company.bean.DepartmentItemBean

class DepartmentSelectListBottomSheetDialog(context: Context) :
    BottomSheetDialogTagged(context, R.style.ScaffoldBottomSheetDialogTransparent_DisableDrag) {
    /**
     * Inflated in the constructor, so init can set it as the content view before any attributes
     * are applied.
     */
    private val closeableTitleBinding: WorkspaceBottomDepartmentSelectListBinding =
        WorkspaceBottomDepartmentSelectListBinding.inflate(
            LayoutInflater.from(context)
        )

    /**
     * Stays null until the Builder sets it; upViewSize and the adapter both treat null as empty.
     */
    private var selectedLists: java.util.ArrayList<DepartmentItemBean>? = null
    private var adapter: DepartmentSelectBottomAdapter? = null
    private var deletedListener: DepartmentSelectBottomAdapter.ItemDeleteClickListener? = null

    /**
     * Rewrites the "已选择" count label from the current list size, showing 0 when the list is null.
     */
    fun upViewSize(){
        with(closeableTitleBinding) {
            tvSelectNum.text = "已选择：" + (selectedLists?.size ?: 0) + " 个"
        }
    }

    init {
        setContentView(closeableTitleBinding.root)
    }

    override fun applyUiAttrs() {
        super.applyUiAttrs()
        // Fixes the sheet at 60 percent of screen height, so a 2000 px screen gives a 1200 px
        // sheet.
        closeableTitleBinding.root.layoutParams.height = (DisplayUtils.getScreenHeight(context) * 0.60f).toInt()

        closeableTitleBinding.apply {
            tvCancel.setOnClickListener {
                dismissPopup()
            }
            tvSure.setOnClickListener {
                // The sure button only forwards the click to the popup listener; reading the
                // current selection is left to that listener.
                mOnClickListenerForPopup?.onViewClick(this@DepartmentSelectListBottomSheetDialog, it)
            }
            tvTitle.text = "部门列表"

            recyclerView.layoutManager = LinearLayoutManager(context)
            adapter = DepartmentSelectBottomAdapter()
            adapter?.data = selectedLists?: arrayListOf()
            adapter?.itemDeleteClickListener = object : DepartmentSelectBottomAdapter.ItemDeleteClickListener{
                // The item is removed from selectedLists before the external listener is called,
                // and the count is refreshed last so it reflects the removal.
                override fun itemDelete(index: Int, data: DepartmentItemBean) {
                    selectedLists?.remove(data)
                    adapter?.notifyDataSetChanged()
                    deletedListener?.itemDelete(index,data)
                    upViewSize()
                }
            }
            recyclerView.adapter = adapter
        }
        upViewSize()
    }


    open class Builder<D : DepartmentSelectListBottomSheetDialog>(supplier: Supplier<D>) :
        BottomSheetDialogTagged.Builder<D>(supplier) {
        
        fun setSelectedLists(selectedIds: Collection<DepartmentItemBean>?): Builder<D> {
            // Copies the collection into a new ArrayList, and a null input gives an empty list.
            // applyUiAttrs reads this list, so it must be set before that runs.
            mDialog!!.selectedLists = if (selectedIds != null) arrayListOf<DepartmentItemBean>().also { it.addAll(selectedIds) } else arrayListOf()
            return this
        }
        
        fun setListenerDeleted(listener: DepartmentSelectBottomAdapter.ItemDeleteClickListener?): Builder<D>{
            mDialog!!.deletedListener = listener
            return this
        }
        
    }
}
