/*
 * Shows a membership purchase prompt with a title, content and two buttons, and passes button taps
 * to a left/right listener after closing itself. The constructor builds the layout at once, so the
 * setters, which look views up by id, work any time after construction. A null listener is
 * allowed; taps then only dismiss.
 */
package com.dortario.work.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

/**
 * @Description 开通会员弹框
 */
public class DialogMemberShipByTel extends Dialog implements View.OnClickListener {

    /**
     * May be null; onClick checks it before each callback.
     */
    private DialogLeftRightBtnConfirm.LeftRightBtnListener listener;

    public void createLayout(String title, String content) {
        setContentView(R.layout.dialog_membership_buy_tel);
        TextView titleText = (TextView) findViewById(R.id.titleText);
        // A null or empty title falls back to a fixed prompt word; empty content sets the text to
        // null, which clears it.
        titleText.setText(TextUtils.isEmpty(title) ? "提示" : title);
        TextView contentText = (TextView) findViewById(R.id.contentText);
        contentText.setText(TextUtils.isEmpty(content) ? null : content);
        TextView btnLeft = (TextView) findViewById(R.id.radiobtn_left);
        TextView btnRight = (TextView) findViewById(R.id.radiobtn_right);
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        // The close icon matches neither button id in onClick, so tapping it only dismisses.
        findViewById(com.torlanex.workerimpl.R.id.close_icon).setOnClickListener(this);
    }

    /**
     * Overrides Dialog.setTitle to write into the layout's own title view. A null or empty title
     * is ignored and keeps the current text; a non-empty one also forces the view visible.
     */
    @Override
    public void setTitle(CharSequence title) {
        TextView titleText = (TextView) findViewById(R.id.titleText);
        if (title != null && !TextUtils.isEmpty(title)){
            titleText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) titleText, View.VISIBLE);
            titleText.setText(title);
        }
    }

    /**
     * Can only show the icon; false leaves its visibility unchanged.
     */
    public void setCloseIcon(boolean is) {
        if (is){
            View closeIcon = findViewById(com.torlanex.workerimpl.R.id.close_icon);
            closeIcon.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(closeIcon, View.VISIBLE);
        }
    }

    public void setLeftBtnText(String leftText) {
        TextView btnLeft = (TextView) findViewById(R.id.radiobtn_left);
        btnLeft.setText(leftText);
    }

    public void setLeftBtnTextColor(int color) {
        TextView btnLeft = (TextView) findViewById(R.id.radiobtn_left);
        btnLeft.setTextColor(color);
    }

    public void setRightBtnText(String rightText){
        TextView btnRight1 = (TextView) findViewById(R.id.radiobtn_right);
        btnRight1.setText(rightText);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // dismiss runs first, so the dialog is already dismissed when either listener callback
        // runs.
        dismiss();
        int vId = view.getId();
        if (vId == R.id.radiobtn_left) {
            if (listener != null) {
                listener.clickLeftBtnCallBack();
            }
        }else if (vId == R.id.radiobtn_right) {
            if (listener != null) {
                listener.clickRightBtnCallBack();
            }
        }
    }

    /**
     * @param content 中间内容
     */
    public DialogMemberShipByTel(Context context, String title, String content,
                                 DialogLeftRightBtnConfirm.LeftRightBtnListener listener) {
        super(context, com.torlanex.workerimpl.R.style.Custom_Progress);
        this.listener = listener;
        createLayout(title, content);
        // Back press or an outside touch cancels the dialog, which closes it without any listener
        // callback.
        commendAttribute(true);
    }

    public void commendAttribute(boolean is) {
        setCanceledOnTouchOutside(is);
        setCancelable(is);
    }
}
