/*
 * Shows a small wrap-content popup with a transparent background, whose hint text depends on the
 * type passed to the constructor. The layout is inflated first in setPopView, and then initView
 * sets the message.
 */
package com.dortario.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jz.common.R;

public class PopwindowAccountHint extends PopupWindow implements View.OnClickListener {

    private View popView;
    private Activity context;
    private int type;
    /**
     * Any other type value leaves the text as it was inflated.
     */
    public static final int HINT_TYPE_ADD = 1;
    public static final int HINT_TYPE_SETSALARY = 2;

    public PopwindowAccountHint(Activity context, int type) {
        super(context);
        this.context = context;
        this.type = type;
        setPopView();
        initView();
    }

    public void showAtLocation(TextView view, int gravity, float x, float y) {

    }

    private void initView() {
        TextView textView = popView.findViewById(R.id.tv_content);
        if (type == HINT_TYPE_ADD) {
            textView.setText("点击添加班组成员");
        } else if (type == HINT_TYPE_SETSALARY) {
            textView.setText("了方便统计工钱，建议先点击头像去设置工资标准为");
        }
    }

    /**
     * Both width and height are -2 (WRAP_CONTENT). The popup is focusable and can be dismissed by
     * an outside touch.
     */
    private void setPopView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(com.torlanex.jgj.jianpan.R.layout.layout_account_hint,
                null);
        setContentView(popView);
        setWidth(-2);
        setHeight(-2);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }

    public static final int REMOVE_VIEWS = 0;

    /**
     * Any click routed here closes the popup.
     */
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        dismiss();
    }
}
