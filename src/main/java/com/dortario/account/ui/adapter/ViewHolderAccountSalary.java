/*
 * Renders the wage-standard row of an account record: a label chosen by account type, then a
 * normal-work line and an overtime line built as HTML from the record's template info. All text
 * comes from the record handed to the constructor, so each bind shows the same content whatever
 * the position. Money parts appear in red only when the amount is positive; otherwise they are
 * left out.
 */
package com.dortario.account.ui.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.dortario.common.JgjWorkDayRecord;
import com.dortario.common.account.AccountBean;
import com.dortario.util.Utils;
import com.jz.common.R;

import java.text.NumberFormat;
import java.util.List;

class ViewHolderAccountSalary extends AccountRecycleViewHolder {
    private JgjWorkDayRecord jgjWorkDayRecord;
    private TextView tv_name, tv_work_time, tv_over_time;

    public ViewHolderAccountSalary(View itemView, JgjWorkDayRecord jgjWorkDayRecord) {
        super(itemView);
        this.jgjWorkDayRecord = jgjWorkDayRecord;
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_work_time = itemView.findViewById(com.torlanex.jgj.jianpan.R.id.tv_work_time);
        tv_over_time = itemView.findViewById(com.torlanex.jgj.jianpan.R.id.tv_over_time);
    }

    @Override
    public void bindHolder(int position, List<AccountBean> mData) {
        // Accounts type 1 gets the wage label; any other type, or a null record, gets the
        // contract-work label.
        tv_name.setText(jgjWorkDayRecord != null && jgjWorkDayRecord.getAccounts_type() == 1 ? "工资标准:" : "包工标准:");
        // The negated comparison also sends zero, negative and NaN values here, so both lines read
        // 无 whenever no positive hours-per-workday value exists.
        if (jgjWorkDayRecord == null || jgjWorkDayRecord.getTpl_info() == null || !(jgjWorkDayRecord.getTpl_info().getWork_hours_to_workday() > 0)) {
            tv_work_time.setText("上班：无");
            tv_over_time.setText("加班：无");
        } else {
            tv_work_time.setText("上班：" + jgjWorkDayRecord.getTpl_info().getWork_hours_to_workday() + "小时算1个工&nbsp;&nbsp;");
            float work_hours_to_workday = jgjWorkDayRecord.getTpl_info().getWork_hours_to_workday();
            float overtime_hours_to_workday = jgjWorkDayRecord.getTpl_info().getOvertime_hours_to_workday();
            double work_money_to_workday = jgjWorkDayRecord.getTpl_info().getWork_money_to_workday();
            double overtime_hour_money = jgjWorkDayRecord.getTpl_info().getOvertime_hour_money();
            // NumberFormat with the default locale drops a trailing .0, so 8.0 hours shows as 8
            // and 8.5 as 8.5; this text replaces the plain text set just above.
            tv_work_time.setText(Html.fromHtml("上班：" + NumberFormat.getInstance().format((double) work_hours_to_workday) + "小时算1个工&nbsp;&nbsp;" + (work_money_to_workday > 0 ? "<font color='#eb4e4e'>" + Utils.m2(work_money_to_workday) + "</font>元/个工" : "")));

            if (jgjWorkDayRecord.getTpl_info().getOvertime_type() == 1) {
                // Overtime type 1 counts overtime in workdays. The hourly rate shown is the
                // workday wage over the overtime hours per workday, for example 300 / 6 = 50 元/小时.
                // Both values must be positive, so the division never uses zero.
                tv_over_time.setText(Html.fromHtml("加班：按工天算&nbsp;&nbsp;" + NumberFormat.getInstance().format((double) overtime_hours_to_workday) + "小时算1个工&nbsp;&nbsp;" + (work_money_to_workday > 0 && overtime_hours_to_workday > 0 ? "<font color='#eb4e4e'>" + Utils.m2(work_money_to_workday / overtime_hours_to_workday) + "</font>元/小时" : "")));
            } else {
                // Any other overtime type shows the template's fixed hourly overtime money.
                tv_over_time.setText(Html.fromHtml("加班：按小时算&nbsp;&nbsp;" + (overtime_hour_money > 0 ? "<font color='#eb4e4e'>" + Utils.m2(overtime_hour_money) + "</font>元/小时" : "")));
            }
        }

    }
}
