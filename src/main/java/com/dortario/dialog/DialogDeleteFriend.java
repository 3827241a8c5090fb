/*
 * Shows a cancelable confirmation dialog with the given content text and two buttons. A click on
 * either button dismisses the dialog, and only the btn_asscess button first calls delFriend on the
 * optional UserInfoClickListener.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dortario.listener.UserInfoClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

public class DialogDeleteFriend extends Dialog implements View.OnClickListener {

    private UserInfoClickListener userInfoClickListener;

    public void createLayout(String content) {
        setContentView(R.layout.dialog_blacklist);
        updateContent(content);
    }

    /**
     * Can be called again after construction to replace the text; it also sets both click
     * listeners again, which changes nothing.
     */
    public void updateContent(String content) {
        View confirmBtn = findViewById(com.torlanex.workerimpl.R.id.btn_asscess);
        confirmBtn.setOnClickListener(this);
        ((TextView) findViewById(com.jz.common.R.id.tv_content)).setText(content);
        View cancelBtn = findViewById(com.torlanex.workerimpl.R.id.redBtn);
        cancelBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Any other clicked view, including redBtn, skips the callback but still reaches dismiss
        // below.
        if (v.getId() == com.torlanex.workerimpl.R.id.btn_asscess) {
            if (userInfoClickListener != null) {
                userInfoClickListener.delFriend();
            }
        }
        dismiss();
    }

    public DialogDeleteFriend(Activity activity, String title, String content, UserInfoClickListener userInfoClickListener) {
        super(activity, com.torlanex.workerimpl.R.style.network_dialog_style);
        this.userInfoClickListener = userInfoClickListener;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        createLayout(content);
    }
}
