/*
 * Dagger factory for RoleViewModel. It keeps providers for the Application and the
 * WorkSpaceRepository. Each get() pulls a value from both providers and passes them to
 * newInstance, which calls the constructor. create() wraps the given providers in a new factory,
 * and newInstance can also be called directly with ready values.
 */
package com.jz.workspace.ui.company.viewmodel;

import android.app.Application;

import com.jz.workspace.repo.WorkSpaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleViewModel_Factory implements Factory<RoleViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WorkSpaceRepository> repositoryProvider;

  public RoleViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WorkSpaceRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RoleViewModel get() {
    // The Application provider is called before the repository provider on every get().
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static RoleViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<WorkSpaceRepository> repositoryProvider) {
    return new RoleViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static RoleViewModel newInstance(Application application,
      WorkSpaceRepository repository) {
    return new RoleViewModel(application, repository);
  }
}
