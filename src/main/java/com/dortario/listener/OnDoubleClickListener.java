/*
 * Callbacks that tell a single click apart from a double click on a view.
 */
package com.dortario.listener;

import android.view.View;

public interface OnDoubleClickListener {
    void OnSingleClick(View v);
    void OnDoubleClick(View v);
}
