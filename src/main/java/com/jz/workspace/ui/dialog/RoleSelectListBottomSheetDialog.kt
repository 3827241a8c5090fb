/*
 * Shows a bottom sheet for picking roles, with cancel and confirm actions. setList replaces the
 * contents of allLists and, once the adapter exists, asks it to redraw. applyUiAttrs sizes the
 * sheet to 60% of the screen, hides the selection count and hands allLists to a new adapter.
 * Confirm passes every role whose select flag is true to the listener and then dismisses the
 * sheet.
 */
package com.jz.workspace.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.util.Supplier
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanex.scaffold.R
import com.torlanex.workspaceimpl.databinding.WorkspaceBottomDepartmentSelectListBinding
import com.jz.basic.popup.dialog.bottomsheet.BottomSheetDialogTagged
import com.jz.basic.tools.DisplayUtils
import com.jz.workspace.ui.company.adapter.RoleSelectBottomAdapter
import com.jz.workspace.ui.company.bean.RoleBean

class RoleSelectListBottomSheetDialog  constructor(context: Context) : BottomSheetDialogTagged(context, R.style.ScaffoldBottomSheetDialogTransparent_DisableDrag) {
    /**
     * The layout is inflated without a parent and installed as the dialog's whole content in init.
     */
    private val closeableTitleBinding: WorkspaceBottomDepartmentSelectListBinding = WorkspaceBottomDepartmentSelectListBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(closeableTitleBinding.root)
    }
    private var adapter: RoleSelectBottomAdapter? = null
    var allLists: MutableList<RoleBean> = mutableListOf()

    /**
     * A null list just empties allLists. Before applyUiAttrs has created the adapter, only the
     * list changes.
     */
    fun setList(list: List<RoleBean>?) {
        allLists.clear()
        list?.let { allLists.addAll(it) }
        adapter?.notifyDataSetChanged()
    }

    /**
     * setListenerSure casts mDialog and requires the supplier to have built it already.
     */
    open class Builder<D : RoleSelectListBottomSheetDialog?> constructor(supplier: Supplier<D>) : BottomSheetDialogTagged.Builder<D>(supplier) {
        fun setListenerSure(listener: SelectSureClickListener?): Builder<D> {
            (mDialog!! as RoleSelectListBottomSheetDialog).selectSureClickListener = listener
            return this
        }
    }

    var selectSureClickListener: SelectSureClickListener? = null

    override fun applyUiAttrs() {
        super.applyUiAttrs()
        // For example, a 2000 px screen gives a 1200 px sheet.
        closeableTitleBinding.root.layoutParams.height = (DisplayUtils.getScreenHeight(context) * 0.6f).toInt()
        closeableTitleBinding.tvCancel.setOnClickListener {
            dismissPopup()
        }
        closeableTitleBinding.tvSure.setOnClickListener {
            // Only select == true counts, so a role whose select is null or false is left out of
            // the result.
            selectSureClickListener?.sureViewClick(allLists.filter {
                it.select == true
            })
            dismissPopup()
        }
        closeableTitleBinding.tvTitle.text = "选择角色"
        closeableTitleBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        closeableTitleBinding.tvSelectNum.run {
            visibility  = View.GONE
        }
        // A new adapter is built each time applyUiAttrs runs, which lets setList reach it through
        // the adapter field.
        adapter = RoleSelectBottomAdapter()
        adapter?.data = allLists
        closeableTitleBinding.recyclerView.adapter = adapter
    }

    interface SelectSureClickListener {
        fun sureViewClick(data: List<RoleBean>)
    }
}
