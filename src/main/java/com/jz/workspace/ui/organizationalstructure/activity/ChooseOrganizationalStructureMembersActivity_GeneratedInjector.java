/*
 * Declares the one method that injects dependencies into a
 * ChooseOrganizationalStructureMembersActivity instance.
 */
package com.jz.workspace.ui.organizationalstructure.activity;

public interface ChooseOrganizationalStructureMembersActivity_GeneratedInjector {
  void injectChooseOrganizationalStructureMembersActivity(
      ChooseOrganizationalStructureMembersActivity chooseOrganizationalStructureMembersActivity);
}
