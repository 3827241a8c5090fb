/*
 * Copies four string extras from the launching Intent into the matching fields of
 * CostBudgetOfProjectActivity when ARouter injects that activity. It first fetches a
 * SerializationService from ARouter, then reads each key in turn, so the target must be that
 * activity.
 */
package com.dortario.mvvm.costbudget.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CostBudgetOfProjectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CostBudgetOfProjectActivity substitute = (CostBudgetOfProjectActivity)target;
    // Each field keeps its current value when the Intent has no extras bundle, and getString with
    // a default also keeps it when the key is absent.
    substitute.mClassTypeOfPageOwner = substitute.getIntent().getExtras() == null ? substitute.mClassTypeOfPageOwner : substitute.getIntent().getExtras().getString("key_class_type_of_page_owner", substitute.mClassTypeOfPageOwner);
    substitute.mGroupIdOfPageOwner = substitute.getIntent().getExtras() == null ? substitute.mGroupIdOfPageOwner : substitute.getIntent().getExtras().getString("key_group_id_of_page_owner", substitute.mGroupIdOfPageOwner);
    substitute.mClassTypeOfProject = substitute.getIntent().getExtras() == null ? substitute.mClassTypeOfProject : substitute.getIntent().getExtras().getString("key_class_type_of_project", substitute.mClassTypeOfProject);
    substitute.mGroupIdOfProject = substitute.getIntent().getExtras() == null ? substitute.mGroupIdOfProject : substitute.getIntent().getExtras().getString("key_group_id_of_project", substitute.mGroupIdOfProject);
  }
}
