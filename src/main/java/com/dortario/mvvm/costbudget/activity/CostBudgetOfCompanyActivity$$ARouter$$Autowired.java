/*
 * Copies the class type and group id from the launching intent's extras into a
 * CostBudgetOfCompanyActivity when ARouter injects it. Each field keeps its current value when the
 * extras bundle is null or lacks the key.
 */
package com.dortario.mvvm.costbudget.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CostBudgetOfCompanyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CostBudgetOfCompanyActivity substitute = (CostBudgetOfCompanyActivity)target;
    // getString with a default hands back the field's prior value when the key is absent, so a
    // missing key leaves the field unchanged rather than setting it to null.
    substitute.mClassType = substitute.getIntent().getExtras() == null ? substitute.mClassType : substitute.getIntent().getExtras().getString("key_class_type", substitute.mClassType);
    substitute.mGroupId = substitute.getIntent().getExtras() == null ? substitute.mGroupId : substitute.getIntent().getExtras().getString("key_group_id", substitute.mGroupId);
  }
}
