/*
 * Binds one row per sign-in group, showing the group name and three counts: total, signed and not
 * signed. Each count is turned into a String so setText takes it as text, not as a string resource
 * id.
 */
package com.dortario.mvvm.statistics.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.statistics.bean.SignListBean;
import com.dortario.util.AppTextUtils;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class SignInStatisticsAdapter extends BaseQuickAdapter<SignListBean, BaseViewHolder> {
    public SignInStatisticsAdapter(List<SignListBean> dataList) {
        super(R.layout.item_sign_in_statistics_content_and_title, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignListBean item) {
        AppTextUtils.getTextPaint((TextView) helper.getView(R.id.tv_title_View));
        helper.setText(R.id.tv_title_View, item.getGroup_name());
        helper.setText(R.id.tv_num_1,String.valueOf(item.getTotal_count()));
        helper.setText(R.id.tv_num_2,String.valueOf(item.getSign_count()));
        helper.setText(R.id.tv_num_3,String.valueOf(item.getNot_sign_count()));
    }

}
