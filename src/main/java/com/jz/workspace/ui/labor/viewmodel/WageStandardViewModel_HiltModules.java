/*
 * Registers WageStandardViewModel with Dagger multibindings. BindsModule puts the view model into
 * a String-keyed map of ViewModel under its fully qualified class name. KeyModule adds the same
 * name to a set of strings.
 */
package com.jz.workspace.ui.labor.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WageStandardViewModel_HiltModules {
  private WageStandardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jz.workspace.ui.labor.viewmodel.WageStandardViewModel")
    public abstract ViewModel binds(WageStandardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must equal the StringKey in BindsModule exactly, or the key set and the map no
     * longer match.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.jz.workspace.ui.labor.viewmodel.WageStandardViewModel";
    }
  }
}
