/*
 * Renders the list of purchase records. Each row shows the supplier name cut to fit one line, a
 * stock status text and colour, a summary of the first material with a count of the rest, the
 * amount, the project group name and the purchase date. The line capacity is measured once, from
 * the first supplier TextView to be laid out. It is cached in lineWords and reused for every later
 * row.
 */
package com.dortario.mvvm.materialpurchase.adapter;

import android.graphics.Color;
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

/**
 * 记录 - 材料采购的记录
 */
public class AdapterMaterialPurchaseList extends BaseQuickAdapter<MaterialPurchaseListBean, BaseViewHolder> {
    //转化的行的宽度数字
    private int lineWords;

    public AdapterMaterialPurchaseList() {
        super(R.layout.item_material_purchase_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialPurchaseListBean item) {
        TextView tv_provider_name = helper.getView(R.id.tv_provider_name);
        TextView tv_library_status = helper.getView(R.id.tv_library_status);
        TextView tv_material = helper.getView(R.id.tv_material);
        TextView tv_money = helper.getView(R.id.tv_money);
        TextView tv_project = helper.getView(R.id.tv_project);
        TextView tv_time = helper.getView(R.id.tv_time);


        showProvideName(tv_provider_name, item.getSupplier_unit_name());

        // Only statuses 1 and 2 set the text and colour; any other value leaves the view as it
        // was.
        if (item.getStatus() == 1) {
            tv_library_status.setText("未入库");
            tv_library_status.setTextColor(Color.parseColor("#000000"));
        } else if (item.getStatus() == 2) {
            tv_library_status.setText("已入库");
            tv_library_status.setTextColor(Color.parseColor("#25AC82"));
        }

        // Summarises the first material and appends a count when there are several. For example,
        // "Cement" with no standard, model "A" and three materials gives "Cement -/A 等3项材料". With
        // one material, the trailing space remains.
        if (item.getMaterials() != null && item.getMaterials().size() > 0) {
            int size = item.getMaterials().size();
            MaterialDataBean materialDataBean = item.getMaterials().get(0);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(materialDataBean.getMaterial_name());
            stringBuilder.append(" ");
            if (!TextUtils.isEmpty(materialDataBean.getStandard())) {
                stringBuilder.append(materialDataBean.getStandard());
            } else {
                stringBuilder.append("-");
            }
            stringBuilder.append("/");
            if (!TextUtils.isEmpty(materialDataBean.getModel())) {
                stringBuilder.append(materialDataBean.getModel());
            } else {
                stringBuilder.append("-");
            }
            stringBuilder.append(" ");
            if (size > 1) {
                stringBuilder.append("等");
                stringBuilder.append(size);
                stringBuilder.append("项材料");
            }
            tv_material.setText(stringBuilder.toString());
        } else {
            tv_material.setText("");
        }


        // The amount string is shown as given, followed by " 元".
        if (!TextUtils.isEmpty(item.getAmount())) {
            tv_money.setText(item.getAmount() + " 元");
        } else {
            tv_money.setText("");
        }

        if (!TextUtils.isEmpty(item.getGroup_name())) {
            tv_project.setText(item.getGroup_name());
        } else {
            tv_project.setText("");
        }

        tv_time.setText(DateUtil.convertToYMD2(item.getPurchase_time()));
    }

    /**
     * The full name is set first, so it is what appears until a capacity is known. While lineWords
     * is 0, each bound row registers its own layout listener. Each such listener hands itself to
     * Utils.removeLoadCallBack, measures with TextViewUtil.getLineMaxWidth, then applies the cut.
     * Rows bound before the first layout each measure separately.
     */
    private void showProvideName(TextView tvProvideName, String orgName) {
        tvProvideName.setText(orgName);
        if (lineWords != 0) {
            showData(tvProvideName, orgName);
        } else {
            tvProvideName.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Utils.removeLoadCallBack(tvProvideName, this);
                    lineWords = TextViewUtil.getLineMaxWidth(orgName, tvProvideName);
                    showData(tvProvideName, orgName);
                }
            });
        }
    }

    /**
     * lineWords is treated as a character count. A longer name keeps its first lineWords - 4
     * characters, adds "...", then its last 2 characters. For example, with lineWords 10,
     * "ABCDEFGHIJKLMN" (14 characters) becomes "ABCDEF...MN". Names no longer than lineWords are
     * left as set by showProvideName.
     */
    private void showData(TextView tvProvideName, String orgName) {
        //防止超出一行
        int len = orgName.length();
        if (len > lineWords) {
            String end = orgName.substring(len - 2, len);
            String start = orgName.substring(0, lineWords - 4);
            tvProvideName.setText(start + "..." + end);
        }
    }
}
