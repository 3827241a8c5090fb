/*
 * Binds each collection history record to one row of item_receive_payment_detail_history, showing
 * the collection date, the type and an underlined amount. BaseQuickAdapter calls convert for every
 * bound row, so all three views are set on each bind and nothing carries over between rows.
 */
package com.dortario.mvvm.receive_payment.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.receive_payment.bean.CollectHistoryListBean;
import com.dortario.util.TimesUtils;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.MathUtils;
import com.torlanex.scaffold.utils.MoneyTextFormatUtil;

import java.util.List;

public class ReceivePaymentHistoryInfoAdapter extends BaseQuickAdapter<CollectHistoryListBean, BaseViewHolder> {

    public ReceivePaymentHistoryInfoAdapter(List<CollectHistoryListBean> data) {
        super(R.layout.item_receive_payment_detail_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectHistoryListBean item) {
        TextView tvDateCurrent = helper.getView(R.id.tv_date_current);
        TextView tvTypeCurrent = helper.getView(R.id.tv_type_current);
        TextView tvAmountCurrent = helper.getView(R.id.tv_amount_current);

        // getMsgListTime receives the yyyy-MM-dd source pattern and a year-month-day display
        // pattern along with the raw collection time.
        tvDateCurrent.setText(TimesUtils.getMsgListTime(item.getCollect_time(), "yyyy-MM-dd", "yyyy年MM月dd日"));
        // A null or empty type shows 无 rather than a blank cell.
        tvTypeCurrent.setText(TextUtils.isEmpty(item.getType()) ? "无" : item.getType());
        // The stored price is scaled by 100, so 12345 is formatted as 123.45; the <u> tags make
        // Html.fromHtml underline the result.
        tvAmountCurrent.setText(Html.fromHtml("<u>" + MoneyTextFormatUtil.formatAmount(MathUtils.divide(item.getPrice(), "100")) + "</u>"));
    }
}
