/*
 * Shows toasts through a subclass-built Toast: every short, long and resource-id overload funnels
 * into showToast, which builds the toast from the application context and the tips level, sets the
 * duration, shows it and reports it to VdsAgent. showViewToast does the same for a custom layout,
 * but its default createToast returns null, so it shows nothing unless a subclass overrides that
 * method.
 */
package com.jz.basic.toast;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;

public abstract class AbstractToast {
    
    public void showShortToast(Context context, CharSequence sequence, @TipsLevel Integer level) {
        showToast(context, sequence, Toast.LENGTH_SHORT, level);
    }
    
    public void showShortToast(Context context, int textId, @TipsLevel Integer level) {
        if (context == null) {
            return;
        }
        showToast(context, context.getString(textId), Toast.LENGTH_SHORT, level);
    }
    
    public void showLongToast(Context context, CharSequence sequence, @TipsLevel Integer level) {
        showToast(context, sequence, Toast.LENGTH_LONG, level);
    }
    
    public void showLongToast(Context context, int textId, @TipsLevel Integer level) {
        if (context == null) {
            return;
        }
        showToast(context, context.getString(textId), Toast.LENGTH_LONG, level);
    }
    
    public void showToast(Context context, int textId, int duration, @TipsLevel Integer level) {
        if (context == null) {
            return;
        }
        showToast(context, context.getString(textId), duration, level);
    }
    
    public void showToast(Context context, CharSequence sequence, int duration, @TipsLevel Integer level) {
        if (context == null) {
            return;
        }
        // The application context keeps the toast from holding the calling activity; a null toast
        // from the subclass skips showing.
        Toast toast = createToast(context.getApplicationContext(), sequence, level);
        if (toast == null) {
            return;
        }

        toast.setDuration(duration);
        toast.show();
        VdsAgent.showToast(toast);
    }
    
    /**
     * May return null to show nothing; level is passed through unchanged and may be null.
     */
    protected abstract Toast createToast(Context context, CharSequence sequence, @TipsLevel Integer level);

    

    public void showViewToast(Context context, int duration, View layout) {
        Toast toast = createToast(context.getApplicationContext(), layout);
        if (toast == null) {
            return;
        }
        toast.setDuration(duration);
        toast.show();
        VdsAgent.showToast(toast);
    }
    
    protected Toast createToast(Context context, View layout) {
        return null;
    }
    
}
