/*
 * Fills the class type, group name and group id fields of a MaterialListOfMaterialAlertActivity
 * from the string extras of its launching Intent, which that activity triggers through ARouter
 * inject in preActive.
 */
package com.dortario.mvvm.materialmanage.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MaterialListOfMaterialAlertActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MaterialListOfMaterialAlertActivity substitute = (MaterialListOfMaterialAlertActivity)target;
    // With no extras on the Intent, or a key missing, each field keeps whatever value it already
    // held.
    substitute.mClassType = substitute.getIntent().getExtras() == null ? substitute.mClassType : substitute.getIntent().getExtras().getString("key_class_type", substitute.mClassType);
    substitute.mGroupName = substitute.getIntent().getExtras() == null ? substitute.mGroupName : substitute.getIntent().getExtras().getString("key_group_name", substitute.mGroupName);
    substitute.mGroupId = substitute.getIntent().getExtras() == null ? substitute.mGroupId : substitute.getIntent().getExtras().getString("key_group_id", substitute.mGroupId);
  }
}
