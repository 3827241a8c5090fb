/*
 * Declares the single method a component uses to inject dependencies into a given
 * ProjectStatusActivity.
 */
package com.jz.workspace.ui.project.activity;

public interface ProjectStatusActivity_GeneratedInjector {
  void injectProjectStatusActivity(ProjectStatusActivity projectStatusActivity);
}
