/*
 * Reads the packed company-and-projects object from the launching intent's serializable extra into
 * a CostBudgetOfCompanySubActivity when ARouter injects it.
 */
package com.dortario.mvvm.costbudget.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.mvvm.costbudget.bean.dto.CostBudgetOfCompanyAndProjectPackedDto;

public class CostBudgetOfCompanySubActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CostBudgetOfCompanySubActivity substitute = (CostBudgetOfCompanySubActivity)target;
    // There is no fallback here: a missing extra sets the field to null, and a value of another
    // type makes the cast throw ClassCastException.
    substitute.mCostBudgetOfCompanyAndProjectPacked = (com.dortario.mvvm.costbudget.bean.dto.CostBudgetOfCompanyAndProjectPackedDto)substitute.getIntent().getSerializableExtra("key_cost_budget_of_company_and_project_packed");
  }
}
