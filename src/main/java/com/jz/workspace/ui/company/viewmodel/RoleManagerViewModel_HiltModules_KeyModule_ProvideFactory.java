/*
 * Factory around KeyModule.provide() for RoleManagerViewModel. Both get() and provide() return the
 * class-name string after passing it through checkNotNullFromProvides, so a null fails at once
 * instead of entering the set. create() returns the single instance from the holder class.
 */
package com.jz.workspace.ui.company.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoleManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoleManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RoleManagerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RoleManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoleManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
