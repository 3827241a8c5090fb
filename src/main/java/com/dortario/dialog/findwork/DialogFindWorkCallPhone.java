/*
 * Shows a two-button prompt with a close icon and reports the choice through a left/right button
 * listener. The constructor stores the listener, inflates the layout and wires all three views to
 * onClick, then turns off cancelling by back press or outside touch, so the dialog closes only
 * through onClick. onClick dismisses first and then calls one callback; the close icon reports the
 * same as the right button.
 */
package com.dortario.dialog.findwork;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

public class DialogFindWorkCallPhone extends Dialog implements View.OnClickListener {
    private DialogLeftRightBtnConfirm.LeftRightBtnListener listener;

    public void createLayout() {
        setContentView(R.layout.dialog_find_work_call_phone_tips);
        findViewById(R.id.radiobtn_left).setOnClickListener(this);
        findViewById(R.id.radiobtn_right).setOnClickListener(this);
        findViewById(com.torlanex.workerimpl.R.id.close_icon).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        dismiss();
        int id = v.getId();
        if (id == R.id.radiobtn_left) {
            if (listener != null) {
                listener.clickLeftBtnCallBack();
            }
        } else if (id == R.id.radiobtn_right ||
                id == com.torlanex.workerimpl.R.id.close_icon) {
            if (listener != null) {
                listener.clickRightBtnCallBack();
            }
        }
    }

    public DialogFindWorkCallPhone(Context context, DialogLeftRightBtnConfirm.LeftRightBtnListener listener) {
        super(context, com.torlanex.workerimpl.R.style.Custom_Progress);
        this.listener = listener;
        createLayout();
        commendAttribute(false);
    }

    /**
     * One flag drives both settings; the constructor passes false, so back presses and outside
     * taps are both ignored until a caller passes true.
     */
    public void commendAttribute(boolean isCanceledOutSide) {
        setCanceledOnTouchOutside(isCanceledOutSide);
        setCancelable(isCanceledOutSide);
    }
}
