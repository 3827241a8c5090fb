/*
 * Builds ChooseRoleViewModel instances for Dagger by holding one Provider per constructor argument
 * and, on each get(), pulling an Application and a WorkSpaceRepository from them and passing both
 * to newInstance. The static create wraps two providers in a new factory, and newInstance is the
 * only place the constructor is called.
 */
package com.jz.workspace.ui.organizationalstructure.viewmodel;

import android.app.Application;

import com.jz.workspace.repo.WorkSpaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseRoleViewModel_Factory implements Factory<ChooseRoleViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WorkSpaceRepository> workSpaceRepositoryProvider;

  public ChooseRoleViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WorkSpaceRepository> workSpaceRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.workSpaceRepositoryProvider = workSpaceRepositoryProvider;
  }

  @Override
  public ChooseRoleViewModel get() {
    // Both providers are asked again on every call, so each get() builds a new view model;
    // argument order must stay application first, repository second to match newInstance.
    return newInstance(applicationProvider.get(), workSpaceRepositoryProvider.get());
  }

  public static ChooseRoleViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<WorkSpaceRepository> workSpaceRepositoryProvider) {
    return new ChooseRoleViewModel_Factory(applicationProvider, workSpaceRepositoryProvider);
  }

  /**
   * If the view model's constructor gains or loses a parameter, this method, get() and the
   * provider fields must change together.
   */
  public static ChooseRoleViewModel newInstance(Application application,
      WorkSpaceRepository workSpaceRepository) {
    return new ChooseRoleViewModel(application, workSpaceRepository);
  }
}
