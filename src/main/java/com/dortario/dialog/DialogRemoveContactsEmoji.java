/*
 * Shows the contact's phone number over an empty name field. On confirm, it checks the name and
 * passes the phone number and name to the listener set through setListener, with email and company
 * name both null.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogRemoveContainEmojiBinding;

/**
 * Shown when a contact's name holds emoji: the name is typed again in a field that takes no emoji,
 * and confirm hands the phone number and the new name to the listener. The caller closes the
 * dialog.
 */
public class DialogRemoveContactsEmoji extends Dialog implements View.OnClickListener {

    private final Activity activity;
    private final String telephone;
    private final DialogRemoveContainEmojiBinding binding;
    private RemoveEmojiListener listener;

    public DialogRemoveContactsEmoji(Activity activity, String telephone) {
        super(activity, com.torlanex.workerimpl.R.style.network_dialog_style);
        this.activity = activity;
        this.telephone = telephone;
        binding = DialogRemoveContainEmojiBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        binding.telph.setText(telephone);
        binding.leftBtn.setOnClickListener(this);
        binding.rightBtn.setOnClickListener(this);
        // Outside touches don't close it; the back key still does, since cancelable is left at its
        // default.
        setCanceledOnTouchOutside(false);
    }

    public void setListener(RemoveEmojiListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The left button is the only one that closes the dialog itself.
        if (v.getId() == binding.leftBtn.getId()) {
            dismiss();
        } else if (v.getId() == binding.rightBtn.getId()) {
            String name = AppTextUtils.getEditText(binding.nickname);
            // An empty name shows a notice and keeps the dialog open.
            if (TextUtils.isEmpty(name)) {
                CommonMethod.makeNoticeShort(activity, "请填写姓名", false);
                return;
            }
            // Confirm never dismisses, so the caller must close the dialog once it has used the
            // name; with no listener set, confirm does nothing.
            if (listener != null) {
                listener.confirm(telephone, name, null, null);
            }
        }
    }

    public interface RemoveEmojiListener {
        void confirm(String telephone, String realName, String email, String corpName);
    }
}
