/*
 * Shows a bottom sheet list inside the closeable-title mark-two layout; a row's label and selected
 * flag depend only on its index, while a tap reports the index and item. The list binding is
 * inflated into the title binding's root, and the name and selection callbacks go to the adapter
 * as soon as they are set. applyUiAttrs applies a fixed height if one was given, sets up the
 * RecyclerView and pushes the list. A non-null empty list shows a no-data view, and tapping a row
 * calls onClickItem before the popup is dismissed.
 */
package com.torlanex.scaffold.popup.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import androidx.core.util.Supplier
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanex.scaffold.R
import com.torlanex.scaffold.adapter.BottomSheetContentMarkTwoAdapter
import com.torlanex.scaffold.databinding.ScaffoldBottomContentListBinding
import com.torlanex.scaffold.setOnItemClickListener

/**
 *  底部弹窗，带列表及可关闭标题文字布局
 */
open class ListCloseableTitleMarkTwoBottomSheetDialog<T>@JvmOverloads constructor(context: Context): CloseableTitleMarkTwoBottomSheetDialog(context) {
    // 列表数据
    private var list:List<T> ?= null

    // 设置列表项文本函数
    private var onItemName:((Int)-> String) ?= null
        set(value) {
            field = value
            // Because of this forwarding, the callback can be assigned before or after
            // applyUiAttrs and the adapter still receives it.
            contentAdapter.onItemName = field
        }

    // 设置列表项选中判断函数
    private var onSelectedItem:((Int)-> Boolean) ?= null
        set(value) {
            field = value
            contentAdapter.onSelectedItem = field
        }

    // 设置列表项点击函数
    private var onClickItem:((Int, T) -> Unit) ?= null
    // Dialog高度
    private var dialogHeight:Int ?= null

    // 内容区域列表
    private lateinit var mListBinding:ScaffoldBottomContentListBinding

    // 列表adapter
    private var contentAdapter = BottomSheetContentMarkTwoAdapter<T>()

    init {
        // Attached to the root of the mark-two title binding; the init block runs after
        // contentAdapter is created because declaration order decides initialization order.
        mListBinding = ScaffoldBottomContentListBinding.inflate(LayoutInflater.from(context), closeableTitleBinding.root)
    }

    override fun applyUiAttrs() {
        // Called first, so the height override below takes priority over any height the base class
        // gives the root.
        super.applyUiAttrs()

        // 设置Dialog的高度
        dialogHeight?.let {
            // dialogHeight stays null unless setDialogHeight was called, so only a given height is
            // set here.
            closeableTitleBinding.root.layoutParams.height = it
        }

        mListBinding.apply {
            rvContent.let {
                it.adapter = contentAdapter
                it.layoutManager = LinearLayoutManager(it.context)
                // Returns early only for a non-null empty list; when list is null the lookup
                // yields null, the callback is skipped and the popup still closes.
                it.setOnItemClickListener { _, position ->
                    if(list?.isEmpty() == true) return@setOnItemClickListener
                    list?.get(position)?.apply {
                        onClickItem?.invoke(position, this)
                    }
                    // Closing comes after onClickItem, so the callback runs while the dialog is
                    // still showing.
                    dismissPopup()
                }
            }

            contentAdapter.addNewDataList(list)
            // Of the two no-data cases, only an empty list shows a placeholder, because null ==
            // true is false for a null list.
            if(list?.isEmpty() == true){
                contentAdapter.setEmptyView(context, R.layout.scaffold_empty_no_data)
            }
        }
    }

    /**
     *
     * @Desc:  Dialog的Builder类
     */
    @Suppress("UNCHECKED_CAST")
    class Builder<T, D: ListCloseableTitleMarkTwoBottomSheetDialog<T>> constructor(supplier: Supplier<D>): CloseableTitleMarkTwoBottomSheetDialog.Builder<D>(supplier) {
        /**
         * 设置列表数据
         */
        fun setList(list: List<T>?): Builder<T, D> {
            (mDialog as ListCloseableTitleMarkTwoBottomSheetDialog<T>).list = list
            // The cast to this dialog type reaches the private list field; it is unchecked for T,
            // and returning this allows chained calls.
            return this
        }

        /**
         * 设置列表项文本函数
         */
        fun setOnItemName(onContentName: (Int)-> String): Builder<T, D> {
            (mDialog as ListCloseableTitleMarkTwoBottomSheetDialog<T>).onItemName = onContentName
            return this
        }

        /**
         * 设置列表项点击函数
         */
        fun setOnClickItem(onClickItem: (Int, T) -> Unit): Builder<T, D> {
            (mDialog as ListCloseableTitleMarkTwoBottomSheetDialog<T>).onClickItem = onClickItem
            return this
        }

        fun setOnSelectedItem(onSelectedItem: (Int) -> Boolean): Builder<T, D> {
            (mDialog as ListCloseableTitleMarkTwoBottomSheetDialog<T>).onSelectedItem = onSelectedItem
            return this
        }

        fun setDialogHeight(height: Int): Builder<T, D> {
            (mDialog as ListCloseableTitleMarkTwoBottomSheetDialog<T>).dialogHeight = height
            // Only stored; applyUiAttrs copies it to the root's layout params, so it has no effect
            // unless set before that call.
            return this
        }
    }
}
