/*
 * Shows a wrap-sized popup holding one line of text given at construction. A touch outside the
 * popup closes it.
 */
package com.dortario.work.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jz.common.R;

public class RefreshPopWindow extends PopupWindow {
    private View popView;
    private Activity context;

    public RefreshPopWindow(Activity context, String text) {
        super(context);
        this.context=context;
        // setPopView must run first so that initView can find tv_content inside the inflated
        // popView.
        setPopView();
        initView(text);
    }
    private void initView(String text) {
        TextView tvContent = popView.findViewById(R.id.tv_content);
        tvContent.setText(text);
    }

    private void setPopView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(com.torlanex.jgj.jianpan.R.layout.pop_work_refresh, null);
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置可聚焦
        setFocusable(true);
        // 设置PopupWindow外面监听
        setBackgroundDrawable(new ColorDrawable(0));
        // Because a non-null background is set just above, this flag lets a touch outside the
        // window dismiss it.
        setOutsideTouchable(true);
    }
}
