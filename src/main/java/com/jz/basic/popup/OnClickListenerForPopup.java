package com.jz.basic.popup;

import android.view.View;

/**
 * 弹窗中view的点击回调
 */
public interface OnClickListenerForPopup {

    /**
     * @param popup 被点击view所在的弹窗
     * @param view  被点击的view
     */
    void onViewClick(TaggedPopup popup, View view);
}
