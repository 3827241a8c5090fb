/*
 * Renders a material picker list in one of three display modes, chosen by flags and lists that the
 * host sets before the list is bound. In single mode, materials whose id appears in materialIdList
 * are marked selected, and with filterExists set, those with is_exists_early_warning equal to 1
 * are greyed. Otherwise, ids in materialIdList are flagged as already added and greyed, and the
 * selected flag is recomputed from selectedList by id. Edit mode hides the check mark and shows
 * the edit controls. The setters keep the host's list references, so later changes to those lists
 * show on the next bind.
 */
package com.dortario.mvvm.materialpurchase.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.materialpurchase.bean.MaterialDataBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录 - 选择材料
 */
public class AdapterChooseMaterial extends BaseQuickAdapter<MaterialDataBean, BaseViewHolder> {
    /**
     * Chooses which marking rule convert applies; the default false means the multi-select rule.
     */
    private boolean isSingle;
    /**
     * Only read in single mode.
     */
    private boolean filterExists;
    /**
     * When true, the edit controls replace the check mark whatever the item's selected flag is.
     */
    private boolean isEdit;
    //判断材料在已添加里面显示不能选择
    private List<Integer> materialIdList;

    //记录选中的材料
    private ArrayList<MaterialDataBean> selectedList;

    public AdapterChooseMaterial() {
        super(R.layout.item_choose_material_list_mp);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialDataBean item) {
        TextView tv_material_name = helper.getView(R.id.tv_material_name);
        TextView tv_material_type = helper.getView(R.id.tv_material_type);
        ImageView iv_gou = helper.getView(com.jz.common.R.id.iv_gou);
        LinearLayout ll_edit = helper.getView(R.id.ll_edit);


        if (!TextUtils.isEmpty(item.getMaterial_name())) {
            tv_material_name.setText(item.getMaterial_name());
        } else {
            tv_material_name.setText("");
        }

        // Unlike the purchase screens, the type label here has no parentheses, e.g. "-/A" when
        // only the model is set.
        StringBuilder stringBuilder = new StringBuilder();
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

        tv_material_type.setText(stringBuilder.toString());

        if (isSingle) {
            //已添加的材料标记为选中
            if (materialIsAdd(item.getId())) {
                // Only ever set to true here, so a bean that was selected elsewhere keeps that
                // state in single mode.
                item.setSelected(true);
            }

            //已有预警配置的材料置灰
            if (filterExists && item.getIs_exists_early_warning() == 1) {
                tv_material_name.setTextColor(Color.parseColor("#999999"));
                tv_material_type.setTextColor(Color.parseColor("#999999"));
            } else {
                tv_material_name.setTextColor(Color.parseColor("#000000"));
                tv_material_type.setTextColor(Color.parseColor("#000000"));
            }
        } else {
            //判断材料在已添加里面显示不能选择
            if (materialIsAdd(item.getId())) {
                // Stored on the bean so that click handling can read whether the material was
                // already added.
                item.setAdd(true);
                tv_material_name.setTextColor(Color.parseColor("#999999"));
                tv_material_type.setTextColor(Color.parseColor("#999999"));
            } else {
                item.setAdd(false);
                tv_material_name.setTextColor(Color.parseColor("#333333"));
                tv_material_type.setTextColor(Color.parseColor("#333333"));
            }

            // Overwritten on every bind from selectedList, so in multi mode the check mark follows
            // that list and not earlier bean state.
            item.setSelected(materialIsSelected(item));
        }

        if (isEdit) {
            iv_gou.setVisibility(View.GONE);
            ll_edit.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) ll_edit, View.VISIBLE);
        } else {
            ll_edit.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) ll_edit, View.GONE);
            if (item.isSelected()) {
                iv_gou.setVisibility(View.VISIBLE);
            } else {
                iv_gou.setVisibility(View.GONE);
            }
        }

        // The row, modify and delete views are all reported through the adapter's child-click
        // listener and told apart by view id.
        helper.addOnClickListener(com.jz.common.R.id.ll_parent);

        helper.addOnClickListener(R.id.tv_modify);
        helper.addOnClickListener(R.id.tv_delete);
    }

    /**
     * Linear scan by id that unboxes each Integer; a null list means nothing counts as added.
     */
    private boolean materialIsAdd(int materialId) {
        boolean isMaterialAdd = false;
        if (materialIdList != null) {
            for (Integer id : materialIdList) {
                if (materialId == id) {
                    isMaterialAdd = true;
                    break;
                }
            }
        }
        return isMaterialAdd;
    }

    /**
     * Matches by id. Besides answering, it copies name, standard, model and unit from the
     * displayed item into the first matching entry of selectedList, so the held selection carries
     * the current values. A null list means nothing is selected.
     */
    private boolean materialIsSelected(MaterialDataBean materialDataBean) {
        boolean isMaterialSelected = false;
        if (selectedList != null) {
            for (MaterialDataBean bean : selectedList) {
                if (materialDataBean.getId() == bean.getId()) {
                    isMaterialSelected = true;
                    bean.setMaterial_name(materialDataBean.getMaterial_name());
                    bean.setStandard(materialDataBean.getStandard());
                    bean.setModel(materialDataBean.getModel());
                    bean.setUnit(materialDataBean.getUnit());
                    break;
                }
            }
        }
        return isMaterialSelected;
    }

    public void setFilterExists(boolean filterExists) {
        this.filterExists = filterExists;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setMaterialIdList(List<Integer> materialIdList) {
        this.materialIdList = materialIdList;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    public void setSelectedList(ArrayList<MaterialDataBean> selectedList) {
        this.selectedList = selectedList;
    }

}
