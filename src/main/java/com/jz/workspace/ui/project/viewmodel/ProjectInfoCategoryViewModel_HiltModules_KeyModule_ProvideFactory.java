/*
 * Supplies the ProjectInfoCategoryViewModel key string as a Dagger Factory; get and provide both
 * route through KeyModule.provide, and checkNotNullFromProvides throws if it returns null.
 */
package com.jz.workspace.ui.project.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectInfoCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectInfoCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProjectInfoCategoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared, stateless instance, created lazily the first time create is called.
   */
  private static final class InstanceHolder {
    private static final ProjectInfoCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectInfoCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
