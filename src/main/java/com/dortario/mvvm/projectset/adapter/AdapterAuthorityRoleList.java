package com.dortario.mvvm.projectset.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.projectset.beans.AuthorityGroupListResult;
import com.torlanex.jgj.jianpan.R;

/**
 * Rows of the permission groups: name and member count, with modify and delete buttons. Taps on
 * the row and on both buttons reach the item-child listener.
 */
public class AdapterAuthorityRoleList extends BaseQuickAdapter<AuthorityGroupListResult.AuthorityListBean, BaseViewHolder> {

    public AdapterAuthorityRoleList() {
        super(R.layout.item_authority_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthorityGroupListResult.AuthorityListBean item) {
        helper.setText(R.id.tv_name, item.getRole_name());
        helper.setText(R.id.tv_authority_num, item.getMember_count() + "人");
        helper.addOnClickListener(R.id.ll_parent);
        helper.addOnClickListener(R.id.tv_modify);
        helper.addOnClickListener(R.id.tv_del);
    }
}
