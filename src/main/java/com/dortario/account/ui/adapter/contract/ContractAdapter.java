/*
 * Binds each contract to one list row showing its name, labelled type and number, amount and
 * signing date. The amount and its unit label are shown only when an amount is present. The
 * divider under the row is hidden on the last row.
 */
package com.dortario.account.ui.adapter.contract;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.Contract;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

/**
 * @描述 合同管理
 */
public class ContractAdapter extends BaseQuickAdapter<Contract, BaseViewHolder> {

    public ContractAdapter() {
        super(R.layout.item_contract);
    }

    @Override
    protected void convert(BaseViewHolder helper, Contract item) {

        // An empty amount hides both the amount text and its unit label, so a row is never left
        // with a bare unit.
        helper.setText(R.id.txt_contract_name, item.getContractName())
                //合同分类
                .setText(R.id.txt_contract_type, String.format("合同类型：%s",item.getContractTypeName()))
                .setText(R.id.txt_contract_number, String.format("合同编号：%s", item.getContractSn()))
                //金额
                .setText(R.id.txt_contract_money, item.getContractAmount())
                //时间
                .setText(R.id.txt_time_value, item.getSignDateFormat())
                //未设置金额时隐藏
                .setVisible(R.id.txt_contract_money, !TextUtils.isEmpty(item.getContractAmount()))
                .setVisible(R.id.txt_contract_money_unit, !TextUtils.isEmpty(item.getContractAmount()));

        View divider = helper.getView(R.id.item_diver);
        // INVISIBLE rather than GONE keeps the divider's space, so the last row keeps the same
        // height. For example, with 5 items the row at position 4 gets no visible divider.
        int visibility = helper.getAdapterPosition() == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE;
        divider.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(divider, visibility);

    }

}
