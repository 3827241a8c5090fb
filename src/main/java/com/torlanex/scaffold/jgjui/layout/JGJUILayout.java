package com.torlanex.scaffold.jgjui.layout;

/**
 * A JGJUI view with rounded corners and a border; the properties live in its getLayoutHelper().
 */
public interface JGJUILayout {

    JGJUILayoutHelper getLayoutHelper();

    default int getRadius() {
        return getLayoutHelper().getRadius();
    }

    /**
     * @param radius 圆角半径（像素）
     */
    default void setRadius(int radius) {
        getLayoutHelper().setRadius(radius);
    }

    default int getBorderColor() {
        return getLayoutHelper().getBorderColor();
    }

    default void setBorderColor(int borderColor) {
        getLayoutHelper().setBorderColor(borderColor);
    }

    default int getBorderWidth() {
        return getLayoutHelper().getBorderWidth();
    }

    default void setBorderWidth(int borderWidth) {
        getLayoutHelper().setBorderWidth(borderWidth);
    }
}
