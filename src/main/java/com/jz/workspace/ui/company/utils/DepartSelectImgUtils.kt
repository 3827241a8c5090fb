/*
 * Picks checkbox or move icons by a mode number, builds the text showing how many more members can
 * be added, and opens department and role bottom-sheet dialogs. Each dialog method passes caller
 * lambdas into a builder's listeners and shows the dialog, and results come back only through
 * those lambdas. The object keeps no state, so its methods can be called in any order.
 */
package com.jz.workspace.ui.company.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.torlanex.scaffold.getScreenHeight
import com.torlanex.scaffold.popup.bottomsheet.ListCloseableTitleMarkTwoBottomSheetDialog
import com.torlanex.workspaceimpl.R
import com.jz.basic.popup.TaggedPopup
import com.jz.workspace.bean.CompanyUserNumBean
import com.jz.workspace.ui.company.adapter.DepartmentSelectBottomAdapter
import com.jz.workspace.ui.company.bean.DepartmentItemBean
import com.jz.workspace.ui.company.bean.RoleBean
import com.jz.workspace.ui.dialog.DepartmentSelectListBottomSheetDialog
import com.jz.workspace.ui.dialog.RoleSelectListBottomSheetDialog

object DepartSelectImgUtils {
    @JvmStatic
    fun getSelectImg(modeSelect: Int, select: Boolean): Int {
        // Mode 1 gives an oval checkbox, mode 2 gives the move icon whatever select is, and any
        // other mode gives a square checkbox, so (2, false) still returns workspace_ic_move_999.
        when (modeSelect) {
            1 -> {
                if (select) {
                    return R.drawable.scaffold_ic_checkbox_oval_checked_enable_24dp
                } else {
                    return R.drawable.scaffold_ic_checkbox_oval_unchecked_enable_24dp
                }
            }
            2 -> {
                return R.drawable.workspace_ic_move_999
            }
            else -> {
                if (select) {
                    return R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp
                } else {
                    return R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp
                }
            }
        }
    }

    fun showListDialog(context: Context,
                       selectedIds: Collection<DepartmentItemBean>?,
                       deleted: (Int, DepartmentItemBean) -> Unit,
                       block: (TaggedPopup) -> Boolean) {

        // The adapter's delete callback is passed straight to deleted, so the caller updates its
        // own collection when an entry is removed.
        DepartmentSelectListBottomSheetDialog.Builder { DepartmentSelectListBottomSheetDialog(context) }
            .setSelectedLists(selectedIds)
            .setListenerDeleted(object : DepartmentSelectBottomAdapter.ItemDeleteClickListener {
                override fun itemDelete(index: Int, data: DepartmentItemBean) {
                    deleted.invoke(index, data)
                }
            })
            .setOnDialogViewClickListener { taggedPopup, v ->
                if (v.id == R.id.tv_sure) {
                    // If block returns true after the sure button is tapped, the dialog stays
                    // open; if it returns false, or any other view is tapped, the dialog is
                    // dismissed.
                    if (block(taggedPopup)) {
                       return@setOnDialogViewClickListener
                    }
                }
                taggedPopup.dismissPopup()
            }
            .build().show()
    }

    fun showRoleListDialog(context: Context,
                           block: (List<RoleBean>) -> Unit): RoleSelectListBottomSheetDialog {
        // The dialog is shown and then returned, so the caller keeps a handle to it.
        return RoleSelectListBottomSheetDialog.Builder { RoleSelectListBottomSheetDialog(context) }
            .setListenerSure(object : RoleSelectListBottomSheetDialog.SelectSureClickListener {

                override fun sureViewClick(data: List<RoleBean>) {
                    block.invoke(data)
                }
            })
            .build().also {
                it.show()
            }
    }

    @JvmStatic
    fun getShowMemberLimitString(data: CompanyUserNumBean?): String {
        // Null data counts as 0 for both max and used, and a negative remainder is clamped to 0;
        // max 50 with used 48 gives 2, and used 60 gives 0.
        var limit = (data?.max ?: 0) - (data?.used ?: 0)
        if (limit < 0) {
            limit = 0
        }
        return "企业及项目已添加${data?.used ?: 0}人，还可添加${limit}人"
    }

    @JvmStatic
    fun getShowMemberLimitStringColor(data: CompanyUserNumBean?): CharSequence {
        var limit = (data?.max ?: 0) - (data?.used ?: 0)
        if (limit < 0) {
            limit = 0
        }

        val text = "企业及项目已添加${data?.used ?: 0}" + "人，还可添加" + "${limit}" + "人"
        val styleText = SpannableString(text)
        // The prefix before the used count is eight characters long, so this span colours only the
        // digits of used, for example indices 8 to 10 when used is 12.
        styleText.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            8,
            8 + ((data?.used ?: 0).toString().length),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The span ends just before the trailing 人 and starts back by the digit count of limit, so
        // with limit 5 it colours only that one digit.
        styleText.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            text.length - 1 - limit.toString().length,
            text.length - 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return styleText
    }

    @JvmStatic
    fun showSelectDepartmentDialog(
        context: Context,
        list: List<DepartmentItemBean>?,
        selectId: String?,
        block: (DepartmentItemBean) -> Unit
    ) {
        // A null list shows no dialog and never calls block.
        if (list == null) {
            return
        }
        // The item whose id equals selectId is marked, a null name shows as an empty label, and
        // the sheet is half the screen height, which requires context to be an Activity.
        ListCloseableTitleMarkTwoBottomSheetDialog.Builder<DepartmentItemBean, ListCloseableTitleMarkTwoBottomSheetDialog<DepartmentItemBean>> { ListCloseableTitleMarkTwoBottomSheetDialog<DepartmentItemBean>(context) }
            .setList(list)
            .setOnItemName { index ->
                list[index].name ?: ""
            }.setOnClickItem { _, item ->
                if (selectId == item.id) {
                    return@setOnClickItem
                }
                // Tapping the already selected department returns early, so block fires only when
                // the choice changes.
                block.invoke(item)
            }
            .setOnSelectedItem { index -> list[index].id == selectId }
            .setDialogHeight(((context as Activity).getScreenHeight() * 0.5f).toInt())
            .setTitleText("选择所属部门")
            .build().show()
    }
}
