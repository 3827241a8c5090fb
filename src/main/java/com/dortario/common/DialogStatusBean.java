/*
 * Carries one boolean status, given at construction and changeable later through the setter.
 */
package com.dortario.common;

public class DialogStatusBean {

    private boolean dialogStatus;

    public DialogStatusBean(boolean dialogStatus) {
        this.dialogStatus = dialogStatus;
    }

    public boolean isDialogStatus() {
        return dialogStatus;
    }

    public void setDialogStatus(boolean dialogStatus) {
        this.dialogStatus = dialogStatus;
    }
}
