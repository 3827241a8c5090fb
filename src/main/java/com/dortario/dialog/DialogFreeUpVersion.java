/*
 * Shows a dialog with a close control, a confirm button and an introduction area, all handled by
 * one onClick. Confirm reports -1 to the listener, the introduction area opens a fixed web page in
 * the app's web view activity, and every tap then dismisses the dialog. The constructor builds the
 * layout first and then applies cancelability.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dortario.activity.BaseActivity;
import com.dortario.activity.X5WebViewActivity;
import com.dortario.listener.TipsClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

//免费赠送升级版
public class DialogFreeUpVersion extends Dialog implements View.OnClickListener{

    private TipsClickListener listener;
    private Activity activity;

    public void createLayout() {
        setContentView(R.layout.dialog_free_up_version);


        // These ids come from a different R class than the layout, so they must exist in the
        // inflated layout or findViewById returns null.
        TextView close = findViewById(com.torlanex.workerimpl.R.id.close);
        TextView btnAsscess = findViewById(com.torlanex.workerimpl.R.id.btn_asscess);

        View versionIntroduceLayout =  findViewById(R.id.versionIntroduceLayout);
        versionIntroduceLayout.setOnClickListener(this);
        close.setOnClickListener(this);
        btnAsscess.setOnClickListener(this);

    }



    /**
     * The BaseActivity is kept as a plain Activity only so the introduction branch can start a web
     * page from it.
     */
    public DialogFreeUpVersion(BaseActivity context, TipsClickListener listener) {
        super(context, com.torlanex.workerimpl.R.style.Custom_Progress);
        this.listener = listener;
        activity = context;
        createLayout();
        // Passing true lets both the back key and an outside touch dismiss the dialog.
        commendAttribute(true);

    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == com.torlanex.workerimpl.R.id.btn_asscess) {
            if (listener != null) {
                listener.clickConfirm(-1);
            }
        } else if (id == R.id.versionIntroduceLayout){
            X5WebViewActivity.actionStart(activity, "https://app.example/serveshop");
        }
        // Runs after every branch, so close, confirm and the introduction area all dismiss. Close
        // needs no branch of its own.
        dismiss();
    }

    public void commendAttribute(boolean canceled) {
        setCanceledOnTouchOutside(canceled);
        setCancelable(canceled);

    }
}
