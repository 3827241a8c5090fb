/*
 * Binds contract rows for the contract picker, showing each contract's name and number.
 */
package com.dortario.mvvm.changevisa.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.Contract;
import com.torlanex.jgj.jianpan.R;

/**
 * description:合同选择列表
 */
public class ContractSelectAdapter extends BaseQuickAdapter<Contract, BaseViewHolder> {
    public ContractSelectAdapter() {
        super(R.layout.activty_contractlist_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, Contract item) {
        holder.setText(R.id.txt_contract_name, item.getContractName());
        // An id of 0 marks an entry without a real contract: its number text is blanked, and
        // setGone switches the number view by whether the id is non-zero.
        holder.setText(R.id.txt_contract_sn, "合同编号：" + (item.getId() != 0 ? item.getContractSn() : ""));
        holder.setGone(R.id.txt_contract_sn, item.getId() != 0);
    }
}
