/*
 * Registers ProjectViewModel for lookup. BindsModule puts the instance into a multibound map of
 * ViewModel under a string key, and KeyModule adds a string to a multibound set. Both strings are
 * identical and match the class's full package and name.
 */
package com.dortario.mvvm.project.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProjectViewModel_HiltModules {
  /**
   * Private constructors keep this holder and its modules from being instantiated. The binding
   * methods are abstract or static.
   */
  private ProjectViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dortario.mvvm.project.viewmodel.ProjectViewModel")
    public abstract ViewModel binds(ProjectViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dortario.mvvm.project.viewmodel.ProjectViewModel";
    }
  }
}
