/*
 * Loading dialog that implements LoadingView, so code that holds only that interface can show and
 * hide it through showLoading and hideLoading. showLoading goes through show(Context, String,
 * boolean) with cancel false. That call sets the layout, blocks outside-touch cancelling, and lets
 * the back key cancel only when cancel is true. Any exception while showing is printed and
 * swallowed, and the same instance is returned either way.
 */
package com.torlanex.library.base.dialog;

import android.app.Dialog;
import android.content.Context;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.R;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.interfaces.LoadingView;

public class CustomProgress extends Dialog implements LoadingView {

    /**
     * Kept so that showLoading, which takes no arguments, has a context to pass on.
     */
    private Context context;

    public CustomProgress(Context context) {
        super(context, R.style.Custom_Loading_Dialog);
        this.context = context;
    }

    /**
     * The layout is set again on each call, before show, so the dialog has its content the first
     * time it appears.
     */
    public CustomProgress show(Context context, String message, boolean cancel) {
        try {
            setContentView(R.layout.network_request_dialog);
            setCanceledOnTouchOutside(false);
            setCancelable(cancel);
            show();
            VdsAgent.showDialog((Dialog) this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return this;
    }

    public void closeDialog() {
        dismiss();
    }

    @Override
    public void showLoading() {
        LUtils.i("显示dialog");
        show(context, null, false);
    }

    @Override
    public void hideLoading() {
        LUtils.i("隐藏dialog");
        dismiss();
    }

}
