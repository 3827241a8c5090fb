/*
 * Renders the row of type chips, each showing its name and reflecting whether it is the selected
 * filter.
 */
package com.dortario.mvvm.cooperator.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.cooperator.bean.CommonTypeDataBean;
import com.torlanex.jgj.jianpan.R;

public class AdapterCooperatorType extends BaseQuickAdapter<CommonTypeDataBean, BaseViewHolder> {

    public AdapterCooperatorType() {
        super(R.layout.item_cooperator_list_coopertor_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTypeDataBean item) {
        TextView tvName = helper.getView(com.jz.common.R.id.tv_name);
        tvName.setText(item.getType_name());
        // The view's selected state drives the chip's styling; the activity's notifyDataSetChanged
        // reruns this for every chip after a selection changes.
        tvName.setSelected(item.isSelected());
    }
}
