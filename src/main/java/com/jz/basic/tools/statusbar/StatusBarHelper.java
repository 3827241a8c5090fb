/*
 * Styles the status bar of one activity, held through a weak reference. initSystemBarTintManager
 * must run first: it creates a tint manager that paints the bar white, and the colour setters do
 * nothing while that manager is null. All colour overloads funnel into the three-argument version.
 * That version turns the tint off and hands colour, font and fitting to an ImmersionBar, which is
 * kept for getImmersionBar.
 */
package com.jz.basic.tools.statusbar;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.gyf.immersionbar.ImmersionBar;
import com.jz.basic.R;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.lang.ref.WeakReference;

public class StatusBarHelper implements IStatusBar {

    private final WeakReference<Activity> activityWeakReference;
    private SystemBarTintManager tintManager;
    private ImmersionBar immersionBar;

    public StatusBarHelper(Activity activity) {
        activityWeakReference = new WeakReference<>(activity);
    }

    /**
     * Returns null until a colour setter has gone through.
     */
    @Override
    public ImmersionBar getImmersionBar() {
        return immersionBar;
    }

    @Override
    public void setTranslucentStatus(boolean on) {
        Window win = activityWeakReference.get().getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // The bit is set or cleared with a mask so other window flags are kept, and it only takes
        // effect once the attributes are written back.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void initSystemBarTintManager() {
        tintManager = new SystemBarTintManager(activityWeakReference.get());
        // enable status bar tint
        tintManager.setStatusBarTintEnabled(true);

        tintManager.setStatusBarTintResource(android.R.color.white);
    }

    @Override
    public void setStatusBarColor() {
        // Defaults are the module's status bar colour resource, dark font and fitting system
        // windows.
        setStatusBarColor(R.color.basic_color_default_status_bar);
    }

    @Override
    public void setStatusBarColor(int statusColor) {
        setStatusBarColor(statusColor, true, true);
    }

    @Override
    public void setStatusBarColor(int statusColor, boolean isDarkFont) {
        setStatusBarColor(statusColor, isDarkFont, true);
    }

    @Override
    public void setStatusBarColor(int statusColor, boolean isDarkFont, boolean fitsSystemWindows) {
        if (tintManager == null) {
            return;
        }
        // The white tint is switched off before ImmersionBar applies the requested colour
        // resource.
        tintManager.setStatusBarTintEnabled(false);
        immersionBar = ImmersionBar.with(activityWeakReference.get())
                .fitsSystemWindows(fitsSystemWindows)
                .statusBarColor(statusColor)
                .statusBarDarkFont(isDarkFont);
        immersionBar.init();
    }
}
