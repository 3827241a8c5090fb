/*
 * Abstract centered dialog that asks for a reason, with a title, a hint, a text box limited to 50
 * characters and two buttons. Subclasses supply the hint and the confirm action. They may also
 * override the title, the default text, the input filters and the left-button action.
 */
package com.dortario.mvvm.payment_request.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogApprovalInputReasonBinding;
import com.torlanex.library.base.dialog.BaseCenterDialog;

public abstract class DialogApprovalInputReason extends BaseCenterDialog {
    DialogApprovalInputReasonBinding dialogBinding;

    public DialogApprovalInputReason(Context context) {
        super(context);
        // The overridable getters are called from this constructor, so they run before the
        // subclass's own field initializers and must not depend on subclass fields.
        dialogBinding = DialogApprovalInputReasonBinding.inflate(LayoutInflater.from(context), null, false);
        dialogBinding.etContent.setFilters(getInputFilter());
        dialogBinding.etContent.setText(getInputDefault());
        dialogBinding.tvTitleDialog.setText(getTitle());
        getHintText(dialogBinding.tvHintText);
        dialogBinding.closeIcon.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            cancel();
        });
        dialogBinding.tvLeft.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Each button closes the dialog only when its handler returns true, while the close
            // icon always cancels.
            if (noClick(dialogBinding.etContent)) cancel();
        });
        dialogBinding.tvRight.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (yesClick(dialogBinding.etContent)) cancel();
        });
    }

    @Override
    protected View getContentView() {
        return dialogBinding.getRoot();
    }

    public abstract void getHintText(TextView tv);

    public EditText getContent() {
        return dialogBinding.etContent;
    }

    /**
     * 是否需要关闭弹窗
     */
    public abstract boolean yesClick(EditText etContent);

    public String getInputDefault() {
        return "";
    }

    public InputFilter[] getInputFilter() {
        return new InputFilter[]{new InputFilter.LengthFilter(maxLength())};
    }

    /**
     * This is private, so a different limit needs an override of getInputFilter.
     */
    private int maxLength() {
        return 50;
    }

    public boolean noClick(EditText etContent) {
        return true;
    }

    public String getTitle() {
        return "审批确认";
    }
}
