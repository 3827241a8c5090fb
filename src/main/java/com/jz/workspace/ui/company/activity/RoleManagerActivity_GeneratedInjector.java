/*
 * Declares the one method a dependency-injection component implements to inject a
 * RoleManagerActivity.
 */
package com.jz.workspace.ui.company.activity;

public interface RoleManagerActivity_GeneratedInjector {
  void injectRoleManagerActivity(RoleManagerActivity roleManagerActivity);
}
