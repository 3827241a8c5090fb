/*
 * Binds each coordinate entry's location and address into the item layout, with a check icon that
 * shows only for a selected entry. Taps on lin_cons are registered as child clicks, so they reach
 * the adapter's child-click listener. setChoose keeps at most one entry selected.
 */
package com.torlanex.library.signin.client.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlanex.library.signin.client.R;
import com.torlanex.library.signin.client.bean.CoordinateInfoBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TrackAddressAdapter extends BaseQuickAdapter<CoordinateInfoBean, BaseViewHolder> {
    public TrackAddressAdapter(@Nullable List<CoordinateInfoBean> data) {
        super(R.layout.item_address_describe, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CoordinateInfoBean item) {
        helper.setText(R.id.tv_title, item.getLocation());
        helper.setText(R.id.tv_content, item.getAddr());
        helper.addOnClickListener(R.id.lin_cons);
        ImageView img_select_state = helper.getView(R.id.img_select_state);
        img_select_state.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears every entry's flag, sets the one at position, then redraws all rows. A position
     * outside the data throws IndexOutOfBoundsException.
     */
    public void setChoose(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        getData().get(position).setSelect(true);
        notifyDataSetChanged();
    }
}
