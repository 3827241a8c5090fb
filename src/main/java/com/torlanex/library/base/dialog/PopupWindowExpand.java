/*
 * Base for a full-width popup that can dim its activity's window while open and restore full
 * opacity on dismiss.
 */
package com.torlanex.library.base.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.talbenor.library_base.R;

public class PopupWindowExpand extends PopupWindow implements PopupWindow.OnDismissListener{

    public Activity activity;
    public View popView;

    /**
     * Uses the no-argument PopupWindow constructor; no content view is set here.
     */
    public PopupWindowExpand(Activity activity) {
        this.activity = activity;
    }

    /**
     * Dims to half opacity only when isAlpha is true; false leaves the current alpha unchanged.
     */
    public void setAlpha(boolean isAlpha){
        if (isAlpha){
            backgroundAlpha(activity,0.5f);
        }
    }

    /**
     * Registers this object as dismiss listener, so onDismiss restores alpha only after this
     * method has run.
     */
    public void setPopParameter() {
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.ActionSheetDialogAnimation);
        ColorDrawable dw = new ColorDrawable(0);
        setOnDismissListener(this);
        setBackgroundDrawable(dw);
        setOutsideTouchable(true);
    }

    @Override
    public void onDismiss() {
        backgroundAlpha(activity, 1f);
    }

    /**
     * The alpha covers the whole activity window, from 0 transparent to 1 opaque.
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
