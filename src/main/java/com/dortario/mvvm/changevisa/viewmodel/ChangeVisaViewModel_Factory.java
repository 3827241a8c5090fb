/*
 * Builds ChangeVisaViewModel instances for Dagger from two providers, one for the Application and
 * one for the ApiService. get() pulls a fresh value from each provider and passes both to
 * newInstance. The static create and newInstance methods let callers build the factory, or the
 * view model, without going through get().
 */
package com.dortario.mvvm.changevisa.viewmodel;

import android.app.Application;

import com.dortario.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChangeVisaViewModel_Factory implements Factory<ChangeVisaViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ApiService> serviceProvider;

  public ChangeVisaViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ApiService> serviceProvider) {
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ChangeVisaViewModel get() {
    // Both providers are read on every call, so each get() returns a new view model instead of
    // caching one.
    return newInstance(applicationProvider.get(), serviceProvider.get());
  }

  public static ChangeVisaViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ApiService> serviceProvider) {
    return new ChangeVisaViewModel_Factory(applicationProvider, serviceProvider);
  }

  // Argument order matches the ChangeVisaViewModel constructor: application first, then service.
  public static ChangeVisaViewModel newInstance(Application application, ApiService service) {
    return new ChangeVisaViewModel(application, service);
  }
}
