/*
 * Hilt entry point for ChangeVisaDetailActivity, installed in ActivityComponent. Its single method
 * lets the activity component inject members into that activity instance.
 */
package com.dortario.mvvm.changevisa.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 变更签证详情
 */
@OriginatingElement(
        topLevelClass = ChangeVisaDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChangeVisaDetailActivity_GeneratedInjector {
  void injectChangeVisaDetailActivity(ChangeVisaDetailActivity changeVisaDetailActivity);
}
