/*
 * Binds each received-payment record to a row showing the paying unit, project name, amount,
 * collection type, collection date and linked contract. Prices are divided by 100 before money
 * formatting. Dates go to TimesUtils with a yyyy-MM-dd source pattern and a year-month-day display
 * pattern.
 */
package com.dortario.mvvm.receive_payment.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.receive_payment.bean.ReceivePaymentBean;
import com.dortario.util.TimesUtils;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.MathUtils;
import com.torlanex.scaffold.utils.MoneyTextFormatUtil;

import java.util.List;

public class ReceivePaymentRecordAdapter extends BaseQuickAdapter<ReceivePaymentBean, BaseViewHolder> {

    private boolean homeJump;

    public ReceivePaymentRecordAdapter(List<ReceivePaymentBean> data, boolean homeJump) {
        super(R.layout.item_receive_payment_record, data);
        this.homeJump = homeJump;
    }


    @Override
    protected void convert(BaseViewHolder helper, ReceivePaymentBean item) {
        helper.setText(R.id.tv_item_unit, "付款单位："+item.getUnit_name());

        helper.setText(R.id.tv_item_pro_name,item.getPro_name());
        TextView tv = helper.getView(R.id.tv_item_pro_name);

        helper.setText(R.id.tv_item_pro_price, MoneyTextFormatUtil.formatAmount(MathUtils.divide(item.getPrice(), "100")));
        // A null or empty collection type shows as blank text rather than a placeholder.
        helper.setText(R.id.tv_item_type, TextUtils.isEmpty(item.getCollection_type()) ? "" : item.getCollection_type());
        helper.setText(R.id.tv_item_date, "收款日期：" + TimesUtils.getMsgListTime(item.getCollection_date(), "yyyy-MM-dd", "yyyy年MM月dd日"));

        // Without a contract name, the row shows 未关联合同 in red #EB4E4E; otherwise the name stays
        // dark #333333. In both cases it follows a grey label.
        String contractName = item.getContract_name();
        String color = "#333333";
        if (TextUtils.isEmpty(item.getContract_name())) {
            contractName = "未关联合同";
            color = "#EB4E4E";
        }
        helper.setText(R.id.tv_item_contract,
                Html.fromHtml(
                        Utils.getHtmlColor999999("收款合同：") + Utils.getHtml(color, contractName)));
        // Hides the separator line on the final row only.
        helper.setVisible(R.id.view_line3,helper.getLayoutPosition()!=getItemCount()-1);
    }
}
