/*
 * Binds each change-visa bean to a list row. It reformats the change date, signs and colours the
 * amount by change type, and fills the estimate and document-status labels. Row clicks go to a
 * callback set by the caller, and rows are inflated reflectively through the binding class's
 * inflate method.
 */
package com.dortario.mvvm.changevisa.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dortario.mvvm.changevisa.bean.ChangeVisaBean
import com.dortario.util.DateUtil
import com.torlanex.jgj.corporate.databinding.ItemChangeVisaBinding
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.singleClick
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder

class ChangeVisaListAdapter: CommonViewBindingAdapter<ChangeVisaBean, ItemChangeVisaBinding>() {


    /**
     * A no-op default, so clicks that happen before setOnItemClickListener is called do nothing
     * rather than fail.
     */
    private var listener: (pos: Int,view: View,bean:ChangeVisaBean)->Unit = { _, _, _ -> }
    override fun handleViewData(holder: ViewBindingHolder<ItemChangeVisaBinding>, itemData: ChangeVisaBean) {
        val viewBinding: ItemChangeVisaBinding = holder.viewBinding
        viewBinding.tvTitle.text = itemData.visaName
        viewBinding.tvVisaTime.text = DateUtil.convertDate(itemData.changeDate,"yyyy-MM-dd","yyyy年MM月dd日")
        viewBinding.tvContractName.text = "所属合同:  "+itemData.contractName
        // A changeType of 1 gets a "+" prefix and the primary colour; any other value gets "-" and
        // the alternate colour resource.
        if(itemData.changeType == 1) {
            viewBinding.tvAmount.text = "+" + itemData.changeAmount
            viewBinding.tvAmount.setTextColor(ContextCompat.getColor(holder.itemView.context, com.torlanex.useri.R.color.scaffold_primary))
        } else{
            viewBinding.tvAmount.text = "-" + itemData.changeAmount
            viewBinding.tvAmount.setTextColor(ContextCompat.getColor(holder.itemView.context, com.torlanex.jgj.jianpan.R.color.color_41A448))
        }
        // A null or empty estimate shows a placeholder label instead of the value.
        viewBinding.tvEstimateAmount.text =
            if (itemData.estimateAmount.isNullOrEmpty())  "预估金额:  无"
            else "预估金额： ${itemData.estimateAmount}"
        viewBinding.tvVisaInfoType.text = if (itemData.visaInfoType  == 1) "签证资料:  齐全" else "签证资料:  缺失"
        viewBinding.itemLayout.singleClick {
            // The position is looked up from the bean when the click happens, not captured at bind
            // time.
            listener(getItemPosition(itemData), it,itemData)
        }
    }

    fun setOnItemClickListener(listener:(pos:Int,view: View,bean:ChangeVisaBean)->Unit){
        this.listener = listener
    }

    // Inflates the item binding through its generated static inflate method
    override fun onCreateViewBindingHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemChangeVisaBinding> {
        // attachToParent is false because RecyclerView attaches the row itself; the receiver
        // passed to invoke is ignored for a static method.
        val binding = ItemChangeVisaBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(ItemChangeVisaBinding::class.java, LayoutInflater.from(parent.context), parent, false) as ItemChangeVisaBinding
        return ViewBindingHolder(binding)
    }
}
