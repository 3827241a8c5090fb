/*
 * Binds each cooperator entry to a row that shows only its unit name; item clicks are attached by
 * the activity.
 */
package com.dortario.mvvm.cooperator.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.cooperator.bean.CooperatorDataBean;
import com.torlanex.jgj.jianpan.R;

public class AdapterCooperatorList extends BaseQuickAdapter<CooperatorDataBean, BaseViewHolder> {
    public AdapterCooperatorList() {
        super(R.layout.item_cooperator_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CooperatorDataBean item) {
        TextView tvName = helper.getView(com.jz.common.R.id.tv_name);
        tvName.setText(item.getUnit_name());
    }
}
