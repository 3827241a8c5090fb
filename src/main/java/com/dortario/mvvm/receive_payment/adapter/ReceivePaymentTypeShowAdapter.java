/*
 * Binds each collection type to a row with a progress bar, a share label, the type name and its
 * formatted amount. The bar and the label both derive from the same percent string on the bean.
 */
package com.dortario.mvvm.receive_payment.adapter;

import android.text.Html;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.receive_payment.bean.TypeListBean;
import com.dortario.util.AppTextUtils;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.MathUtils;
import com.torlanex.scaffold.utils.MoneyTextFormatUtil;

import java.util.List;

public class ReceivePaymentTypeShowAdapter extends BaseQuickAdapter<TypeListBean, BaseViewHolder> {

    public ReceivePaymentTypeShowAdapter(List<TypeListBean> data) {
        super(R.layout.item_receive_payment_type_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeListBean item) {
        ProgressBar progressBar = helper.getView(com.jz.common.R.id.progress_bar);
        TextView tvProgress = helper.getView(R.id.tv_progress);
        TextView tvProName = helper.getView(R.id.tv_item_pro_name);
        TextView tvProPrice = helper.getView(R.id.tv_item_pro_price);
        // The percent string is parsed, multiplied by 100 and truncated, so "0.256" gives 25; a
        // null or non-numeric value makes parseDouble throw.
        progressBar.setProgress((int) (Double.parseDouble(item.getPercent()) * 100));
        tvProgress.setText(Html.fromHtml(Utils.getHtmlColor666666("收款占比：") + Utils.getHtml("#eb4e4e", item.getPercent() + "%")));
        tvProName.setText(item.getType_name() + "(¥)");
        // The stored price is divided by 100 before it is formatted with a unit, so 500000 is
        // formatted as 5000.
        tvProPrice.setText(MoneyTextFormatUtil.formatAmountUnit(MathUtils.divide(item.getType_price(), "100")));
        tvProPrice.setLayerPaint(AppTextUtils.getTextPaint(tvProPrice));
        // The bottom divider is hidden on the last row only.
        helper.setVisible(R.id.view_bottom_diver, helper.getLayoutPosition() != getItemCount() - 1);
    }
}
