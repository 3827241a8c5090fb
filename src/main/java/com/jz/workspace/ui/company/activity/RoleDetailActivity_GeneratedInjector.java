/*
 * Declares the one method a dependency-injection component implements to inject a
 * RoleDetailActivity.
 */
package com.jz.workspace.ui.company.activity;

public interface RoleDetailActivity_GeneratedInjector {
  void injectRoleDetailActivity(RoleDetailActivity roleDetailActivity);
}
