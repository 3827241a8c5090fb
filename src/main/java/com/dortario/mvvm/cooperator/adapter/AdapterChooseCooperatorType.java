/*
 * Binds each type entry to a popup row that shows its name, with the check mark visible only on
 * the selected entry.
 */
package com.dortario.mvvm.cooperator.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.cooperator.bean.CommonTypeDataBean;
import com.torlanex.jgj.jianpan.R;

public class AdapterChooseCooperatorType extends BaseQuickAdapter<CommonTypeDataBean, BaseViewHolder> {
    public AdapterChooseCooperatorType() {
        super(R.layout.item_choose_cooperator_type_popwindow);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTypeDataBean item) {
        TextView tvName = helper.getView(com.jz.common.R.id.tv_name);
        ImageView ivGou = helper.getView(com.jz.common.R.id.iv_gou);
        tvName.setText(item.getType_name());
        // Both branches set the visibility because rows are reused; without the else branch, a
        // recycled row could keep a stale check mark.
        if (item.isSelected()) {
            ivGou.setVisibility(View.VISIBLE);
        } else {
            ivGou.setVisibility(View.GONE);
        }
    }
}
