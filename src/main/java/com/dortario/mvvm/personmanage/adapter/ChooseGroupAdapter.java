/*
 * Shows authority groups as checkable rows. Tapping a row's parent view flips the item's checked
 * flag and rebinds that row, so the CheckBox always mirrors the bean rather than holding state of
 * its own.
 */
package com.dortario.mvvm.personmanage.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.projectset.beans.AuthorityGroupListResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class ChooseGroupAdapter extends BaseQuickAdapter<AuthorityGroupListResult.AuthorityListBean, BaseViewHolder> {

    public ChooseGroupAdapter(List<AuthorityGroupListResult.AuthorityListBean> list) {
        super(R.layout.choose_group_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, AuthorityGroupListResult.AuthorityListBean item) {
        holder.setText(R.id.group_name_txt, item.getRole_name());

        CheckBox checkBox = holder.getView(R.id.group_check);
        // A new listener is attached on every bind, and it captures this bind's item and holder.
        holder.getView(R.id.choose_parent).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (item.isChecked()) {
                item.setChecked(false);
            } else {
                item.setChecked(true);
            }
            // The layout position is read at click time, so the rebind goes to wherever the row
            // sits at that moment.
            notifyItemChanged(holder.getLayoutPosition());
        });
        checkBox.setChecked(item.isChecked());
    }
}
