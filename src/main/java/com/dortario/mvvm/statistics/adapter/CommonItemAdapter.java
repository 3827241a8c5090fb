/*
 * Shows generic name items as selectable rows in the shared choose-role layout, with the
 * member-count view hidden and no divider under the last row.
 */
package com.dortario.mvvm.statistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.statistics.bean.CommonItemBean;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class CommonItemAdapter extends BaseQuickAdapter<CommonItemBean, BaseViewHolder> {
    public CommonItemAdapter(List<CommonItemBean> list) {
        super(R.layout.workspace_item_choose_role, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonItemBean item) {
        if (helper.getBindingAdapterPosition() == getItemCount() - 1) {
            helper.setGone(R.id.view_line, false);
        } else {
            helper.setGone(R.id.view_line, true);
        }
        helper.setText(R.id.tv_role, item.getName());
        helper.getView(R.id.tv_role).setSelected(item.isSelected());
        // This layout is also used with counts elsewhere, so the view must be removed here
        // explicitly.
        helper.setGone(R.id.tv_member_count, false);
    }
}
