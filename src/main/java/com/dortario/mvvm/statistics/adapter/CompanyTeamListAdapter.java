/*
 * Lists teams by group name, handing each item to a StatisticsCompanyTeamManagerView along with
 * the today flag. A tap on that view goes to an optional callback with the row's position.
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

public class CompanyTeamListAdapter extends BaseQuickAdapter<ListItemBean, BaseViewHolder> {
    private final boolean toDay;
    private ItemClickListener onChildClickListener;

    public CompanyTeamListAdapter(List<ListItemBean> list, boolean toDay) {
        super(R.layout.item_statistics_company_team_manager, list);
        this.toDay = toDay;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListItemBean item) {
        TextView tv_temp1 = helper.getView(R.id.tv_temp1);
        StatisticsCompanyTeamManagerView ll_all_tag = helper.getView(com.torlanex.signimpl.R.id.ll_all_tag);
        tv_temp1.setText(item.getGroup_name());
        ll_all_tag.setData(item, toDay);
        // The position is captured when the row is bound, so the callback reports that value
        // rather than a fresh lookup at click time.
        int layoutPosition = helper.getLayoutPosition();
        ll_all_tag.setOnClickListener(v -> {
            if (onChildClickListener != null) {
                onChildClickListener.onItemClick(v, layoutPosition);
            }
        });
    }

    /**
     * Callback for taps on a row's tag view, receiving the tapped view and the position captured
     * at bind time.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnChildClickListener(ItemClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }
}
