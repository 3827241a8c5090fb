/*
 * Binds material-type rows by category name, with the same edit-mode switch as the material list.
 * showEdit reveals modify and delete buttons as child clicks and hides the selection check mark,
 * which otherwise follows isSelect.
 */
package com.dortario.material.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.MaterialTypeList;
import com.dortario.util.AppTextUtils;
import com.torlanex.jgj.jianpan.R;

/**
 * 描述:材料类型列表
 */
public class MaterialTypeAdapter extends BaseQuickAdapter<MaterialTypeList.Detail, BaseViewHolder> {

    private boolean showEdit;

    public MaterialTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialTypeList.Detail detail) {
        if (isShowEdit()) {
            helper.setVisible(R.id.modify, true)
                    .setVisible(R.id.delete, true)
                    .addOnClickListener(R.id.modify)
                    .addOnClickListener(R.id.delete);
        } else {
            helper.setVisible(R.id.modify, false)
                    .setVisible(R.id.delete, false);
        }
        // The check mark is hidden in edit mode even for selected items.
        helper.setVisible(R.id.img_checked, detail.isSelect() && !isShowEdit())
                .setText(com.jz.common.R.id.name, AppTextUtils.setTextNonNull(detail.getCat_name()));
    }

    public boolean isShowEdit() {
        return showEdit;
    }

    /**
     * Takes effect only when rows are rebound.
     */
    public void setShowEdit(boolean showEdit) {
        this.showEdit = showEdit;
    }

}
