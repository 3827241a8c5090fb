/*
 * Shows a notice dialog with a red confirm button and a close icon. The constructor's flag is
 * stored inverted. Passing true makes the dialog cancelable, and every click just dismisses it.
 * Passing false makes it non-cancelable, and the red button then dismisses it and opens a
 * DiaLogRedProgress.
 */
package com.dortario.account.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dortario.activity.BaseActivity;
import com.dortario.dialog.DiaLogRedProgress;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.workerimpl.R;

public class DiaLogNoMoreProject extends Dialog implements View.OnClickListener {
    private Activity context;
    private boolean isSynProject;

    /**
     * One flag sets both outside-touch cancelling and back-key cancelling.
     */
    public void commendAttribute(boolean status) {
        this.setCanceledOnTouchOutside(status);
        this.setCancelable(status);
    }

    public DiaLogNoMoreProject(BaseActivity context, String hint_msg, boolean isSynProject) {
        super(context, com.torlanex.workerimpl.R.style.Custom_Progress);
        this.context = context;
        this.isSynProject = !isSynProject;
        createLayout(hint_msg);
        commendAttribute(isSynProject);
    }

    public void createLayout(String text) {
        setContentView(com.torlanex.jgj.jianpan.R.layout.dialog_bottom_red);
        ((TextView) findViewById(com.jz.common.R.id.tv_content)).setText(text);
        TextView redBtn = findViewById(R.id.redBtn);
        redBtn.setText(com.torlanex.jgj.jianpan.R.string.iam_sure);
        redBtn.setOnClickListener(this);
        findViewById(com.torlanex.jgj.jianpan.R.id.closeIcon).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Any other view, including the close icon, only dismisses.
        if (view.getId() == R.id.redBtn && isSynProject) {
            dismiss();
            DiaLogRedProgress diaLogRedProgress = new DiaLogRedProgress(context, null);
            diaLogRedProgress.show();
            VdsAgent.showDialog((Dialog) diaLogRedProgress);
        } else {
            dismiss();
        }
    }
}
