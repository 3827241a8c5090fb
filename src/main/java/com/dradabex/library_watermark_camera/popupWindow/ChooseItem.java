package com.dradabex.library_watermark_camera.popupWindow;

/**
 * One choice of the watermark size or transparency popups: the text shown and the value it
 * stands for.
 */
public class ChooseItem {
    private String showText;
    private float floatValue;

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public float getFloatValue() {
        return floatValue;
    }

    public void setFloatValue(float floatValue) {
        this.floatValue = floatValue;
    }
}
