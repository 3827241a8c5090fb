/*
 * Shows each tax rate as one text view whose selected state follows the bean's flag. The flag is
 * set again on every bind, so a reused view never keeps another row's selection.
 */
package com.dortario.mvvm.invoice.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.invoice.bean.TaxRateBean;
import com.torlanex.jgj.jianpan.R;

public class TaxRateAdapter extends BaseQuickAdapter<TaxRateBean, BaseViewHolder> {

    public TaxRateAdapter() {
        super(R.layout.flow_layout_tv);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaxRateBean item) {
        TextView tvRate = helper.getView(R.id.tv_rate);
        tvRate.setText(item.getRate());
        tvRate.setSelected(item.isSelected());
    }
}
