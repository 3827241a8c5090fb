/*
 * Shows a two-button account dialog; the caller sets the message and button labels after
 * construction. The left button only closes it, while the right button calls
 * AccountSuccessListenerClick and then closes it.
 */
package com.dortario.account.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.workerimpl.R;

public class DialogAccount extends Dialog implements View.OnClickListener {
    private AccountSuccessListenerClick listener;

    /**
     * Only outside touches follow status, and back-key cancelling is always on. With the
     * constructor's false, back still works but taps outside are ignored.
     */
    public void commendAttribute(boolean status) {
        this.setCanceledOnTouchOutside(status);
        this.setCancelable(true);
    }

    public DialogAccount(Activity context, AccountSuccessListenerClick listener) {
        super(context, R.style.Custom_Progress);
        this.listener = listener;
        createLayout();
        commendAttribute(false);
    }

    /**
     * Must run before the setters below, since they find their views in this content layout; the
     * constructor calls it.
     */
    public void createLayout() {
        setContentView(com.torlanex.jgj.jianpan.R.layout.layout_dialog_account);
        findViewById(com.jz.mqtt.R.id.tv_left).setOnClickListener(this);
        findViewById(com.jz.mqtt.R.id.tv_right).setOnClickListener(this);
    }

    public void setBottomText(String l, String r) {
        ((TextView) findViewById(com.jz.mqtt.R.id.tv_left)).setText(l);
        ((TextView) findViewById(com.jz.mqtt.R.id.tv_right)).setText(r);
    }

    public void setContext(String context) {
        ((TextView) findViewById(com.jz.common.R.id.tv_content)).setText(context);
    }

    /**
     * Gives direct access to the message view, the same one that setContext and setContextSpan
     * write to.
     */
    public TextView getTextView() {
        return ((TextView) findViewById(com.jz.common.R.id.tv_content));
    }
    public void setContextSpan(Spanned span) {
        ((TextView) findViewById(com.jz.common.R.id.tv_content)).setText(span);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case com.jz.mqtt.R.id.tv_left:
                dismiss();
                break;
            case com.jz.mqtt.R.id.tv_right:
                // The listener is called before dismiss, so its work runs while the dialog is
                // still showing.
                listener.successAccountClick();
                dismiss();
                break;
            default:
                break;
        }
    }


    public interface AccountSuccessListenerClick {
        void successAccountClick();
    }
}
