/*
 * Shows a short message with a confirm button and a close button. Confirm passes the stored
 * position back through DiaLogTitleListener.clickAccess, so one dialog class can serve any row of
 * a list.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dortario.listener.DiaLogTitleListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogOnlyShortTitleBinding;

/**
 * Dialog with one line of text and confirm/cancel buttons. Confirm hands the position given at
 * construction to the listener; every button closes the dialog.
 */
public class DialogOnlyTitle extends Dialog implements View.OnClickListener {

    private final DiaLogTitleListener listener;
    private final int position;
    private final DialogOnlyShortTitleBinding binding;

    public DialogOnlyTitle(Activity activity, DiaLogTitleListener listener, int position, String content) {
        super(activity, com.torlanex.workerimpl.R.style.network_dialog_style);
        this.listener = listener;
        this.position = position;
        binding = DialogOnlyShortTitleBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        // An empty or null content keeps whatever text the layout gives the view.
        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.setText(content);
        }
        binding.btnAsscess.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * Changes only the confirm label; the button still reports the position.
     */
    public void setConfirmBtnName(String name) {
        binding.btnAsscess.setText(name);
    }

    /**
     * Lines the text up on the left, for bodies longer than one line.
     */
    public void setContentLeft() {
        binding.tvContent.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }

    /**
     * Exposes the text view so callers can style or replace the message after construction.
     */
    public TextView getTvContent() {
        return binding.tvContent;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only a confirm tap with a listener set reports the position; the close button, and a
        // confirm with no listener, just close the dialog.
        if (v.getId() == binding.btnAsscess.getId() && listener != null) {
            listener.clickAccess(position);
        }
        dismiss();
    }
}
