/*
 * A cancelable confirmation dialog with a message and two buttons, and either button closes it.
 * Only the accept button, with type 1 and a listener supplied, calls addOrRemoveBalck.
 * updateContent can change the message on a dialog that is already built.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dortario.listener.UserInfoClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

public class DialogAddBlackList extends Dialog implements View.OnClickListener {
    /**
     * Only the value 1 lets accept reach the listener; any other value turns the dialog into a
     * plain notice.
     */
    private int type;
    private UserInfoClickListener userInfoClickListener;
    /**
     * Builds the dialog without a listener, so accept only closes it whatever type is.
     */
    public DialogAddBlackList(Activity context,String title,String content,int type) {
        super(context, com.torlanex.workerimpl.R.style.network_dialog_style);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        this.type=type;
        createLayout(content);
    }

    public DialogAddBlackList(Activity context,String title,String content,
                              int type, UserInfoClickListener userInfoClickListener) {
        super(context, com.torlanex.workerimpl.R.style.network_dialog_style);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        this.type=type;
        this.userInfoClickListener=userInfoClickListener;
        createLayout(content);
    }

    /**
     * Also rebinds both button handlers. It works only after setContentView, which is why
     * createLayout calls it last.
     */
    public void updateContent(String content){
        findViewById(com.torlanex.workerimpl.R.id.btn_asscess).setOnClickListener(this);
        TextView tv_content=(TextView)findViewById(com.jz.common.R.id.tv_content);
        tv_content.setText(content);
        // redBtn has no case in onClick, so it falls to default and just dismisses.
        findViewById(com.torlanex.workerimpl.R.id.redBtn).setOnClickListener(this);
    }

    public void createLayout(String content) {
        setContentView(R.layout.dialog_blacklist);
        updateContent(content);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case com.torlanex.workerimpl.R.id.btn_asscess:
                if (type==1 && userInfoClickListener != null) {
                    userInfoClickListener.addOrRemoveBalck();
                }
                break;

            default:
                break;
        }
        // Runs for every click, after any callback.
        dismiss();
    }

}
