/*
 * Shows a cancelable dialog with an optional title, optional body text and two buttons. The
 * constructor stores the listener, builds the views, then makes the dialog cancelable by outside
 * touch and back key. Either button closes the dialog. Only the btn_asscess button also reports to
 * the listener.
 */
package com.dortario.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dortario.listener.TipsClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

public class DialogTitleContent extends Dialog implements View.OnClickListener {

    /**
     * May be null. The confirm button then just closes the dialog.
     */
    private TipsClickListener listener;

    public DialogTitleContent(Context context, String title, String content, TipsClickListener listener) {
        super(context, com.torlanex.workerimpl.R.style.network_dialog_style);
        this.listener = listener;
        createLayout(title, content);
        commendAttribute(true);
    }

    public void createLayout(String title, String content) {
        setContentView(com.torlanex.jgj.jianpan.R.layout.dialog_title_content);
        TextView close = findViewById(com.torlanex.workerimpl.R.id.close);
        TextView btn_asscess = findViewById(com.torlanex.workerimpl.R.id.btn_asscess);
        TextView tv_content = findViewById(com.jz.common.R.id.tv_content);
        TextView tv_title = findViewById(com.jz.mqtt.R.id.tv_title);
        // A null or empty title hides the title view entirely instead of leaving a blank line. The
        // same view and GONE state are also passed to VdsAgent. Body text is handled the same way.
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_title, View.GONE);
        } else {
            tv_title.setText(title);
        }
        if (TextUtils.isEmpty(content)) {
            tv_content.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_content, View.GONE);
        } else {
            tv_content.setText(content);
        }
        close.setOnClickListener(this);
        btn_asscess.setOnClickListener(this);
    }

    /**
     * One flag drives both outside-touch and back-key cancellation, so the two can't differ. The
     * constructor passes true.
     */
    public void commendAttribute(boolean outsideCanceled) {
        setCanceledOnTouchOutside(outsideCanceled);
        setCancelable(outsideCanceled);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The close button skips the listener and only reaches dismiss(). Confirm passes the fixed
        // value -1.
        if (v.getId() == com.torlanex.workerimpl.R.id.btn_asscess) {
            if (null != listener){
                listener.clickConfirm(-1);
            }
        }
        dismiss();
    }

}
