/*
 * Switches a shared empty-state view between two looks: a dark-text export hint with a visible
 * second line, or the grey no-data message with the second line emptied and hidden.
 */
package com.dortario.mvvm.statistics.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jz.common.R;

public class EmptyExportViewUtils {
    public static void emptyViewExport(Context context, View emptyView, boolean isExport) {
        // A null view is ignored, but a non-null one must contain both tv_top and tv_bottom,
        // because neither lookup result is checked before use.
        if (emptyView != null) {
            TextView tv_top = emptyView.findViewById(R.id.tv_top);
            TextView tv_bottom = emptyView.findViewById(R.id.tv_bottom);
            if (isExport) {
                tv_top.setTextColor(ContextCompat.getColor(context, com.torlanex.useri.R.color.scaffold_color_333333));
                tv_top.setText("更早的考勤统计需导出查看");
                tv_bottom.setText("1年前的考勤记录不支持在线查看");
                tv_bottom.setVisibility(View.VISIBLE);
                // Each visibility change is paired with a VdsAgent call so the GrowingIO SDK
                // records the same state the view now has.
                VdsAgent.onSetViewVisibility(tv_bottom, View.VISIBLE);
            } else {
                tv_top.setTextColor(ContextCompat.getColor(context, com.torlanex.useri.R.color.scaffold_color_999999));
                tv_top.setText(R.string.scaffold_not_data);
                tv_bottom.setText("");
                tv_bottom.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tv_bottom, View.GONE);
            }
        }
    }
}
