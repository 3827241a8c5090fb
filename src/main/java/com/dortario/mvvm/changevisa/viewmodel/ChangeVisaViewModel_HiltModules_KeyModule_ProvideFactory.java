/*
 * Supplies the string that KeyModule contributes, as a Dagger Factory<String>. The factory has no
 * state, so one shared instance is returned from a holder class.
 */
package com.dortario.mvvm.changevisa.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChangeVisaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The holder class is loaded only on the first call, which creates the single instance lazily
  // without locking.
  public static ChangeVisaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() ever returns null, so a null never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(ChangeVisaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChangeVisaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeVisaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
