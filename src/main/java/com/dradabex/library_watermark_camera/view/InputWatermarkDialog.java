/*
 * Shows a full-width input dialog pinned to the top, with a title, an edit field capped at
 * maxLength characters with a live counter, and back, cancel and confirm buttons. Every
 * constructor builds the whole UI through initUi, so the setters work right after construction and
 * before show. Confirm hands the current text to the listener without dismissing; back and cancel
 * only dismiss. show focuses the field and asks for the soft keyboard.
 */
package com.dradabex.library_watermark_camera.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dradabex.library_watermark_camera.R;
import com.dradabex.library_watermark_camera.util.UIUtil;

public class InputWatermarkDialog extends Dialog {

    private TextView title;
    private EditText editText;
    private OnConfirmListener onConfirmListener;
    /**
     * Character cap enforced by the text watcher and shown in the counter; defaults to 20.
     */
    private int maxLength = 20;

    public InputWatermarkDialog(@NonNull Context context) {
        super(context);
        initUi();
    }

    public InputWatermarkDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initUi();
    }

    protected InputWatermarkDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initUi();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    protected void initUi() {
        Window window = getWindow();
        // Must precede setContentView, because a window rejects feature requests once content is
        // set.
        window.requestFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_input_watermark);
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Fixed height from UIUtil.dp2px with 234, while the width spans the screen and gravity
        // pins the dialog to the top.
        layoutParams.height = UIUtil.dp2px(getContext(), 234);
        layoutParams.gravity = Gravity.TOP;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.topDialogToBottomAnim);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        setCancelable(true);

        title = findViewById(R.id.tvTitle);
        findViewById(R.id.tvBack).setOnClickListener(v1 -> {
            VdsAgent.lambdaOnClick(v1);
            dismiss();
        });
        findViewById(R.id.buttonCancel).setOnClickListener(v2 -> {
            VdsAgent.lambdaOnClick(v2);
            dismiss();
        });
        TextView edLength = findViewById(R.id.edLength);
        editText = findViewById(R.id.editTextInput);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Cuts overlong input such as a paste: with maxLength 20, a 25-character paste
                // keeps its first 20 characters and the cursor moves to the end. setText fires
                // this watcher again, and that pass finds the length within the cap and only
                // updates the counter.
                if (editable.length() > maxLength) {
                    editText.setText(editable.subSequence(0, maxLength));
                    editText.setSelection(maxLength);
                }
                // Reads editText, not editable, so the counter shows the truncated length, e.g.
                // 20/20.
                edLength.setText(editText.getText().length() + "/" + maxLength);
            }
        });
        findViewById(R.id.buttonConfirm).setOnClickListener(v3 -> {
            VdsAgent.lambdaOnClick(v3);
            if (onConfirmListener != null) {
                // The dialog stays open; the listener decides whether to dismiss it.
                onConfirmListener.onConfirm(editText.getText().toString());
            }
        });
    }

    @Override
    public void show() {
        super.show();
        VdsAgent.showDialog(this);
        // Runs after super.show so focus goes to a window that is already showing; the soft input
        // mode then asks for the keyboard.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public void setEditTextContent(String content){
        if (editText !=null) {
            editText.setText(content);
            // Content longer than maxLength has already been cut by the watcher during setText, so
            // this puts the cursor after the kept text.
            editText.setSelection(editText.getText().length());
        }
    }

    public void setTitleContent(String content){
        if (title !=null) {
            title.setText(content);
        }
    }

    public void setEditTextHint(String hint){
        if (editText !=null) {
            editText.setHint(hint);
        }
    }

    public void setMaxLength(int maxLength) {
        // Only the field assignment changes the cap the watcher enforces; setMaxEms sets the
        // field's width in ems. The counter shows the new limit after the next edit.
        this.maxLength = maxLength;
        editText.setMaxEms(maxLength);
    }

    public interface OnConfirmListener { 
        void onConfirm(String textInput);
    }
}
