/*
 * Binds each payment record to one row, showing the project name, the formatted amount paid, the
 * payment date, the cost type, the contract, the person who handled it and the receiving unit. The
 * contract and handler labels are built as HTML, so the label colour and the value colour can
 * differ.
 */
package com.dortario.mvvm.proexpenditure.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.proexpenditure.bean.ProExpenditureNew;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.utils.MoneyTextFormatUtil;

import java.util.List;

public class ProExpenditureListAdapter extends BaseQuickAdapter<ProExpenditureNew, BaseViewHolder> {

    private boolean isHomeJump;//是否从首页跳转

    public ProExpenditureListAdapter(List<ProExpenditureNew> data, boolean isHomeJump) {
        super(R.layout.item_pro_expenditure_list, data);
        this.isHomeJump = isHomeJump;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProExpenditureNew pen) {
        holder.setText(R.id.tv_item_pro_name, pen.getGroup_name());
        holder.setText(R.id.tv_item_pro_price, MoneyTextFormatUtil.formatAmount(pen.getPay_amount()));
        holder.setText(R.id.tv_item_date, "付款日期：" + pen.getFormat_time());
        holder.setText(R.id.tv_item_type, pen.getCost_type_name());
        String contractName = pen.getContract_name();
        String htmlColor = "#333333";
        // A record with no contract name shows the placeholder "未关联合同" in red instead of the usual
        // dark grey.
        if (TextUtils.isEmpty(pen.getContract_name())) {
            htmlColor = "#EB4E4E";
            contractName = "未关联合同";
        }
        holder.setText(R.id.tv_item_contract, Html.fromHtml(Utils.getHtmlColor999999("付款合同：") + Utils.getHtml(htmlColor, contractName)));
        // A missing operate_user leaves the handler value empty instead of failing on
        // getReal_name.
        String operatorHtml = pen.getOperate_user() != null ? pen.getOperate_user().getReal_name() : "";
        // The &nbsp; entities keep the spacing inside the label, which Html.fromHtml would
        // otherwise collapse.
        holder.setText(R.id.tv_item_operator, Html.fromHtml(Utils.getHtmlColor999999("经&nbsp;&nbsp;办&nbsp;&nbsp;人：") + operatorHtml));
        holder.setText(R.id.tv_item_unit, "收款单位：" + pen.getUnit_name());
    }
}
