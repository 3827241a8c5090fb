/*
 * Shows a text message with two tappable text buttons and tells the caller only when btn_asscess
 * is tapped. The constructor stores the listener, inflates the layout, fills the message and makes
 * the dialog cancelable. The later setters look the same views up again by id, which works because
 * createLayout has already run by then. A tap on either button dismisses the dialog; only
 * btn_asscess first calls clickRight. The position value is stored and returned for the caller but
 * the dialog never reads it.
 */
package com.torlanex.library.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.R;
import com.torlanex.library.base.listener.DialogClickListener;

/**
 * 自定义 content + btn 的Dialog
 */
public class ContentDialog extends Dialog implements View.OnClickListener {

    /**
     * May be null; onClick checks it, so a null listener still lets both buttons close the dialog.
     */
    private DialogClickListener listener;
    private int position;

    public ContentDialog(Context context, DialogClickListener listener, String content) {
        super(context, R.style.network_dialog_style);
        this.listener = listener;
        createLayout(content);
        // true lets both an outside touch and the back key cancel the dialog until a caller passes
        // false.
        commendAttribute(true);
    }

    public void createLayout(String content) {
        setContentView(R.layout.dialog_content);
        TextView close = findViewById(R.id.close);
        TextView btnAsscess = findViewById(R.id.btn_asscess);
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(content);
        close.setOnClickListener(this);
        btnAsscess.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only btn_asscess reaches the listener; close, or any other view given this handler,
        // falls through to dismiss alone.
        if (v.getId() == R.id.btn_asscess && listener != null) {
            listener.clickRight();
        }
        dismiss();
    }
    public void setConfirmBtnName(String content) {
       TextView btn_asscess =  findViewById(R.id.btn_asscess);
       btn_asscess.setText(content);
    }

    public void setDissmissBtnName(String content) {
       TextView close =  findViewById(R.id.close);
       close.setText(content);
    }

    public void hideConfirmBtnName() {
        TextView btn_asscess =  findViewById(R.id.btn_asscess);
        // GONE rather than INVISIBLE releases its space, leaving close as the only button.
        btn_asscess.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) btn_asscess, View.GONE);
    }

    public void setDissmissBtnNameAndColor(String content, int color) {
        TextView close =  findViewById(R.id.close);
        close.setTextColor(color);
        close.setText(content);
    }

    //设置内容为居中
    public void setContentCenterGravity(){
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setGravity(Gravity.CENTER);
    }

    /**
     * Lets one dialog be reused for different items: the new text replaces the old, and the caller
     * can read the index back through getPosition.
     */
    public void updateContent(String content, int position) {
        this.position = position;
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(content);
    }

    /**
     * One flag drives both outside-touch and back-key cancelling; with false the dialog closes
     * only through its buttons.
     */
    public void commendAttribute(boolean click) {
        setCanceledOnTouchOutside(click);
        setCancelable(click);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
