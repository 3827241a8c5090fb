/*
 * Hilt entry point for ChangeVisaListActivity, installed in ActivityComponent. Its single method
 * lets the activity component inject members into that activity instance.
 */
package com.dortario.mvvm.changevisa.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 变更签证列表
 */
@OriginatingElement(
        topLevelClass = ChangeVisaListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChangeVisaListActivity_GeneratedInjector {
  void injectChangeVisaListActivity(ChangeVisaListActivity changeVisaListActivity);
}
