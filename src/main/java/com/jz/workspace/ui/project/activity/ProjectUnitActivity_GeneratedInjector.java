/*
 * Declares the single method a component uses to inject dependencies into a given
 * ProjectUnitActivity.
 */
package com.jz.workspace.ui.project.activity;

public interface ProjectUnitActivity_GeneratedInjector {
  void injectProjectUnitActivity(ProjectUnitActivity projectUnitActivity);
}
