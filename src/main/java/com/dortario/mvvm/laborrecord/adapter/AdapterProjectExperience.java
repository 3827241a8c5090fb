/*
 * Binds one project experience row: group name, time, address, description, and a nested picture
 * grid drawn by AdapterLaborInfoPicture.showPicture with 4 columns. A flag decides whether every
 * picture is shown or only the first four plus a "+N" count. The flag defaults to showing all
 * pictures.
 */
package com.dortario.mvvm.laborrecord.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.laborrecord.bean.CompanyLaborDetailResult;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterProjectExperience extends BaseQuickAdapter<CompanyLaborDetailResult.ProjectExperienceRecordBean, BaseViewHolder> {

    /**
     * Read on every bind, so it should be set before rows are bound; changing it later affects
     * only rows bound afterwards.
     */
    private boolean isShowAllPicture;

    public AdapterProjectExperience() {
        super(R.layout.item_labor_info_project_experience);

        isShowAllPicture = true;
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyLaborDetailResult.ProjectExperienceRecordBean item) {
        TextView tvGroup = holder.getView(R.id.tv_group);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvAddress = holder.getView(R.id.tv_address);
        TextView tvContent = holder.getView(com.jz.common.R.id.tv_content);
        RecyclerView goodsImgList = holder.getView(R.id.recycler_view);

        // Each empty field is set to "" explicitly so recycled rows do not show the previous
        // item's text.
        if (!TextUtils.isEmpty(item.getGroup_name())) {
            tvGroup.setText(item.getGroup_name());
        } else {
            tvGroup.setText("");
        }
        if (!TextUtils.isEmpty(item.getPro_time())) {
            tvTime.setText(item.getPro_time());
        } else {
            tvTime.setText("");
        }
        if (!TextUtils.isEmpty(item.getProaddress())) {
            tvAddress.setText(item.getProaddress());
        } else {
            tvAddress.setText("");
        }
        if (!TextUtils.isEmpty(item.getDesc())) {
            tvContent.setText(item.getDesc());
        } else {
            tvContent.setText("");
        }

        // A null image list hides the nested grid.
        goodsImgList.setVisibility(item.getImgs() != null ? View.VISIBLE : View.GONE);
        // Showing all pictures passes the same list as shown and full list, and turns the count
        // off.
        if (isShowAllPicture) {
            if (item.getImgs() != null) {
                AdapterLaborInfoPicture.showPicture(goodsImgList, item.getImgs(), item.getImgs(), mContext, 4, false, false);
            }
        } else {
            if (item.getImgs() != null) {
                List<String> imgs = new ArrayList<>();
                // Only more than four pictures triggers truncation: 6 pictures show 4 cells, the
                // last reading "+2", while a tap still opens all 6. Exactly four shows all four
                // with no count.
                if (item.getImgs().size() > 4) {
                    for (int i = 0; i < 4; i++) {
                        imgs.add(item.getImgs().get(i));
                    }
                    AdapterLaborInfoPicture.showPicture(goodsImgList, imgs, item.getImgs(), mContext, 4, false, true);
                } else {
                    AdapterLaborInfoPicture.showPicture(goodsImgList, item.getImgs(), item.getImgs(), mContext, 4, false, false);
                }
            }
        }


    }

    /**
     * Turning this off enables the four-picture limit described in convert.
     */
    public void setShowAllPicture(boolean showAllPicture) {
        isShowAllPicture = showAllPicture;
    }
}
