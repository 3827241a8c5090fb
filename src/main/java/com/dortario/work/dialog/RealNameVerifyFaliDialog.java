package com.dortario.work.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torlanex.workerimpl.R;

/**
 * Real-name verification failure notice that only its two buttons can close.
 */
public class RealNameVerifyFaliDialog extends Dialog implements View.OnClickListener {


    private Context context;
    private String desc;
    private OneFinishListener oneFinishListener;



    public RealNameVerifyFaliDialog(Context context, String desc,OneFinishListener oneFinishListener) {
        super(context, R.style.Custom_Progress);
        this.context = context;
        this.desc = desc;
        this.oneFinishListener = oneFinishListener;
        createLayout();
    }


    public void createLayout() {
        setContentView(com.torlanex.jgj.jianpan.R.layout.dialog_real_name_verify_fail);
        TextView tv_desc = (TextView) findViewById(com.jz.mqtt.R.id.tv_desc);
        // An empty desc keeps the text from the layout.
        if (!TextUtils.isEmpty(desc)){
            tv_desc.setText(desc);
        }
        findViewById(com.torlanex.jgj.jianpan.R.id.tv_finish).setOnClickListener(this);
        findViewById(com.torlanex.jgj.jianpan.R.id.tv_again).setOnClickListener(this);
        // False means neither the back key nor a touch outside closes the dialog.
        commendAttribute(false);

    }


    public void commendAttribute(boolean val) {
        this.setCanceledOnTouchOutside(val); // Sets whether this dialog is
        // canceled when touched outside
        // its bounds. If setting to true, the
        // dialog is set to be cancelable if
        // not already set.
        this.setCancelable(val); // sets whether this dialog is cancelable or
        // not. default is true.
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.torlanex.jgj.jianpan.R.id.tv_finish) {
            // Finish calls doFinish before dismissing, while "again" only dismisses and calls
            // nothing.
            if (oneFinishListener!=null){
                oneFinishListener.doFinish();
            }
            dismiss();
        } else if (id == com.torlanex.jgj.jianpan.R.id.tv_again) {
            dismiss();
        }
    }

    public interface OneFinishListener{
        void doFinish();
    }
}
