/*
 * Registers PhotoViewModel by its fully qualified class name. KeyModule adds that name to a set of
 * strings, and BindsModule puts the instance into a ViewModel map under the same name.
 */
package com.dortario.message;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * This class should only be referenced by generated code! This class aggregates information across
 * multiple compilations.
 */
public final class PhotoViewModel_HiltModules {
  private PhotoViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds below, since both modules refer to the view
      // model by this string.
      return "com.dortario.message.PhotoViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dortario.message.PhotoViewModel")
    public abstract ViewModel binds(PhotoViewModel vm);
  }
}
