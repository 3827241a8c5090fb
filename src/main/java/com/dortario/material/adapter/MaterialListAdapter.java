/*
 * Binds material rows for a list that switches between a pick mode and an edit mode through
 * showEdit. In edit mode each row shows modify and delete buttons wired as child clicks and hides
 * its check mark. Otherwise the check mark follows each item's isSelect.
 */
package com.dortario.material.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.MaterialList;
import com.dortario.util.AppTextUtils;
import com.torlanex.jgj.jianpan.R;

/**
 * 描述: 材料列表
 */
public class MaterialListAdapter extends BaseQuickAdapter<MaterialList.Detail, BaseViewHolder> {
    private boolean showEdit;

    public MaterialListAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    public int getItemCount() {
        // The count is the data list's size alone, one row per item.
        return getData().size();
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialList.Detail detail) {
        if (isShowEdit()) {
            // Registering child clicks lets the host's item-child listener tell modify taps from
            // delete taps.
            helper.setVisible(R.id.modify, true)
                    .setVisible(R.id.delete, true)
                    .addOnClickListener(R.id.modify)
                    .addOnClickListener(R.id.delete);
        } else {
            helper.setVisible(R.id.modify, false)
                    .setVisible(R.id.delete, false);
        }

        // An empty standard or model each becomes "-": standard "A" with no model shows "A/-".
        String standard = detail.getStandard();
        String model = detail.getModel();
        StringBuilder builder = new StringBuilder();
        builder.append(TextUtils.isEmpty(standard) ? "-" : standard).append("/").append(TextUtils.isEmpty(model) ? "-" : model);
        helper.setVisible(R.id.img_checked, detail.isSelect() && !isShowEdit())
                .setText(com.jz.common.R.id.name, AppTextUtils.setTextNonNull(detail.getMaterial_name()))
                .setText(R.id.size_type, builder.toString());
    }

    public boolean isShowEdit() {
        return showEdit;
    }

    /**
     * Only rows bound afterwards change; the caller must refresh the list to apply it.
     */
    public void setShowEdit(boolean showEdit) {
        this.showEdit = showEdit;
    }

}
