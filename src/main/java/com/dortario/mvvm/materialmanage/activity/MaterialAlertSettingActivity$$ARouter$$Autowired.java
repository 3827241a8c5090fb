/*
 * Copies the routing extras of the incoming Intent into the package-visible fields of a
 * MaterialAlertSettingActivity passed to inject, which that activity reaches through ARouter in
 * preActive. A key missing from the extras leaves the matching field at its current value.
 */
package com.dortario.mvvm.materialmanage.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MaterialAlertSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MaterialAlertSettingActivity substitute = (MaterialAlertSettingActivity)target;
    // The three string fields are read from the extras Bundle only when one exists; with no extras
    // each keeps its prior value.
    substitute.mClassType = substitute.getIntent().getExtras() == null ? substitute.mClassType : substitute.getIntent().getExtras().getString("key_class_type", substitute.mClassType);
    substitute.mGroupName = substitute.getIntent().getExtras() == null ? substitute.mGroupName : substitute.getIntent().getExtras().getString("key_group_name", substitute.mGroupName);
    substitute.mGroupId = substitute.getIntent().getExtras() == null ? substitute.mGroupId : substitute.getIntent().getExtras().getString("key_group_id", substitute.mGroupId);
    // The material id is read straight from the Intent, falling back to the field's current value
    // (0 for a fresh activity) when the key is absent.
    substitute.mMaterialId = substitute.getIntent().getLongExtra("key_material_id", substitute.mMaterialId);
  }
}
