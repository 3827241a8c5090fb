package com.dortario.work.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.torlanex.workerimpl.R;

/**
 * Success notice that only the got-it button can close.
 */
public class RealNameVerifySuccessDialog extends Dialog implements View.OnClickListener {


    private OnClickGotItListener onClickGotItListener;


    public RealNameVerifySuccessDialog(Context context, OnClickGotItListener onClickGotItListener) {
        super(context, R.style.Custom_Progress);
        this.onClickGotItListener = onClickGotItListener;
        createLayout();
    }


    public void createLayout() {
        setContentView(com.torlanex.jgj.jianpan.R.layout.dialog_real_name_verify_success);
        findViewById(com.torlanex.jgj.jianpan.R.id.tv_got_it).setOnClickListener(this);
        // Back key and touches outside are disabled, so the got-it button is the only way out.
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
        if (id == com.torlanex.jgj.jianpan.R.id.tv_got_it) {
            // The callback runs before dismiss. With a null listener the tap only closes the
            // dialog.
            if (onClickGotItListener!=null){
                onClickGotItListener.clickGotIt();
            }
            dismiss();

        }
    }

    public interface OnClickGotItListener{
        void clickGotIt();
    }
}
