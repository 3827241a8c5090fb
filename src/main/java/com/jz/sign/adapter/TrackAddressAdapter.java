/*
 * Lists candidate addresses, each showing a location title, the address text and a tick only on
 * the selected entry. setChoose keeps exactly one entry selected in the backing list and redraws.
 * Taps on the lin_cons area are delivered through the base adapter's item-child click listener.
 */
package com.jz.sign.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.signimpl.R;
import com.jz.sign.bean.CoordinateInfoBean;

import java.util.List;

public class TrackAddressAdapter extends BaseQuickAdapter<CoordinateInfoBean, BaseViewHolder> {

    public TrackAddressAdapter(List<CoordinateInfoBean> data) {
        super(R.layout.sign_in_item_address_describe, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoordinateInfoBean item) {
        helper.setText(R.id.tv_title, item.getLocation());
        helper.setText(R.id.tv_content, item.getAddr());
        // Registers lin_cons so the base adapter's child-click listener receives taps on that
        // area.
        helper.addOnClickListener(R.id.lin_cons);
        View addr = helper.getView(R.id.img_select_state);
        // Selection lives in the bean, so the tick survives rebinds and scrolling.
        int visibility = item.isSelect() ? View.VISIBLE : View.GONE;
        addr.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(addr, visibility);
    }

    /**
     * id must be a valid index into getData(), or get throws IndexOutOfBoundsException. Every
     * other entry is cleared first, so only one entry stays selected.
     */
    public void setChoose(int id) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        getData().get(id).setSelect(true);
        notifyDataSetChanged();
    }
}
