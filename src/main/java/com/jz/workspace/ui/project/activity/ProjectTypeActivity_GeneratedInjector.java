/*
 * Declares the single method through which a component injects dependencies into a
 * ProjectTypeActivity instance.
 */
package com.jz.workspace.ui.project.activity;

public interface ProjectTypeActivity_GeneratedInjector {
  void injectProjectTypeActivity(ProjectTypeActivity projectTypeActivity);
}
