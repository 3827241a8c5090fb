/*
 * Shows a bottom dialog with a content text and one red button. Pressing the button dismisses it,
 * then either opens a red progress dialog that receives the listener given to the constructor or
 * reports to a separately set TipsClickListener. The isShowRedProgree flag, fixed at construction,
 * picks which one.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dortario.activity.BaseActivity;
import com.dortario.listener.TipsClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.workerimpl.R;

/**
 * 底部带红色进度的含标题的dialog
 */
public class DialogBottomRed extends Dialog implements View.OnClickListener {
    private Activity context;
    private boolean isShowRedProgree;
    private DiaLogRedProgressSuccesss.OnLoadCompleteListener listener;

    /**
     * The same flag controls both outside taps and the back key, so false leaves the button as the
     * only way to close the dialog.
     */
    public void commendAttribute(boolean isCanceledOnTouchOutside) {
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        setCancelable(isCanceledOnTouchOutside);
    }


    public DialogBottomRed(BaseActivity context, String btnTxt, String contentTxt,
                           boolean isCanceledOnTouchOutside, boolean isShowRedProgree, DiaLogRedProgressSuccesss.OnLoadCompleteListener listener) {
        super(context, R.style.network_dialog_style);
        this.context = context;
        this.isShowRedProgree = isShowRedProgree;
        this.listener = listener;
        createLayout(btnTxt, contentTxt);
        commendAttribute(isCanceledOnTouchOutside);
    }

    public void createLayout(String btnTxt, String contentTxt) {
        setContentView(com.torlanex.jgj.jianpan.R.layout.dialog_bottom_red_title);
        TextView tvContent = findViewById(com.torlanex.jgj.jianpan.R.id.tvContent);
        tvContent.setText(contentTxt);
        TextView tvRedBtn = findViewById(R.id.redBtn);
        tvRedBtn.setText(btnTxt);
        tvRedBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Only the red button is registered with this listener, so other ids are ignored.
        if (view.getId() == R.id.redBtn) {
            dismiss();
            if (isShowRedProgree) {
                DiaLogRedProgress progress = new DiaLogRedProgress(context, listener);
                progress.show();
                VdsAgent.showDialog((Dialog) progress);
            } else {
                // Nothing happens here unless setRedBtnListener was called before the click; -1 is
                // passed as the confirm value.
                if (redBtnListener != null) {
                    redBtnListener.clickConfirm(-1);
                }
            }
        }
    }

    private TipsClickListener redBtnListener;

    public TipsClickListener getRedBtnListener() {
        return redBtnListener;
    }

    public void setRedBtnListener(TipsClickListener redBtnListener) {
        this.redBtnListener = redBtnListener;
    }
}
