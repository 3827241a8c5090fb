/*
 * Fills the gson field of a UclientApplication: injectMembers fetches a Gson from the stored
 * provider on each call and assigns it through injectGson.
 */
package com.dortario.application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UclientApplication_MembersInjector implements MembersInjector<UclientApplication> {
  private final Provider<Gson> gsonProvider;

  public UclientApplication_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<UclientApplication> create(Provider<Gson> gsonProvider) {
    return new UclientApplication_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(UclientApplication instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(UclientApplication instance, Gson gson) {
    // A plain field write, so gson must not be private.
    instance.gson = gson;
  }
}
