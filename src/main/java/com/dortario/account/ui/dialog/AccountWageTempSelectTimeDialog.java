/*
 * Shows a full-screen popup that lists work-hour options in a grid. The confirm button, the hour
 * header and its divider are hidden, so a choice is made by tapping an item. The caller's list,
 * current value and listener are handed to SelectWorkTimeAdapter, and the grid moves to the entry
 * whose hours text matches the current value. Tapping cancel or the backdrop image closes the
 * popup, and any close resets the activity background alpha to 1.
 */
package com.dortario.account.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortario.account.ui.adapter.SelectWorkTimeAdapter;
import com.dortario.util.BackGroundUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.base.utils.LUtils;
import com.jz.workspace.bean.WorkTime;

import java.util.List;

public class AccountWageTempSelectTimeDialog extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    private Activity context;
    private View popView;
    private SelectWorkTimeAdapter selectWorkTimeAdapter;
    private List<WorkTime> list;
    private String select_time;
    private AccountSelectTimeDialog.SelectTimeListener listener;
    private LinearLayout lin_layout;

    /**
     * setPopView must run before initView, because initView looks up every child view inside the
     * inflated popView.
     */
    public AccountWageTempSelectTimeDialog(Activity context, String title, String select_time, List<WorkTime> list, AccountSelectTimeDialog.SelectTimeListener listener) {
        super(context);
        this.context = context;
        this.list = list;
        this.select_time = select_time;
        this.listener = listener;
        setPopView();
        initView(title);
    }

    /**
     * Takes a height in dp and converts it to pixels. The cast requires lin_layout to sit inside a
     * RelativeLayout, and initView must already have set lin_layout, which the constructor
     * ensures.
     */
    public void setLayoutHeight(int height) {
        LUtils.e("---setLayoutHeight--22----" + height);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lin_layout.getLayoutParams();
        layoutParams.height = DensityUtils.dp2px(context, height);
        lin_layout.setLayoutParams(layoutParams);
    }

    private void setPopView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.layout_account_select_time, null);
        setContentView(popView);
        // Width and height both fill the window, and being focusable lets the popup receive key
        // events such as back.
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(com.talbenor.library_base.R.color.transparent_background)));
        setOnDismissListener(this);
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
    }


    private void initView(String title) {
        View btn_confirm = popView.findViewById(com.torlanex.workerimpl.R.id.btn_confirm);
        btn_confirm.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(btn_confirm, View.GONE);
        popView.findViewById(com.jz.common.R.id.btn_cancel).setOnClickListener(this);
        View lin_hour_top = popView.findViewById(R.id.lin_hour_top);
        lin_hour_top.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(lin_hour_top, View.GONE);
        View view_line = popView.findViewById(R.id.view_line);
        view_line.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(view_line, View.GONE);
        TextView tv_context = popView.findViewById(com.torlanex.workerimpl.R.id.tv_context);
        GridView gd_view = popView.findViewById(R.id.gd_view);
        lin_layout = popView.findViewById(R.id.lin_layout);
        tv_context.setText(title);
        selectWorkTimeAdapter = new SelectWorkTimeAdapter(context, select_time, list, listener);
        gd_view.setAdapter(selectWorkTimeAdapter);
        // Matching is by exact text, so a select_time of "8.0" matches only an item whose
        // getWorkTimes() prints as "8.0", not "8". The first match wins, and with no match the
        // grid keeps its default position.
        for (int i = 0; i < list.size(); i++) {
            if (select_time.equals(String.valueOf(list.get(i).getWorkTimes()))) {
                gd_view.setSelection(i);
                break;
            }
        }
        popView.findViewById(R.id.img_bg).setOnClickListener(this);
    }

    @Override
    public void onDismiss() {
        // Sets the activity background alpha back to 1 whenever the popup closes, whatever closed
        // it.
        BackGroundUtil.backgroundAlpha(context, 1f);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Views with no matching case, such as btn_cancel and img_bg, skip the switch and only
        // dismiss. Each listed case reports a fixed label with a negative type and whether that
        // label equals the current value.
        switch (view.getId()) {
            case R.id.btn_zero_hour://休息
                listener.onSelected("休息", -1, select_time.equals("休息"));
                break;
            case R.id.btn_half_hour://半个工
                listener.onSelected("半个工", -2, select_time.equals("半个工"));
                break;
        }
        dismiss();
    }
}
