/*
 * Binds department rows in a member picker. The row's count source and label format depend on the
 * type set through setType, and showCheckBox swaps the selectable label for a plain one. Both
 * setters only store values, so rows show the change the next time they are bound. Taps on the
 * department label and the next-level arrow are reported through the adapter's item-child click
 * listener.
 */
package com.dortario.mvvm.company.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.company.bean.CompanyMemberBean;
import com.dortario.mvvm.company.util.CompanyMemberUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

public class AdapterDepartmentList extends BaseQuickAdapter<CompanyMemberBean, BaseViewHolder> {

    private int type;
    /**
     * Scratch value rewritten at the start of every convert call before it is read, so it carries
     * nothing between rows.
     */
    private int count;
    private boolean showCheckBox = true;

    public AdapterDepartmentList() {
        super(R.layout.item_authority_choose_member_department);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyMemberBean item) {
        Context context = holder.itemView.getContext();
        TextView textNoViewDepartment = holder.getView(R.id.tv_department_no_checkbox);
        TextView textDepartment = holder.getView(R.id.tv_department);
        TextView textNextLevel = holder.getView(R.id.tv_next_level);
        View view = holder.getView(R.id.view_line);
        // Type 13 counts through CompanyMemberUtil. Every other type uses the item's user_count
        // directly.
        if (type == 13){
            count = CompanyMemberUtil.getDepartmentMemberExcludeUnregister(item);//未开通只算员工
        }else {
            count = item.getUser_count();
        }
        // Types 15, 2 and 1 render an HTML-formatted string resource and make the divider
        // INVISIBLE, which still reserves its space. Other types use member_count_1 as plain text
        // and show the divider.
        if (type == 15 || type == 2 || type == 1) {
            textDepartment.setText(Html.fromHtml(String.format(holder.itemView.getContext().getString(R.string.department_name_and_member_list), item.getDepartment_name(), count)));
            view.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(view, View.INVISIBLE);
        } else {
            textDepartment.setText(String.format(context.getString(R.string.member_count_1), item.getDepartment_name(), count));
            view.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        }

        // Both views mirror the item's selection state, so they toggle together.
        textDepartment.setSelected(item.isSelected());//是否显示多选框
        textNextLevel.setSelected(item.isSelected());
        // With the checkbox hidden, the plain label always uses user_count, even for type 13. For
        // example, a department with user_count 12 reads name（12人）.
        if (!showCheckBox){
            textDepartment.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(textDepartment, View.GONE);
            textNoViewDepartment.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(textNoViewDepartment, View.VISIBLE);
            textNoViewDepartment.setText(item.getDepartment_name() + "（" + item.getUser_count() + "人）");
        }
        holder.addOnClickListener(R.id.tv_department);
        holder.addOnClickListener(R.id.tv_next_level);
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    public void setType(int type) {
        this.type = type;
    }
}
