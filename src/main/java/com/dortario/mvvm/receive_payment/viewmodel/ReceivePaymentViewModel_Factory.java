/*
 * Builds ReceivePaymentViewModel instances for Dagger from an Application, an ApiService and a
 * UnitInfoApiService, each drawn from its own provider. create wraps the three providers in a
 * factory. get resolves every provider at call time and passes the values to newInstance, which
 * calls the view model constructor.
 */
package com.dortario.mvvm.receive_payment.viewmodel;

import android.app.Application;

import com.dortario.network.ApiService;
import com.dortario.network.UnitInfoApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivePaymentViewModel_Factory implements Factory<ReceivePaymentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ApiService> serviceProvider;

  private final Provider<UnitInfoApiService> unitServiceProvider;

  public ReceivePaymentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ApiService> serviceProvider, Provider<UnitInfoApiService> unitServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.unitServiceProvider = unitServiceProvider;
  }

  @Override
  public ReceivePaymentViewModel get() {
    // Each call asks all three providers again and builds a fresh view model, so only the
    // providers' own scoping decides whether the services are shared.
    return newInstance(applicationProvider.get(), serviceProvider.get(), unitServiceProvider.get());
  }

  public static ReceivePaymentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ApiService> serviceProvider, Provider<UnitInfoApiService> unitServiceProvider) {
    return new ReceivePaymentViewModel_Factory(applicationProvider, serviceProvider, unitServiceProvider);
  }

  public static ReceivePaymentViewModel newInstance(Application application, ApiService service,
      UnitInfoApiService unitService) {
    return new ReceivePaymentViewModel(application, service, unitService);
  }
}
