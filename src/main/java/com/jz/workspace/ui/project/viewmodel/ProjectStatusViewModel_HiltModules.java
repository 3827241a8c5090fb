/*
 * Registers ProjectStatusViewModel with Hilt: BindsModule adds the injected instance to a
 * ViewModel map under the class's full name, while KeyModule adds that same name to a string set.
 */
package com.jz.workspace.ui.project.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProjectStatusViewModel_HiltModules {
  private ProjectStatusViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string has to match KeyModule.provide's return value exactly for the two
     * registrations to line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.jz.workspace.ui.project.viewmodel.ProjectStatusViewModel")
    public abstract ViewModel binds(ProjectStatusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jz.workspace.ui.project.viewmodel.ProjectStatusViewModel";
    }
  }
}
