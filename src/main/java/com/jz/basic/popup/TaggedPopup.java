package com.jz.basic.popup;

/**
 * 附带tag标签的弹窗（Dialog、DialogFragment、BottomSheet等）
 * 用于区分一个页面中的不同弹窗，并统一关闭方式
 */
public interface TaggedPopup {

    /**
     * 弹窗的标签
     */
    String getPopupTag();

    /**
     * 关闭弹窗
     */
    void dismissPopup();
}
