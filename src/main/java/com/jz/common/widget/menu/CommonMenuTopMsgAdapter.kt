/*
 * Binds each popup-menu row from a CommonTopMenuBean, giving it an optional icon and a title. Row
 * holders are created by calling the binding's inflate method through reflection.
 */
package com.jz.common.widget.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.common.bean.CommonTopMenuBean
import com.jz.common.databinding.CommonRecyclerviewMenuTopMsgItemBinding

class CommonMenuTopMsgAdapter(list: List<CommonTopMenuBean>) :
    CommonViewBindingAdapter<CommonTopMenuBean, CommonRecyclerviewMenuTopMsgItemBinding>(list) {

    override fun handleViewData(holder: ViewBindingHolder<CommonRecyclerviewMenuTopMsgItemBinding>, itemData: CommonTopMenuBean) {
        holder.viewBinding.ivMenuIcon.apply {
            // A null drawableRes becomes 0, which clears the image. The icon is shown only when
            // the resource id is positive.
            setImageResource(itemData.drawableRes ?: 0)
            visibility = if ((itemData.drawableRes ?: 0) > 0) View.VISIBLE else View.GONE
        }
        holder.viewBinding.tvMenuText.text = itemData.titleTxt
    }

    /**
     * The reflective call throws if inflate with this exact signature is missing. The result is
     * cast to the concrete binding type.
     */
    override fun onCreateViewBindingHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<CommonRecyclerviewMenuTopMsgItemBinding> {
        // Binding is inflated through its static inflate(LayoutInflater, ViewGroup, boolean) looked up by reflection
        val binding = CommonRecyclerviewMenuTopMsgItemBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(CommonRecyclerviewMenuTopMsgItemBinding::class.java, LayoutInflater.from(parent.context), parent, false)
                as CommonRecyclerviewMenuTopMsgItemBinding
        return ViewBindingHolder(binding)
    }

}
