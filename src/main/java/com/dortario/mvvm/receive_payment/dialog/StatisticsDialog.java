/*
 * A centred dialog that shows two formatted amounts and keeps a project id and name on the
 * instance. Its layout is inflated once in the constructor, and getContentView hands that same
 * root to the base dialog.
 */
package com.dortario.mvvm.receive_payment.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.torlanex.jgj.corporate.databinding.DialogStatisticsReceivePaymentBinding;
import com.torlanex.library.base.dialog.BaseCenterDialog;
import com.torlanex.scaffold.utils.MoneyTextFormatUtil;

public class StatisticsDialog extends BaseCenterDialog {

    private final DialogStatisticsReceivePaymentBinding paymentBinding;

    public StatisticsDialog(@NonNull Context context) {
        super(context);
        // No parent is passed and attachToRoot is false, so the root is detached here. It is
        // created before any setter can run, so setPaymentTitleAmount can safely write into it.
        paymentBinding = DialogStatisticsReceivePaymentBinding.inflate(LayoutInflater.from(context), null, false);
    }

    /**
     * amount1 goes to the first text view and amount2 to the second. Each string passes through
     * formatAmount before it is shown.
     */
    public void setPaymentTitleAmount(String amount1, String amount2) {
        paymentBinding.tvAmount1.setText(MoneyTextFormatUtil.formatAmount(amount1));
        paymentBinding.tvAmount2.setText(MoneyTextFormatUtil.formatAmount(amount2));
    }
    private String proId;
    private String proName;

    public void setPaymentProInfo(String proId, String proName) {
        this.proId = proId;
        this.proName = proName;
    }

    @Override
    protected View getContentView() {
        return paymentBinding.getRoot();
    }


}
