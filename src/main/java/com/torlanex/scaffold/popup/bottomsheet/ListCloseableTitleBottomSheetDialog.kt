/*
 * Shows a bottom sheet whose content area holds a list under the closeable title, with each row's
 * text, selected state and text color worked out by callbacks from the index and item. The init
 * block inflates the list binding, and the three row callbacks go to the adapter as soon as they
 * are assigned. applyUiAttrs then sets up the adapter, layout manager, height cap and tap
 * handling, and loads the current list. Builder.setList only stores the list, so it has to run
 * before applyUiAttrs; after that, new data must go through changeList.
 */
package com.torlanex.scaffold.popup.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import androidx.core.util.Supplier
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanex.scaffold.adapter.BottomSheetContentAdapter
import com.torlanex.scaffold.databinding.ScaffoldBottomContentListBinding
import com.torlanex.scaffold.setOnItemClickListener
import com.jz.basic.tools.DisplayUtils

/**
 *  底部弹窗，带列表及可关闭标题文字布局
 */
open class ListCloseableTitleBottomSheetDialog<T>@JvmOverloads constructor(context: Context): CloseableTitleBottomSheetDialog(context) {
    // 列表数据
    protected var list:List<T> ?= null

    // 设置列表项文本函数
    protected var onItemName:((Int, T)-> String) ?= null
        set(value) {
            field = value
            // Forwarding in the setter keeps the adapter in step whether the Builder assigns this
            // before or after applyUiAttrs has bound the adapter; the selection and color setters
            // below follow the same rule.
            contentAdapter.onItemName = field
        }

    // 设置列表项选中判断函数
    protected var onItemSelect:((Int, T)-> Boolean) ?= null
        set(value) {
            field = value
            contentAdapter.onItemSelect = field
        }

    // 设置列表项文字颜色函数
    protected var onItemTextColor:((Int, T)-> Int) ?= null
        set(value) {
            field = value
            contentAdapter.onItemTextColor = field
        }

    // 设置列表项点击函数
    protected var onClickItem:((Int, T) -> Unit) ?= null

    // 内容区域列表
    protected lateinit var mListBinding:ScaffoldBottomContentListBinding

    // 列表adapter
    private var contentAdapter = BottomSheetContentAdapter<T>()

    init {
        // Runs after contentAdapter exists because initializers and init blocks execute in
        // declaration order; the list binding is inflated straight into the base dialog's
        // llContent container.
        mListBinding = ScaffoldBottomContentListBinding.inflate(LayoutInflater.from(context), closeableTitleBinding.llContent)
    }

    // 更新列表数据，触发adapter更新
    fun changeList(listNew: List<T>?) {
        // Keeps list in step with the adapter so taps look up the same items that are shown;
        // passing null also clears the field, after which taps are ignored by the guard in the
        // click listener.
        list = listNew
        contentAdapter.addNewDataList(listNew)
    }

    override fun applyUiAttrs() {
        super.applyUiAttrs()

        // 在内容区显示列表
        setCancelable(true)
        // The back key closes the sheet, but touches on the area outside it do not.
        setCanceledOnTouchOutside(false)
        // 无标题时，隐藏列表顶部分割线
        contentAdapter.hideTopLine = mTitleText == null

        mListBinding.apply {
            rvContent.let {
                it.adapter = contentAdapter
                it.layoutManager = LinearLayoutManager(it.context)
                // Caps rvContent at 70% of the screen height, truncated to Int, so a 2400 px
                // screen gives 1680 px.
                it.maxHeight = (DisplayUtils.getScreenHeight(it.context) * 0.7f).toInt()
                // A null or empty list ends the tap without dismissing; otherwise the item at
                // position is fetched, and a null element skips onClickItem but still closes the
                // popup.
                it.setOnItemClickListener { _, position ->
                    if(list.isNullOrEmpty()) return@setOnItemClickListener
                    list?.get(position)?.apply {
                        onClickItem?.invoke(position, this)
                    }
                    // Dismissal comes after the callback, so onClickItem runs while the dialog is
                    // still showing.
                    dismissPopup()
                }
            }

            // Pushes whatever list the Builder assigned before this point; a null list is passed
            // through as is.
            contentAdapter.addNewDataList(list)
        }
    }

    /**
     *
     * @Desc:  Dialog的Builder类
     */
    @Suppress("UNCHECKED_CAST")
    class Builder<T, D: ListCloseableTitleBottomSheetDialog<T>> constructor(supplier: Supplier<D>): CloseableTitleBottomSheetDialog.Builder<D>(supplier) {
        /**
         * 设置列表数据
         */
        fun setList(list: List<T>?): Builder<T, D> {
            (mDialog as ListCloseableTitleBottomSheetDialog<T>).list = list
            // Each setter casts mDialog to this dialog type to reach its members and returns the
            // Builder so calls can be chained; the cast is unchecked because T is erased, which is
            // why the class suppresses UNCHECKED_CAST.
            return this
        }

        /**
         * 设置列表项文本函数
         */
        fun setOnItemName(onContentName: (Int, T)-> String): Builder<T, D> {
            (mDialog as ListCloseableTitleBottomSheetDialog<T>).onItemName = onContentName
            return this
        }

        /**
         * 设置列表项选中判断函数
         */
        fun setOnItemSelect(onItemSelect: (Int, T)-> Boolean): Builder<T, D> {
            (mDialog as ListCloseableTitleBottomSheetDialog<T>).onItemSelect = onItemSelect
            return this
        }

        /**
         * 设置列表项文字颜色函数
         */
        fun setOnItemTextColor(onItemTextColor: (Int, T)-> Int): Builder<T, D> {
            (mDialog as ListCloseableTitleBottomSheetDialog<T>).onItemTextColor = onItemTextColor
            return this
        }

        /**
         * 设置列表项点击函数
         */
        fun setOnClickItem(onClickItem: (Int, T) -> Unit): Builder<T, D> {
            (mDialog as ListCloseableTitleBottomSheetDialog<T>).onClickItem = onClickItem
            return this
        }
    }
}
