/*
 * Builds ProjectMemberInfoViewModel instances for Dagger from two providers, one for the
 * Application and one for the WorkSpaceRepository. Each get() reads both providers and passes
 * their values to newInstance, the only place the constructor is called; create builds a factory
 * around a given pair of providers.
 */
package com.jz.workspace.ui.project.viewmodel;

import android.app.Application;

import com.jz.workspace.repo.WorkSpaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectMemberInfoViewModel_Factory implements Factory<ProjectMemberInfoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WorkSpaceRepository> repositoryProvider;

  public ProjectMemberInfoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WorkSpaceRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProjectMemberInfoViewModel get() {
    // Both providers are read on every call, so every get() creates a new view model; the order
    // application then repository must match newInstance.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static ProjectMemberInfoViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<WorkSpaceRepository> repositoryProvider) {
    return new ProjectMemberInfoViewModel_Factory(applicationProvider, repositoryProvider);
  }

  /**
   * A change to the view model's constructor parameters must be mirrored here, in get() and in the
   * provider fields.
   */
  public static ProjectMemberInfoViewModel newInstance(Application application,
      WorkSpaceRepository repository) {
    return new ProjectMemberInfoViewModel(application, repository);
  }
}
