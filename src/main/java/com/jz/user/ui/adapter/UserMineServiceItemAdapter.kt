/*
 * Renders ServiceItemBean entries as clickable tiles, each backed by a UserMineServiceItemBinding.
 * handleViewData fills a tile with its text and loads drawableRes into the top image through
 * ImageLoaderProxy. It forwards clicks to the OnItemClick callback and shows a red count badge.
 */
package com.jz.user.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.userimpl.databinding.UserMineServiceItemBinding
import com.jz.basic.imageloader.ImageLoaderOption
import com.jz.basic.imageloader.ImageLoaderProxy
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.user.ui.bean.ServiceItemBean

class UserMineServiceItemAdapter(val context: Context, val onItemClick: OnItemClick) :
    CommonViewBindingAdapter<ServiceItemBean, UserMineServiceItemBinding>() {
    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<UserMineServiceItemBinding> {
       // Inflated without the parent, so the item root's XML layout params are not resolved
       // against the list.
       val  viewbinding=UserMineServiceItemBinding.inflate(LayoutInflater.from(context))
        return  ViewBindingHolder(viewbinding)
    }

    override fun handleViewData(
        holder: ViewBindingHolder<UserMineServiceItemBinding>,
        itemData: ServiceItemBean
    ) {
        holder.viewBinding.userMineBottomText.text=itemData.describe

        val option=ImageLoaderOption()
        ImageLoaderProxy.instance().loadInto(itemData.drawableRes,holder.viewBinding.userMineTopImage,option)
        // layoutPosition is read when the click happens, not at bind time, so it matches the
        // current layout.
        holder.viewBinding.userMineRoot.setOnClickListener { onItemClick.onClick(holder.layoutPosition) }
        // Hidden first because holders are reused; a null redCount skips the block below and keeps
        // it hidden.
        holder.viewBinding.tvUserMineRedDot.visibility=View.GONE
        itemData.redCount?.let {
            // For example, 150 shows "99+", 5 shows "5", and 0 or a negative count hides the
            // badge.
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
