/*
 * Binds each PaymentRequestBean to one row of the list. The convert callback fills the date,
 * creator, amount, unit and project texts, then styles the status label by status code. It also
 * shows a payment-progress row, but only for statuses 3 and 4. Amounts arrive as numeric strings
 * and are passed with "100" to a divide helper before formatting. Holders are recycled, so convert
 * hides the progress row first. Only the status 3/4 branch shows that row again, and the catch
 * hides it if parsing fails.
 */
package com.dortario.mvvm.payment_request.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.payment_request.bean.PaymentRequestBean;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.MathUtils;
import com.torlanex.scaffold.utils.MoneyTextFormatUtil;
import com.torlanex.scaffold.widget.ScaffoldHorizontalBubbleProgressBar;
import com.jz.common.utils.LogPrintUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public class PaymentRequestListAdapter extends BaseQuickAdapter<PaymentRequestBean, BaseViewHolder> {

    private String type;

    public PaymentRequestListAdapter(List<PaymentRequestBean> data) {
        super(R.layout.item_payment_request_adapter, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, PaymentRequestBean listBeans) {
        Context context = baseViewHolder.itemView.getContext();
        baseViewHolder.setText(com.torlanex.workerimpl.R.id.tv_date, listBeans.getApplyDate());
        TextView tv_amount = (TextView) baseViewHolder.getView(R.id.tv_amount);
        baseViewHolder.setText(R.id.tv_creator_name, listBeans.getApplyUser().getFullName());
        // The raw payment amount string goes with "100" to MathUtils.divide and the result is
        // formatted. The paid and remaining amounts below are scaled the same way.
        baseViewHolder.setText(R.id.tv_amount, MoneyTextFormatUtil.formatAmount(MathUtils.divide(listBeans.getPaymentAmount(), "100")));
        baseViewHolder.setText(R.id.tv_unit_name, listBeans.getUnitName());
        baseViewHolder.setText(R.id.tv_project_name, listBeans.getGroupName());
        // Passes true only when the group name is non-empty, so the project-name view's visibility
        // follows whether a group name exists.
        baseViewHolder.setGone(R.id.tv_project_name, !TextUtils.isEmpty(listBeans.getGroupName()));
        // The divider is shown on every row except the one at position getItemCount() - 1.
        baseViewHolder.setVisible(R.id.view_line, baseViewHolder.getLayoutPosition() != getItemCount() - 1);
        View llPaymentProgressItem = baseViewHolder.getView(R.id.ll_payment_progress_item);
        // Resets recycled holders so a row never keeps the progress shown for an earlier bean.
        llPaymentProgressItem.setVisibility(View.GONE);
        ScaffoldHorizontalBubbleProgressBar progressbarPayment = baseViewHolder.getView(R.id.scaffold_progressbar_payment);
        // Progress appears only for statuses 3 and 4 (pending payment and paid, per the labels
        // below). It also needs both the paid and total strings to be non-empty.
        if (listBeans.getStatus() == 3 || listBeans.getStatus() == 4) {
            if (!TextUtils.isEmpty(listBeans.getHas_pay_amount()) && !TextUtils.isEmpty(listBeans.getPaymentAmount())) {
                try {
                    baseViewHolder.setText(R.id.tv_payment_payed_money_amount, MoneyTextFormatUtil.formatAmount(MathUtils.divide(listBeans.getHas_pay_amount(), "100")));
                    // The remaining amount is total minus paid, computed exactly with BigDecimal
                    // on the raw strings and then scaled like the others. For example, 12000 and
                    // 3000 give 9000 before the division by 100. A non-numeric string throws here
                    // and lands in the catch.
                    baseViewHolder.setText(R.id.tv_payment_need_pay_money_amount, MoneyTextFormatUtil.formatAmount(com.torlanex.scaffold.utils.MathUtils.divide(new BigDecimal(listBeans.getPaymentAmount()).subtract(new BigDecimal(listBeans.getHas_pay_amount())).toString(), "100")));
                    TextView tv_payed = baseViewHolder.getView(R.id.tv_payment_payed_money_amount);
                    TextView tv_need_pay = baseViewHolder.getView(R.id.tv_payment_need_pay_money_amount);
                    View ll_progress = baseViewHolder.getView(R.id.ll_payment_progress_item);
                    ll_progress.setVisibility(View.VISIBLE);
                    // The paid fraction is rounded HALF_UP to four decimals, so 3000/12000 gives
                    // 0.2500 (0.25f) and 1/3 gives 0.3333. A zero total makes BigDecimal.divide
                    // throw ArithmeticException, which the catch handles.
                    float progress = new BigDecimal(listBeans.getHas_pay_amount()).divide(new BigDecimal(listBeans.getPaymentAmount()), 4, RoundingMode.HALF_UP).floatValue();
                    String result = String.valueOf(progress);
                    // The last two characters of the float's string form pick the label style.
                    // Whole values such as 0.0 or 1.0 end in ".0", while 0.25 ends in "25".
                    String substring = result.substring(result.length() - 2);
                    if (substring.equals(".0")) {
                        // Whole fractions get an integer percent, e.g. 1.0 shows as "100%".
                        progressbarPayment.setProgressTextFormat((process) -> {
                            // [0.0,1.0]
                            DecimalFormat format = new DecimalFormat("0");
                            return (format.format(process * 100.0f) + "%");
                        });
                    } else {
                        // Other fractions get two decimals in the default locale, e.g. 0.25 shows
                        // as "25.00%".
                        progressbarPayment.setProgressTextFormat((process) -> {
                            return String.format(Locale.getDefault(), "%.2f%%", (process * 100.0f));
                        });
                    }
                    // Takes the 0–1 fraction itself, not a percentage; the formatters multiply by
                    // 100 for the label.
                    progressbarPayment.setProgress(progress);
                } catch (Exception e) {
                    // Failures are only logged and the progress row is hidden again, so no
                    // progress from an earlier row is shown.
                    llPaymentProgressItem.setVisibility(View.GONE);
                    LogPrintUtils.e("---------exception---------" + e);
                }
            }
        }
        // Status label mapping: 0 revoked, 1 under approval, 2 rejected, 3 pending payment, 4
        // paid. Each status has its own border drawable and text color.
        if (listBeans.getStatus() == 0) {
            baseViewHolder.setText(R.id.tv_payment_status, context.getString(R.string.revoked))
                    .setBackgroundRes(R.id.tv_payment_status, R.drawable.bgs_border_dbdbdb_r4)
                    .setTextColor(R.id.tv_payment_status, ContextCompat.getColor(context, com.talbenor.library_base.R.color.color_999999));
        } else if (listBeans.getStatus() == 1) {
            baseViewHolder.setText(R.id.tv_payment_status, context.getString(R.string.under_approval))
                    .setBackgroundRes(R.id.tv_payment_status, R.drawable.bgs_border_15bc83_r4)
                    .setTextColor(R.id.tv_payment_status, ContextCompat.getColor(context, R.color.color_15bc83));
        } else if (listBeans.getStatus() == 3) {
            baseViewHolder.setText(R.id.tv_payment_status, context.getString(R.string.pending_payment))
                    .setBackgroundRes(R.id.tv_payment_status, R.drawable.bgs_border_349dea_r4)
                    .setTextColor(R.id.tv_payment_status, ContextCompat.getColor(context, com.talbenor.library_base.R.color.color_349dea));
        } else if (listBeans.getStatus() == 2) {
            baseViewHolder.setText(R.id.tv_payment_status, context.getString(R.string.rejected))
                    .setBackgroundRes(R.id.tv_payment_status, R.drawable.bgs_border_eb4e4e_r4)
                    .setTextColor(R.id.tv_payment_status, ContextCompat.getColor(context, com.torlanex.useri.R.color.scaffold_primary));
        } else if (listBeans.getStatus() == 4) {
            baseViewHolder.setText(R.id.tv_payment_status, context.getString(R.string.paid))
                    .setBackgroundRes(R.id.tv_payment_status, R.drawable.bgs_border_000000_r4)
                    .setTextColor(R.id.tv_payment_status, ContextCompat.getColor(context, com.torlanex.workerimpl.R.color.color_000000));
        }

    }

    public void setType(String type) {
        this.type = type;
    }
}
