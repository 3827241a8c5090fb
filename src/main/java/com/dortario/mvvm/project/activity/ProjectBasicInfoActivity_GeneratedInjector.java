/*
 * Declares the Hilt injection entry point that supplies ProjectBasicInfoActivity with its
 * dependencies.
 */
package com.dortario.mvvm.project.activity;

public interface ProjectBasicInfoActivity_GeneratedInjector {
  void injectProjectBasicInfoActivity(ProjectBasicInfoActivity projectBasicInfoActivity);
}
