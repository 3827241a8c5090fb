/*
 * Lists the approval ways for a multi-person node, showing each way's name and a check mark only
 * on entries whose selected flag is set.
 */
package com.dortario.mvvm.payment_request.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.payment_request.bean.ApprovalWayBean;
import com.torlanex.jgj.jianpan.R;

public class MultiUserApprovalWayAdapter extends BaseQuickAdapter<ApprovalWayBean, BaseViewHolder> {
    public MultiUserApprovalWayAdapter() {
        super(R.layout.item_approval_way);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalWayBean item) {
        helper.setText(R.id.tv_approval_way, item.getWayName());
        // The check mark's id comes from a different module's R class than the layout.
        View iv_select = helper.getView(com.torlanex.workerimpl.R.id.iv_select);
        iv_select.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
    }
}
