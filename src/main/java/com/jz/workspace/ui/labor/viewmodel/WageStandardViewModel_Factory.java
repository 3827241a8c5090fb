/*
 * Builds WageStandardViewModel instances for Dagger from an Application provider and a
 * WorkSpaceRepository provider. The providers are stored without being resolved. get asks both of
 * them for a value on every call and hands the values to newInstance, which calls the constructor,
 * so each get returns a new view model.
 */
package com.jz.workspace.ui.labor.viewmodel;

import android.app.Application;

import com.jz.workspace.repo.WorkSpaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WageStandardViewModel_Factory implements Factory<WageStandardViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WorkSpaceRepository> repositoryProvider;

  public WageStandardViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WorkSpaceRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WageStandardViewModel get() {
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static WageStandardViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<WorkSpaceRepository> repositoryProvider) {
    return new WageStandardViewModel_Factory(applicationProvider, repositoryProvider);
  }

  // Skips the providers, for callers that already hold both dependencies.
  public static WageStandardViewModel newInstance(Application application,
      WorkSpaceRepository repository) {
    return new WageStandardViewModel(application, repository);
  }
}
