/*
 * Builds ProjectInfoCategoryViewModel instances for Dagger from a single Application provider:
 * get() reads the provider and hands the result to newInstance, which alone calls the constructor.
 */
package com.jz.workspace.ui.project.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectInfoCategoryViewModel_Factory implements Factory<ProjectInfoCategoryViewModel> {
  private final Provider<Application> applicationProvider;

  public ProjectInfoCategoryViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProjectInfoCategoryViewModel get() {
    // The provider is read on every call, so each get() yields a new view model.
    return newInstance(applicationProvider.get());
  }

  public static ProjectInfoCategoryViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new ProjectInfoCategoryViewModel_Factory(applicationProvider);
  }

  /**
   * Must be kept in step with the view model's constructor, whose only parameter is the
   * Application.
   */
  public static ProjectInfoCategoryViewModel newInstance(Application application) {
    return new ProjectInfoCategoryViewModel(application);
  }
}
