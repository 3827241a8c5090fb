/*
 * Copies route arguments from the target activity's intent extras into its fields when ARouter
 * injects it. The two owner strings keep the field's current value when there are no extras or the
 * key is absent.
 */
package com.dortario.mvvm.costbudget.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.mvvm.costbudget.bean.dto.CostBudgetOfProjectSummaryDto;

public class AddCostBudgetItemForProjectActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be an AddCostBudgetItemForProjectActivity, or this cast throws
        // ClassCastException.
        AddCostBudgetItemForProjectActivity substitute = (AddCostBudgetItemForProjectActivity)target;
        substitute.mClassTypeOfPageOwner = substitute.getIntent().getExtras() == null ? substitute.mClassTypeOfPageOwner : substitute.getIntent().getExtras().getString("key_class_type_of_page_owner", substitute.mClassTypeOfPageOwner);
        substitute.mGroupIdOfPageOwner = substitute.getIntent().getExtras() == null ? substitute.mGroupIdOfPageOwner : substitute.getIntent().getExtras().getString("key_group_id_of_page_owner", substitute.mGroupIdOfPageOwner);
        // This has no fallback: a missing "key_project" extra sets mProject to null, and a value
        // of another type fails the cast.
        substitute.mProject = (CostBudgetOfProjectSummaryDto) substitute.getIntent().getSerializableExtra("key_project");
    }
}
