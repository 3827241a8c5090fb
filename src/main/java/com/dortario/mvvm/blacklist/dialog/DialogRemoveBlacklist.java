/*
 * Modal dialog that asks for a reason before removing someone from the blacklist and hands the
 * trimmed text to a ConfirmListener. The constructor builds the layout, wires the close icon and
 * both buttons to onClick, then makes the dialog non-cancelable, so it closes only through those
 * controls.
 */
package com.dortario.mvvm.blacklist.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dortario.util.CommonMethod;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.workerimpl.R;

public class DialogRemoveBlacklist extends Dialog implements View.OnClickListener {

    private ConfirmListener listener;
    private EditText etReason;

    public DialogRemoveBlacklist(Context context, ConfirmListener listener) {
        super(context, R.style.Custom_Progress);
        this.listener = listener;
        createLayout();
        commendAttribute(false);
    }

    public void createLayout() {
        setContentView(R.layout.dialog_remove_blacklist);
        findViewById(R.id.close_icon).setOnClickListener(this);
        findViewById(com.jz.mqtt.R.id.tv_left).setOnClickListener(this);
        findViewById(com.jz.mqtt.R.id.tv_right).setOnClickListener(this);
        etReason = findViewById(R.id.et_reason);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int i = v.getId();
        if (i == R.id.close_icon || i == com.jz.mqtt.R.id.tv_left) {
            dismiss();
        } else if (i == com.jz.mqtt.R.id.tv_right) {
            // Trimming means input of only spaces counts as empty: it shows a notice and leaves
            // the dialog open for another try.
            String s = etReason.getText().toString().trim();
            if (TextUtils.isEmpty(s)) {
                CommonMethod.makeNoticeLong(getContext(), "请输入原因", false);
            } else {
                // A null listener still lets the dialog close; the reason is just dropped.
                if (listener != null) {
                    listener.clickConfirm(s);
                }
                dismiss();
            }
        }
    }

    /**
     * Passing false blocks both back-press and outside-touch cancelling; true allows both.
     */
    public void commendAttribute(boolean isMust) {
        setCanceledOnTouchOutside(isMust);
        setCancelable(isMust);
    }

    public interface ConfirmListener {
        void clickConfirm(String reason);
    }
}
