/*
 * Binds one employment record row: the group name, and a time range built from a start and an
 * optional end.
 */
package com.dortario.mvvm.laborrecord.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.laborrecord.bean.CompanyLaborDetailResult;
import com.torlanex.jgj.jianpan.R;

public class AdapterEmploymentRecord extends BaseQuickAdapter<CompanyLaborDetailResult.EmploymentRecordBean, BaseViewHolder> {

    public AdapterEmploymentRecord() {
        super(R.layout.item_labor_info_employment_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyLaborDetailResult.EmploymentRecordBean item) {
        TextView tvGroup = holder.getView(R.id.tv_group);
        TextView tvTime = holder.getView(R.id.tv_time);

        // Null or empty group names become "" so a recycled view does not show the previous row's
        // name.
        if (!TextUtils.isEmpty(item.getGroup_name())) {
            tvGroup.setText(item.getGroup_name());
        } else {
            tvGroup.setText("");
        }
        // The range exists only if a start time is present: start A and end B give "A 至 B", a
        // missing end gives "A 至 ~", and a missing start gives "" even when an end exists.
        String time = "";
        if (!TextUtils.isEmpty(item.getPro_time())) {
            time += item.getPro_time();
            if (!TextUtils.isEmpty(item.getEnd_time())) {
                time += " 至 " + item.getEnd_time();
            } else {
                time += " 至 ~";
            }
        }

        tvTime.setText(time);

    }
}
