/*
 * Binds members in a dialog list using the same row layout as the member list. Each row shows an
 * enterprise role badge, a department-head badge, an unregistered marker, an optional delete
 * control, and the phone only when one exists. There is no search highlighting, catalog index or
 * checkbox here.
 */
package com.jz.workspace.ui.companystructure.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter;
import com.torlanex.workspaceimpl.R;
import com.torlanex.workspaceimpl.databinding.WorkspaceItemCommonMemberListBinding;
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder;
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean;

import java.util.List;

public class CompanyStructureMemberDialogAdapter extends CommonViewBindingAdapter<CompanyUserBean, WorkspaceItemCommonMemberListBinding> {

    /**
     * Fixed at construction and applied alike to every row.
     */
    private boolean isShowDelete;

    public CompanyStructureMemberDialogAdapter(List<CompanyUserBean> data, boolean isShowDelete) {
        super(data);
        this.isShowDelete = isShowDelete;
    }

    @Override
    public ViewBindingHolder<WorkspaceItemCommonMemberListBinding> onCreateViewBindingHolder(ViewGroup parent, int viewType) {
        return new ViewBindingHolder<>(WorkspaceItemCommonMemberListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void handleViewData(ViewBindingHolder<WorkspaceItemCommonMemberListBinding> holder, CompanyUserBean item) {
        // Hidden first because holders are recycled; the checks below only ever turn the badge on.
        holder.viewBinding.ivRole.setVisibility(View.GONE);
        // 企业 项目管理员权限
        if (item.getLabels() != null) {
            if (item.isEnterpriseCreator()) {
                holder.viewBinding.ivRole.setVisibility(View.VISIBLE);
                holder.viewBinding.ivRole.setImageResource(R.drawable.common_ic_creator);
            } else if (item.isEnterpriseAdmin()) {
                // 管理员
                holder.viewBinding.ivRole.setVisibility(View.VISIBLE);
                holder.viewBinding.ivRole.setImageResource(R.drawable.common_ic_admin);
            }
        }
        // Checked after the enterprise roles, so a department head who is also creator or admin
        // shows the department-head icon, since the later setImageResource wins.
        if (item.isIs_manager()) { //是否为部门负责人
            holder.viewBinding.ivRole.setVisibility(View.VISIBLE);
            holder.viewBinding.ivRole.setImageResource(R.drawable.workspace_icon_group_boss_40);
        }
        // 是否未注册   status 未注册标记   0： 未注册 1：已注册
        if (item.getStatus() == 0) {
            holder.viewBinding.ivMore.setVisibility(View.VISIBLE);
        } else {
            holder.viewBinding.ivMore.setVisibility(View.GONE);
        }
        int deleteVisibility = isShowDelete ? View.VISIBLE : View.GONE;
        holder.viewBinding.tvDelete.setVisibility(deleteVisibility);
        VdsAgent.onSetViewVisibility(holder.viewBinding.tvDelete, deleteVisibility);
        holder.viewBinding.tvMemberName.setText(item.getName());
        // A null or empty phone hides the view; the text is set only when a phone exists, so a
        // hidden view may still hold a recycled number that is not visible.
        int phoneVisibility = TextUtils.isEmpty(item.getPhone()) ? View.GONE : View.VISIBLE;
        holder.viewBinding.tvMemberPhone.setVisibility(phoneVisibility);
        VdsAgent.onSetViewVisibility(holder.viewBinding.tvMemberPhone, phoneVisibility);
        if (!TextUtils.isEmpty(item.getPhone())) {
            holder.viewBinding.tvMemberPhone.setText(item.getPhone());
        }
        holder.viewBinding.roundImageHashText.setView(item.getAvatar(), item.getName(), getItemPosition(item));
    }


}
