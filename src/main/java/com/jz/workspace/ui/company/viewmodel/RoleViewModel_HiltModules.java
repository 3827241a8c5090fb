/*
 * Two Dagger modules that register RoleViewModel as a ViewModel. KeyModule adds the class name to
 * a set of strings. BindsModule puts the instance into a ViewModel map under the same string key.
 * The private constructors keep either holder from being instantiated.
 */
package com.jz.workspace.ui.company.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RoleViewModel_HiltModules {
  private RoleViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
        return "com.jz.workspace.ui.company.viewmodel.RoleViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jz.workspace.ui.company.viewmodel.RoleViewModel")
    public abstract ViewModel binds(RoleViewModel vm);
  }
}
