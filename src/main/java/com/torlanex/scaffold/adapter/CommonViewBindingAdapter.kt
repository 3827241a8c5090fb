/*
 * Abstract base list adapter that sends BaseAppAdapter's holder-creation hook to
 * onCreateViewBindingHolder and its convert hook to handleViewData. A subclass only has to build a
 * ViewBindingHolder for its binding type and fill it for each item.
 */
package com.torlanex.scaffold.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.torlanex.scaffold.adapter.base.BaseAppAdapter
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder

/**
 *
 * Description: 通用的列表
 *
 */
abstract class CommonViewBindingAdapter<T, VB : ViewBinding>(
    dataList: List<T>? = null
) : BaseAppAdapter<T, ViewBindingHolder<VB>>(dataList) {

    /**
     * Gets parent and viewType unchanged from onCreateDefViewHolder, so a subclass can inflate a
     * different binding for each view type.
     */
    abstract fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<VB>

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<VB> {
        return this.onCreateViewBindingHolder(parent, viewType)
    }

    override fun convert(holder: ViewBindingHolder<VB>, item: T) {
        this.handleViewData(holder, item)
    }

    abstract fun handleViewData(holder: ViewBindingHolder<VB>, itemData: T)
}
