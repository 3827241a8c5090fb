/*
 * Binds the materials chosen for an outbound entry, each with its input quantity and an add
 * control.
 */
package com.dortario.material.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.StockList;
import com.dortario.util.AppTextUtils;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;

/**
 * 描述: 出库材料列表
 */
public class StockOutTopAdapter extends BaseQuickAdapter<StockList.Stock, BaseViewHolder> {


    public StockOutTopAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, StockList.Stock stock) {
        String standard = stock.getStandard();
        String model = stock.getModel();
        StringBuilder builder = new StringBuilder();
        // An empty standard or model each becomes "-".
        builder.append(TextUtils.isEmpty(standard) ? "-" : standard).append("/").append(TextUtils.isEmpty(model) ? "-" : model);

        String unit = stock.getUnit();
        // The line shows "出：" plus the input quantity and unit: input "3" and unit "m" give
        // "出：3m". The bare input number and the outbound color go to
        // Utils.setSelectedFontChangeColor. out_add taps reach the host through its item-child
        // click listener.
        helper.setText(com.jz.common.R.id.name, AppTextUtils.setTextNonNull(stock.getMaterial_name()))
                .setText(com.jz.common.R.id.size, builder.toString())
                .setText(R.id.out_num, Utils.setSelectedFontChangeColor("出：" + stock.getInput_number() + AppTextUtils.setTextNonNull(unit),
                        stock.getInput_number(), Color.parseColor("#EB4E4E")))
                .addOnClickListener(R.id.out_add);

    }
}
