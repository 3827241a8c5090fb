/*
 * Binds per-group statistics rows, each showing the group name with its real and not-real counts
 * taken straight from a RealNameStatisticsBean.ListBean.
 */
package com.dortario.mvvm.labour_realname.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.labour_realname.bean.RealNameStatisticsBean;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class RealNameStatisticsAdapter extends BaseQuickAdapter<RealNameStatisticsBean.ListBean, BaseViewHolder> {

    private ItemOnClick onClick;

    public RealNameStatisticsAdapter(List<RealNameStatisticsBean.ListBean> data) {
        super(R.layout.real_name_statistics_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RealNameStatisticsBean.ListBean item) {
        helper.setText(R.id.real_name_statistics_name, item.getGroup_name());
        // The counts go through String.valueOf because BaseViewHolder's setText with an int
        // argument reads that int as a string resource id.
        helper.setText(R.id.real_name_count_txt, String.valueOf(item.getReal_count()));
        helper.setText(R.id.not_real_name_count_txt, String.valueOf(item.getNot_real_count()));
    }

    public void setOnClick(ItemOnClick onClick) {
        this.onClick = onClick;
    }


    public interface ItemOnClick {
        void sendClickEvent(RealNameStatisticsBean.ListBean bean);
    }

}
