/*
 * Binds group chat rows with a composed avatar, a member count and a name in which searchKey is
 * highlighted, and opens NewMsgActivity for the tapped group. Each avatar string is turned into an
 * AvatarInfo by createAvatarInfoFromString.
 */
package com.dortario.contact.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.dortario.common.GroupDiscussionInfo
import com.dortario.msg.NewMsgActivity
import com.torlanex.jgj.corporate.databinding.ItemMyGroupChatListBinding
import com.torlanex.library.base.utils.Utils
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.widget.ScaffoldAvatarView
import com.torlanex.useri.R
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.common.utils.CommonImageLoader

class MyGroupChatListAdapter(val context: FragmentActivity) : CommonViewBindingAdapter<GroupDiscussionInfo, ItemMyGroupChatListBinding>() {
    /**
     * Empty by default, which turns highlighting off; a new key takes effect when rows are next
     * bound.
     */
    var searchKey = ""
    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewBindingHolder<ItemMyGroupChatListBinding> {
        val binding = ViewBindingHolder(ItemMyGroupChatListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        return binding
    }

    override fun handleViewData(holder: ViewBindingHolder<ItemMyGroupChatListBinding>, itemData: GroupDiscussionInfo) {
        val groupName = itemData.group_name
        val avatarBuilder = holder.viewBinding.avAvatar.loadMultipleAvatar()
        // forEach returns Unit, so the elvis branch runs only when members_head_pic is null; in
        // that case getOrNull(0) is also null, which gives AvatarInfo(null, null). An empty list
        // takes the first branch and collects nothing.
        itemData.members_head_pic?.forEach {
            avatarBuilder.collect(createAvatarInfoFromString(it))
        } ?: holder.viewBinding.avAvatar.loadSingleAvatar(createAvatarInfoFromString(itemData.members_head_pic?.getOrNull(0)))
        avatarBuilder.load()
        holder.viewBinding.tvItemNum.text = String.format("(%s人)", itemData.members_num)
        holder.viewBinding.tvItemName.text = itemData.group_name
        // Highlighting uses the trimmed displayed name and the scaffold primary color, and is
        // skipped when either the name or the key is empty.
        if (!TextUtils.isEmpty(groupName) && !TextUtils.isEmpty(searchKey)) {
            holder.viewBinding.tvItemName.text = Utils.setSelectedFontChangeColor(
                holder.viewBinding.tvItemName.text.toString().trim(), searchKey, ContextCompat.getColor(context, R.color.scaffold_primary)
            )
        }

        holder.itemView.singleClick {
            NewMsgActivity.actionStart(context, itemData)
        }
    }


    private fun createAvatarInfoFromString(string: String?): ScaffoldAvatarView.AvatarInfo {
        // TextUtils.isEmpty is true for null, so the non-null assertion in the next branch always
        // holds. Strings containing any of the three markers are kept unchanged in the second
        // AvatarInfo slot, and all others go through CommonImageLoader.transformRes into the first
        // slot.
        return if (TextUtils.isEmpty(string)) {
            ScaffoldAvatarView.AvatarInfo(null, null)
        } else if (string!!.contains("headpic_m") || string.contains("headpic_f") || string.contains(
                "nopic=1"
            )
        ) {
            ScaffoldAvatarView.AvatarInfo(null, string)
        } else {
            ScaffoldAvatarView.AvatarInfo(CommonImageLoader.transformRes(string), null)
        }
    }

}
