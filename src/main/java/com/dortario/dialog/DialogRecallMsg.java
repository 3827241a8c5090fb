/*
 * Builds a recall confirmation popup that shows a message and remembers an int position for the
 * caller. Pressing the accept button hands the current position to
 * CloseSyncProListener.closeCallBack. Either button closes the dialog. updateContent can swap the
 * message and position later, so one instance can be reused for different items.
 */
package com.dortario.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dortario.activity.BaseActivity;
import com.dortario.listener.CloseSyncProListener;
import com.torlanex.jgj.jianpan.R;

public class DialogRecallMsg extends  Dialog implements View.OnClickListener{

    private CloseSyncProListener listener;
    private int position;

    public void createLayout(String msg){
        setContentView(R.layout.dialog_msg_recall);
        TextView btnColse  = (TextView)findViewById(R.id.close);
        TextView btnAcess  = (TextView)findViewById(R.id.btn_asscess);
        TextView dialogTitle  = (TextView)findViewById(R.id.tv_content);
        dialogTitle.setText(msg);
        btnColse.setOnClickListener(this);
        btnAcess.setOnClickListener(this);
    }

    /**
     * Works only after createLayout has set the content view, which the constructor already does.
     * The new position is the one reported on the next accept.
     */
    public void updateContent(String msg , int position){
        this.position = position;
        TextView dialogContent  = (TextView)findViewById(R.id.tv_content);
        dialogContent.setText(msg);
    }

    @Override
    public void onClick(View v) {
        // The close button and a missing listener both skip the callback and only dismiss.
        if(v.getId() == R.id.btn_asscess && listener!=null){
            listener.closeCallBack(position);
        }
        dismiss();
    }


    public DialogRecallMsg(BaseActivity activity , CloseSyncProListener listener , int position , String msg) {
        super(activity, R.style.Custom_Progress);
        this.listener = listener;
        this.position = position;
        createLayout(msg);
        // Makes the dialog cancellable by back press and by tapping outside.
        commendAttribute(true);
    }

    public void commendAttribute(boolean isCancleable){
        setCanceledOnTouchOutside(isCancleable);
        setCancelable(isCancleable);
    }
}
