/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared instance.
 */
package com.jz.workspace.ui.labor.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WageStandardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WageStandardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws if provide returns null, so get never hands null to its
  // callers.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WageStandardViewModel_HiltModules.KeyModule.provide());
  }

  // Under JVM class initialization rules, INSTANCE is created only when create first touches this
  // holder.
  private static final class InstanceHolder {
    private static final WageStandardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WageStandardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
