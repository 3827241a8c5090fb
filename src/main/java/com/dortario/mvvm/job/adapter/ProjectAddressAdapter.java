/*
 * Lists AMap PoiItem results in item_nearby rows. Each row shows the POI title and an address
 * string assembled by StrUtil.jointPOIAddress.
 */
package com.dortario.mvvm.job.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.StrUtil;

public class ProjectAddressAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public ProjectAddressAdapter() {
        super(R.layout.item_nearby);
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiItem item) {
        LUtils.i("地址数据：", item);
        TextView tvName = (TextView) holder.getView(R.id.tv_nearbyName);
        TextView tvAddress = (TextView) holder.getView(R.id.tv_nearbyAddr);
        ImageView img_icon = (ImageView) holder.getView(R.id.img_icon);
        // The layout's icon is hidden on every bind, so recycled rows never show it.
        img_icon.setVisibility(View.GONE);
        tvName.setText(item.getTitle());
        tvAddress.setText(StrUtil.jointPOIAddress(item));
    }
}
