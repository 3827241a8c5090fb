/*
 * Exposes the ProjectStatusViewModel key string as a Dagger Factory; get and provide both call
 * KeyModule.provide, and checkNotNullFromProvides throws if the result is null.
 */
package com.jz.workspace.ui.project.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProjectStatusViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Single shared instance of this stateless factory, created only when create is first called.
   */
  private static final class InstanceHolder {
    private static final ProjectStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
