/*
 * Shows the chosen members as avatar chips. Each avatar is built from the member's head picture
 * and real name plus the adapter position. Taps on the close icon and on the avatar go to the
 * item-child click listener.
 */
package com.dortario.mvvm.company.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.GroupMemberInfo;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.jianpan.R;

/**
 * 已选成员
 **/
public class AdapterSelectedMember extends BaseQuickAdapter<GroupMemberInfo, BaseViewHolder> {

    public AdapterSelectedMember() {
        super(R.layout.item_authority_choosed_member);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMemberInfo item) {
        RoundeImageHashCodeTextLayout ivHead = helper.getView(R.id.iv_head);
        ImageView ivDel = helper.getView(com.jz.mqtt.R.id.iv_close);
        ivHead.setView(item.getHead_pic(), item.getReal_name(), helper.getAdapterPosition());
        helper.addOnClickListener(com.jz.mqtt.R.id.iv_close);
        helper.addOnClickListener(R.id.iv_head);
    }
}
