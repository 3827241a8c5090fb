/*
 * Collects a material category name in a 270dp-wide dialog that ignores outside touches and the
 * back key, so its two buttons are the only way out. The constructor chooses an edit or add title,
 * pre-fills the field with any given text, puts the cursor at its end and opens the keyboard. The
 * left button hides the keyboard, clears the field and dismisses. The right button hands the
 * field's text to the listener and leaves the dialog open.
 */
package com.dortario.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dortario.util.AppTextUtils;
import com.dortario.util.DensityUtils;
import com.dortario.util.KeyBoardUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogMaterialTypeBinding;
import com.torlanex.workerimpl.R;

public class EditMaterialTypeDialog extends Dialog implements View.OnClickListener {

    /**
     * Field initializers run after Dialog's constructor returns, so getLayoutInflater() already
     * has the context here. The constructor body can then call setContentView on the binding root.
     */
    private DialogMaterialTypeBinding binding = DialogMaterialTypeBinding.inflate(getLayoutInflater());

    private OnCreateListener onCreateListener;

    public EditMaterialTypeDialog(Context context, boolean isEditor, String volateText) {
        super(context, R.style.Custom_Progress);
        setContentView(binding.getRoot());
        // The width is converted from dp to pixels for the screen density. The height follows the
        // content.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = DensityUtils.dp2px(getContext(), 270);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // isEditor selects the edit wording. Otherwise the add wording is used.
        binding.title.setText(isEditor ? "修改材料分类" : "添加材料分类");
        binding.leftBtn.setOnClickListener(this);
        binding.rightBtn.setOnClickListener(this);
        binding.edit.requestFocus();
        // Only non-empty text is copied in. The selection index is the text's length, e.g. "steel"
        // gives 5, which puts the cursor after the last character.
        if (!TextUtils.isEmpty(volateText)) {
            binding.edit.setText(AppTextUtils.setTextNonNull(volateText));
            binding.edit.setSelection(volateText.length());
        }
        KeyBoardUtils.openKeybord(binding.edit, getContext());
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int i = v.getId();
        // The keyboard is closed while the field is still attached, and the text is cleared before
        // dismissing.
        if (i == R.id.left_btn) {
            KeyBoardUtils.closeKeyboard(binding.edit, getContext());
            binding.edit.setText("");
            dismiss();

        } else if (i == R.id.right_btn) {
            // With no listener set this tap does nothing, and the dialog stays open either way.
            if (onCreateListener != null) {

                onCreateListener.onCreate(AppTextUtils.getEditText(binding.edit));

            }

        }

    }

    public void setOnCreateListener(OnCreateListener onCreateListener) {
        this.onCreateListener = onCreateListener;
    }

    public interface OnCreateListener {

        void onCreate(String creatName);

    }

}
