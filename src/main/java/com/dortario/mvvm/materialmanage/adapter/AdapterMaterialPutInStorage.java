/*
 * Binds each purchase row into the item layout, showing the supplier name cut to fit one line, a
 * material summary, the amount with a 元 suffix and the purchase date. The supplier name goes
 * through showProvideName and then showData. The per-line character limit lineWords is shared by
 * all rows of the adapter: it is measured on the first row's layout pass and reused afterwards.
 * Every text view is set on both branches because rows are recycled.
 */
package com.dortario.mvvm.materialmanage.adapter;

import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.materialpurchase.bean.MaterialDataBean;
import com.dortario.mvvm.materialpurchase.bean.MaterialPurchaseListBean;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.base.utils.TextViewUtil;

public class AdapterMaterialPutInStorage extends BaseQuickAdapter<MaterialPurchaseListBean, BaseViewHolder> {

    /**
     * Character limit for one line of supplier name. Zero means not yet measured, and the first
     * measurement is kept for every later row.
     */
    private int lineWords;

    public AdapterMaterialPutInStorage() {
        super(R.layout.item_material_put_in_storage);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialPurchaseListBean item) {
        TextView tvProviderName = (TextView) helper.getView(R.id.tv_provider_name);
        TextView tvMaterial = (TextView) helper.getView(R.id.tv_material);
        TextView tvMoney = (TextView) helper.getView(R.id.tv_money);
        TextView tvTime = (TextView) helper.getView(R.id.tv_time);

        showProvideName(tvProviderName, item.getSupplier_name());

        if (item.getMaterial_info() != null) {
            int material_num = item.getMaterial_num();
            MaterialDataBean materialDataBean = item.getMaterial_info();
            StringBuilder materialInfo = new StringBuilder();
            // Builds "name standard/model ", using "-" for an empty standard or model; for example
            // name Pipe, empty standard, model M2 and material_num 3 gives "Pipe -/M2 等3项材料".
            materialInfo.append(materialDataBean.getMaterial_name()).append(" ");
            if (!TextUtils.isEmpty(materialDataBean.getStandard())) {
                materialInfo.append(materialDataBean.getStandard());
            } else {
                materialInfo.append("-");
            }
            materialInfo.append("/");
            if (!TextUtils.isEmpty(materialDataBean.getModel())) {
                materialInfo.append(materialDataBean.getModel());
            } else {
                materialInfo.append("-");
            }
            materialInfo.append(" ");
            // With one material the count suffix is left off, but the trailing space added above
            // stays.
            if (material_num > 1) {
                materialInfo.append("等").append(material_num).append("项材料");
            }

            tvMaterial.setText(materialInfo.toString());
        } else {
            // Cleared rather than left alone so a recycled row does not keep the previous item's
            // text.
            tvMaterial.setText("");
        }
        if (!TextUtils.isEmpty(item.getAmount())) {
            tvMoney.setText(item.getAmount() + "元");
        } else {
            tvMoney.setText("");
        }
        // The raw purchase time goes through DateUtil.convertToYMD2 for display.
        tvTime.setText(DateUtil.convertToYMD2(item.getPurchase_time()));
    }


    /**
     * Shows the full name at once, then truncates it. If lineWords is already known it truncates
     * right away; otherwise it waits for the first global layout, hands this listener to
     * Utils.removeLoadCallBack, measures the width with TextViewUtil.getLineMaxWidth and stores it
     * in lineWords for all later rows.
     */
    private void showProvideName(TextView tvProvider, final String text) {
        tvProvider.setText(text);
        if (lineWords != 0) {
            showData(tvProvider, text);
        } else {
            final TextView view = tvProvider;
            tvProvider.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Utils.removeLoadCallBack(view, this);
                    lineWords = TextViewUtil.getLineMaxWidth(text, view);
                    showData(view, text);
                }
            });
        }
    }

    /**
     * Leaves text of at most lineWords characters untouched; longer text keeps its first lineWords
     * - 4 characters, then "...", then its last two characters, e.g. lineWords 10 and a
     * 14-character name give 6 + 3 + 2 = 11 characters.
     */
    private void showData(TextView view, String text) {
        int lengthNew = text.length();
        if (lengthNew > lineWords) {
            String lastTitle = text.substring(lengthNew - 2, lengthNew);
            String content = text.substring(0, lineWords - 4) + "..." + lastTitle;
            view.setText(content);
        }
    }
}
