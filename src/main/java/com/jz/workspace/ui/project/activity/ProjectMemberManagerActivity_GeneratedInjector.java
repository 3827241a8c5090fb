/*
 * Declares the single method through which a component injects dependencies into a
 * ProjectMemberManagerActivity.
 */
package com.jz.workspace.ui.project.activity;

public interface ProjectMemberManagerActivity_GeneratedInjector {
  void injectProjectMemberManagerActivity(
      ProjectMemberManagerActivity projectMemberManagerActivity);
}
