/*
 * Sets the given text only when the view is a TextView; any other view is left unchanged without
 * error.
 */
package com.dortario.util;

import android.view.View;
import android.widget.TextView;

public class SetTitleName {

    /**
     * 设置title数据
     */
    public static void setTitle(View view, String name) {
        if (view instanceof TextView) {
            ((TextView) view).setText(name);
        }
    }
}
