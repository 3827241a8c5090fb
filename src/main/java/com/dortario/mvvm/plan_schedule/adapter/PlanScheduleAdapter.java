/*
 * Binds schedule items into item_plan_schedule_list rows, showing each item's title and its start
 * and end time strings.
 */
package com.dortario.mvvm.plan_schedule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.plan_schedule.bean.PlanScheduleListBean;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class PlanScheduleAdapter extends BaseQuickAdapter<PlanScheduleListBean.ItemScheduleBean, com.chad.library.adapter.base.BaseViewHolder> {

    public PlanScheduleAdapter(List<PlanScheduleListBean.ItemScheduleBean> data) {
        super(R.layout.item_plan_schedule_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanScheduleListBean.ItemScheduleBean item) {
        // Hides the divider on the row whose layout position equals getItemCount() - 1, so the
        // final row has no line below it.
        helper.setVisible(R.id.view_line, helper.getLayoutPosition() != getItemCount() - 1);
        helper.setText(com.jz.common.R.id.tv_content, item.getTitle());
        helper.setText(R.id.tv_time_start, item.getTimeStartStr());
        helper.setText(R.id.tv_time_end, item.getTimeEndStr());
    }

}
