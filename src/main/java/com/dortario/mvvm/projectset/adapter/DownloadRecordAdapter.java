/*
 * Binds each DownloadRecordBean to one row and copies its three strings straight into text views.
 */
package com.dortario.mvvm.projectset.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.projectset.beans.DownloadRecordBean;
import com.torlanex.jgj.jianpan.R;

/**
 * Rows of the download record screen: who downloaded which exported file, and when.
 */
public class DownloadRecordAdapter extends BaseQuickAdapter<DownloadRecordBean, BaseViewHolder> {

    public DownloadRecordAdapter() {
        // The base adapter inflates this layout for every row.
        super(R.layout.item_layout_download_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadRecordBean item) {
        helper.setText(R.id.tv_download_people, item.getReal_name());
        helper.setText(R.id.tv_file_name, item.getFile_name());
        // The time is shown as the string it was received as, without parsing or formatting.
        helper.setText(R.id.tv_time, item.getCreate_time());
    }
}
