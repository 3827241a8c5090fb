/*
 * Declares the Hilt injection entry point that supplies ProBasicInfoAddEditActivity with its
 * dependencies.
 */
package com.dortario.mvvm.project.activity;

public interface ProBasicInfoAddEditActivity_GeneratedInjector {
  void injectProBasicInfoAddEditActivity(
      ProBasicInfoAddEditActivity proBasicInfoAddEditActivity);
}
