/*
 * Builds ProjectTypeViewModel instances for Dagger from a single Application provider; get() reads
 * the provider and passes its value to newInstance, which alone calls the constructor.
 */
package com.jz.workspace.ui.project.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectTypeViewModel_Factory implements Factory<ProjectTypeViewModel> {
  private final Provider<Application> applicationProvider;

  public ProjectTypeViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProjectTypeViewModel get() {
    // The provider is read on each call, so every get() returns a new view model.
    return newInstance(applicationProvider.get());
  }

  public static ProjectTypeViewModel_Factory create(Provider<Application> applicationProvider) {
    return new ProjectTypeViewModel_Factory(applicationProvider);
  }

  /**
   * Must track the view model's constructor, which takes only the Application.
   */
  public static ProjectTypeViewModel newInstance(Application application) {
    return new ProjectTypeViewModel(application);
  }
}
