/*
 * Callback for a click on a view inside a dialog of type D.
 */
package com.dialog;

import android.view.View;

public interface CommonDialogClickListener<D> {

    void onClick(D dialog, View view);
}
