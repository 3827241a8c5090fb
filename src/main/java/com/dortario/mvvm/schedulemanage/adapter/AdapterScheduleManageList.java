/*
 * Binds each ScheduleManageData item into a row of the item_layout_schedule_manage_list layout.
 * Each row shows the plan name, the planned start and end times in parentheses, and the planned
 * and real completion percentages, which are handed to a ScheduleProgressLayout.
 */
package com.dortario.mvvm.schedulemanage.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.schedulemanage.bean.ScheduleManageData;
import com.dortario.mvvm.schedulemanage.widget.ScheduleProgressLayout;
import com.torlanex.jgj.jianpan.R;

public class AdapterScheduleManageList extends BaseQuickAdapter<ScheduleManageData, BaseViewHolder> {

    public AdapterScheduleManageList() {
        super(R.layout.item_layout_schedule_manage_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleManageData item) {
        // This view id comes from the com.jz.common R class, while the other two ids come from the
        // app's own R class.
        TextView tvPlanName = helper.getView(com.jz.common.R.id.tv_name);
        TextView tvPlanTime = helper.getView(R.id.tv_time);
        ScheduleProgressLayout layoutProgress = helper.getView(R.id.progress_layout);
        tvPlanName.setText(item.getPlan_name());
        // The two times are joined by two em dashes, so start A and end B show as "(A——B)". A null
        // time appears as the text "null" through string concatenation.
        tvPlanTime.setText("(" + item.getPlan_start_time() + "\u2014\u2014" + item.getPlan_end_time() + ")");
        layoutProgress.setProgress(item.getPlan_complete_percent(), item.getReal_complete_percent(), false);
    }
}
