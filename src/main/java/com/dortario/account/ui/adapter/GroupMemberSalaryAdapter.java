/*
 * Lists group members with the wage template that accounts_type selects and renders each template
 * as styled HTML lines for regular work and overtime. accounts_type 1 reads the first template and
 * 5 reads the second. Any other value, a missing template or zero hours per workday hides the
 * salary block. Tapping a row's modify area reports its position to the listener passed to the
 * constructor, which must be non-null.
 */
package com.dortario.account.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortario.common.JgjAddrList;
import com.dortario.common.JgjWageTemplate;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.custom.DrawableLinerarLayout;

import java.text.NumberFormat;
import java.util.List;

public class GroupMemberSalaryAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Must be non-null, because getCount reads its size directly.
     */
    private List<JgjAddrList> groupMemberInfos;
    private GroupMemberSalaryClickListener listener;
    /**
     * Selects which template each row shows; see getView.
     */
    private int accounts_type;

    public GroupMemberSalaryAdapter(Context mContext, int accounts_type, List<JgjAddrList> groupMemberInfos, GroupMemberSalaryClickListener listener) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.groupMemberInfos = groupMemberInfos;
        this.accounts_type = accounts_type;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return groupMemberInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final JgjAddrList model = groupMemberInfos.get(position);
        JgjWageTemplate tplInfo = null;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_group_menber_salary, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (accounts_type == 1) {
            tplInfo = model.getTpl_info_first();
        } else if (accounts_type == 5) {
            tplInfo = model.getTpl_info_two();
        }
        // A template with zero hours per workday counts as unset, and its salary block is hidden.
        if (tplInfo != null && 0f != tplInfo.getWork_hours_to_workday()) {
            holder.tv_name.setText(model.getReal_name());
            // Without a day wage, only the hours rule is shown. Otherwise the wage, formatted by
            // Utils.m2, follows in red with a per-workday unit.
            if (tplInfo.getWork_money_to_workday() == 0) {
                // NumberFormat uses the default locale and drops trailing zeros. For example, 8.0
                // hours reads as 8 and 7.5 reads as 7.5.
                holder.tv_work_time.setText(Html.fromHtml("<font color='#666666'>上班</font> &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + NumberFormat.getInstance().format(tplInfo.getWork_hours_to_workday()) + "小时算1个工"));
            } else {
                holder.tv_work_time.setText(Html.fromHtml("<font color='#666666'>上班</font> &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + NumberFormat.getInstance().format(tplInfo.getWork_hours_to_workday()) + "小时算1个工" + "<font color='#eb4e4e'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + Utils.m2(tplInfo.getWork_money_to_workday()) + "</font>元/个工"));
            }

            // Any overtime_type other than 1 takes the hourly branch below.
            if (tplInfo.getOvertime_type() == 1) {//1:按工天 2:按小时
                // A zero value leaves out the numeric part and shows only the counting mode.
                if (tplInfo.getOvertime_hours_to_workday() == 0) {
                    holder.tv_over_time.setText(Html.fromHtml("<font color='#666666'>加班</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;按工天算"));
                } else {
                    holder.tv_over_time.setText(Html.fromHtml("<font color='#666666'>加班</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;按工天算" + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color='#333333'>" + NumberFormat.getInstance().format(tplInfo.getOvertime_hours_to_workday()) + "</font>小时算1个工"));
                }
            } else {
                // Without an hourly rate, only the mode is shown. Otherwise the rate from Utils.m2
                // follows in red with a per-hour unit.
                if (tplInfo.getOvertime_hour_money() == 0) {
                    holder.tv_over_time.setText(Html.fromHtml("<font color='#666666'>加班</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;按小时算"));
                } else {
                    holder.tv_over_time.setText(Html.fromHtml("<font color='#666666'>加班</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;按小时算" + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color='#eb4e4e'>" + Utils.m2(tplInfo.getOvertime_hour_money()) + "</font>元/小时"));
                }
            }
            // Each visibility change is also reported to VdsAgent with the same value.
            holder.rea_salary.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.rea_salary, View.VISIBLE);
        } else {
            holder.rea_salary.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.rea_salary, View.GONE);
        }
        // A new listener is set on every bind so that the reported position matches the row
        // currently shown.
        holder.lin_modiify_salary.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                listener.onModifyGroupMemberSalary(position);
            }
        });
        return convertView;
    }

    /**
     * Caches the row's child views. The tv_name id comes from the common module's resources.
     */
    class ViewHolder {
        TextView tv_name;
        TextView tv_work_time;
        TextView tv_over_time;
        DrawableLinerarLayout lin_modiify_salary;
        RelativeLayout rea_salary;

        public ViewHolder(View convertView) {
            tv_name = (TextView) convertView.findViewById(com.jz.common.R.id.tv_name);
            tv_work_time = (TextView) convertView.findViewById(R.id.tv_work_time);
            tv_over_time = (TextView) convertView.findViewById(R.id.tv_over_time);
            lin_modiify_salary = (DrawableLinerarLayout) convertView.findViewById(R.id.lin_modiify_salary);
            rea_salary = (RelativeLayout) convertView.findViewById(R.id.rea_salary);
        }

    }

    /**
     * Implemented by the owner to edit the wage template of the member at the given position.
     */
    public interface GroupMemberSalaryClickListener {
        public void onModifyGroupMemberSalary(int position);
    }

}
