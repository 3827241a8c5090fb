/*
 * Adapter that inflates item_all_watermark_picture_list for each folder and shows only the
 * folder's group name in it.
 */
package com.dortario.mvvm.album.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.album.bean.WatermarkPictureFolderData;
import com.torlanex.jgj.jianpan.R;

/**
 * 全部水印照片列表适配器
 */
public class AdapterAllWatermarkPicture extends BaseQuickAdapter<WatermarkPictureFolderData, BaseViewHolder> {
    public AdapterAllWatermarkPicture() {
        super(R.layout.item_all_watermark_picture_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, WatermarkPictureFolderData item) {
        TextView tvFileName = holder.getView(R.id.tv_file_name);

        //文件名
        if (!TextUtils.isEmpty(item.getGroup_name())) {
            tvFileName.setText(item.getGroup_name());
        } else {
            tvFileName.setText("");
        }
    }
}
