/*
 * Rebuilds a flat search layout into the nested form: host holds the rounded background and the
 * cancel label; the background holds the icon and the input area, which holds the edit text.
 */
package com.torlanex.scaffold.edittext;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jz.basic.tools.DisplayUtils;

/**
 * 搜索框的布局：[圆角背景(搜索图标, 输入区(输入框)), 取消]
 * 布局文件中若各控件是平铺的兄弟节点，按上述层级重新组装；已是该层级时不做改动
 */
final class SearchViewAssembler {

    private SearchViewAssembler() {
    }

    static void assemble(LinearLayout host, LinearLayout searchBg, ImageView searchIcon, LinearLayout input,
                         View editText, TextView cancel) {
        // An edit text that is not a direct child of host means the layout is already nested, so
        // nothing changes; the other views are then assumed to be host's children too, since
        // removeAllViews must detach them before addView accepts them.
        if (editText.getParent() != host) {
            return;
        }
        host.setOrientation(LinearLayout.HORIZONTAL);
        host.setGravity(Gravity.CENTER_VERTICAL);
        host.removeAllViews();
        int dp8 = DisplayUtils.dp2px(host.getContext(), 8);

        searchBg.setOrientation(LinearLayout.HORIZONTAL);
        searchBg.setGravity(Gravity.CENTER_VERTICAL);
        // Left padding is one and a half times dp8, e.g. dp8 of 24px gives 36px on the left and
        // 24px on the right.
        searchBg.setPadding(dp8 + dp8 / 2, 0, dp8, 0);
        int iconSize = DisplayUtils.dp2px(host.getContext(), 16);
        searchBg.addView(searchIcon, new LinearLayout.LayoutParams(iconSize, iconSize));

        input.setOrientation(LinearLayout.HORIZONTAL);
        input.setGravity(Gravity.CENTER_VERTICAL);
        input.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        inputParams.leftMargin = dp8;
        searchBg.addView(input, inputParams);

        host.addView(searchBg, new LinearLayout.LayoutParams(0, DisplayUtils.dp2px(host.getContext(), 36), 1f));
        cancel.setPadding(dp8 * 2, 0, dp8, 0);
        cancel.setGravity(Gravity.CENTER);
        host.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
