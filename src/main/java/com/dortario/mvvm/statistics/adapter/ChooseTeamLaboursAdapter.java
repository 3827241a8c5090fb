/*
 * Shows labour groups as selectable rows in the shared choose-role layout. Whether the member
 * count appears is fixed when the adapter is built.
 */
package com.dortario.mvvm.statistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.statistics.bean.CompanyGroupLaboursBean;
import com.torlanex.jgj.jianpan.R;

public class ChooseTeamLaboursAdapter extends BaseQuickAdapter<CompanyGroupLaboursBean, BaseViewHolder> {
    /**
     * Fixed at construction, so switching count display means creating a new adapter.
     */
    private final boolean showMember;

    public ChooseTeamLaboursAdapter(boolean showMember) {
        super(R.layout.workspace_item_choose_role);
        this.showMember = showMember;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyGroupLaboursBean item) {
        helper.setText(R.id.tv_role, item.getGroup_name());
        helper.getView(R.id.tv_role).setSelected(item.isSelected());
        // With showMember true, a count of 12 renders as "(12人)". Otherwise the count view is
        // cleared rather than hidden.
        if (showMember)
            helper.setText(R.id.tv_member_count, "(" + item.getMembers_num() + "人)");
        else helper.setText(R.id.tv_member_count, "");
        helper.setGone(R.id.view_line, helper.getLayoutPosition() != getItemCount() - 1);
    }
}
