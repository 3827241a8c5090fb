/*
 * Shows a notice dialog whose close icon and acknowledge text both run the optional callback and
 * then dismiss it.
 */
package com.dortario.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.workerimpl.R;

public class CloseVideoIntroductionDialog extends Dialog implements View.OnClickListener {
    public CloseVideoIntroductionDialog(@NonNull Context context, DialogCallBack callBack) {
        super(context, R.style.Custom_Progress);
        setContentView(com.torlanex.jgj.jianpan.R.layout.close_video_introduction_dialog);
        this.callBack = callBack;
        initView();
        setCanceledOnTouchOutside(false);
        // Back press still cancels the dialog, but that path skips onClick, so callBack is not run
        // then.
        setCancelable(true);
    }

    private DialogCallBack callBack;

    private void initView() {
        findViewById(com.jz.mqtt.R.id.iv_close).setOnClickListener(this);
        findViewById(com.torlanex.jgj.jianpan.R.id.tv_known).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // The two ids come from different R classes, and both lead to the same
        // callback-then-dismiss path; a null callBack just dismisses.
        if (id == com.jz.mqtt.R.id.iv_close || id == com.torlanex.jgj.jianpan.R.id.tv_known) {
            if (null != callBack) {
                callBack.callBack();
            }
            dismiss();
        }
    }

    public interface DialogCallBack {
        void callBack();
    }
}
