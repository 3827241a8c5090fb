/*
 * View holder for the footer of the latest record detail, showing the remark text and attached
 * images from the record's comment_info. It ignores the bound position and list and reads only the
 * record passed to the constructor. A missing or empty remark shows "无", and a missing or empty
 * image list hides the grid. Tapping a grid cell opens a Transferee image viewer at that cell's
 * index, with the network URL list built by LoadImageUtil.
 */
package com.dortario.account.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dortario.common.JgjWorkDayRecord;
import com.dortario.common.account.AccountBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.adapter.CheckHistoryImageAdapter;
import com.torlanex.library.base.custom.WrapGridview;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.LoadImageUtil;

import java.util.List;

/**
 * Describe:最新详情-备注及图片
 */
class ViewHolderAccountFooter extends AccountRecycleViewHolder {
    private TextView tv_remark;
    private WrapGridview ngl_images;
    private JgjWorkDayRecord jgjWorkDayRecord;
    private Activity activity;

    public ViewHolderAccountFooter(View itemView, Activity activity, JgjWorkDayRecord jgjWorkDayRecord) {
        super(itemView);
        this.jgjWorkDayRecord = jgjWorkDayRecord;
        this.activity = activity;
        tv_remark = itemView.findViewById(R.id.txt_remark);
        ngl_images = itemView.findViewById(R.id.ngl_images);
    }

    @Override
    public void bindHolder(int position, List<AccountBean> list) {
        LUtils.e("--setAdapter-111-", jgjWorkDayRecord);
        // With no comment_info at all, the grid is hidden and the remark falls back to "无", the
        // same text used for an empty remark.
        if (jgjWorkDayRecord.getComment_info() != null) {
            LUtils.e("--setAdapter-111-", jgjWorkDayRecord.getComment_info());
            tv_remark.setText(!TextUtils.isEmpty(jgjWorkDayRecord.getComment_info().getText()) ? jgjWorkDayRecord.getComment_info().getText() : "无");
            // The grid is made visible only when at least one image exists; otherwise it is hidden
            // explicitly so that a rebind cannot keep showing an earlier image set.
            if (jgjWorkDayRecord.getComment_info().getImgs() != null && jgjWorkDayRecord.getComment_info().getImgs().size() > 0) {
                ngl_images.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(ngl_images, View.VISIBLE);
                CheckHistoryImageAdapter adapter = new CheckHistoryImageAdapter(activity, jgjWorkDayRecord.getComment_info().getImgs());
                ngl_images.setAdapter(adapter);
                // The URL list is rebuilt from comment_info at tap time, and position1 is the
                // tapped cell's index, used as the viewer's starting image.
                ngl_images.setOnItemClickListener((parent, view, position1, id) -> {
                    VdsAgent.lambdaOnItemClick(parent, view, position1, id);

                    Transferee transferee;
                    List<String> urlList;
                    transferee = Transferee.getDefault(activity);
                    urlList = LoadImageUtil.initialize().getImageNetWorkList(jgjWorkDayRecord.getComment_info().getImgs());
                    LoadImageUtil.initialize().loadGridViewImage(activity, transferee, position1,
                            urlList, ngl_images, com.jz.mqtt.R.id.image, true);

                });

            } else {
                ngl_images.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(ngl_images, View.GONE);
            }
        } else {
            LUtils.e("--setAdapter-2222-", jgjWorkDayRecord.getComment_info());
            ngl_images.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ngl_images, View.GONE);
            tv_remark.setText("无");
        }

    }
}
