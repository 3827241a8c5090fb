/*
 * Binds stock edit-log rows: when the stock was changed, by whom, and the change text.
 */
package com.dortario.material.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.StockDetail;
import com.dortario.util.AppTextUtils;
import com.dortario.util.DateUtil;
import com.torlanex.jgj.jianpan.R;

/**
 * 描述: 库存修改记录列表
 */
public class StockLogAdapter extends BaseQuickAdapter<StockDetail.Log_list, BaseViewHolder> {

    public StockLogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockDetail.Log_list item) {
        // The header is the converted date followed by the editor's name and 修改 in parentheses,
        // e.g. "<date> (Name修改)".
        helper.setText(R.id.date, DateUtil.convertToYMD(item.getCreate_time()) + " (" + AppTextUtils.setTextNonNull(item.getReal_name()) + "修改)")
                .setText(R.id.record, AppTextUtils.setTextNonNull(item.getContent()));

    }
}
