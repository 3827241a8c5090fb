/*
 * Shows a popup listing three attendance-recording modes, highlights the one stored as default,
 * and on a pick reports it and stores it as the new default. The constructor must inflate the
 * layout into popView before initView reads it. The stored unit (1, 2 or 3) picks which row shows
 * its image and gets tinted text. Each row click passes a string code and an index to the listener
 * and writes the matching unit back through AccountUtil.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.listener.CallBackSingleWheelListener;
import com.dortario.util.AccountUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

/**
 * 功能模式选择: 1 记时考勤  2 记工考勤  3 计时记工考勤
 */
public class AccountTypePopWindow extends PopupWindowExpand implements View.OnClickListener {

    private Activity activity;
    private CallBackSingleWheelListener listener;

    public AccountTypePopWindow(Activity context, CallBackSingleWheelListener li) {
        super(context);
        this.activity = context;
        this.listener = li;
        setPopView();
        initView();
    }

    private void setPopView() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.account_type_popwindow, null);
        setContentView(popView);
        setPopParameter();
    }

    private void initView() {

        TextView tv = null;
        // A stored value other than 1, 2 or 3 matches no case, so tv stays null and no row is
        // marked. VdsAgent is told of each visibility change next to setVisibility.
        switch (AccountUtil.getDefaultAccountUnit(activity.getApplicationContext())) {
            case 1:
                tv = popView.findViewById(R.id.txt_work_as_hour_over_as_hour);
                View imageView1 = popView.findViewById(R.id.img_work_as_hour_over_as_hour);
                imageView1.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(imageView1, View.VISIBLE);
                break;
            case 2:
                tv = popView.findViewById(R.id.txt_work_as_unit_over_as_unit);
                View imageView2 = popView.findViewById(R.id.img_work_as_unit_over_as_unit);
                imageView2.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(imageView2, View.VISIBLE);
                break;
            case 3:
                tv = popView.findViewById(R.id.txt_work_as_unit_over_as_hour);
                View imageView3 = popView.findViewById(R.id.img_work_as_unit_over_as_hour);
                imageView3.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(imageView3, View.VISIBLE);
                break;
        }
        // All three rows and the cancel row share this class's onClick, which tells them apart by
        // view id.
        popView.findViewById(R.id.layout_work_as_unit_over_as_hour).setOnClickListener(this);
        popView.findViewById(R.id.layout_work_as_unit_over_as_unit).setOnClickListener(this);
        popView.findViewById(R.id.layout_work_as_hour_over_as_hour).setOnClickListener(this);
        //取消
        popView.findViewById(R.id.layout_cancel).setOnClickListener(AccountTypePopWindow.this);

        // Guarded because tv is still null when no case matched.
        if (tv != null) {

            tv.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.torlanex.useri.R.color.scaffold_primary));

        }


    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Without a listener, any click, a mode row included, just closes the popup and stores
        // nothing.
        if (listener == null) {
            dismiss();
            return;
        }
        // The string code always equals the unit stored, but the index does not follow it: mode 1
        // sends index 2, mode 3 sends 0 and mode 2 sends 1. The cancel row matches no case and
        // goes straight to dismiss().
        switch (v.getId()) {
            //计时记账-记时
            case R.id.layout_work_as_hour_over_as_hour:
                listener.onSelected("1", 2);
                AccountUtil.setDefaultAccountUnit(activity.getApplicationContext(), 1);
                break;
            //计时记账-记量
            case R.id.layout_work_as_unit_over_as_hour:
                listener.onSelected("3", 0);
                AccountUtil.setDefaultAccountUnit(activity.getApplicationContext(), 3);
                break;
            //计量记量
            case R.id.layout_work_as_unit_over_as_unit:
                listener.onSelected("2", 1);
                AccountUtil.setDefaultAccountUnit(activity.getApplicationContext(), 2);
                break;
        }
        // Reached after every handled click, so the popup closes whether a mode was picked or
        // cancel was tapped.
        dismiss();


    }
}
