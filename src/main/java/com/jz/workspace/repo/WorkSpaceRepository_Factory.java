/*
 * Dagger factory for WorkSpaceRepository with no dependencies. create() always returns one shared
 * factory, built on first access through the holder class. Every get() constructs a new
 * repository.
 */
package com.jz.workspace.repo;

import dagger.internal.Factory;

public final class WorkSpaceRepository_Factory implements Factory<WorkSpaceRepository> {
  @Override
  public WorkSpaceRepository get() {
    return newInstance();
  }

  public static WorkSpaceRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkSpaceRepository newInstance() {
    return new WorkSpaceRepository();
  }

  private static final class InstanceHolder {
    private static final WorkSpaceRepository_Factory INSTANCE = new WorkSpaceRepository_Factory();
  }
}
