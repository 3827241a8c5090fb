/*
 * Binds one worker row in a company's worker list: avatar, name, phone, a verified badge, age,
 * work type and either the current project or a work status. A row is a tap target, and the phone
 * number starts a call through CallPhoneUtil. Each visibility change is also reported to the
 * GrowingIO agent (VdsAgent).
 */
package com.dortario.mvvm.laborrecord.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.laborrecord.bean.CompanyLaborListResult;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.jz.common.utils.CallPhoneUtil;

public class AdapterCompanyLabor extends BaseQuickAdapter<CompanyLaborListResult.CompanyLaborBean, BaseViewHolder> {

    public AdapterCompanyLabor() {
        super(R.layout.item_company_labor_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyLaborListResult.CompanyLaborBean item) {
        RoundeImageHashCodeTextLayout ivHead = holder.getView(R.id.iv_head);
        TextView tvName = holder.getView(com.jz.common.R.id.tv_name);
        TextView tvTel = holder.getView(R.id.tv_tel);
        LinearLayout llInfo = holder.getView(R.id.ll_info);
        ImageView ivIsVerified = holder.getView(R.id.iv_is_verified);
        TextView tvAge = holder.getView(R.id.tv_age);
        TextView tvWorkType = holder.getView(R.id.tv_work_type);
        TextView tvWorkStatus = holder.getView(R.id.tv_work_status);

        // The avatar widget receives the picture, the name and the row's adapter position
        // together.
        ivHead.setView(item.getHead_pic(), item.getReal_name(), holder.getAdapterPosition());
        tvName.setText(item.getReal_name());
        tvTel.setText(item.getTelephone());
        // Only an is_verified value of 1 shows the badge; 0 or any other value hides it.
        if (item.getIs_verified() == 1) {
            ivIsVerified.setVisibility(View.VISIBLE);
        } else {
            ivIsVerified.setVisibility(View.GONE);
        }
        // An age of 0 means no age, so the label is hidden rather than showing "0岁".
        if (item.getAge() != 0) {
            tvAge.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvAge, View.VISIBLE);
            tvAge.setText(item.getAge() + "岁");
        } else {
            tvAge.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvAge, View.GONE);
        }

        if (!TextUtils.isEmpty(item.getWork_type_str())) {
            tvWorkType.setText(item.getWork_type_str());
        } else {
            tvWorkType.setText("");
        }
        // The info row collapses only when all three parts are empty: not verified (0), age 0 and
        // no work type. Any one of them keeps it visible.
        if (item.getIs_verified() == 0 && item.getAge() == 0 && TextUtils.isEmpty(item.getWork_type_str())) {
            llInfo.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llInfo, View.GONE);
        } else {
            llInfo.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llInfo, View.VISIBLE);
        }
        // The project name takes precedence over the work status, and each case sets its own text
        // color. In the empty case only the text is cleared, so a recycled view keeps whatever
        // color it was last given.
        if (!TextUtils.isEmpty(item.getGroup_name())) {
            tvWorkStatus.setTextColor(Color.parseColor("#333333"));
            tvWorkStatus.setText("当前项目：" + item.getGroup_name());
        } else if (!TextUtils.isEmpty(item.getWork_status_str())) {
            tvWorkStatus.setTextColor(Color.parseColor("#EB4E4E"));
            tvWorkStatus.setText("[" + item.getWork_status_str() + "]");
        } else {
            tvWorkStatus.setText("");
        }

        // The listener captures this item, so a recycled view always dials the number of the row
        // it now shows.
        tvTel.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            CallPhoneUtil.callPhone(mContext, item.getTelephone());
        });
    }
}
