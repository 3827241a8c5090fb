/*
 * Shows a modal text-entry dialog whose input is capped at maxNum characters, with a live
 * "typed/max" counter. The constructor builds the layout and then makes the dialog cancelable by
 * back key and outside touch. Tapping either button dismisses it; only the right button first
 * hands the text to the DialogSuccessListener. Cancelling by back key or outside touch closes it
 * without calling the listener.
 */
package com.dortario.mvvm.statistics.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.listener.DialogSuccessListener;
import com.torlanex.library.base.utils.AppTextUtils;
import com.torlanex.workerimpl.R;

public class DialogApproval extends Dialog implements View.OnClickListener {

    private DialogSuccessListener listener;
    /**
     * Read once by the length filter in createLayout and again on every counter refresh, so a new
     * value must be set before createLayout runs for the filter and counter to agree.
     */
    private int maxNum = 50;
    private TextView tv_number;
    private EditText ed_text;

    public DialogApproval(@NonNull Context context, DialogSuccessListener listener) {
        super(context, R.style.Custom_Progress);

        this.listener = listener;

        createLayout();

        commendAttribute(true);
    }


    @SuppressLint("SetTextI18n")
    public void createLayout() {
        // findViewById returns null for an id that is not in this layout, so each id looked up
        // below must exist in dialog_approval_edit.
        setContentView(com.torlanex.jgj.jianpan.R.layout.dialog_approval_edit);

        findViewById(com.torlanex.useri.R.id.btn_left).setOnClickListener(this);
        findViewById(com.torlanex.useri.R.id.btn_right).setOnClickListener(this);
        tv_number = findViewById(com.torlanex.jgj.jianpan.R.id.tv_number);
        ed_text = findViewById(com.torlanex.jgj.jianpan.R.id.ed_text);
        tv_number.setText("0/" + maxNum);
        // The filter truncates typed or pasted input at maxNum characters, so the counter never
        // goes past 50/50.
        ed_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNum)});
        ed_text.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and shows the current length, for example 3/50 after
                // typing "abc".
                tv_number.setText(s.toString().length() + "/" + maxNum);
            }
        });


    }

    @Override
    public void onClick(View v) {
        // Reports the click to the GrowingIO SDK before it is handled.
        VdsAgent.onClick(this, v);
        // The left button matches no branch and only reaches dismiss.
        if (v.getId() == com.torlanex.useri.R.id.btn_right) {
            if (listener != null) {
                listener.clickSuccess(AppTextUtils.getEditText(ed_text));
            }
        }
        // Dismissal happens after the listener returns, for both buttons and whether or not a
        // listener was given.
        dismiss();
    }

    /**
     * 设置点击对话框外部及返回键时是否可取消
     *
     * @param isCancelAble 是否可取消
     */
    public void commendAttribute(boolean isCancelAble) {
        setCanceledOnTouchOutside(isCancelAble);
        setCancelable(isCancelAble);
    }

}
