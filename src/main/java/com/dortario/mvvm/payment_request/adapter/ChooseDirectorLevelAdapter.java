/*
 * Binds director level names into a list, hiding the divider on the last row and giving that row a
 * bottom-rounded background, while the other rows keep the background they were inflated with.
 */
package com.dortario.mvvm.payment_request.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.payment_request.bean.DirectorLevelBean;
import com.torlanex.jgj.jianpan.R;

public class ChooseDirectorLevelAdapter extends BaseQuickAdapter<DirectorLevelBean, BaseViewHolder> {
    public ChooseDirectorLevelAdapter() {
        super(R.layout.item_choose_director_level_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, DirectorLevelBean item) {
        View lineView = helper.getView(R.id.view_line);
        // Each view stores its inflated background under a tag on its first bind. The one-element
        // array keeps the tag non-null even when that background is null, so it is saved only once
        // and can be restored when a view that was last is reused elsewhere.
        Object saved = helper.itemView.getTag(R.id.tv_level_name);
        if (saved == null) {
            saved = new Drawable[]{helper.itemView.getBackground()};
            helper.itemView.setTag(R.id.tv_level_name, saved);
        }
        if (helper.getLayoutPosition() == getItemCount() - 1) {
            lineView.setVisibility(View.GONE);
            helper.itemView.setBackground(ContextCompat.getDrawable(helper.itemView.getContext(), R.drawable.bg_white_10radius_bottom));
        } else {
            lineView.setVisibility(View.VISIBLE);
            helper.itemView.setBackground(((Drawable[]) saved)[0]);
        }
        helper.setText(R.id.tv_level_name, item.getLevelName());
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
