/*
 * Binds inbound or outbound record rows for StockRecordOutInListActivity. One flag, set by the
 * screen before data arrives, picks the direction label and color for every row.
 */
package com.dortario.material.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.StockRecordList;
import com.dortario.util.AppTextUtils;
import com.dortario.util.DateUtil;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;

/**
 * 描述: 出入库记录列表
 */
public class StockListAdapter extends BaseQuickAdapter<StockRecordList.Detail, BaseViewHolder> {

    private boolean stock_out_record;

    public StockListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public int getItemCount() {
        // The count is just the data size, one row per record.
        return getData().size();
    }

    @Override
    protected void convert(BaseViewHolder helper, StockRecordList.Detail detail) {

        // Standard and model are joined as "standard/model", with "-" for either empty part.
        String standard = detail.getStandard();
        String model = detail.getModel();
        StringBuilder builder = new StringBuilder();
        builder.append(TextUtils.isEmpty(standard) ? "-" : standard).append("/").append(TextUtils.isEmpty(model) ? "-" : model);

        String number = detail.getNumber();
        String unit = detail.getUnit();
        // Quantity is number plus unit with no space: number "5" and unit "kg" give "5kg". The
        // inbound list shows "入：5kg" and the outbound list "出：5kg".
        String inNum = AppTextUtils.setTextNonNull(number) + (TextUtils.isEmpty(unit) ? "" : unit);
        String inOut = isStock_out_record() ? ("出：" + inNum) : ("入：" + inNum);
        int color = Color.parseColor(isStock_out_record() ? "#EB4E4E" : "#07A065");
        // The whole quantity text goes to Utils.setSelectedFontChangeColor together with the bare
        // number and the direction color.
        helper.setText(com.jz.common.R.id.name, AppTextUtils.setTextNonNull(detail.getMaterial_name()))
                .setText(R.id.stock_size_type, builder.toString())
                .setText(R.id.date, DateUtil.convertTime(AppTextUtils.setTextNonNull(detail.getStock_change_date())))
                .setText(R.id.number, Utils.setSelectedFontChangeColor(inOut, number + "", color));
    }

    public boolean isStock_out_record() {
        return stock_out_record;
    }

    public void setStock_out_record(boolean stock_out_record) {
        this.stock_out_record = stock_out_record;
    }
}
