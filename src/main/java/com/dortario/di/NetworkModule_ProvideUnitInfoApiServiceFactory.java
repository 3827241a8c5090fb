/*
 * Dagger factory for UnitInfoApiService, shaped like the ApiServiceKt one: get() takes a Retrofit
 * from retrofitProvider and hands it to NetworkModule.provideUnitInfoApiService, and create() only
 * wraps the constructor.
 */
package com.dortario.di;

import com.dortario.network.UnitInfoApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUnitInfoApiServiceFactory implements Factory<UnitInfoApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUnitInfoApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnitInfoApiService get() {
    // The provider is queried on every get(), since this factory keeps no result between calls.
    return provideUnitInfoApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideUnitInfoApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUnitInfoApiServiceFactory(module, retrofitProvider);
  }

  public static UnitInfoApiService provideUnitInfoApiService(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a bad module binding fails
    // here rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideUnitInfoApiService(retrofit));
  }
}
