/*
 * Lists company administrators as rows with an avatar, the real name and the telephone number. The
 * avatar is built from the head picture, the name and the adapter position. The tv_del button is
 * registered for item-child clicks, which the admin screen turns into a delete request.
 */
package com.dortario.mvvm.company.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.GroupMemberInfo;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.jianpan.R;

/**
 * 设置管理员
 **/
public class AdapterSetCompanyManagePeople extends BaseQuickAdapter<GroupMemberInfo, BaseViewHolder> {

    public AdapterSetCompanyManagePeople() {
        super(R.layout.item_set_company_manage_people);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMemberInfo item) {
        RoundeImageHashCodeTextLayout ivHead = helper.getView(R.id.iv_head);
        TextView tvName = helper.getView(com.jz.common.R.id.tv_name);
        TextView tvDepartment = helper.getView(R.id.tv_department);
        TextView tvJob = helper.getView(R.id.tv_job);
        TextView tvTel = helper.getView(R.id.tv_tel);

        ivHead.setView(item.getHead_pic(), item.getReal_name(), helper.getAdapterPosition());
        tvName.setText(item.getReal_name());
        tvTel.setText(item.getTelephone());

        helper.addOnClickListener(R.id.tv_del);
    }
}
