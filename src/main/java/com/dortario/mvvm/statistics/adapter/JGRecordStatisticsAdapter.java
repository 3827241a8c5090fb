/*
 * Binds one row per project record, showing the project name and its contract-work, hour-work and
 * total amounts. The title view gets ellipsis handling with a full-text popup when the layout
 * provides the ellipsizing view type. Otherwise it is given plain text.
 */
package com.dortario.mvvm.statistics.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.statistics.bean.JgRecordListBean;
import com.dortario.util.AppTextUtils;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.popup.popuowindow.BubblePopupWindowKt;
import com.jz.basic.widget.BasicEllipsizedTextView;

import java.util.List;

public class JGRecordStatisticsAdapter extends BaseQuickAdapter<JgRecordListBean, BaseViewHolder> {
    public JGRecordStatisticsAdapter(List<JgRecordListBean> dataList) {
        super(R.layout.item_jg_record_statistics, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, JgRecordListBean item) {
        AppTextUtils.getTextPaint((TextView) helper.getView(R.id.tv_title_View));
        // A BasicEllipsizedTextView receives the full name through setRealText, and attachFullInfo
        // hooks up a popup that can show the whole name.
        if (helper.getView(R.id.tv_title_View) instanceof BasicEllipsizedTextView) {
            BasicEllipsizedTextView viewById = (BasicEllipsizedTextView) helper.getView(R.id.tv_title_View);
            viewById.setRealText(item.getPro_name());
            BubblePopupWindowKt.attachFullInfo(viewById);

        } else {
            helper.setText(R.id.tv_title_View, item.getPro_name());
        }
        // String.valueOf makes these calls use the CharSequence overload of setText instead of the
        // int overload, which takes a string resource id.
        helper.setText(R.id.tv_bg_amount, String.valueOf(item.getContract_work_amount()));
        helper.setText(R.id.tv_dg_amount, String.valueOf(item.getHour_work_amount()));
        helper.setText(R.id.tv_total_amount, String.valueOf(item.getTotal_amount()));


    }
}
