/*
 * Registers ReceivePaymentViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the instance into a map keyed by its fully qualified class name, and KeyModule
 * adds that same name into a string set.
 */
package com.dortario.mvvm.receive_payment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReceivePaymentViewModel_HiltModules {
  private ReceivePaymentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dortario.mvvm.receive_payment.viewmodel.ReceivePaymentViewModel")
    public abstract ViewModel binds(ReceivePaymentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.dortario.mvvm.receive_payment.viewmodel.ReceivePaymentViewModel";
    }
  }
}
