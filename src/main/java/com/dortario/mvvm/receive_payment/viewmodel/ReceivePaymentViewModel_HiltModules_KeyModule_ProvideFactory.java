/*
 * Exposes KeyModule's class-name string as a Dagger Factory. create hands out one shared instance,
 * and provide checks that the module's value is not null before returning it.
 */
package com.dortario.mvvm.receive_payment.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceivePaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReceivePaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReceivePaymentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes a nested holder class only on first use, so INSTANCE is built the first
   * time create runs.
   */
  private static final class InstanceHolder {
    private static final ReceivePaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceivePaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
