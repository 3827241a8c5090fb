package com.dortario.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogRecruitClipCheckBinding;

/**
 * Shows recruitment text found on the clipboard and asks whether to paste it into the post. The
 * left button declines, the right one accepts; either tells the listener and closes the dialog,
 * the close icon only closes it.
 */
public class RecruitClipCheckDialog extends Dialog implements View.OnClickListener {

    private final DialogLeftRightBtnConfirm.LeftRightBtnListener listener;
    private final DialogRecruitClipCheckBinding binding;

    public RecruitClipCheckDialog(Activity activity, String content, DialogLeftRightBtnConfirm.LeftRightBtnListener listener) {
        super(activity, com.torlanex.workerimpl.R.style.network_dialog_style);
        this.listener = listener;
        binding = DialogRecruitClipCheckBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        binding.contentText.setText(content);
        binding.closeIcon.setOnClickListener(this);
        binding.radiobtnLeft.setOnClickListener(this);
        binding.radiobtnRight.setOnClickListener(this);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (listener != null) {
            if (id == binding.radiobtnLeft.getId()) {
                listener.clickLeftBtnCallBack();
            } else if (id == binding.radiobtnRight.getId()) {
                listener.clickRightBtnCallBack();
            }
        }
        dismiss();
    }
}
