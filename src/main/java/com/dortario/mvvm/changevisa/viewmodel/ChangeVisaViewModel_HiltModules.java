/*
 * Registers ChangeVisaViewModel with Dagger under one string key, its fully qualified class name.
 * KeyModule adds that name to a set of strings, and BindsModule puts the view model into a map of
 * ViewModel under the same key. The two strings must stay identical for the set entry to match the
 * map entry.
 */
package com.dortario.mvvm.changevisa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangeVisaViewModel_HiltModules {
  private ChangeVisaViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dortario.mvvm.changevisa.viewmodel.ChangeVisaViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dortario.mvvm.changevisa.viewmodel.ChangeVisaViewModel")
    public abstract ViewModel binds(ChangeVisaViewModel viewModel);
  }
}
