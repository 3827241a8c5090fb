/*
 * Shows the read-only material lines of one purchase: the name, a "(standard/model)" label, and
 * the quantity and unit price, each after a fixed label. A category row appears only when the
 * adapter is built with true. Whether that row can be clicked depends on status, which defaults to
 * 1 and can be changed through setStatus.
 */
package com.dortario.mvvm.materialpurchase.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.materialpurchase.bean.MaterialDataBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

/**
 * 记录 - 采购详情
 */
public class AdapterMaterialPurchaseDetail extends BaseQuickAdapter<MaterialDataBean, BaseViewHolder> {

    //为1时可点击选择分类
    private int status = 1;
    /**
     * False with the no-argument constructor, so this adapter then leaves the category row as the
     * layout defines it.
     */
    private boolean isShowMaterialClassify;

    public AdapterMaterialPurchaseDetail() {
        super(R.layout.item_material_purchase_detail);
    }

    public AdapterMaterialPurchaseDetail(boolean isShowMaterialClassify) {
        super(R.layout.item_material_purchase_detail);
        this.isShowMaterialClassify = isShowMaterialClassify;
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialDataBean item) {
        TextView tv_material_name = helper.getView(R.id.tv_material_name);
        TextView tv_material_type = helper.getView(R.id.tv_material_type);
        TextView tv_purchase_num = helper.getView(R.id.tv_purchase_num);
        TextView tv_purchase_unit_price = helper.getView(R.id.tv_purchase_unit_price);
        LinearLayout ll_material_classify = helper.getView(R.id.ll_material_classify);
        TextView tv_classify = helper.getView(R.id.tv_classify);


        tv_material_name.setText(item.getMaterial_name());

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("(");
        if (!TextUtils.isEmpty(item.getStandard())) {
            stringBuilder.append(item.getStandard());
        } else {
            stringBuilder.append("-");
        }

        stringBuilder.append("/");

        if (!TextUtils.isEmpty(item.getModel())) {
            stringBuilder.append(item.getModel());
        } else {
            stringBuilder.append("-");
        }

        stringBuilder.append(")");

        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            tv_material_type.setText(stringBuilder.toString());
        }

        // An empty quantity still shows its label, with nothing after it.
        if (!TextUtils.isEmpty(item.getNum())) {
            tv_purchase_num.setText("采购数量：" + item.getNum());
        } else {
            tv_purchase_num.setText("采购数量：");
        }

        if (!TextUtils.isEmpty(item.getPrice())) {
            tv_purchase_unit_price.setText("采购单价(元)：" + item.getPrice());
        } else {
            tv_purchase_unit_price.setText("采购单价(元)：");
        }

        //显示子分类
        if (isShowMaterialClassify) {
            ll_material_classify.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) ll_material_classify, View.VISIBLE);
            // The category text is cleared when no name is present.
            if (item.getRecord_cat_info() != null && !TextUtils.isEmpty(item.getRecord_cat_info().getCat_name())) {
                tv_classify.setText(item.getRecord_cat_info().getCat_name());
            } else {
                tv_classify.setText("");
            }

            // With status 1, tv_classify is registered for child clicks. Any other value strips
            // its compound drawables instead.
            if (status == 1) {
                helper.addOnClickListener(R.id.tv_classify);
            } else {
                tv_classify.setCompoundDrawables(null, null, null, null);
            }
        }

    }

    /**
     * Takes effect only on the next bind, so the host must refresh the list after changing it.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
