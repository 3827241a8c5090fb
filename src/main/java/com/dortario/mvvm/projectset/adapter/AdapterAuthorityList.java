package com.dortario.mvvm.projectset.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.projectset.beans.AuthorityListResult;
import com.torlanex.jgj.jianpan.R;

/**
 * Rows of a permission group's permissions: icon, name and what it allows, and a switch that is
 * shown selected when the permission is on (1). Taps on the switch reach the item-child listener.
 */
public class AdapterAuthorityList extends BaseQuickAdapter<AuthorityListResult.AuthorityBean, BaseViewHolder> {

    public AdapterAuthorityList() {
        super(R.layout.item_authority_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthorityListResult.AuthorityBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        Glide.with(mContext).load(item.getModule_icon()).into(ivIcon);
        helper.setText(R.id.tv_authority_name, item.getModule_name());
        helper.setText(R.id.tv_authority_desc, item.getModule_desc());
        helper.getView(R.id.iv_switch).setSelected(item.getModule_switch() == 1);
        helper.addOnClickListener(R.id.iv_switch);
    }
}
