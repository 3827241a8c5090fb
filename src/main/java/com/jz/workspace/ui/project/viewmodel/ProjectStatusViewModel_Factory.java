/*
 * Builds ProjectStatusViewModel instances for Dagger from providers of Application and
 * WorkSpaceRepository. Every get() reads both providers and passes the values to newInstance, the
 * single call site of the constructor; create builds a factory around two given providers.
 */
package com.jz.workspace.ui.project.viewmodel;

import android.app.Application;

import com.jz.workspace.repo.WorkSpaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectStatusViewModel_Factory implements Factory<ProjectStatusViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WorkSpaceRepository> repositoryProvider;

  public ProjectStatusViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WorkSpaceRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProjectStatusViewModel get() {
    // Each call reads the providers afresh and returns a new view model; application must come
    // before repository to match newInstance.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static ProjectStatusViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<WorkSpaceRepository> repositoryProvider) {
    return new ProjectStatusViewModel_Factory(applicationProvider, repositoryProvider);
  }

  /**
   * Keep in step with the view model's constructor; any parameter change also touches get() and
   * the provider fields.
   */
  public static ProjectStatusViewModel newInstance(Application application,
      WorkSpaceRepository repository) {
    return new ProjectStatusViewModel(application, repository);
  }
}
