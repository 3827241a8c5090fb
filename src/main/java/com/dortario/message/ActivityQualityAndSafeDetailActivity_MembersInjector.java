/*
 * Dagger MembersInjector that fills the activity's gson field. injectMembers asks the Provider for
 * a Gson on every call, so whether activities share one instance is up to the provider's scope.
 * The create factory and the constructor only keep the provider.
 */
package com.dortario.message;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityQualityAndSafeDetailActivity_MembersInjector implements MembersInjector<ActivityQualityAndSafeDetailActivity> {
  private final Provider<Gson> gsonProvider;

  public ActivityQualityAndSafeDetailActivity_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ActivityQualityAndSafeDetailActivity> create(
      Provider<Gson> gsonProvider) {
    return new ActivityQualityAndSafeDetailActivity_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ActivityQualityAndSafeDetailActivity instance) {
    injectGson(instance, gsonProvider.get());
  }

  // Writes the field directly, which needs the gson field to be at least package-visible in the
  // same package.
  public static void injectGson(ActivityQualityAndSafeDetailActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
