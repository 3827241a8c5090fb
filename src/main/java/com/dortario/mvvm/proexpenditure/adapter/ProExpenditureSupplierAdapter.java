/*
 * Binds one row per supplier (receiving unit), showing the unit name and the same four money
 * figures used in the project view: with contract, contract plus visa, without contract, and the
 * total. The rows only display data; this adapter sets no click handling.
 */
package com.dortario.mvvm.proexpenditure.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.proexpenditure.bean.SupplierBean;
import com.dortario.mvvm.receive_payment.weight.ReceivePaymentPriceView;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class ProExpenditureSupplierAdapter extends BaseQuickAdapter<SupplierBean, BaseViewHolder> {

    public ProExpenditureSupplierAdapter(Context context, List<SupplierBean> list) {
        super(R.layout.item_receive_payment_unit_show, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SupplierBean proProgressDetailBean) {
        ((TextView)baseViewHolder.getView(R.id.tv_pro_name)).setText(proProgressDetailBean.getUnit_name());
        // These are the same four price-view ids that the project adapter reads, here found in the
        // receive-payment unit layout.
        ReceivePaymentPriceView priceViewContract = baseViewHolder.getView(R.id.priceView_contract);
        ReceivePaymentPriceView priceViewContractVisa = baseViewHolder.getView(R.id.priceView_contract_visa);
        ReceivePaymentPriceView priceViewContractNo = baseViewHolder.getView(R.id.priceView_contract_no);
        ReceivePaymentPriceView priceViewAll = baseViewHolder.getView(R.id.priceView_all);
        // Each amount becomes text by concatenation with an empty string before it goes to
        // setNormalTextValue, so the view gets the value's default string form.
        priceViewContract.setNormalTextValue(proProgressDetailBean.getMoney_with_contact() + "");
        priceViewContractVisa.setNormalTextValue(proProgressDetailBean.getContact_with_visa_money() + "");
        priceViewContractNo.setNormalTextValue(proProgressDetailBean.getMoney_without_contact() + "");
        priceViewAll.setNormalTextValue(proProgressDetailBean.getMoney_total() + "");

    }
}
