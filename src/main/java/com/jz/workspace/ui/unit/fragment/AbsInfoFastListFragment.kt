/*
 * Adds a per-item action menu to the unit list fragment with update, enable/disable toggle and
 * delete actions, each offered according to the item's preset, allow and status values. Update
 * opens an edit dialog whose confirm button only sends the change to the view model. That dialog
 * stays open until unitChangedLive reports a finished update; the fragment then dismisses it and
 * consumes the flag. Delete goes through a confirmation dialog first, while the toggle calls the
 * view model directly. Subclasses supply modify to build the updated item from the old one.
 */
package com.jz.workspace.ui.unit.fragment

import android.app.Dialog
import com.torlanex.scaffold.keel.bean.optional.CharSequenceOption
import com.torlanex.scaffold.popup.bottomsheet.FloatOptionalBottomSheetDialog
import com.torlanex.scaffold.popup.dialog.DoubleContainedButtonWithTitleDialog
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog
import com.torlanex.scaffold.popup.toast.WeakToast
import com.torlanex.scaffold.tint
import com.torlanex.workspaceimpl.R
import com.jz.workspace.bean.vo.UnitVo
import com.jz.workspace.dialog.FreeUnitEditDialog

abstract class AbsInfoFastListFragment<T : UnitVo> : AbsUnitListFragment<T>(){

    /**
     * Holds the open edit dialog so the update observer can close it and a new edit can replace
     * it.
     */
    private var mUpdateDialog: Dialog? = null

    override fun onItemMenuClick(item: T) {
        showMenu(item)
    }

    override fun subscribeData() {
        super.subscribeData()
        getMViewModel().unitChangedLive.observe(viewLifecycleOwner){ data_update ->
            // bit 4 marks a finished unit update
            if (data_update != null && (data_update and 4) == 4) {
                val updateDialog = mUpdateDialog
                // The update is consumed only when the edit dialog is showing, so a finished flag
                // seen with no dialog open stays in the view model.
                if (updateDialog != null && updateDialog.isShowing) {
                    updateDialog.dismiss()
                    getMViewModel().consumeUnitUpdate()
                }
            }
        }
    }

    private fun showMenu(item: T) {
        val context = requireContext()
        val options = mutableListOf<CharSequenceOption>()
        // Items with isPreset 1 get no update option.
        if (item.isPreset() != 1) {
            options.add(
                CharSequenceOption(
                    "修改".tint(context, R.color.scaffold_text_high_dark),
                    OPTION_UPDATE_ID
                )
            )
        }
        // The toggle is always offered; its label is the opposite of the current state, and any
        // status other than 1, null included, counts as the off state.
        when (item.readStatus()) {
            1 -> {
                options.add(
                    CharSequenceOption(
                        "禁用".tint(context, R.color.scaffold_text_high_dark),
                        OPTION_REVERSE_ENABLE_ID
                    )
                )
            }

            else -> {
                options.add(
                    CharSequenceOption(
                        "启用".tint(context, R.color.scaffold_text_high_dark),
                        OPTION_REVERSE_ENABLE_ID
                    )
                )
            }
        }
        // Delete appears only when isAllow is not 1, isPreset is not 1 and status is not 1; for
        // example isAllow 0, isPreset 0 and status 2 give update, toggle and delete.
        if (item.isAllow() != 1 && item.isPreset() != 1 && item.readStatus() != 1) {
            options.add(
                CharSequenceOption(
                    "删除".tint(context, R.color.scaffold_error),
                    OPTION_DELETE_ID
                )
            )
        }
        FloatOptionalBottomSheetDialog.Builder<CharSequenceOption>(context)
            .setOptionals(options)
            .setActionText("取消")
            .setOnOptionSelectedListener { dialog, option ->
                when (option.id) {
                    OPTION_UPDATE_ID -> {
                        launchUpdateUnit(item)
                        dialog.dismissPopup()
                    }

                    OPTION_REVERSE_ENABLE_ID -> {
                        getMViewModel().reverseAble(classType, groupId, item)
                        dialog.dismissPopup()
                    }

                    OPTION_DELETE_ID -> {
                        deleteConfirmation(classType, groupId, item)
                        dialog.dismissPopup()
                    }

                    else -> {

                    }
                }
            }
            .setOnDialogViewClickListener { dialog, topTriggeredView ->
                (dialog as? FloatOptionalBottomSheetDialog<*>)?.apply {
                    when (topTriggeredView.id) {
                        // Only the bottom action button closes the sheet here; option picks close
                        // it in the selection listener above.
                        mViewBinding.btAction.id -> {
                            dialog.dismissPopup()
                        }

                        else -> {

                        }
                    }
                }
            }
            .setCancelable(true)
            .setCancelableOnTouchOutside(true)
            .build()
            .show()
    }

    private fun launchUpdateUnit(item: T) {
        // Closes any earlier edit dialog before the field is overwritten, so no unreferenced
        // dialog is left showing.
        mUpdateDialog?.dismiss()
        // Preset items open with the name locked so only the status can change, and a null status
        // opens as 2.
        mUpdateDialog = FreeUnitEditDialog.Build{
            FreeUnitEditDialog(requireContext())
        }
            .setUnitTitle(getShortUnitName() ?: "")
            .setNameEditable(item.isPreset() != 1)
            .setUnitName(item.readUnitName())
            .setStatus(item.readStatus() ?: 2)
            .setBottomStartBtText("取消")
            .setBottomEndBtText("确定")
            .setTitleText("修改${getShortUnitName()}")
            .setOnDialogViewClickListener { dialog, v ->
                (dialog as? FreeUnitEditDialog)?.apply {
                    when (v.id) {
                        this.doubleContainedButtonBinding.btBottomStart.id -> {
                            dialog.dismissPopup()
                        }

                        // Confirm does not dismiss; the dialog closes when the observer in
                        // subscribeData sees bit 4 set.
                        this.doubleContainedButtonBinding.btBottomEnd.id -> {
                            val name = getNewName()
                            val status = getNewStatus()
                            // A blank name shows a toast and returns from apply, leaving the
                            // dialog open for correction.
                            if (name.isBlank()) {
                                WeakToast.instance().showShortToast(
                                    requireContext(), "请输入${getShortUnitName()}名称", -3
                                )
                                return@apply
                            }
                            getMViewModel().updateUnit(classType, groupId, modify(item, name, status))
                        }
                        else -> {

                        }
                    }
                }
            }
            .build()
        mUpdateDialog?.show()
    }

    /**
     * Must return an item carrying the new title and status; its result is what updateUnit
     * receives.
     */
    abstract fun modify(item: T, title: String, status: Int): T

    private fun deleteConfirmation(
        classification: String,
        groupId: String,
        item: T
    ) {
        // Touching outside does not close this confirmation, so deletion needs an explicit button
        // choice.
        TextContentDoubleContainedButtonDialog.Builder{
            TextContentDoubleContainedButtonDialog(requireContext())
        }
            .setContentText("确认删除${item.readUnitName()}吗?")
            .setBottomStartBtText("取消")
            .setBottomEndBtText("删除")
            .setTitleText("提示")
            .setCancelable(true)
            .setCancelableOnTouchOutside(false)
            .setOnDialogViewClickListener { dialog, topTriggeredView ->
                (dialog as? DoubleContainedButtonWithTitleDialog)?.apply {
                    when (topTriggeredView.id) {
                        this.doubleContainedButtonBinding.btBottomStart.id -> {
                            dialog.dismissPopup()
                        }

                        // Deletion is sent only from this end button, after the dialog is
                        // dismissed; the start button just closes it.
                        this.doubleContainedButtonBinding.btBottomEnd.id -> {
                            dialog.dismissPopup()
                            getMViewModel().deleteUnit(classification, groupId, item)
                        }

                        else -> {

                        }
                    }
                }
            }
            .build()
            .show()
    }

    companion object {

        private const val OPTION_UPDATE_ID = 1
        private const val OPTION_DELETE_ID = 2
        private const val OPTION_REVERSE_ENABLE_ID = 3

    }

}
