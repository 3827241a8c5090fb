/*
 * Binds attendance-type records to rows showing name, description and applicable users. A divider
 * hides on the last row, and a check icon shows only for the selected type.
 */
package com.dortario.mvvm.statistics.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.statistics.bean.AttendanceTypeBean;
import com.dortario.util.AppTextUtils;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class AttendanceTypeAdapter extends BaseQuickAdapter<AttendanceTypeBean, BaseViewHolder> {

    public AttendanceTypeAdapter(List<AttendanceTypeBean> typeBeanList) {
        super(R.layout.item_attendance_type_adapter, typeBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceTypeBean item) {
        Context mContext = helper.itemView.getContext();
        // Comparing the bound position with getItemCount() - 1 hides the divider only under the
        // final row. Passing true keeps it visible.
        if (helper.getBindingAdapterPosition() == getItemCount() - 1) {
            helper.setGone(R.id.view_line, false);
        } else {
            helper.setGone(R.id.view_line, true);
        }
        TextView textView = (TextView) helper.getView(R.id.tv_type_name);
        // The paint comes from AppTextUtils and is set as the layer paint before the type name
        // text is assigned.
        textView.setLayerPaint(AppTextUtils.getTextPaint(textView));
        helper.setText(R.id.tv_type_name, item.getTypeName());
        helper.setText(R.id.tv_explain, item.getDesc());
        helper.setText(R.id.tv_apply_user, item.getApplyUser());
        // The check icon is visible when isSelected() is true and gone otherwise.
        helper.setGone(R.id.iv_selected, item.isSelected());
    }
}
