/*
 * Binds each paying unit to a row showing its name and four ReceivePaymentPriceView figures: the
 * contract, cv, non-contract and done prices. Unlike the project adapter, it attaches no click
 * listeners and shows no progress, so rows are display-only.
 */
package com.dortario.mvvm.receive_payment.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.receive_payment.bean.UnitShowListBean;
import com.dortario.mvvm.receive_payment.weight.ReceivePaymentPriceView;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class ReceivePaymentUnitShowAdapter extends BaseQuickAdapter<UnitShowListBean, BaseViewHolder> {

    public ReceivePaymentUnitShowAdapter(Context context, List<UnitShowListBean> data) {
        super(R.layout.item_receive_payment_unit_show, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UnitShowListBean item) {
        TextView tvProName = helper.getView(R.id.tv_pro_name);
        tvProName.setText(item.getUnit_name());
        ReceivePaymentPriceView priceViewContract = helper.getView(R.id.priceView_contract);
        ReceivePaymentPriceView priceViewContractVisa = helper.getView(R.id.priceView_contract_visa);
        ReceivePaymentPriceView priceViewContractNo = helper.getView(R.id.priceView_contract_no);
        ReceivePaymentPriceView priceViewAll = helper.getView(R.id.priceView_all);
        priceViewContract.setTextValue(item.getContract_price());
        priceViewContractVisa.setTextValue(item.getCv_price());
        priceViewContractNo.setTextValue(item.getNone_contract_price());
        priceViewAll.setTextValue(item.getIs_done_price());
        // The total view's title is set on every bind, so a reused row shows this text whatever it
        // held before.
        priceViewAll.setTextTitle("总收款(¥)");
        // Hides the bottom divider on the last row only; every other row keeps it visible.
        helper.setVisible(R.id.view_bottom_diver, helper.getLayoutPosition() != getItemCount() - 1);
    }
}
