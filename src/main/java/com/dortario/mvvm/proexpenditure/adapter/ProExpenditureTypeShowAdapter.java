/*
 * Binds one row per expenditure type, showing that type's amount and its share of a total that the
 * activity sets before it refreshes the list. The share drives both a progress bar and a green
 * percentage. A zero total switches every row to a fixed zero display, so no division by zero
 * takes place.
 */
package com.dortario.mvvm.proexpenditure.adapter;

import android.text.Html;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.proexpenditure.bean.TypeShowListBean;
import com.dortario.util.AppTextUtils;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.MathUtils;
import com.torlanex.scaffold.utils.MoneyTextFormatUtil;

import java.util.List;

public class ProExpenditureTypeShowAdapter extends BaseQuickAdapter<TypeShowListBean, BaseViewHolder> {

    /**
     * Holds the total from the latest response, set by the activity through setTotalAmount before
     * notifyDataSetChanged. Every bound row divides by this value.
     */
    private double totalAmount;

    public ProExpenditureTypeShowAdapter(List<TypeShowListBean> data) {
        super(R.layout.item_pro_expenditure_type_show, data);
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    protected void convert(BaseViewHolder holder, TypeShowListBean typeShowListBean) {
        ProgressBar progressBar = holder.getView(com.jz.common.R.id.progress_bar);
        TextView tvProgress = holder.getView(R.id.tv_progress);
        TextView tv_item_pro_name = holder.getView(R.id.tv_item_pro_name);
        TextView tv_item_pro_price = holder.getView(R.id.tv_item_pro_price);

        // With a zero total, each row shows 0.00%, an empty bar and a zero amount, even when the
        // type's own amount is not zero.
        if(totalAmount == 0) {
            tvProgress.setText(Html.fromHtml(Utils.getHtmlColor666666("付款占比：") + Utils.getHtml("#41a448", "0.00%")));
            tv_item_pro_name.setText(typeShowListBean.getName() + "(¥)");
            progressBar.setMax(100);
            progressBar.setProgress(0);
            tv_item_pro_price.setText( MoneyTextFormatUtil.formatAmountUnit("0"));
            tv_item_pro_price.setLayerPaint(AppTextUtils.getTextPaint(tv_item_pro_price));
            return;
        }
        // The share is a fraction: an amount of 250 against a total of 1000 gives 0.25. The bar
        // uses a maximum of 10000, so the cast gives progress 2500, which is 1/100 of a percent
        // per step, and any remainder is truncated.
        double progress = typeShowListBean.getAmount() / totalAmount;
        progressBar.setMax(10000);
        progressBar.setProgress((int) (progress * 10000));


        // The fraction is turned into a string and multiplied by 100 through MathUtils, so 0.25
        // becomes the percentage shown before the "%" sign.
        String progressPercent =MathUtils.multiply(progress+  "", "100");
        tvProgress.setText(Html.fromHtml(Utils.getHtmlColor666666("付款占比：") + Utils.getHtml("#41a448", progressPercent + "%")));
        tv_item_pro_name.setText(typeShowListBean.getName() + "(¥)");
        // The row amount is rounded by setScaleStr before the amount-and-unit formatting, and the
        // text then gets its layer paint, as the activity's header does.
        tv_item_pro_price.setText( MoneyTextFormatUtil.formatAmountUnit(MathUtils.setScaleStr(typeShowListBean.getAmount())));
        tv_item_pro_price.setLayerPaint(AppTextUtils.getTextPaint(tv_item_pro_price));

    }
}
