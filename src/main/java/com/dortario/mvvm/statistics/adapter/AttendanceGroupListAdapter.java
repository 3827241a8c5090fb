/*
 * Binds each attendance-group record to a list row showing the group name and a formatted member
 * count. The count label depends on the record's group type.
 */
package com.dortario.mvvm.statistics.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.statistics.bean.AttendanceBean;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class AttendanceGroupListAdapter extends BaseQuickAdapter<AttendanceBean, BaseViewHolder> {
    public AttendanceGroupListAdapter(List<AttendanceBean> list) {
        super(R.layout.item_attendance_group_adapter, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceBean item) {
        Context mContext = helper.itemView.getContext();
        helper.setText(R.id.tv_attendance_group_name, item.getAttendanceGroupName());
        // Type "3" formats the count with the labour_count string and every other type, including
        // a null type, uses member_count. Both insert the value from getMemberCount into the same
        // view.
        if (TextUtils.equals(item.getAttendance_group_type(), "3")) {
            helper.setText(R.id.tv_member_count, String.format(mContext.getString(R.string.labour_count), item.getMemberCount()));
        } else {
            helper.setText(R.id.tv_member_count, String.format(mContext.getString(R.string.member_count), item.getMemberCount()));
        }
    }
}
