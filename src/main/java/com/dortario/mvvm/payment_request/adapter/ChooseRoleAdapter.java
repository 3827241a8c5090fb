/*
 * Binds approval roles into a list. Each row shows the role name, marked selected from the bean,
 * and the member count, and taps on the name are reported as child clicks.
 */
package com.dortario.mvvm.payment_request.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.payment_request.bean.ApprovalRoleBean;
import com.torlanex.jgj.jianpan.R;

public class ChooseRoleAdapter extends BaseQuickAdapter<ApprovalRoleBean, BaseViewHolder> {
    public ChooseRoleAdapter() {
        super(R.layout.workspace_item_choose_role);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalRoleBean item) {


        helper.setText(R.id.tv_role, item.getName());
        helper.getView(R.id.tv_role).setSelected(item.isSelected());
        // The user_count format string gets getUserCount() as its only argument.
        helper.setText(R.id.tv_member_count, String.format(helper.itemView.getContext().getString(R.string.user_count), item.getUserCount()));
        helper.addOnClickListener(R.id.tv_role);
    }
}
