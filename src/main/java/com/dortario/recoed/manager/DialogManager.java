/*
 * Drives one recording dialog through its states. showRecordingDialog builds and shows it;
 * recording, wantToCancel and tooShort switch the icon, the voice level view and the prompt;
 * updateVoiceLevel moves the level; and dimissDialog closes it. Each state method acts only while
 * the dialog is showing, so calls made before it is shown or after it is dismissed do nothing.
 * getTipsTxt reads the binding directly and needs showRecordingDialog to have run first.
 */
package com.dortario.recoed.manager;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torlanex.jgj.corporate.databinding.DialogManagerBinding;
import com.torlanex.jgj.jianpan.R;

/**
 * The dialog shown while a voice message is recorded: the loudness while recording, and the
 * prompts for "release to cancel" and "too short".
 */
public class DialogManager {

    private final Context mContext;
    private Dialog mDialog;
    private DialogManagerBinding binding;

    public DialogManager(Context context) {
        mContext = context;
    }

    public void showRecordingDialog() {
        // Each call makes a new dialog and binding and replaces the old references.
        mDialog = new Dialog(mContext, R.style.Custom_Progress);
        binding = DialogManagerBinding.inflate(android.view.LayoutInflater.from(mContext));
        mDialog.setContentView(binding.getRoot());
        mDialog.show();
        recording();
    }

    public void recording() {
        if (isShowing()) {
            binding.dialogIcon.setVisibility(View.VISIBLE);
            binding.dialogVoice.setVisibility(View.VISIBLE);
            // The prompt reads "slide finger up to cancel sending".
            binding.recorderDialogtext.setText("手指上滑，取消发送");
        }
    }

    public void wantToCancel() {
        if (isShowing()) {
            binding.dialogIcon.setVisibility(View.VISIBLE);
            // Hides the voice level view, so only the icon and the cancel prompt show.
            binding.dialogVoice.setVisibility(View.GONE);
            binding.recorderDialogtext.setText("松开手指，取消发送");
        }
    }

    public void tooShort() {
        if (isShowing()) {
            binding.dialogIcon.setVisibility(View.VISIBLE);
            binding.dialogVoice.setVisibility(View.GONE);
            binding.recorderDialogtext.setText("录音时间过短");
        }
    }

    public void dimissDialog() {
        if (isShowing()) {
            mDialog.dismiss();
        }
        // Cleared even when the dialog is not showing, so isShowing stays false until the next
        // showRecordingDialog.
        mDialog = null;
    }

    /**
     * level from 1 to 7, shown as the voice image's level.
     */
    public void updateVoiceLevel(int level) {
        if (isShowing()) {
            // Passes the level to the image unchanged; this method does no range check.
            binding.dialogVoice.setImageLevel(level);
        }
    }

    public TextView getTipsTxt() {
        // Throws NullPointerException if called before showRecordingDialog, because binding is
        // still null.
        return binding.recorderDialogtext;
    }

    private boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }
}
