/*
 * Renders one person's clock records for a day as a timeline. Each row gets a label, the clock
 * time in parentheses, and a colour or text override chosen by the record's status type.
 * isClickDetail tells the host which rows may open detail: missed-clock and replenished records
 * may not.
 */
package com.dortario.mvvm.statistics.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.statistics.bean.SignUserDetailDayBean;
import com.dortario.util.TimesUtils;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class CompanyTeamUserDayAdapter extends BaseQuickAdapter<SignUserDetailDayBean.WorkTimeList, BaseViewHolder> {

    public CompanyTeamUserDayAdapter(List<SignUserDetailDayBean.WorkTimeList> list) {
        super(R.layout.item_statistics_company_team_user_day, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignUserDetailDayBean.WorkTimeList item) {
        // The outer divider and the bottom timeline segment hide on the last row, and the top
        // segment hides on the first. The timeline thus starts and ends at the outer rows.
        helper.setGone(R.id.view_line, (getItemCount() - 1) != helper.getLayoutPosition());
        helper.setGone(R.id.view_top_line, helper.getLayoutPosition() != 0);
        helper.setGone(com.torlanex.workerimpl.R.id.view_bottom_line, (getItemCount() - 1) != helper.getLayoutPosition());
        TextView tv_work_time_1 = helper.getView(R.id.tv_work_time_1);
        TextView tv_time_title = helper.getView(R.id.tv_time_title);
        TextView tv_work_1 = helper.getView(R.id.tv_work_1);
        View tv_supplementary_card = helper.getView(R.id.tv_supplementary_card);
        tv_supplementary_card.setVisibility(View.GONE);
        tv_work_time_1.setTextColor(ContextCompat.getColor(mContext, com.talbenor.library_base.R.color.color_999999));
        tv_time_title.setText(item.getTime());
        // A sign_time that is empty, non-numeric or null throws inside the try. The exception is
        // caught and the time suffix stays empty.
        long sign_time = 0;
        String madeSignTime = "";
        try {
            // sign_time is in seconds
            sign_time = Long.parseLong(item.getSign_time());
            if (sign_time > 0) {
                madeSignTime = TimesUtils.getMsgListTime(sign_time * 1000, "HH:mm");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A non-empty time gets full-width parentheses; otherwise nothing is appended to the
        // label.
        if (TextUtils.isEmpty(madeSignTime)) {
            madeSignTime = "";
        } else {
            madeSignTime = "（" + madeSignTime + "）";
        }
        // Sign type "1" is a clock-in and "2" a clock-out. Any other value clears the label and
        // shows a dash.
        if (TextUtils.equals(item.getSign_type(), "1")) {
            tv_work_1.setText("上班");
            tv_work_time_1.setText("上班打卡" + madeSignTime);
        } else if (TextUtils.equals(item.getSign_type(), "2")) {
            tv_work_1.setText("下班");
            tv_work_time_1.setText("下班打卡" + madeSignTime);
        } else {
            tv_work_1.setText("");
            tv_work_time_1.setText("-");
            tv_work_time_1.setTextColor(ContextCompat.getColor(mContext, com.talbenor.library_base.R.color.color_999999));
        }
        // The status type runs after the sign type and can overwrite its text. For example, "late"
        // turns "上班打卡" into "迟到打卡" with the same time and the primary colour.
        if (TextUtils.equals(item.getType(), "normal")) {
            tv_work_time_1.setTextColor(ContextCompat.getColor(mContext, com.talbenor.library_base.R.color.color_999999));
        } else if (TextUtils.equals(item.getType(), "late")) {
            tv_work_time_1.setText("迟到打卡" + madeSignTime);
            tv_work_time_1.setTextColor(ContextCompat.getColor(mContext, com.torlanex.useri.R.color.scaffold_primary));
        } else if (TextUtils.equals(item.getType(), "leave_early")) {
            tv_work_time_1.setText("早退打卡" + madeSignTime);
            tv_work_time_1.setTextColor(ContextCompat.getColor(mContext, com.torlanex.useri.R.color.scaffold_primary));
        } else if (TextUtils.equals(item.getType(), "not_clocked")) {
            tv_work_time_1.setText("缺卡");
            tv_work_time_1.setTextColor(ContextCompat.getColor(mContext, com.torlanex.useri.R.color.scaffold_primary));
        } else if (TextUtils.equals(item.getType(), "replenish_sign")) {
            // A replenished record keeps the sign-type text and only reveals the
            // supplementary-card marker.
            tv_supplementary_card.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns false for a missing item, a missed clock or a replenished record, and true for every
     * other type, including null.
     */
    public boolean isClickDetail(int position) {
        SignUserDetailDayBean.WorkTimeList workTimeList = getItem(position);
        if (workTimeList == null) {
            return false;
        } else if (TextUtils.equals(workTimeList.getType(), "not_clocked")) {
            return false;
        } else return !TextUtils.equals(workTimeList.getType(), "replenish_sign");
    }
}
