/*
 * Binds each ChangeVisaBean to an item_change_visa row: title, a date converted from yyyy-MM-dd to
 * a Chinese year-month-day pattern, contract name, signed amount and whether the visa documents
 * are complete.
 */
package com.dortario.mvvm.changevisa.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.changevisa.bean.ChangeVisaBean;
import com.dortario.util.DateUtil;
import com.torlanex.jgj.jianpan.R;

@Deprecated
public class ChangeVisaAdapter extends BaseQuickAdapter<ChangeVisaBean, BaseViewHolder> {

    public ChangeVisaAdapter() {
        super(R.layout.item_change_visa);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChangeVisaBean item) {
        holder.setText(com.jz.mqtt.R.id.tv_title, item.getVisaName())
                .setText(R.id.tv_time, DateUtil.convertDate(item.getChangeDate(), "yyyy-MM-dd", "yyyy年MM月dd日"))
                .setText(R.id.tv_contact_name, "所属合同:  " + item.getContractName());

        // changeType 1 shows the amount with "+" in the primary color; every other value shows "-"
        // in green.
        if (item.getChangeType() == 1) {
            holder.setText(R.id.tv_amount, "+" + item.getChangeAmount())
                    .setTextColor(R.id.tv_amount, ContextCompat.getColor(holder.itemView.getContext(), com.torlanex.useri.R.color.scaffold_primary));
        } else {
            holder.setText(R.id.tv_amount, "-" + item.getChangeAmount())
                    .setTextColor(R.id.tv_amount, ContextCompat.getColor(holder.itemView.getContext(), R.color.color_41A448));
        }
        // visaInfoType 1 reads as complete; any other value reads as missing.
        holder.setText(R.id.tv_visa_info_type, item.getVisaInfoType() == 1 ? "签证资料:  齐全" : "签证资料:  缺失");
    }
}
