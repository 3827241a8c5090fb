/*
 * Provides the ProjectTypeViewModel key string as a Dagger Factory; get and provide delegate to
 * KeyModule.provide, and checkNotNullFromProvides throws if it returns null.
 */
package com.jz.workspace.ui.project.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProjectTypeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Stateless factory, so one instance is shared, created lazily when create first loads this
   * holder.
   */
  private static final class InstanceHolder {
    private static final ProjectTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
