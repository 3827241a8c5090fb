/*
 * A bottom-sheet dialog that lists already-chosen members, lets the user remove them one by one,
 * and confirms the remaining selection through the listener passed in. customizeUi inflates the
 * member list into the sheet body, fills the adapter from the constructor list and sets the header
 * and button texts. customizeLogic then wires the confirm button and the per-item delete callback.
 * Every change to the adapter's data is followed by setViewText so the count texts and the empty
 * view match the list.
 */
package com.jz.workspace.ui.dialog

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torlanex.scaffold.databinding.ScaffoldDialogSnakeBinding
import com.torlanex.scaffold.popup.bottomsheet.BottomSheetDialogFragmentSnake
import com.torlanex.scaffold.popup.dialog.TextContentSingleUnfilledBtWctDialog
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceDialogChooseMemberBinding
import com.jz.basic.tools.DisplayUtils
import com.jz.workspace.ui.organizationalstructure.adapter.ChooseMemberDialogAdapter
import com.jz.workspace.ui.organizationalstructure.bean.IUserProvider

/**
 * A maxLimit of zero or less means no upper limit; list is only copied into the adapter once, in
 * customizeUi.
 */
class SelectedMemberDialog<T : IUserProvider>(
    private val maxLimit: Int,
    private val list: List<T>,
    private val listener: OnClickListener<T>
) : BottomSheetDialogFragmentSnake() {

    interface OnClickListener<T : IUserProvider> {
        fun onClick(list: List<T>)
        fun onDelete(item: T)
    }

    private val adapter: ChooseMemberDialogAdapter<T> by lazy { ChooseMemberDialogAdapter<T>() }

    private lateinit var memberListBinding: WorkspaceDialogChooseMemberBinding

    private var confirmClickListener: ((List<T>) -> Unit?)? =
        null

    private var deleteItemListener: ((item: T) -> Unit?)? = null

    /**
     * Rebuilds the header count, the confirm button text and the empty view from adapter.data, so
     * it must run after any add or removal.
     */
    private fun setViewText(rootBinding: ScaffoldDialogSnakeBinding): Unit {
        rootBinding.tvStartInSnake.text =
            Html.fromHtml(String.format(requireContext().getString(R.string.choose_member_count), adapter.data.size))
        if (maxLimit> 0){
            memberListBinding.bottomLayout.setButtonText(String.format(requireContext().getString(R.string.confirm_choose_member_count), adapter.data.size,maxLimit))
        }else{
            memberListBinding.bottomLayout.setButtonText(String.format(requireContext().getString(R.string.confirm_add_member_count), adapter.data.size))
        }
        // The empty view shows only at size 0.
        memberListBinding.llEmpty.visibility = if (adapter.data.size > 0) View.GONE else View.VISIBLE
    }

    private fun resize() {
        // Caps the list at 80% of the screen height, but the later setMaxHeight call in
        // customizeUi replaces this value.
        val height = (DisplayUtils.getScreenHeight(context) * 0.8).toInt()
        memberListBinding.recyclerView.setMaxHeight(height)
    }

    override fun customizeUi(
        rootBinding: ScaffoldDialogSnakeBinding, bodyContainer: FrameLayout,
        inflater: LayoutInflater
    ) {
        rootBinding.flSnake.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.scaffold_bg_light
            )
        )
        rootBinding.tvTitleInSnake.visibility = View.GONE
        var params = rootBinding.tvStartInSnake.layoutParams as RelativeLayout.LayoutParams
        params.leftMargin = DisplayUtils.dp2px(context, 10)
        rootBinding.tvStartInSnake.layoutParams = params
        params = rootBinding.tvEndInSnake.layoutParams as RelativeLayout.LayoutParams
        params.rightMargin = DisplayUtils.dp2px(context, 10)
        rootBinding.tvEndInSnake.layoutParams = params
        rootBinding.tvEndInSnake.text = "收起"
        rootBinding.tvEndInSnake.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.scaffold_color_999999
            )
        )
        rootBinding.tvEndInSnake.compoundDrawablePadding = DisplayUtils.dp2px(context, 8)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.common_arrow_up_black)
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its intrinsic
        // size first or the arrow would not show; the !! throws if the resource cannot be loaded.
        drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        rootBinding.tvEndInSnake.setCompoundDrawables(null, null, drawable, null)
        // memberListBinding is lateinit and only assigned here, and customizeLogic reads it, so
        // customizeUi has to run before customizeLogic.
        memberListBinding =
            WorkspaceDialogChooseMemberBinding.inflate(inflater, bodyContainer, false)
        bodyContainer.addView(memberListBinding.root)
        resize()
        memberListBinding.recyclerView.setLayoutManager(
            LinearLayoutManager(
                context, RecyclerView.VERTICAL, false
            )
        )
        // Leaves 170 dp, converted to pixels, below the 80%-of-screen cap for the header and
        // bottom button, e.g. a 2000 px screen gives 1600 px minus that margin.
        val height = DisplayUtils.getScreenHeight(context) * 0.8f - DisplayUtils.dp2px(context, 170)
        memberListBinding.recyclerView.setMaxHeight(height.toInt())
        memberListBinding.recyclerView.adapter = adapter
        adapter.addNewDataList(list)
        setViewText(rootBinding)
    }

    private fun initClickListener(rootBinding: ScaffoldDialogSnakeBinding) {
    }

    override fun customizeLogic(context: Context) {
        mRootBinding.tvStartInSnake.setOnClickListener {
            dismiss()
        }
        memberListBinding.bottomLayout.singleClick {
            // Over the limit: show a notice instead of confirming
            if (maxLimit>0 && adapter.data.size> maxLimit){
                TextContentSingleUnfilledBtWctDialog.Builder {
                    TextContentSingleUnfilledBtWctDialog(requireContext())
                }
                    .setContentText("最多选择${maxLimit}人")
                    .setBottomBtText("我知道了")
                    .setTitleText("温馨提示")
                    .setCancelable(false)
                    .setCancelableOnTouchOutside(false)
                    .setOnDialogViewClickListener { popup, _ ->
                        popup.dismissPopup()
                    }.build().also { it.show() }
            }else{
                // Passes the adapter's current, possibly shortened, list, then closes the sheet.
                listener.onClick(getMemberList())
                dismiss()
            }

        }
        // The row is removed and the texts refreshed before the caller is told about the deleted
        // item.
        adapter.setDeleteListener { item, position ->
            deleteMember(position, mRootBinding)
            listener.onDelete(item)
        }
    }

    /**
     * Expects a valid adapter position; removeAt throws if it is out of range.
     */
    private fun deleteMember(position: Int, rootBinding: ScaffoldDialogSnakeBinding): Unit {
        adapter.data.removeAt(position)
        adapter.notifyItemRemoved(position)
        // Rows after the removed one shift up, so they are rebound; e.g. removing position 1 from
        // 5 items rebinds positions 1 to 3 of the remaining 4.
        adapter.notifyItemRangeChanged(position, adapter.data.size - position)
        setViewText(rootBinding)
        // Removing the last member closes the dialog, since nothing is left to confirm.
        if (adapter.getItemCount() <= 0) {
            dismiss()
        }
    }

    fun setConfirmClickListener(listener: (List<T>) -> Unit?) {
        this.confirmClickListener = listener
    }

    fun setDeleteItemListener(listener: (item: T) -> Unit?) {
        this.deleteItemListener = listener
    }

    fun getMemberList(): List<T> {
        // ifEmpty returns adapter.data itself when it has items, so callers get the adapter's
        // list, not a copy; only an empty list is replaced by a new ArrayList.
        return adapter.data.ifEmpty { ArrayList() }
    }
}
