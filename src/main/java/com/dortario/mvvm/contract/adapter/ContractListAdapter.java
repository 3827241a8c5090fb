/*
 * Binds each Contract to a row showing its name, formatted amount, type, project name, signing
 * unit and signing date. The type, project and unit lines are built from one HTML format resource
 * that takes a label and a value, and the result is parsed with Html.fromHtml.
 */
package com.dortario.mvvm.contract.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.Contract;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.utils.MoneyTextFormatUtil;

import java.util.List;

public class ContractListAdapter extends BaseQuickAdapter<Contract, BaseViewHolder> {
    public ContractListAdapter(List<Contract> list) {
        // The caller's list is handed to the adapter, so the fragment that owns it can change it
        // and then refresh the adapter.
        super(R.layout.item_contract_list_adapter, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, Contract item) {
        Context context = helper.itemView.getContext();
        // The top divider is shown only for the row at binding position 0.
        helper.setGone(R.id.view_line_top, helper.getBindingAdapterPosition() == 0);
        helper.setText(R.id.tv_contract_name, item.getContractName());
        // The amount is formatted by MoneyTextFormatUtil. Wrapping it in "%s" only turns the
        // result into a String.
        helper.setText(R.id.tv_contract_amount, String.format("%s", MoneyTextFormatUtil.formatAmount(item.getContractAmount())));
        helper.setText(R.id.tv_contract_type, Html.fromHtml(String.format(context.getString(R.string.contract_str_format), "合同类型:", item.getContractTypeName())));
        // The project name line is shown only when the contract has a non-empty group name; its
        // text is still set below either way.
        helper.setGone(R.id.tv_pro_name, !TextUtils.isEmpty(item.getGroupName()));
        helper.setText(R.id.tv_pro_name, Html.fromHtml(String.format(context.getString(R.string.contract_str_format), "项目名称:", item.getGroupName())));
        helper.setText(R.id.tv_sign_unit, Html.fromHtml(String.format(context.getString(R.string.contract_str_format), "签订单位:", item.getUnitName())));
        helper.setText(R.id.tv_sign_date, item.getSignDateFormat());
    }
}
