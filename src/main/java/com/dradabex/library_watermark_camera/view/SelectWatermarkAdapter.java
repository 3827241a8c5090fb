package com.dradabex.library_watermark_camera.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.library_watermark_camera.R;
import com.dradabex.library_watermark_camera.model.SelectDataBean;

import java.util.List;

/**
 * The watermark templates of the picker: preview picture and name; the chosen one is framed.
 */
public class SelectWatermarkAdapter extends BaseQuickAdapter<SelectDataBean, BaseViewHolder> {

    private int selectPos;

    public SelectWatermarkAdapter(List<SelectDataBean> data) {
        super(R.layout.item_select_watermark_list, data);
    }

    /**
     * Marks the template at this position (0 is "no watermark") as the current one.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectDataBean item) {
        helper.setImageResource(R.id.ivWatermark, item.getImageRes());
        helper.setText(R.id.tvWatermark, item.getName());
        helper.getView(R.id.ivSelectBorder).setVisibility(helper.getAdapterPosition() == selectPos ? View.VISIBLE : View.INVISIBLE);
    }
}
