/*
 * Declares the one method that injects dependencies into a WageStandardActivity.
 */
package com.jz.workspace.ui.labor.activity;

public interface WageStandardActivity_GeneratedInjector {
  void injectWageStandardActivity(WageStandardActivity wageStandardActivity);
}
