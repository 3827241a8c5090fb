/*
 * Binds record-type categories for BaseQuickAdapter. The selected entry gets primary-colored text,
 * a visible indicator and a white background. Unselected entries get dark gray text, a hidden
 * indicator and a light gray background.
 */
package com.dortario.material.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.StockRecordType;
import com.dortario.util.AppTextUtils;
import com.jz.common.R;

public class StockRecordTypeAdapter extends BaseQuickAdapter<StockRecordType.TypeDetail, BaseViewHolder> {

    public StockRecordTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockRecordType.TypeDetail item) {
        helper.setText(com.torlanex.jgj.jianpan.R.id.type, AppTextUtils.setTextNonNull(item.getCat_name()))
              .setTextColor(com.torlanex.jgj.jianpan.R.id.type, item.isSelect() ? ContextCompat.getColor(mContext, com.torlanex.useri.R.color.scaffold_primary) : Color.parseColor("#333333"))
              .setVisible(R.id.indicator, item.isSelect());
        helper.itemView.setBackgroundColor(Color.parseColor(item.isSelect() ? "#FFFFFF" : "#f5f5f5"));
    }
}
