package com.jz.workspace.ui.demo.viewmodel;

import android.app.Application;

import com.jz.workspace.repo.WorkSpaceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DemoViewModel_Factory implements Factory<DemoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WorkSpaceRepository> workSpaceRepositoryProvider;

  public DemoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WorkSpaceRepository> workSpaceRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.workSpaceRepositoryProvider = workSpaceRepositoryProvider;
  }

  @Override
  public DemoViewModel get() {
    return newInstance(applicationProvider.get(), workSpaceRepositoryProvider.get());
  }

  public static DemoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<WorkSpaceRepository> workSpaceRepositoryProvider) {
    return new DemoViewModel_Factory(applicationProvider, workSpaceRepositoryProvider);
  }

  public static DemoViewModel newInstance(Application application,
      WorkSpaceRepository workSpaceRepository) {
    return new DemoViewModel(application, workSpaceRepository);
  }
}
