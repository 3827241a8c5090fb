/*
 * Contract for styling an activity's status bar: translucency, a tint manager, and the bar colour
 * with optional dark font and window fitting.
 */
package com.jz.basic.tools.statusbar;

import com.gyf.immersionbar.ImmersionBar;

public interface IStatusBar {

    ImmersionBar getImmersionBar();

    void setTranslucentStatus(boolean on);

    void initSystemBarTintManager();

    void setStatusBarColor();

    void setStatusBarColor(int statusColor);

    void setStatusBarColor(int statusColor, boolean isDarkFont);

    void setStatusBarColor(int statusColor, boolean isDarkFont, boolean fitSystemWindow);
}
