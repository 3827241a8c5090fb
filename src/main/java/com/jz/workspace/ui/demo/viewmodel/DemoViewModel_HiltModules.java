/*
 * Registers DemoViewModel with Hilt: one module binds the instance into the view model map under
 * its class-name key, the other adds that same key to the key set.
 */
package com.jz.workspace.ui.demo.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = DemoViewModel.class
)
public final class DemoViewModel_HiltModules {
  private DemoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must equal the one KeyModule provides, or the map entry cannot be matched.
     */
    @Binds
    @IntoMap
    @StringKey("com.jz.workspace.ui.demo.viewmodel.DemoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DemoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Installed in the activity-retained component and contributes only the key, not the view
     * model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("deprecation")
    public static String provide() {
      return "com.jz.workspace.ui.demo.viewmodel.DemoViewModel";
    }
  }
}
