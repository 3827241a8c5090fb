/*
 * Builds ProjectViewModel instances for the dependency graph from three providers. get() first
 * calls the constructor with the Application and ApiService, then sets the gson field through
 * ProjectViewModel_MembersInjector. newInstance on its own returns an object whose gson is still
 * null. create is the static entry point that wraps the providers.
 */
package com.dortario.mvvm.project.viewmodel;

import android.app.Application;

import com.dortario.network.ApiService;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProjectViewModel_Factory implements Factory<ProjectViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ApiService> serviceProvider;

  private final Provider<Gson> gsonProvider;

  public ProjectViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ApiService> serviceProvider, Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProjectViewModel get() {
    // Every provider is queried on each get call, and gson is set only after construction.
    ProjectViewModel instance = newInstance(applicationProvider.get(), serviceProvider.get());
    ProjectViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static ProjectViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ApiService> serviceProvider, Provider<Gson> gsonProvider) {
    return new ProjectViewModel_Factory(applicationProvider, serviceProvider, gsonProvider);
  }

  public static ProjectViewModel newInstance(Application application, ApiService service) {
    return new ProjectViewModel(application, service);
  }
}
