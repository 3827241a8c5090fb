/*
 * Fills the public gson field of an already constructed ProjectViewModel. injectMembers takes a
 * Gson from the provider on each call and passes it to the static injectGson.
 * ProjectViewModel_Factory also calls injectGson directly with its own provider's value.
 */
package com.dortario.mvvm.project.viewmodel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProjectViewModel_MembersInjector implements MembersInjector<ProjectViewModel> {
  private final Provider<Gson> gsonProvider;

  public ProjectViewModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ProjectViewModel> create(Provider<Gson> gsonProvider) {
    return new ProjectViewModel_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ProjectViewModel instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(ProjectViewModel instance, Gson gson) {
    // Plain field assignment, so gson has to stay non-final and visible within this package.
    instance.gson = gson;
  }
}
