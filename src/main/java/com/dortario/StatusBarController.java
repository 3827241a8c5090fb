package com.dortario;

/**
 * 状态栏操作
 *
 */
public interface StatusBarController {

    /**
     * @param colorRes 颜色值
     * @param useWhite 是否使用白色图标
     *                 <p>
     *                 没有对应设备和android版本下，会忽略
     */
    void setBarStyle(boolean isImmerse, int colorRes, boolean useWhite);
}
