/*
 * A callback with one argument-free method that shows the no-register dialog.
 */
package com.dortario.listener;

public interface TeamManagerNoRegisterDialogListener{
    void showNoRegisterDialog();
}
