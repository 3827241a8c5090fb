/*
 * Declares the single method through which a component injects dependencies into a given
 * ProjectInfoCategoryActivity.
 */
package com.jz.workspace.ui.project.activity;

public interface ProjectInfoCategoryActivity_GeneratedInjector {
  void injectProjectInfoCategoryActivity(ProjectInfoCategoryActivity projectInfoCategoryActivity);
}
