/*
 * Binds a generic settings-style list with two row layouts: type 0 shows a name and a description,
 * and type 1 shows a name and an on/off switch image. Each row shows either a full-width spacer or
 * a thin divider below it, chosen by isLine, and the last row shows neither. The constructor
 * registers the layout for each type and starts with no data, so rows come from setNewData or
 * similar calls.
 */
package com.dortario.mvvm.company.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.company.bean.ItemCommonData;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

public class AdapterItemCommon extends BaseMultiItemQuickAdapter<ItemCommonData, BaseViewHolder> {

    public AdapterItemCommon() {
        super(null);
        addItemType(0, R.layout.item_common_layout);
        addItemType(1, R.layout.item_common_switch_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemCommonData item) {
        // A line item shows the spacer view and hides the divider; any other item does the
        // reverse.
        if (item.isLine()) {
            View view = helper.getView(R.id.view_common_layout_empty_line);
            view.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view, View.VISIBLE);
            View viewLine = helper.getView(R.id.view_common_layout_line);
            viewLine.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewLine, View.GONE);
        } else {
            View view = helper.getView(R.id.view_common_layout_empty_line);
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
            View viewLine = helper.getView(R.id.view_common_layout_line);
            viewLine.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewLine, View.VISIBLE);
        }

        if (item.getItemType() == 1) {
            // These view ids come from other modules' R classes, so both layouts must declare
            // them.
            TextView tvName = helper.getView(com.jz.common.R.id.tv_name);
            ImageView ivSwitch = helper.getView(R.id.iv_switch);
            if (!TextUtils.isEmpty(item.getName())) {
                tvName.setText(item.getName());
            } else {
                tvName.setText("");
            }
            // Only status 1 turns the switch on; every other value leaves it off.
            if (item.getStatus() == 1) {
                ivSwitch.setSelected(true);
            } else {
                ivSwitch.setSelected(false);
            }
        } else if (item.getItemType() == 0) {
            TextView tvName = helper.getView(com.jz.common.R.id.tv_name);
            TextView tv_desc = helper.getView(com.jz.mqtt.R.id.tv_desc);
            if (!TextUtils.isEmpty(item.getName())) {
                tvName.setText(item.getName());
            } else {
                tvName.setText("");
            }
            if (!TextUtils.isEmpty(item.getDesc())) {
                // The description is parsed as HTML only when the item asks for it; otherwise it
                // is shown as raw text.
                if (item.isHtmlString()) {
                    tv_desc.setText(Html.fromHtml(item.getDesc()));
                } else {
                    tv_desc.setText(item.getDesc());
                }

            } else {
                tv_desc.setText("");
            }
        }
        // Runs after the isLine choice and overrides it. For example, with 4 items the row at
        // position 3 hides both separators.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            View view = helper.getView(R.id.view_common_layout_empty_line);
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
            View viewLine = helper.getView(R.id.view_common_layout_line);
            viewLine.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewLine, View.GONE);
        }
    }
}
