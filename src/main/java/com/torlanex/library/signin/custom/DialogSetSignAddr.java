/*
 * Asks the user to name the current location in a 270dp-wide modal dialog. It focuses a text field
 * capped at 30 characters and opens the soft keyboard on it. Closing with the X icon reports
 * httpFail to the HttpRequestListener. Confirming with non-empty text reports httpSuccess with
 * that text. Both paths hide the keyboard and dismiss, while confirming with empty text shows a
 * notice and keeps the dialog open.
 */
package com.torlanex.library.signin.custom;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.custom.ContainsEmojiEditText;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.utils.AppTextUtils;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.base.utils.KeyBoardUtils;
import com.torlanex.library.signin.R;
import com.torlanex.library.signin.databinding.DialogAddrBinding;

public class DialogSetSignAddr extends Dialog implements View.OnClickListener {

    private HttpRequestListener httpRequestListener;
    private DialogAddrBinding viewBinding;

    /**
     * setDialogView must run first, because it creates the binding that createLayout reads.
     */
    public DialogSetSignAddr(Activity activity, HttpRequestListener httpRequestListener) {
        super(activity, R.style.Custom_Progress);
        this.httpRequestListener = httpRequestListener;
        setDialogView();
        createLayout();
    }

    public void setDialogView() {
        this.viewBinding = DialogAddrBinding.inflate(getLayoutInflater());
        setContentView(this.viewBinding.getRoot());
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = DensityUtils.dp2px(getContext(), 270.0f);
        // -2 is WRAP_CONTENT, so the height follows the content while the width stays fixed.
        attributes.height = -2;
        getWindow().setAttributes(attributes);
        // Neither the back key nor an outside touch closes the dialog; only the close icon or a
        // valid confirm does.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public void createLayout() {
        ContainsEmojiEditText containsEmojiEditText = this.viewBinding.editProname;
        this.viewBinding.txtProTitle.setText("创建当前位置名称");
        this.viewBinding.btnRed.setText(R.string.sure);
        this.viewBinding.editProname.setHint("请输入位置名称");
        this.viewBinding.btnRed.setOnClickListener(this);
        this.viewBinding.imgClose.setOnClickListener(this);
        // The field gets focus before the keyboard is asked to open for it.
        containsEmojiEditText.requestFocus();
        containsEmojiEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        KeyBoardUtils.openKeybord(this.viewBinding.editProname, getContext());
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id == R.id.img_close) {
            KeyBoardUtils.closeKeybord(this.viewBinding.editProname, getContext());
            if (this.httpRequestListener != null) {
                this.httpRequestListener.httpFail();
            }
            dismiss();
        } else if (id == R.id.btn_red) {
            // Empty input shows a notice and returns without dismissing, so the user can try
            // again.
            if (AppTextUtils.checkInputIsEmpty(this.viewBinding.editProname)) {
                CommonMethod.makeNoticeLong(getContext(), "请输入位置名称", false);
                return;
            }
            this.httpRequestListener.httpSuccess(AppTextUtils.getEditText(this.viewBinding.editProname));
            // The keyboard is hidden before dismiss, as in the close branch.
            KeyBoardUtils.closeKeybord(this.viewBinding.editProname, getContext());
            dismiss();
        }
    }
}
