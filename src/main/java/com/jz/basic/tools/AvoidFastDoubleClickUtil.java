/*
 * Debounces clicks with one static timestamp shared by both overloads and all callers.
 */
package com.jz.basic.tools;

public class AvoidFastDoubleClickUtil {
    private static long lastClickTime;
    
    /**
     * 是否是快速双击,内部间隔为1000毫秒
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < 1000) {
            return true;
        }
        // Only an accepted click moves the timestamp, so clicks at 0, 600 and 1100 ms give false,
        // true, false.
        lastClickTime = time;
        return false;
    }
    
    /**
     * 是否是快速双击,自定义双击时间间隔
     *
     * @param interval 时间间隔(毫秒)
     */
    public static boolean isFastDoubleClick(long interval) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < interval) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
    
}
