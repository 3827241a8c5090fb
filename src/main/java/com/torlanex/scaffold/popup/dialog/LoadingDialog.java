/*
 * Shows a loading dialog with the ScaffoldLoadingDialog theme; onCreate inflates the loading
 * layout binding, sets it as the content and then centres the window.
 */
package com.torlanex.scaffold.popup.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;

import com.torlanex.scaffold.R;
import com.torlanex.scaffold.databinding.ScaffoldDialogLoadingBinding;

/**
 * 加载框:加载中的弹框
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.ScaffoldLoadingDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScaffoldDialogLoadingBinding binding = ScaffoldDialogLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView so the gravity applies to the window that now holds the
        // content.
        adjustWindowSize();
    }

    private void adjustWindowSize() {
        final Window window = getWindow();
        // If getWindow returns null, centring is skipped and no error is raised.
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
    }
}
