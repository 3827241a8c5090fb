package com.jz.user.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.userimpl.databinding.UserMineOtherItemBinding
import com.jz.basic.imageloader.ImageLoaderOption
import com.jz.basic.imageloader.ImageLoaderProxy
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.user.ui.bean.ServiceItemBean

class UserMineOtherItemAdapter(val context: Context, val onItemClick: OnItemClick) :
    CommonViewBindingAdapter<ServiceItemBean, UserMineOtherItemBinding>() {
    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<UserMineOtherItemBinding> {
       // Inflated without the parent, so the root's layout_* attributes from XML are not applied.
       val  viewbinding= UserMineOtherItemBinding.inflate(LayoutInflater.from(context))
        return  ViewBindingHolder(viewbinding)
    }

    override fun handleViewData(
        holder: ViewBindingHolder<UserMineOtherItemBinding>,
        itemData: ServiceItemBean
    ) {
        holder.viewBinding.userMineBottomText.text=itemData.describe

        val option=ImageLoaderOption()
        ImageLoaderProxy.instance().loadInto(itemData.drawableRes,holder.viewBinding.userMineTopImage,option)
        // layoutPosition is read at click time, so it gives the item's current place even after
        // moves.
        holder.viewBinding.userMineRoot.setOnClickListener { onItemClick.onClick(holder.layoutPosition) }
        holder.viewBinding.tvUserMineRedDot.visibility=View.GONE
        // Badge: over 99 shows "99+", 1 to 99 shows the number, zero or less hides it; e.g. 150
        // gives "99+", 7 gives "7".
        itemData.redCount?.let {
            if(it>99){
                holder.viewBinding.tvUserMineRedDot.visibility=View.VISIBLE
                holder.viewBinding.tvUserMineRedDot.text="99+"
            }else if(it>0){
                holder.viewBinding.tvUserMineRedDot.visibility=View.VISIBLE
                holder.viewBinding.tvUserMineRedDot.text=it.toString()
            }else{
                holder.viewBinding.tvUserMineRedDot.visibility=View.GONE
            }
        }


    }


    interface OnItemClick {
        fun onClick(position: Int)
    }
}
