/*
 * Hilt entry point installed in ActivityComponent whose single method injects dependencies into a
 * ProjectAccountActivity.
 */
package com.dortario.mvvm.labouraccount.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProjectAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProjectAccountActivity_GeneratedInjector {
  void injectProjectAccountActivity(ProjectAccountActivity projectAccountActivity);
}
