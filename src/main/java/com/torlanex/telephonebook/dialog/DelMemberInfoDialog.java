/*
 * Confirmation dialog for removing a member, built straight from the dialog_del_member_info layout
 * in the constructor. Confirm calls the listener's argument-free doDel and then closes, while
 * cancel only closes. commendAttribute toggles back-key and outside-touch cancelling.
 */
package com.torlanex.telephonebook.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.workerimpl.R;

/**
 * 移除成员信息
 */
public class DelMemberInfoDialog extends Dialog implements View.OnClickListener {
    private Context context;

    private OnDelListener onDelListener;

    public DelMemberInfoDialog(Context context, OnDelListener onDelListener) {
        super(context, R.style.Custom_Progress);
        this.context = context;
        this.onDelListener = onDelListener;
        createLayout();
    }


    /**
     * Buttons are found after setContentView, since findViewById searches only the installed
     * layout.
     */
    public void createLayout() {
        setContentView(com.torlanex.jgj.jianpan.R.layout.dialog_del_member_info);
        findViewById(com.jz.common.R.id.tv_cancel).setOnClickListener(this);
        findViewById(com.jz.common.R.id.tv_confirm).setOnClickListener(this);
    }

    public void commendAttribute(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        setCancelable(cancel);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == com.jz.common.R.id.tv_cancel) {
            dismiss();
        } else if (id == com.jz.common.R.id.tv_confirm) {
            if (onDelListener!=null){
                // The listener gets no data, so it must already know which member to remove.
                onDelListener.doDel();
            }
            dismiss();
        }
    }

    public interface OnDelListener {
        void doDel();
    }
}
