/*
 * Shows group members in a dialog list with avatar, name, phone and a role badge, and reports taps
 * on each row's delete view as child clicks for the host.
 */
package com.dortario.mvvm.payment_request.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.GroupMemberInfo;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class ChooseMemberDialogAdapter extends BaseQuickAdapter<GroupMemberInfo, BaseViewHolder> {

    public OnItemClickListener editClickListener;


    public ChooseMemberDialogAdapter(List<GroupMemberInfo> data) {
        super(R.layout.item_approval_choose_member_dialog, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, GroupMemberInfo item) {
        RoundeImageHashCodeTextLayout riv = helper.getView(R.id.iv_avatar);
        TextView tvRealName = helper.getView(com.torlanex.workerimpl.R.id.tv_real_name);
        TextView tvPhone = helper.getView(com.torlanex.workerimpl.R.id.tv_phone);
        ImageView ivRole = helper.getView(R.id.iv_role);
        ImageView iv_not_register = helper.getView(R.id.iv_not_register);
        riv.setView(item.getHead_pic(), item.getReal_name(), helper.getBindingAdapterPosition());
        setTelPhoneAndRealName(item.getReal_name(), item.getTelephone(), tvRealName, tvPhone);
        // Registers tv_delete with the library's child-click handling, so its taps reach the
        // item-child-click listener instead of the row click.
        helper.addOnClickListener(R.id.tv_delete);

        // role_type 2 shows the creator badge and 3 the admin badge; any other value hides it.
        // Visibility is set on every bind so a recycled row never keeps an old badge.
        if (2 == item.getRole_type()) {
            ivRole.setVisibility(View.VISIBLE);
            ivRole.setImageResource(com.jz.common.R.drawable.common_ic_creator);
        } else if (3 == item.getRole_type()) {
            ivRole.setVisibility(View.VISIBLE);
            ivRole.setImageResource(com.jz.common.R.drawable.common_ic_admin);
        } else {
            ivRole.setVisibility(View.GONE);
        }
    }


    //设置手机号  用户姓名
    private void setTelPhoneAndRealName(String real_name, String telephone, TextView tvRealName, TextView tvPhone) {
        tvRealName.setText(real_name);
        tvPhone.setText(telephone);
        // The phone view is hidden for a null or empty number, while the name is set in every
        // case.
        tvPhone.setVisibility(TextUtils.isEmpty(telephone) ? View.GONE : View.VISIBLE);
    }

    public void setEditClickListener(OnItemClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }

}
