/*
 * Lists departments as rows titled with the department name and member count, and registers each
 * row for child clicks.
 */
package com.dortario.mvvm.personmanage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.company.bean.CompanyMemberBean;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class DepartmentManageAdapter extends BaseQuickAdapter<CompanyMemberBean, BaseViewHolder> {

    public DepartmentManageAdapter(List<CompanyMemberBean> list) {
        super(R.layout.department_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyMemberBean item) {
        // A department named Sales with 5 users is titled Sales(5人).
        holder.setText(R.id.department_title, "" + item.getDepartment_name() + "(" + item.getUser_count() + "人)");
        holder.getView(R.id.tv_next_level).setSelected(false);
        holder.addOnClickListener(R.id.department_linear);
    }
}
