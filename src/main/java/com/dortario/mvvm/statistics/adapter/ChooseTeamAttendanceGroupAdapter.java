/*
 * Shows attendance groups as single-choice rows by marking the name view selected for the chosen
 * record and blanking the shared layout's count text.
 */
package com.dortario.mvvm.statistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.statistics.bean.AttendanceBean;
import com.torlanex.jgj.jianpan.R;

public class ChooseTeamAttendanceGroupAdapter extends BaseQuickAdapter<AttendanceBean, BaseViewHolder> {
    public ChooseTeamAttendanceGroupAdapter() {
        super(R.layout.workspace_item_choose_role);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceBean item) {
        helper.setText(R.id.tv_role, item.getAttendanceGroupName());
        helper.getView(R.id.tv_role).setSelected(item.isSelected());
        helper.setText(R.id.tv_member_count, "");
        // The divider is kept for every row except the one whose layout position equals
        // getItemCount() - 1.
        helper.setGone(R.id.view_line, helper.getLayoutPosition() != getItemCount() - 1);
    }
}
