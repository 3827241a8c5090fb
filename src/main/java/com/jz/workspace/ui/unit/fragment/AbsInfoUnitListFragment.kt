/*
 * Adds a per-item edit and delete menu on top of AbsUnitListFragment: an item's menu button opens
 * a bottom sheet, and its edit option opens a FreeUnitEditDialog filled from the item. Confirming
 * a non-blank name sends the subclass's modify result to the view model's updateUnit, while delete
 * goes straight to deleteUnit. The edit dialog is held in mUpdateDialog and stays open after
 * confirming; it closes only when unitChangedLive reports bit 4, which also calls
 * consumeUnitUpdate. Preset items and items with status 1 show a dimmed delete option that does
 * nothing.
 */
package com.jz.workspace.ui.unit.fragment

import android.app.Dialog
import androidx.core.content.ContextCompat
import com.growingio.android.sdk.autoburry.VdsAgent
import com.torlanex.scaffold.keel.bean.optional.CharSequenceOption
import com.torlanex.scaffold.popup.bottomsheet.FloatOptionalBottomSheetDialog
import com.torlanex.scaffold.popup.toast.WeakToast
import com.torlanex.scaffold.tint
import com.torlanex.workspaceimpl.R
import com.jz.workspace.bean.vo.UnitVo
import com.jz.workspace.dialog.FreeUnitEditDialog

/**
 * 单位列表
 */
@Deprecated("已弃用", replaceWith = ReplaceWith("AbsInfoFastListFragment"))
abstract class AbsInfoUnitListFragment<UV> : AbsUnitListFragment<UV>() where UV : UnitVo {
    companion object {
        private const val OPTION_UPDATE_ID = 1
        private const val OPTION_DELETE_ID = 2
    }

    /**
     * The edit dialog currently or last shown; it is replaced on each edit and read by the
     * unitChangedLive observer to close it after an update.
     */
    private var mUpdateDialog: Dialog? = null

    override fun onItemMenuClick(item: UV) = showMenu(item)

    override fun subscribeData() {
        super.subscribeData()
        // Bits are tested with a mask, so a value such as 6 (4 plus 2) also counts as done;
        // consumeUnitUpdate runs only when an open edit dialog was actually dismissed, so a flag
        // that arrives while no dialog is showing stays unconsumed.
        getMViewModel().unitChangedLive
            .observe(viewLifecycleOwner) {
                // 标志位 4：单位修改完成
                if (it != null && (it and 4) == 4) {
                    mUpdateDialog?.let { materialDialog ->
                        if (materialDialog.isShowing) {
                            materialDialog.dismiss()
                            getMViewModel().consumeUnitUpdate()
                        }
                    }
                }
            }
    }

    /**
     * 显示目录菜单
     *
     * @param item 当前卡片
     */
    private fun showMenu(item: UV) {
        val context = requireContext()
        val colorHigh = ContextCompat.getColor(context, R.color.scaffold_text_high_dark)
        // The delete label is dimmed under exactly the conditions that make the delete branch
        // below do nothing: a preset item, or status 1.
        val colorAction = when {
            item.isPreset() == 1 -> ContextCompat.getColor(context, R.color.scaffold_error_a50)
            item.readStatus() == 1 -> ContextCompat.getColor(context, R.color.scaffold_error_a50)
            else -> ContextCompat.getColor(context, R.color.scaffold_error)
        }
        FloatOptionalBottomSheetDialog.Builder<CharSequenceOption>(context)
            .setOptionals(
                listOf(
                    CharSequenceOption("修改".tint(colorHigh), OPTION_UPDATE_ID),
                    CharSequenceOption("删除".tint(colorAction), OPTION_DELETE_ID)
                )
            )
            .setActionText("取消")
            .setOnOptionSelectedListener { environment, option ->
                when (option.id) {
                    OPTION_UPDATE_ID -> {
                        launchUpdateUnit(item)
                        environment.dismissPopup()
                    }
                    OPTION_DELETE_ID -> {
                        // For preset or status-1 items, tapping delete neither deletes nor
                        // dismisses, so the sheet stays open.
                        if (item.isPreset() != 1 && item.readStatus() != 1) {
                            getMViewModel().deleteUnit(classType, groupId, item)
                            environment.dismissPopup()
                        }
                    }
                }
            }
            .setOnDialogViewClickListener { optionalBottomSheetDialog, view ->
                val bottomSheetDialog: FloatOptionalBottomSheetDialog<*>? =
                    if (optionalBottomSheetDialog is FloatOptionalBottomSheetDialog<*>) {
                        optionalBottomSheetDialog
                    } else {
                        null
                    }
                // Only the sheet's action button, the cancel text, closes it here; other view
                // clicks are ignored.
                if (null != bottomSheetDialog) {
                    if (view.id == bottomSheetDialog.mViewBinding.btAction.id) {
                        optionalBottomSheetDialog.dismissPopup()
                    }
                }
            }
            .setCancelable(true)
            .setCancelableOnTouchOutside(true)
            .build()
            .also {
                it.show()
                VdsAgent.showDialog(it)
            }
    }

    /**
     * 修改
     *
     * @param item 当前卡片
     */
    private fun launchUpdateUnit(item: UV) {
        // Closing any earlier dialog before replacing the reference keeps at most one edit dialog
        // held and showing.
        mUpdateDialog?.dismiss()
        // Name editing is locked for preset items, and a missing status is passed as 2.
        mUpdateDialog = FreeUnitEditDialog.Build {
            FreeUnitEditDialog(requireContext())
        }
            .setUnitTitle(getShortUnitName() ?: "")
            .setNameEditable(item.isPreset() != 1)
            .setUnitName(item.readUnitName())
            .setStatus(item.readStatus() ?: 2)
            .setBottomStartBtText("取消")
            .setBottomEndBtText("确定")
            .setTitleText(
                "修改${getShortUnitName()}"
            )
            .setOnDialogViewClickListener { dialog, view ->
                val materialDialog = if (dialog is FreeUnitEditDialog) dialog else null
                if (null != materialDialog) {
                    if (view.id == materialDialog.getDoubleContainedButtonBinding().btBottomStart.id) {
                        dialog.dismissPopup()
                    } else if (view.id == materialDialog.getDoubleContainedButtonBinding().btBottomEnd.id) {
                        val newName = materialDialog.getNewName()
                        val newStatus = materialDialog.getNewStatus()
                        // A blank name only shows a toast and leaves the dialog open for
                        // correction.
                        if (newName.isBlank()) {
                            WeakToast.instance().showShortToast(
                                requireContext(),
                                "请输入${getShortUnitName()}名称", -3
                            )
                        } else {
                            // The dialog is not dismissed here; it stays open until the view model
                            // signals completion through bit 4 of unitChangedLive.
                            getMViewModel().updateUnit(classType, groupId, modify(
                                item, newName, newStatus
                            ))
                        }
                    }
                }
            }
            .build()
            ?.also {
                // If build() returns null, nothing is shown and mUpdateDialog becomes null.
                it.show()
                VdsAgent.showDialog(it)
            }
    }

    /**
     * 对数据进行加工
     *
     * @param item 单位数据
     * @param title 暂定名称
     * @param status 状态
     * @return 返回单位数据
     */
    abstract fun modify(item: UV, title: String, status: Int): UV

}
