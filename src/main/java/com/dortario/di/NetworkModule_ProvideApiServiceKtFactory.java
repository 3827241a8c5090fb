/*
 * Dagger factory that yields an ApiServiceKt by taking a Retrofit from its provider and passing it
 * to NetworkModule.provideApiServiceKt. Instances come from create() or the constructor, and get()
 * delegates to the static provideApiServiceKt.
 */
package com.dortario.di;

import com.dortario.network.ApiServiceKt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiServiceKtFactory implements Factory<ApiServiceKt> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceKtFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiServiceKt get() {
    // Nothing is cached here, so each get() pulls a Retrofit again and asks the module for a new
    // result.
    return provideApiServiceKt(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceKtFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceKtFactory(module, retrofitProvider);
  }

  public static ApiServiceKt provideApiServiceKt(NetworkModule instance, Retrofit retrofit) {
    // A null from the module method becomes an exception, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiServiceKt(retrofit));
  }
}
