package com.dortario.mvvm.projectset.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.projectset.beans.ItemDataExportBean;
import com.torlanex.jgj.jianpan.R;

/**
 * Rows of the data export screen: each kind of data with its icon before its name.
 */
public class DataExportAdapter extends BaseQuickAdapter<ItemDataExportBean, BaseViewHolder> {

    public DataExportAdapter() {
        super(R.layout.item_layout_data_export);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemDataExportBean item) {
        TextView tvLeft = helper.getView(R.id.tv_left);
        tvLeft.setText(item.getName());
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
    }
}
