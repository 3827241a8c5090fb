/*
 * Binds each credit record tag to a single text view showing the tag's content.
 */
package com.dortario.mvvm.laborrecord.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.laborrecord.bean.LaborCreditRecordResult;
import com.torlanex.jgj.jianpan.R;

public class AdapterLaborCreditRecord extends BaseQuickAdapter<LaborCreditRecordResult.LaborCreditTag, BaseViewHolder> {

    public AdapterLaborCreditRecord() {
        super(R.layout.item_layout_labor_credit_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, LaborCreditRecordResult.LaborCreditTag item) {
        TextView tvTagName = holder.getView(R.id.tv_tag);
        tvTagName.setText(item.getContent());
    }
}
