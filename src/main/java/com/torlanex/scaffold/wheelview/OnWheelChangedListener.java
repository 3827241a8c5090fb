package com.torlanex.scaffold.wheelview;

/**
 * 滚轮当前项变化的监听
 */
public interface OnWheelChangedListener {
    /**
     * @param wheel    滚轮
     * @param oldValue 原来的当前项
     * @param newValue 新的当前项
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
