/*
 * Declares the single method a component uses to inject dependencies into a
 * ProjectMemberInfoActivity instance.
 */
package com.jz.workspace.ui.project.activity;

public interface ProjectMemberInfoActivity_GeneratedInjector {
  void injectProjectMemberInfoActivity(ProjectMemberInfoActivity projectMemberInfoActivity);
}
