/*
 * Declares the one method that injects dependencies into a ChooseRoleActivity.
 */
package com.jz.workspace.ui.organizationalstructure.activity;

public interface ChooseRoleActivity_GeneratedInjector {
  void injectChooseRoleActivity(ChooseRoleActivity chooseRoleActivity);
}
