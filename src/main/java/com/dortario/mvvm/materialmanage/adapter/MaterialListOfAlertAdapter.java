/*
 * Shows one row per material alert summary through view binding: material name, "standard/model"
 * with placeholders, warning quantity with unit, and an on/off status. Each MaterialViewHolder
 * binds its layout and sets the status arrow icon once, so convert only writes texts and colours.
 * Status 1 is drawn in a darker colour than every other status.
 */
package com.dortario.mvvm.materialmanage.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.materialmanage.bean.MaterialSummaryOfAlertDto;
import com.dortario.util.TextTools;
import com.torlanex.jgj.corporate.databinding.ItemMaterialOfMaterialAlertBinding;
import com.torlanex.jgj.jianpan.R;
import com.jz.basic.tools.DisplayUtils;

public class MaterialListOfAlertAdapter extends BaseQuickAdapter<MaterialSummaryOfAlertDto, MaterialListOfAlertAdapter.MaterialViewHolder> {

    public MaterialListOfAlertAdapter() {
        super(R.layout.item_material_of_material_alert);
    }


    @Override
    protected void convert(MaterialViewHolder helper, MaterialSummaryOfAlertDto item) {
        Context ctx = helper.binding.getRoot().getContext();
        helper.binding.tvNameOfMaterial.setText(item.materialName);
        // Null or empty standard or model are each replaced by TextTools' placeholder before being
        // joined with "/".
        helper.binding.tvModelOfMaterial.setText(String.format("%s/%s",
                TextTools.transformNullOrEmptyToPlaceholder(item.standard),
                TextTools.transformNullOrEmptyToPlaceholder(item.model)));
        // Quantity and unit are joined with no space, e.g. "50" and "kg" give "50kg".
        helper.binding.tvAmountOfAlert.setText(String.format("%s%s", item.earlyWarningNum, item.unit));
        // Only status 1 counts as on ("开启"); any other value shows "关闭". Both branches set all
        // three colours because holders are reused across rows.
        if (item.earlyWarningStatus == 1) {
            helper.binding.tvNameOfMaterial.setTextColor(ContextCompat.getColor(ctx, com.torlanex.workerimpl.R.color.color_333333));
            helper.binding.tvAmountOfAlert.setTextColor(ContextCompat.getColor(ctx, com.torlanex.workerimpl.R.color.color_333333));
            helper.binding.tvStatus.setTextColor(ContextCompat.getColor(ctx, com.torlanex.workerimpl.R.color.color_333333));
            helper.binding.tvStatus.setText("开启");
        } else {
            helper.binding.tvNameOfMaterial.setTextColor(ContextCompat.getColor(ctx, com.torlanex.workerimpl.R.color.color_666666));
            helper.binding.tvAmountOfAlert.setTextColor(ContextCompat.getColor(ctx, com.torlanex.workerimpl.R.color.color_666666));
            helper.binding.tvStatus.setTextColor(ContextCompat.getColor(ctx, com.torlanex.workerimpl.R.color.color_666666));
            helper.binding.tvStatus.setText("关闭");
        }
    }

    /**
     * Holder that keeps the row binding so convert reads views through it instead of looking them
     * up each time.
     */
    static class MaterialViewHolder extends BaseViewHolder {

        ItemMaterialOfMaterialAlertBinding binding;

        public MaterialViewHolder(View itemView) {
            super(itemView);
            binding = ItemMaterialOfMaterialAlertBinding.bind(itemView);
            Context ctx = binding.getRoot().getContext();
            // The arrow is wrapped and mutated before tinting so the tint stays on this copy and
            // not on the shared drawable state. Explicit bounds of 5 by 9 dp are needed because
            // setCompoundDrawables draws with the drawable's own bounds. If the resource yields
            // null, no arrow is shown.
            Drawable drawable = ContextCompat.getDrawable(ctx, com.talbenor.library_base.R.drawable.arrow_right_blue);
            if (drawable != null) {
                Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
                wrappedDrawable = wrappedDrawable.mutate();
                wrappedDrawable.setTint(ContextCompat.getColor(ctx, com.torlanex.workerimpl.R.color.color_000000));
                wrappedDrawable.setBounds(0, 0, DisplayUtils.dp2px(ctx, 5), DisplayUtils.dp2px(ctx, 9));
                binding.tvStatus.setCompoundDrawables(null, null, wrappedDrawable, null);
            }
        }
    }

}
