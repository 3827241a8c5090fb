/*
 * Renders a trail of PersonTitleBean titles. Every entry except the last is clickable, blue and
 * followed by the next_title_image view. The last entry is grey, has no image and registers no
 * click.
 */
package com.dortario.mvvm.personmanage.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.personmanage.bean.PersonTitleBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class ManageTitleAdapter extends BaseQuickAdapter<PersonTitleBean, BaseViewHolder> {

    public ManageTitleAdapter(List<PersonTitleBean> list) {
        super(R.layout.manage_title_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PersonTitleBean item) {
        TextView textView = holder.getView(R.id.recycle_text);
        textView.setText(item.getDescribe());

        // The raw layout position is used without subtracting headers; with three titles and no
        // header, only position 2 counts as the last.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            View view = holder.getView(R.id.next_title_image);
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
            textView.setTextColor(mContext.getResources().getColor(com.torlanex.workerimpl.R.color.color_666666));
        } else {
            // The click is registered only on non-last entries, so tapping the current title
            // reaches no child-click listener.
            holder.addOnClickListener(R.id.recycle_title_linear);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_349DEA));

            View view = holder.getView(R.id.next_title_image);
            view.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        }
    }
}
