/*
 * A centred dialog with a default theme whose show() first sets the window width to 80% of the
 * screen width, then shows the dialog, then reports it to the tracking SDK. Subclasses change the
 * size by overriding adjustWindowSize. The Builder only narrows the generic type and passes the
 * supplier on.
 */
package com.torlanex.scaffold.popup.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.util.Supplier;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.R;
import com.jz.basic.popup.dialog.dialog.DialogTagged;

import org.jetbrains.annotations.NotNull;

public class CenterDialog extends DialogTagged {
    public CenterDialog(@NonNull Context context) {
        super(context, R.style.ScaffoldDialog);
    }

    public CenterDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 请注意：可以重写此方法，动态调整Window大小
     */
    protected void adjustWindowSize() {
        Window window = getWindow();
        // Before a window exists there is nothing to size, so show() goes on with the theme's
        // width.
        if (window == null) return;
        WindowManager.LayoutParams lps = window.getAttributes();
        // The multiplication happens before the integer division, so precision is kept; for
        // example, 1080 px gives 1080 * 80 / 100 = 864 px.
        lps.width = getContext().getResources().getDisplayMetrics().widthPixels * 80 / 100;
        window.setAttributes(lps);
    }

    /**
     * 请注意：此方法先调用 {@link #adjustWindowSize} 调整Dialog大小，显示后再调用 VdsAgent.showDialog((Dialog) this) 供埋点SDK统计。
     * <p>
     * 重写此方法时，请手动调用 adjustWindowSize 与 VdsAgent.showDialog((Dialog) this)
     */
    @Override
    public void show() {
        // The size is applied before super.show() so the first layout already uses it. Tracking
        // comes after, once the dialog is really showing.
        adjustWindowSize();
        super.show();
        VdsAgent.showDialog((Dialog) this);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<D extends DialogTagged> extends DialogTagged.Builder<D> {
        public Builder(@NotNull Supplier<D> supplier) {
            super(supplier);
        }
    }
}
