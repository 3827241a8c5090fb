/*
 * Shows a list of items of type T in a bottom sheet that keeps the parent's title bar, and closes
 * the sheet after an item is tapped. The constructor builds the RecyclerView and attaches it below
 * the title bar. applyUiAttrs later wires the adapter, the height cap and click handling, and
 * loads list into the adapter. The name, text color and selection callbacks reach the adapter as
 * soon as they are assigned, but list and confirmVisible are read only in applyUiAttrs, so set
 * them before it runs.
 */
package com.torlanex.scaffold.popup.bottomsheet

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.util.Supplier
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanex.scaffold.R
import com.torlanex.scaffold.adapter.BottomSheetContentAdapter
import com.torlanex.scaffold.dp
import com.torlanex.scaffold.setOnItemClickListener
import com.jz.basic.tools.DisplayUtils
import com.jz.basic.widget.MaxHeightRecyclerView

/**
 * 简介：带标题栏的列表选择底部弹窗，点击条目后回调并关闭弹窗
 */
class SelectShitTitleMarkBottomSheetDialog<T>(context: Context) : ConfirmTitleMarkThreeBottomSheetDialog(context) {
    /**
     * Gets the per-item callbacks from the property setters below and its data from addNewDataList
     * in applyUiAttrs.
     */
    private var contentAdapter = BottomSheetContentAdapter<T>()
    /**
     * Grows with its content up to the maxHeight set in applyUiAttrs.
     */
    private val recyclerView = MaxHeightRecyclerView(context)

    var list: List<T>? = null
    var onClickItem: ((position: Int, item: T) -> Unit)? = null
    /**
     * Assigning this also passes the lambda to contentAdapter at once, so it works even before
     * applyUiAttrs runs; onItemTextColor and onItemSelect behave the same way.
     */
    var onItemName: ((position: Int, item: T) -> String)? = null
        set(value) {
            field = value
            contentAdapter.onItemName = value
        }
    var onItemTextColor:((position: Int, item: T) -> Int)? = null
        set(value) {
            field = value
            contentAdapter.onItemTextColor = value
        }
    var onItemSelect: ((position: Int, item: T) -> Boolean)? = null
        set(value) {
            field = value
            contentAdapter.onItemSelect = value
        }
    /**
     * Read only in applyUiAttrs: true shows the confirm button, false hides it with GONE so it
     * takes no space.
     */
    var confirmVisible: Boolean = false

    init {
        recyclerView.setPadding(0, 12.dp, 0, 12.dp)
        recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        closeableTitleBinding.tvCancel.setTextColor(ContextCompat.getColor(context, R.color.scaffold_text_high_dark))
        closeableTitleBinding.tvConfirm.setTextColor(ContextCompat.getColor(context, R.color.scaffold_text_high_dark))

        // The recycler view is added after the existing children of the title bar's root, so the
        // header and the list share one content view.
        closeableTitleBinding.root.addView(recyclerView)

        setContentView(closeableTitleBinding.root)
    }

    override fun applyUiAttrs() {
        super.applyUiAttrs()

        contentAdapter.hideTopLine = true

        closeableTitleBinding.tvConfirm.visibility = if (confirmVisible) View.VISIBLE else View.GONE

        recyclerView.run {
            adapter = contentAdapter
            layoutManager = LinearLayoutManager(context)

            // Caps the list at 70% of the screen height; for example, a 2400 px screen gives 1680
            // px, and longer lists scroll within that height.
            maxHeight = (DisplayUtils.getScreenHeight(context) * 0.7f).toInt()

            setOnItemClickListener { _, position ->
                if (list.isNullOrEmpty()) {
                    return@setOnItemClickListener
                }

                list?.get(position)?.let {
                    onClickItem?.invoke(position, it)
                }

                dismissPopup()
            }
        }

        // Data is loaded only here, so a list set after applyUiAttrs has run is not shown.
        contentAdapter.addNewDataList(list)
    }

    /**
     * Each setter writes straight into the dialog held in mDialog and returns the builder for
     * chaining; mDialog!! throws if no dialog is present.
     */
    class Builder<T, D : SelectShitTitleMarkBottomSheetDialog<T>>(supplier: Supplier<D>) : ConfirmTitleMarkThreeBottomSheetDialog.Builder<D>(supplier) {

        fun setList(list: List<T>?): Builder<T, D> {
            mDialog!!.list = list
            return this
        }

        fun setOnItemName(onContentName: (position: Int, item: T) -> String): Builder<T, D> {
            mDialog!!.onItemName = onContentName
            return this
        }

        fun setOnItemSelect(onItemSelect: (position: Int, item: T) -> Boolean): Builder<T, D> {
            mDialog!!.onItemSelect = onItemSelect
            return this
        }

        fun setOnItemTextColor(onItemTextColor: (position: Int, item: T) -> Int): Builder<T, D> {
            mDialog!!.onItemTextColor = onItemTextColor
            return this
        }

        fun setOnClickItem(onClickItem: (position: Int, item: T) -> Unit): Builder<T, D> {
            mDialog!!.onClickItem = onClickItem
            return this
        }

        fun setConfirmVisible(confirmVisible: Boolean): Builder<T, D> {
            mDialog!!.confirmVisible = confirmVisible
            return this
        }
    }
}
