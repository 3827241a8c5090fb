/*
 * Shows supplier rows by unit name and switches between picking mode, where a check mark follows
 * each item's selected flag, and edit mode, where a modify button replaces the check mark.
 */
package com.dortario.mvvm.materialpurchase.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.cooperator.bean.CooperatorDataBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

/**
 * 记录 - 选择供货商
 */
public class AdapterChooseProvider extends BaseQuickAdapter<CooperatorDataBean, BaseViewHolder> {
    /**
     * Read on each bind, so the host must refresh the list after setEdit for rows already on
     * screen to change.
     */
    private boolean isEdit;

    public AdapterChooseProvider() {
        super(R.layout.item_material_purchase_choose_provider);
    }

    @Override
    protected void convert(BaseViewHolder helper, CooperatorDataBean item) {
        TextView tv_name = helper.getView(com.jz.common.R.id.tv_name);
        ImageView iv_gou = helper.getView(com.jz.common.R.id.iv_gou);
        TextView tv_modify = helper.getView(R.id.tv_modify);

        tv_name.setText(item.getUnit_name());

        if (isEdit) {
            tv_modify.setVisibility(View.VISIBLE);
            // Reports the same visibility change to the VdsAgent tracker after the real
            // setVisibility call.
            VdsAgent.onSetViewVisibility((View) tv_modify, View.VISIBLE);
            iv_gou.setVisibility(View.GONE);
        } else {
            tv_modify.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) tv_modify, View.GONE);
            if (item.isSelected()) {
                iv_gou.setVisibility(View.VISIBLE);
            } else {
                iv_gou.setVisibility(View.GONE);
            }
        }
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

}
