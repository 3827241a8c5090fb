/*
 * Binds each wage standard to one row showing the group name and two wage texts. Both texts come
 * from getWages applied to the item's tpl_list, which yields a pair: the first value fills the
 * hourly column and the second fills the contract column. Rows are inflated by calling the
 * binding's generated static inflate method through reflection.
 */
package com.jz.workspace.ui.labor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.workspaceimpl.databinding.WorkspaceItemWageByGroupBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.ui.labor.bean.WageStandardBean
import com.jz.workspace.ui.labor.bean.getWages

class WageStandardAdapter : CommonViewBindingAdapter<WageStandardBean, WorkspaceItemWageByGroupBinding>() {
    override fun handleViewData(holder: ViewBindingHolder<WorkspaceItemWageByGroupBinding>, itemData: WageStandardBean) {
        holder.viewBinding.let {
            it.tvLaborName.text = itemData.group_name
            // getWages runs over the whole template list on every bind, and its pair order alone
            // decides which text goes in which column.
            val wages = itemData.tpl_list.getWages()
            it.tvHourWork.text = wages.first
            it.tvContractWork.text = wages.second
        }
    }

    /**
     * Boolean::class.java is the primitive boolean type, which matches the generated
     * inflate(LayoutInflater, ViewGroup, boolean) signature, and passing false leaves attaching
     * the view to the RecyclerView.
     */
    override fun onCreateViewBindingHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<WorkspaceItemWageByGroupBinding> {
        // Inflates the item through the binding's generated static inflate method
        val binding = WorkspaceItemWageByGroupBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(WorkspaceItemWageByGroupBinding::class.java, LayoutInflater.from(parent.context), parent, false) as WorkspaceItemWageByGroupBinding
        return ViewBindingHolder(binding)
    }
}
