package com.dortario.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.bean.CompanyInfoOfPerson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

/**
 * Cards of the companies a person belongs to: the company, the person's name, department and
 * post. The department row is a child click target (R.id.ll_department); a row without a
 * department or post leaves it out.
 */
public class CompanyOfPersonListAdapter extends BaseQuickAdapter<CompanyInfoOfPerson, BaseViewHolder> {

    private String name;

    public CompanyOfPersonListAdapter() {
        super(com.torlanex.jgj.corporate.R.layout.cell_company_info_of_user);
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyInfoOfPerson item) {
        helper.setText(R.id.tv_name_of_company, item.groupName);
        helper.setText(R.id.tv_name_of_user, name);
        String department = item.personInfoOfCompany == null ? null : item.personInfoOfCompany.departmentName;
        String post = item.personInfoOfCompany == null ? null : item.personInfoOfCompany.positionName;
        helper.setText(R.id.tv_department, department);
        helper.setText(R.id.tv_post, post);
        boolean hasDepartment = !TextUtils.isEmpty(department);
        boolean hasPost = !TextUtils.isEmpty(post);
        helper.setGone(R.id.ll_department, hasDepartment);
        helper.setGone(R.id.div_department, hasDepartment);
        helper.setGone(R.id.tv_tv_post_title, hasPost);
        helper.setGone(R.id.tv_post, hasPost);
        helper.setGone(R.id.div_post, hasPost);
        helper.addOnClickListener(R.id.ll_department);
    }
}
