package com.dialog.center;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

/**
 * 居中弹窗的基类: a dialog fragment centred on the screen, 85% of its width, without a title or
 * window background; subclasses give the view in onCreateView.
 */
public abstract class BaseCenterDialogFragment extends DialogFragment {

    /**
     * Starts true. Kept in LiveData so a value set before the dialog exists is applied once the
     * dialog is created.
     */
    private final MutableLiveData<Boolean> mCanceledOnTouchOutsideLive = new MutableLiveData<>(true);

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        setStyle(STYLE_NO_TITLE, getTheme());
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        mCanceledOnTouchOutsideLive.observe(this, dialog::setCanceledOnTouchOutside);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        // A subclass may size the window again in onResume, which runs later.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 设置点击外部是否可以取消
     */
    public void setCanceledOnTouchOutside(boolean cancel) {
        mCanceledOnTouchOutsideLive.setValue(cancel);
    }
}
