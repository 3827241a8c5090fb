/*
 * Dagger factory for RoleManagerViewModel. It keeps providers for the Application and the
 * WorkSpaceRepository. Each get() pulls a value from both providers and hands them to newInstance,
 * which calls the constructor. create() wraps the given providers in a new factory, and
 * newInstance can also be called directly with ready values.
 */
package com.jz.workspace.ui.company.viewmodel;

import android.app.Application;

import com.jz.workspace.repo.WorkSpaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleManagerViewModel_Factory implements Factory<RoleManagerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WorkSpaceRepository> repositoryProvider;

  public RoleManagerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WorkSpaceRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RoleManagerViewModel get() {
    // The Application provider is called before the repository provider, so the two are invoked in
    // that order on every get().
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static RoleManagerViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<WorkSpaceRepository> repositoryProvider) {
    return new RoleManagerViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static RoleManagerViewModel newInstance(Application application,
      WorkSpaceRepository repository) {
    return new RoleManagerViewModel(application, repository);
  }
}
