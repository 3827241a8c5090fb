/*
 * Copies routed intent extras into the matching fields of a MaterialAlertAddOrModifyActivity
 * passed to inject, keyed by the same names as the activity's Autowired annotations. Each field
 * keeps its current value when its key is absent, so fields left unset by the caller stay at their
 * Java defaults.
 */
package com.dortario.mvvm.materialmanage.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MaterialAlertAddOrModifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MaterialAlertAddOrModifyActivity substitute = (MaterialAlertAddOrModifyActivity)target;
    // The three String fields are read from getExtras() only when that bundle exists; a null
    // bundle leaves the field as it was.
    substitute.mClassType = substitute.getIntent().getExtras() == null ? substitute.mClassType : substitute.getIntent().getExtras().getString("key_class_type", substitute.mClassType);
    substitute.mGroupName = substitute.getIntent().getExtras() == null ? substitute.mGroupName : substitute.getIntent().getExtras().getString("key_group_name", substitute.mGroupName);
    substitute.mGroupId = substitute.getIntent().getExtras() == null ? substitute.mGroupId : substitute.getIntent().getExtras().getString("key_group_id", substitute.mGroupId);
    // The int and long fields use the current field value as the fallback, so a missing key keeps
    // it; businessType then stays 0, which matches neither mode branch in the activity.
    substitute.businessType = substitute.getIntent().getIntExtra("key_business_type", substitute.businessType);
    substitute.mAlertId = substitute.getIntent().getIntExtra("key_alert_id", substitute.mAlertId);
    substitute.mMaterialId = substitute.getIntent().getLongExtra("key_material_id", substitute.mMaterialId);
  }
}
