/*
 * Exposes the ChooseRoleViewModel key string as a Dagger Factory: get and provide both delegate to
 * KeyModule.provide, with checkNotNullFromProvides throwing if that ever returns null.
 */
package com.jz.workspace.ui.organizationalstructure.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseRoleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseRoleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChooseRoleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory has no state, so one instance is shared; the holder class delays creating it until
   * create is first called.
   */
  private static final class InstanceHolder {
    private static final ChooseRoleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseRoleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
