/*
 * Lists attendance groups by attendance-group name, passing each item and the today flag to a
 * StatisticsCompanyTeamManagerView. A tap on that view forwards to an optional callback with the
 * bound row position.
 */
package com.dortario.mvvm.statistics.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.statistics.bean.ListItemBean;
import com.dortario.mvvm.statistics.widget.StatisticsCompanyTeamManagerView;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class CompanyTeamSignManagerAdapter extends BaseQuickAdapter<ListItemBean, BaseViewHolder> {
    private final boolean toDay;
    /**
     * Typed with CompanyTeamListAdapter's listener interface, so one listener implementation can
     * serve both adapters.
     */
    private CompanyTeamListAdapter.ItemClickListener onChildClickListener;


    public CompanyTeamSignManagerAdapter(List<ListItemBean> list, boolean toDay) {
        super(R.layout.item_statistics_company_team_manager, list);
        this.toDay = toDay;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListItemBean item) {
        TextView tv_temp1 = helper.getView(R.id.tv_temp1);
        StatisticsCompanyTeamManagerView ll_all_tag = helper.getView(com.torlanex.signimpl.R.id.ll_all_tag);
        tv_temp1.setText(item.getAttendance_group_name());
        ll_all_tag.setData(item, toDay);
        // The value is captured at bind time and reused by the click lambda; a null listener makes
        // taps do nothing.
        int layoutPosition = helper.getLayoutPosition();
        ll_all_tag.setOnClickListener(v -> {
            if (onChildClickListener != null) {
                onChildClickListener.onItemClick(v, layoutPosition);
            }
        });
    }

    public void setOnChildClickListener(CompanyTeamListAdapter.ItemClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view,int position);
    }
}
