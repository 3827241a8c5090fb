/*
 * Hilt entry point for ModifyChangeVisaActivity, installed in ActivityComponent. Its single method
 * lets the activity component inject members into that activity instance.
 */
package com.dortario.mvvm.changevisa.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 修改变更签证
 */
@OriginatingElement(
        topLevelClass = ModifyChangeVisaActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ModifyChangeVisaActivity_GeneratedInjector {
  void injectModifyChangeVisaActivity(ModifyChangeVisaActivity modifyChangeVisaActivity);
}
