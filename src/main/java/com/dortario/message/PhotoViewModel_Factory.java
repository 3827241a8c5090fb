/*
 * Builds PhotoViewModel for Dagger. get() takes an Application and an ApiService from the two
 * providers on each call and passes them to newInstance, which calls the constructor. create()
 * only wraps the providers.
 */
package com.dortario.message;

import android.app.Application;

import com.dortario.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("UncheckedReturnValue")
public final class PhotoViewModel_Factory implements Factory<PhotoViewModel> {

  private final Provider<Application> applicationProvider;

  private final Provider<ApiService> serviceProvider;

  public PhotoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ApiService> serviceProvider) {
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PhotoViewModel get() {
    // Each call builds a separate view model; this factory keeps no instance of its own.
    return newInstance(applicationProvider.get(), serviceProvider.get());
  }

  public static PhotoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ApiService> serviceProvider) {
    return new PhotoViewModel_Factory(applicationProvider, serviceProvider);
  }

  public static PhotoViewModel newInstance(Application application, ApiService apiService) {
    return new PhotoViewModel(application, apiService);
  }
}
