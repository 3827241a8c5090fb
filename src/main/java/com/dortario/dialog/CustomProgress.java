/*
 * Shows a loading dialog and later closes it, and skips each step if the Activity given to show is
 * finishing or destroyed.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.workerimpl.R;

public class CustomProgress extends Dialog {

    /**
     * Set only by show when it gets an Activity. The constructor's context is not kept.
     */
    private Activity activity;

    public CustomProgress(Context activity) {
        super(activity, R.style.Custom_Loading_Dialog);
        setContentView(R.layout.network_request_dialog);
    }

    /**
     * A finishing Activity makes this return without showing. A non-Activity context skips that
     * check and always shows.
     */
    public CustomProgress show(Context activity, String message, boolean cancelable) {
        if (activity instanceof Activity) {
            this.activity = (Activity) activity;
            if (this.activity.isFinishing())
                return this;
        }
        setCanceledOnTouchOutside(false);
        setCancelable(cancelable);
        show();

        VdsAgent.showDialog(this) ;
        return this;
    }

    public void closeDialog() {
        // Dismiss is skipped once the last Activity passed to show is destroyed. If none was ever
        // passed, it always runs.
        if (null != activity && activity.isDestroyed()) return;
        dismiss();
    }
}
