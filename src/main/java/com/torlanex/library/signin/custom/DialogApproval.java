/*
 * Shows a dialog with a text box capped at 500 characters and a live count of the characters
 * typed. The right button passes the entered text to the DialogSuccessListener and the left one
 * does not; either button closes the dialog. The constructor builds the layout and then makes the
 * dialog cancelable by the back key and by an outside touch.
 */
package com.torlanex.library.signin.custom;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.listener.DialogSuccessListener;
import com.torlanex.library.base.utils.AppTextUtils;
import com.torlanex.library.signin.client.R;

public class DialogApproval extends Dialog implements View.OnClickListener {
    private EditText ed_text;

    private DialogSuccessListener listener;
    private TextView tv_number;
    /**
     * This one limit feeds both the input filter and the counter's denominator, so the two stay in
     * step.
     */
    private int maxNum = 500;

    public DialogApproval(Context context, DialogSuccessListener listener) {
        super(context, R.style.Custom_Progress);
        this.listener = listener;
        createLayout();
        commendAttribute(true);
    }

    public void createLayout() {
        setContentView(R.layout.dialog_approval_edit);
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);
        this.tv_number = (TextView) findViewById(R.id.tv_number);
        EditText editText = (EditText) findViewById(R.id.ed_text);
        this.ed_text = editText;
        this.tv_number.setText("0/" + this.maxNum);
        // The filter rejects input past the limit, so the counter stops at 500/500.
        this.ed_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.maxNum)});
        this.ed_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the UTF-16 chars of the whole text after each edit: typing 12 letters
                // shows 12/500.
                DialogApproval.this.tv_number.setText(editable.toString().length() + "/" + DialogApproval.this.maxNum);
            }
        });
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // A click on any other view, or with a null listener, only dismisses.
        if (view.getId() == R.id.btn_right && this.listener != null) {
            this.listener.clickSuccess(AppTextUtils.getEditText(this.ed_text));
        }
        dismiss();
    }

    /**
     * true lets the back key and an outside touch close the dialog; false blocks both.
     */
    public void commendAttribute(boolean z) {
        setCanceledOnTouchOutside(z);
        setCancelable(z);
    }
}
