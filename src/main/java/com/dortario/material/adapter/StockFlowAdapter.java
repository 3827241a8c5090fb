/*
 * Binds one stock movement per row: date, direction, quantity and the person who took the
 * material.
 */
package com.dortario.material.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.StockFlow;
import com.dortario.util.AppTextUtils;
import com.dortario.util.NameUtil;
import com.torlanex.jgj.jianpan.R;

public class StockFlowAdapter extends BaseQuickAdapter<StockFlow.RecordList, BaseViewHolder> {
    public StockFlowAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockFlow.RecordList item) {
        int type = item.getType();
        String man = TextUtils.isEmpty(item.getTake_material_user_name()) ? "-" : item.getTake_material_user_name();
        // The date keeps the part of create_time before the first space and drops hyphens, so
        // "YYYY-MM-DD hh:mm" shows as "YYYYMMDD". Type 1 is labelled inbound (入库) and any other
        // value outbound (出库), each with its own color. An empty taker name shows as "-".
        helper.setText(R.id.date, item.getCreate_time().split(" ")[0].replace("-", ""))
                .setText(R.id.state, type == 1 ? "入库" : "出库")
                .setTextColor(R.id.state, Color.parseColor(type == 1 ? "#07A065" : "#EB4E4E"))
                .setText(R.id.number, AppTextUtils.setTextNonNull(item.getNumber()))
                .setText(R.id.man, NameUtil.setName(man, 4));
    }
}
