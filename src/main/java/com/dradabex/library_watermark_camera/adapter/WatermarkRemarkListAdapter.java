/*
 * Binds each WatermarkRemarkBean to one row of the remark list layout. Each row shows the bean's
 * text and registers the text and close views for child clicks.
 */
package com.dradabex.library_watermark_camera.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.library_watermark_camera.R;
import com.dradabex.library_watermark_camera.model.WatermarkRemarkBean;

import java.util.List;

/**
 * The remark history: each row's text fills the editor, its close button removes it.
 */
public class WatermarkRemarkListAdapter extends BaseQuickAdapter<WatermarkRemarkBean, BaseViewHolder> {

    public WatermarkRemarkListAdapter(List<WatermarkRemarkBean> data) {
        super(R.layout.watermark_remark_list_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WatermarkRemarkBean item) {
        helper.setText(R.id.tv_remark, item.getText());
        // Child clicks on these two views go to the adapter's item-child click listener, where the
        // screen decides what each view does.
        helper.addOnClickListener(R.id.tv_remark);
        helper.addOnClickListener(R.id.iv_close);
    }
}
