/*
 * Binds selectable department or group rows, each with a name, its member count and, during a
 * partial selection, how many members are picked. The row label and the next-level view both
 * reflect the item's selected flag. Clicks on these two views are registered as child clicks on
 * the adapter, so the screen that owns the adapter decides what a tap does.
 */
package com.dortario.mvvm.statistics.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.statistics.bean.ProjectListBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

public class ProjectListAdapter extends BaseQuickAdapter<ProjectListBean, BaseViewHolder> {

    public ProjectListAdapter() {
        super(R.layout.item_project_list_adapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProjectListBean item) {
        TextView tvNoCheckBox = holder.getView(R.id.tv_department_no_checkbox);
        TextView tvDepartment = holder.getView(R.id.tv_department);
        TextView tvNextLevel = holder.getView(R.id.tv_next_level);
        View viewLineBottom = holder.getView(R.id.view_line_bottom);
        // Only the row at the last adapter position hides its bottom divider. Both branches set
        // the visibility because recycled rows keep what they had before.
        if (holder.getLayoutPosition() == getItemCount()-1) {
            viewLineBottom.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewLineBottom, View.GONE);
        } else {
            viewLineBottom.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewLineBottom, View.VISIBLE);
        }
        tvDepartment.setSelected(item.isSelected());
        tvNextLevel.setSelected(item.isSelected());
        // Every bind hides the plain label and shows the department label, resetting whatever
        // state a recycled view carried.
        tvNoCheckBox.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tvNoCheckBox, View.GONE);
        tvDepartment.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(tvDepartment, View.VISIBLE);
        int membersNum = item.getMembersNum();
        int selectCount = item.getSelectCount().get();
        // No selection and a full selection both use the plain "name and total" format. Only a
        // partial selection uses member_count_2 with name, selected count and total, rendered as
        // HTML. Example: 10 members with 3 picked uses the second format, while 0 or 10 picked
        // uses the first.
        if (selectCount == 0 || selectCount == membersNum) {
            tvDepartment.setText(String.format(holder.itemView.getContext().getString(R.string.member_count_1),
                    item.getGroupName(), membersNum));
        } else {
            tvDepartment.setText(Html.fromHtml(String.format(holder.itemView.getContext().getString(R.string.member_count_2),
                    item.getGroupName(), selectCount, membersNum)));

        }

        // Registers both views with the adapter's child click listener.
        holder.addOnClickListener(R.id.tv_department);
        holder.addOnClickListener(R.id.tv_next_level);
    }
}
