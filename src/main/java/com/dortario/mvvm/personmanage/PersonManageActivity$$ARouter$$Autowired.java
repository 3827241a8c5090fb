/*
 * Implements ARouter's ISyringe so that three launch extras are copied from the
 * PersonManageActivity's intent into its fields. Each field's current value is the default when
 * its extra is absent. The SerializationService is resolved through ARouter and stored before the
 * fields are read.
 */
package com.dortario.mvvm.personmanage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonManageActivity substitute = (PersonManageActivity)target;
    substitute.mViewMemberProfile = substitute.getIntent().getBooleanExtra("key_view_member_profile", substitute.mViewMemberProfile);
    substitute.mSelectedDepartmentId = substitute.getIntent().getIntExtra("key_selected_department_id", substitute.mSelectedDepartmentId);
    substitute.mIsViewMode = substitute.getIntent().getBooleanExtra("key_is_view_mode", substitute.mIsViewMode);
  }
}
