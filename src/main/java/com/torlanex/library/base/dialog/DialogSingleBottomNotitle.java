/*
 * A one-button dialog that shows a message. The constructor inflates the layout and makes the
 * dialog itself the click handler for single_text. setContentText and setSingleButtomText fill in
 * the text after the dialog is built. A tap on the button only dismisses the dialog and reports
 * nothing back to the caller.
 */
package com.torlanex.library.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

/**
 * 显示在底部的dialog，没有标题。内容是字符串形式
 */
public class DialogSingleBottomNotitle extends Dialog implements View.OnClickListener {

    public DialogSingleBottomNotitle(Context context) {
        super(context, R.style.Custom_Progress);
        createLayout();
    }

    public void createLayout() {
        setContentView(R.layout.single_bottom_notitle_dialog);
        findViewById(R.id.single_text).setOnClickListener(this);
    }

    /**
     * 设置显示内容
     *
     * @param content
     */
    public void setContentText(String content) {
        ((TextView) findViewById(R.id.tv_content)).setText(content);
    }

    /**
     * 设置按钮文字
     *
     * @param buttomText
     */
    public void setSingleButtomText(String buttomText) {
        ((TextViewTouchChangeAlpha) findViewById(R.id.single_text)).setText(buttomText);
    }


    /**
     * single_text is the only view with this handler, so every call comes from that button and
     * simply closes the dialog.
     */
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        dismiss();
    }
}
