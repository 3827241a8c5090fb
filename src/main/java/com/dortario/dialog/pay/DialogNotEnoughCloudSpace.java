package com.dortario.dialog.pay;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.CloudNotEnoughSpaceBinding;

/**
 * Tells that the cloud disk is full. "Renew now" closes the dialog and hands the click to the
 * caller, which opens the purchase; the close icon and the dismiss button only close it.
 */
public class DialogNotEnoughCloudSpace extends Dialog implements View.OnClickListener {

    private final View.OnClickListener buyListener;
    private final CloudNotEnoughSpaceBinding binding;

    public DialogNotEnoughCloudSpace(Activity activity, View.OnClickListener buyListener) {
        super(activity, com.torlanex.workerimpl.R.style.network_dialog_style);
        this.buyListener = buyListener;
        binding = CloudNotEnoughSpaceBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        binding.closeIcon.setOnClickListener(this);
        binding.dismissBtn.setOnClickListener(this);
        binding.nowReNewText.setOnClickListener(this);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        dismiss();
        if (v.getId() == binding.nowReNewText.getId() && buyListener != null) {
            buyListener.onClick(v);
        }
    }
}
