/*
 * Binds each material row of a new purchase to a name label and two editable fields for quantity
 * and unit price, and reports the total cost of the whole list to a callback. convert fills the
 * fields from the bean's num and price. It then shows the purchaseNum and purchaseUnitPrice kept
 * on the bean whenever they are above zero. It also attaches text watchers that write edits back
 * onto that same bean. Each accepted edit calls calculatePurchaseMoney, which reads every bean in
 * getData() and passes the sum to the listener. The beans are therefore the state shared between
 * the input fields and the total.
 */
package com.dortario.mvvm.materialpurchase.adapter;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.materialpurchase.bean.MaterialDataBean;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.MathUtils;

import java.util.List;

/**
 * 记录 -- 新增采购 - 采购内容列表
 */
public class AdapterAddMaterialPurchase extends BaseQuickAdapter<MaterialDataBean, BaseViewHolder> {

    /**
     * May be null; calculatePurchaseMoney then still computes the total but sends it nowhere.
     */
    private OnCallBackListener listener;

    public AdapterAddMaterialPurchase(OnCallBackListener listener) {
        super(R.layout.item_add_material_purchase);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialDataBean item) {
        TextView tvMaterialName = helper.getView(R.id.tv_material_name);
        EditText etPurchaseNum = helper.getView(R.id.et_purchase_num);
        EditText etPurchaseUnitPrice = helper.getView(R.id.et_purchase_unit_price);

        // Builds the detail suffix with "-" for each empty part, e.g. standard "12mm" and no model
        // gives "(12mm/-)".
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

        showMaterial(tvMaterialName, item.getMaterial_name(), stringBuilder.toString());

        // Copying num into purchaseNum keeps the value used by the total in step with the value
        // shown in the field.
        if (!TextUtils.isEmpty(item.getNum())) {
            etPurchaseNum.setText(item.getNum());
            item.setPurchaseNum(item.getNum());
        } else {
            etPurchaseNum.setText("");
        }

        if (!TextUtils.isEmpty(item.getPrice())) {
            etPurchaseUnitPrice.setText(item.getPrice());
            item.setPurchaseUnitPrice(item.getPrice());
        } else {
            etPurchaseUnitPrice.setText("");
        }

        // When num was empty, a quantity stored on the bean by an earlier edit is still shown, as
        // long as it is above zero.
        if (MathUtils.compareTo(item.getPurchaseNum(), "0") > 0) {
            etPurchaseNum.setText(item.getPurchaseNum());
        }

        if (MathUtils.compareTo(item.getPurchaseUnitPrice(), "0") > 0) {
            etPurchaseUnitPrice.setText(item.getPurchaseUnitPrice());
        }
        Utils.setEditTextDecimalNumberLength(etPurchaseNum, 7, 2);
        Utils.setEditTextDecimalNumberLength(etPurchaseUnitPrice, 7, 2);

        // Clicks on tv_remove go to the adapter's child-click listener rather than being handled
        // here.
        helper.addOnClickListener(R.id.tv_remove);
        etPurchaseNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Empty text is ignored, so clearing the field leaves the last non-empty quantity on
            // the bean and in the total.
            @Override
            public void afterTextChanged(Editable s) {
                String purchaseNum = s.toString();
                if (!TextUtils.isEmpty(purchaseNum)) {
                    item.setPurchaseNum(purchaseNum);
                    calculatePurchaseMoney();
                }
            }
        });

        etPurchaseUnitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Same rule as the quantity watcher: an empty field keeps the previous unit price on
            // the bean.
            @Override
            public void afterTextChanged(Editable s) {
                String purchaseUnitPrice = s.toString();
                if (!TextUtils.isEmpty(purchaseUnitPrice)) {
                    item.setPurchaseUnitPrice(purchaseUnitPrice);
                    calculatePurchaseMoney();
                }
            }
        });
    }

    /**
     * The span covers only the appended detail, from the end of the name to the end of the string,
     * and sets it to 12dp. For example, "Rebar" plus "(12mm/-)" gives indices 5 to 13.
     */
    private void showMaterial(TextView tvMaterialName, String initMaterialName, String materialMessage) {
        String materialName = initMaterialName + materialMessage;
        SpannableString ss = new SpannableString(materialName);
        ss.setSpan(new AbsoluteSizeSpan(12, true), initMaterialName.length(), materialName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMaterialName.setText(ss);
    }

    /**
     * Starts from "0" and adds quantity times unit price only for rows where both values are above
     * zero. For example, rows (2, 3.5) and (0, 10) add 7 for the first row and skip the second, so
     * the listener receives 7 in the string form that MathUtils.add produces. The method is
     * public, so a host can recompute after removing rows.
     */
    public void calculatePurchaseMoney() {
        String purchaseMoney = "0";
        List<MaterialDataBean> data = getData();
        for (MaterialDataBean materialDataBean : data) {
            //采购金额=采购数量*采购单价
            if (MathUtils.compareTo(materialDataBean.getPurchaseNum(), "0") > 0 && MathUtils.compareTo(materialDataBean.getPurchaseUnitPrice(), "0") > 0) {
                String unitMoney = MathUtils.multiply(materialDataBean.getPurchaseNum(), materialDataBean.getPurchaseUnitPrice());
                purchaseMoney = MathUtils.add(unitMoney, purchaseMoney);
            }
        }

        if (listener != null) {
            listener.onCallBack(purchaseMoney);
        }
    }

    /**
     * Receives the total as a string, as built by MathUtils, not as a number.
     */
    public interface OnCallBackListener {
        void onCallBack(String purchaseMoney);
    }
}
