/*
 * Base for filter option adapters: subclasses create the row holder and bind each
 * WorkSpaceCommonOptionBean, and the stored filter value is handed to them on every bind so they
 * can compare it with the item.
 */
package com.jz.workspace.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.bean.WorkSpaceCommonOptionBean

abstract class FiltrateCommonBaseAdapter<V : ViewBinding>(dataList: MutableList<WorkSpaceCommonOptionBean>) :
    CommonViewBindingAdapter<WorkSpaceCommonOptionBean, V>(dataList) {

    override fun onCreateViewBindingHolder(
        parent: ViewGroup, viewType: Int
    ) = setViewBindingHolder(parent)

    private var filterValue: String? = null

    abstract fun setViewBindingHolder(parent: ViewGroup): ViewBindingHolder<V>

    abstract fun handleItemData(
        holder: ViewBindingHolder<V>, item: WorkSpaceCommonOptionBean, filterValue: String?
    )

    abstract fun getFilterView(holder: ViewBindingHolder<V>): TextView

    /**
     * Only read in handleViewData, so rows already on screen reflect a new value only after they
     * are bound again.
     */
    fun setFilterValue(filterValue: String) {
        this@FiltrateCommonBaseAdapter.filterValue = filterValue
    }

    override fun handleViewData(
        holder: ViewBindingHolder<V>, item: WorkSpaceCommonOptionBean
    ) {
        handleItemData(holder, item, filterValue)
    }
}
