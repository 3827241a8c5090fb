/*
 * Shows the header row of a work record's detail list: a label and a coloured amount for the
 * single JgjWorkDayRecord passed to the constructor. bindHolder picks the label by accounts_type
 * and, for point work, shows a "no wage set" view in place of the amount when no wage template
 * applies. Tapping that view is passed to the adapter's listener.
 */
package com.dortario.account.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.common.JgjWorkDayRecord;
import com.dortario.common.account.AccountBean;
import com.dortario.util.AccountUtil;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.widget.MoneyTextView;

import java.util.List;

class ViewHolderAccountHead extends AccountRecycleViewHolder {
    /**
     * The record this header shows, fixed at construction; bindHolder never reads the position or
     * list it is given.
     */
    private JgjWorkDayRecord jgjWorkDayRecord;

    private TextView tv_work;

    private TextView tv_work_unprice;

    private MoneyTextView tv_work_price;

    /**
     * May be null; the click handler checks it before calling.
     */
    private NewAccountDetailAdapter.ItemClickListener itemClickListener;

    public ViewHolderAccountHead(View itemView, JgjWorkDayRecord jgjWorkDayRecord, NewAccountDetailAdapter.ItemClickListener itemClickListener) {
        super(itemView);
        this.jgjWorkDayRecord = jgjWorkDayRecord;
        this.itemClickListener = itemClickListener;
        tv_work_price = itemView.findViewById(R.id.tv_work_price);
        tv_work = itemView.findViewById(R.id.tv_work_type);
        tv_work_unprice = itemView.findViewById(R.id.tv_work_unprice);
    }

    @Override
    public void bindHolder(int position, List<AccountBean> accountBean) {
        if (jgjWorkDayRecord.getAccounts_type() == 1) {//点工
            tv_work.setText("点工工钱");
            // Point work counts as unpriced when there is no template, when overtime_type 1 has no
            // daily wage, or when overtime_type 2 has neither a daily wage nor an hourly overtime
            // rate. For example, overtime_type 2 with daily wage 0 and overtime rate 50 still
            // shows the amount.
            if (jgjWorkDayRecord.getTpl_info() == null
                    || (jgjWorkDayRecord.getTpl_info().getOvertime_type() == 1
                    && jgjWorkDayRecord.getTpl_info().getWork_money_to_workday() == 0)
                    || (jgjWorkDayRecord.getTpl_info().getOvertime_type() == 2
                    && jgjWorkDayRecord.getTpl_info().getWork_money_to_workday() == 0
                    && jgjWorkDayRecord.getTpl_info().getOvertime_hour_money() == 0)) {
                tv_work_unprice.setVisibility(View.VISIBLE);
                tv_work_price.setVisibility(View.GONE);
            } else {
                tv_work_unprice.setVisibility(View.GONE);
                tv_work_price.setVisibility(View.VISIBLE);
                tv_work_price.setText(jgjWorkDayRecord.getAmounts());
                tv_work_price.setText(AccountUtil.getAccountAmount(jgjWorkDayRecord.getAmounts()));
            }

        } else if (jgjWorkDayRecord.getAccounts_type() == 8 || jgjWorkDayRecord.getAccounts_type() == 5) {//包工工钱
            tv_work.setText("包工工钱");
            tv_work_unprice.setVisibility(View.GONE);
            tv_work_price.setVisibility(View.VISIBLE);
            tv_work_price.setText(AccountUtil.getAccountAmount(jgjWorkDayRecord.getAmounts()));
        } else if (jgjWorkDayRecord.getAccounts_type() == 3) {//本次借支
            // Types 3 and 4 set only text, so both views keep the visibility they already had.
            tv_work.setText("本次借支");
            tv_work_price.setText(AccountUtil.getAccountAmount(jgjWorkDayRecord.getAmounts()));
        } else if (jgjWorkDayRecord.getAccounts_type() == 4) {
            tv_work.setText("本次结算");
            tv_work_price.setText(AccountUtil.getAccountAmount(jgjWorkDayRecord.getAmounts()));
        }
        // Borrowing (3) and settlement (4) use borrow_color; every other type, including an
        // unmatched one, uses the primary colour.
        tv_work_price.setTextColor(ContextCompat.getColor(itemView.getContext(), (jgjWorkDayRecord.getAccounts_type() == 3 || jgjWorkDayRecord.getAccounts_type() == 4) ? R.color.borrow_color : com.torlanex.useri.R.color.scaffold_primary));

        // Set again on each bind, replacing the previous listener on this view.
        tv_work_unprice.setOnClickListener(v -> {
            if (itemClickListener!=null){
                itemClickListener.SetSalaty();
            }
        });
    }
}
