package com.torlanex.library.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talbenor.library_base.R;

/**
 * Dialog centred on the screen, 85% of its width, showing the view of getContentView. The content
 * is set when the dialog is first shown, so subclasses may build it in their constructors.
 */
public abstract class BaseCenterDialog extends Dialog {

    public BaseCenterDialog(Context context) {
        this(context, R.style.Custom_Progress);
    }

    public BaseCenterDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85f);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    protected abstract View getContentView();
}
