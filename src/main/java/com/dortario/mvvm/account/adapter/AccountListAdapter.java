/*
 * Binds each account summary row: a name plus contract, visa, received, unreceived, invoice and
 * tax amounts, each run through MoneyTextFormatUtil. The labels come from one of two string sets
 * picked by unitType, which the owner must set through setUnitType before the list binds. The
 * adapter only registers child clicks on four label views, and the hosting screen's child-click
 * listener decides what each tap opens.
 */
package com.dortario.mvvm.account.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.account.bean.AccountBean;
import com.dortario.util.AppTextUtils;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.popup.popuowindow.BubblePopupWindowKt;
import com.torlanex.scaffold.utils.MoneyTextFormatUtil;
import com.jz.basic.widget.BasicEllipsizedTextView;

import java.util.List;

public class AccountListAdapter extends BaseQuickAdapter<AccountBean, BaseViewHolder> {

    /**
     * Chooses the label set: 1 gives the receive-side strings and any other value, including the
     * default 0, gives the expend-side strings.
     */
    private int unitType;
    public AccountListAdapter(List<AccountBean> list ) {
        super(R.layout.item_account_adapter, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AccountBean item) {

        Context context = helper.itemView.getContext();
        helper.setText(R.id.tv_contract_type, unitType == 1 ? context.getString(R.string.receive_contract_amount)
                : context.getString(R.string.expend_contract_amount));
        helper.setText(R.id.tv_visa_type, unitType == 1 ? context.getString(R.string.receive_visa_amount)
                : context.getString(R.string.expend_visa_amount));
        helper.setText(R.id.tv_amount_type, unitType == 1 ? context.getString(R.string.receive_amount_account)
                : context.getString(R.string.expend_amount_account));
        helper.setText(R.id.tv_no_amount_type, unitType == 1 ? context.getString(R.string.receive_contract_visa)
                : context.getString(R.string.expend_contract_visa));
        helper.setText(R.id.tv_tax_amount_type, unitType == 1 ? context.getString(R.string.output_amount)
                : context.getString(R.string.input_amount));

        // Gives the amount view the paint that AppTextUtils builds for that same view, as a layer
        // paint, before its text is set.
        helper.getView(R.id.tv_contract_visa_amount).setLayerPaint(AppTextUtils.getTextPaint(helper.getView(R.id.tv_contract_visa_amount)));
        helper.setText(R.id.tv_contract_visa_amount, MoneyTextFormatUtil.formatAmount(item.getData().getAmount()));

        helper.getView(com.jz.common.R.id.tv_name).setLayerPaint(AppTextUtils.getTextPaint(helper.getView(com.jz.common.R.id.tv_name)));
        View bubbleTextView = helper.getView(com.jz.common.R.id.tv_name);
        // An ellipsizing name view gets the full text through setRealText and has a full-text
        // popup attached. Any other view type just gets plain text.
        if (bubbleTextView instanceof BasicEllipsizedTextView) {
            BasicEllipsizedTextView bubbleView = (BasicEllipsizedTextView) bubbleTextView;
            bubbleView.setRealText(item.getName());
            BubblePopupWindowKt.attachFullInfo(bubbleView);
        } else {
            helper.setText(com.jz.common.R.id.tv_name, item.getName());
        }
        helper.setText(R.id.tv_contract_amount, MoneyTextFormatUtil.formatAmount(item.getData().getContractAmount()));
        helper.setText(R.id.tv_visa_amount, MoneyTextFormatUtil.formatAmount(item.getData().getVisaAmount()));
        helper.setText(R.id.tv_amount, MoneyTextFormatUtil.formatAmount(item.getData().getReceivedAmount()));
        helper.setText(R.id.tv_no_amount, MoneyTextFormatUtil.formatAmount(item.getData().getNoReceivedAmount()));
        helper.setText(R.id.tv_invoice_amount, MoneyTextFormatUtil.formatAmount(item.getData().getInvoiceAmount()));
        // The tax amount row shows getSalesAmount, while its label switches between output and
        // input by unitType.
        helper.setText(R.id.tv_tax_amount, MoneyTextFormatUtil.formatAmount(item.getData().getSalesAmount()));


        // These four ids are the ones the fragment's child-click listener maps to statistics types
        // 3, 1, 2 and 4. tv_no_amount_type is not registered, so taps on it do nothing.
        helper.addOnClickListener(R.id.tv_amount_type);
        helper.addOnClickListener(R.id.tv_contract_type);
        helper.addOnClickListener(R.id.tv_visa_type);
        helper.addOnClickListener(R.id.tv_invoice);

    }

    /**
     * Takes effect on rows bound after the call. Rows already on screen keep their labels until
     * they are rebound.
     */
    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }
}
