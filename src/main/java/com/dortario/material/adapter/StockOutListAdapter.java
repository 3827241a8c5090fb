/*
 * Binds stock rows for choosing material to take out. Each row shows the name, standard/model,
 * unit and the inbound, outbound and remaining counts. When showSelectView is on, a checkbox image
 * reflects the item's isSelect.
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
 * 描述: 材料出库列表
 */
public class StockOutListAdapter extends BaseQuickAdapter<StockList.Stock, BaseViewHolder> {

    /**
     * Controls only the checkbox's visibility; the selection itself is stored on each item.
     */
    private boolean showSelectView;

    public StockOutListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, StockList.Stock stock) {
        String standard = stock.getStandard();
        String model = stock.getModel();
        StringBuilder builder = new StringBuilder();
        // An empty standard or model each becomes "-", joined by "/".
        builder.append(TextUtils.isEmpty(standard) ? "-" : standard).append("/").append(TextUtils.isEmpty(model) ? "-" : model);
        // A missing unit is passed through setTextNonNull before it goes into the "单位:" line.
        String unit = AppTextUtils.setTextNonNull(stock.getUnit());
        // The checked or unchecked image is set even while the checkbox is hidden, so turning the
        // view on and rebinding shows the current selection. Each labelled line passes its bare
        // value as the second argument to Utils.setSelectedFontChangeColor, with black as the
        // color.
        helper.setImageResource(com.torlanex.workerimpl.R.id.img, stock.isSelect() ?
                        com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp : com.jz.common.R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp)
                .setVisible(com.torlanex.workerimpl.R.id.img, isShowSelectView())
                .setText(R.id.type_name, AppTextUtils.setTextNonNull(stock.getMaterial_name()))
                .setText(R.id.unit, Utils.setSelectedFontChangeColor("单位:" + unit, unit, Color.parseColor("#000000")))
                .setText(com.jz.common.R.id.size, builder.toString())
                .setText(R.id.in, Utils.setSelectedFontChangeColor("入库：" + stock.getAdd_stock_number(), stock.getAdd_stock_number() + "", Color.parseColor("#000000")))
                .setText(R.id.out, Utils.setSelectedFontChangeColor("出库：" + stock.getReduce_stock_number(), stock.getReduce_stock_number() + "", Color.parseColor("#000000")))
                .setText(R.id.surplus, Utils.setSelectedFontChangeColor("剩余：" + stock.getSurplus_stock_number(), stock.getSurplus_stock_number() + "", Color.parseColor("#000000")));

    }

    public boolean isShowSelectView() {
        return showSelectView;
    }

    /**
     * The setter does not rebind; the caller must refresh the list.
     */
    public void setShowSelectView(boolean showSelectView) {
        this.showSelectView = showSelectView;
    }
}
