/*
 * Binds per-person attendance records to rows showing avatar, name, phone and an optional
 * labour-group name. The mode chosen at construction decides the right-hand columns.
 * Day-statistics mode shows clock-in and clock-out times converted from epoch seconds. The other
 * mode shows a sign count. The item's user info must be present, since every row dereferences it.
 */
package com.dortario.mvvm.statistics.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.statistics.bean.SignGroupTypeListBean;
import com.dortario.util.DateUtil;
import com.dortario.util.DensityUtils;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.jianpan.R;

import java.util.Date;
import java.util.List;

public class CompanyTeamAttendanceGroupAdapter extends BaseQuickAdapter<SignGroupTypeListBean.ListBean, BaseViewHolder> {
    private final boolean showDayStatistics;
    private String selectType;

    public CompanyTeamAttendanceGroupAdapter(List<SignGroupTypeListBean.ListBean> count_list, boolean dayStatistics) {
        super(R.layout.item_statistics_company_team_attendance_group, count_list);
        this.showDayStatistics = dayStatistics;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignGroupTypeListBean.ListBean item) {
        helper.setGone(R.id.view_line, (getItemCount() - 1) != helper.getLayoutPosition());
        RoundeImageHashCodeTextLayout iv_head_icon = helper.getView(R.id.iv_head_icon);
        TextView tv_real_name = helper.getView(com.torlanex.workerimpl.R.id.tv_real_name);
        TextView tv_phone = helper.getView(com.torlanex.workerimpl.R.id.tv_phone);
        TextView tv_num = helper.getView(R.id.tv_num);
        TextView tv_go_to_work_time = helper.getView(R.id.tv_go_work_time);
        TextView tv_quit_work_time = helper.getView(R.id.tv_quit_work_time);
        // The avatar gets a 5dp value converted to pixels as an extra argument alongside the
        // picture, name and position.
        iv_head_icon.setView(item.getUser_info().getHead_pic(), item.getUser_info().getReal_name(), helper.getLayoutPosition(), DensityUtils.dp2px(mContext,5));
        tv_real_name.setText(item.getUser_info().getReal_name());
        tv_phone.setText(item.getUser_info().getTelephone());
        // Each branch clears the views the other branch fills, so recycled rows do not keep stale
        // text from the other mode.
        if (showDayStatistics) {
            tv_num.setText("");
            long go_to_work_time = item.getGo_to_work_time();
            long go_off_work_time = item.getGo_off_work_time();
            // Times are epoch seconds multiplied by 1000 for Date. A value of 0 or less shows a
            // dash, for example "上班：-" when no clock-in was recorded.
            tv_go_to_work_time.setText(go_to_work_time > 0 ? "上班：" + DateUtil.getHHmm(new Date(go_to_work_time * 1000)) : "上班：-       ");
            tv_quit_work_time.setText(go_off_work_time > 0 ? "下班：" + DateUtil.getHHmm(new Date(go_off_work_time * 1000)) : "下班：-");
        } else {
            tv_go_to_work_time.setText("");
            tv_quit_work_time.setText("");
            tv_num.setText(item.getCount() + "次");
        }
        TextView tv_labours_name = helper.getView(R.id.tv_labours_name);
        // The labour-group label hides when labour info is missing or its group name is empty.
        // Otherwise it shows the name wrapped in parentheses.
        if (item.getLabor_info() == null || TextUtils.isEmpty(item.getLabor_info().getGroup_name())) {
            tv_labours_name.setVisibility(View.GONE);
        } else {
            tv_labours_name.setText("(" + item.getLabor_info().getGroup_name() + ")");
            tv_labours_name.setVisibility(View.VISIBLE);
        }
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }
}
