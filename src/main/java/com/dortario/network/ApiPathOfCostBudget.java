package com.dortario.network;

/**
 * @describe：成本预算接口
 *
 */
public final class ApiPathOfCostBudget {

    /**
     * 获取项目费用项目列表
     */
    public static final String GET_ITEM_OF_PROJECT = "jgb-cost-budget/get-types";

    /**
     * 新建或编辑项目费用项目
     */
    public static final String CREATE_OR_MODIFY_ITEM_OF_PROJECT = "jgb-cost-budget/edit-type";

    /**
     * 删除项目费用项目
     */
    public static final String DELETE_ITEM_OF_PROJECT = "jgb-cost-budget/delete-type";

    /**
     * 获取成本预算单位列表
     */
    public static final String GET_COST_BUDGET_UNIT_LIST = "jgb-cost-budget/get-unit-list";

    /**
     * 新建或修改成本预算单位
     */
    public static final String ADD_AND_EDIT_COST_BUDGET_UNIT = "jgb-cost-budget/opt-unit";

    /**
     * 删除成本预算单位
     */
    public static final String DELETED_COST_BUDGET_UNIT = "jgb-cost-budget/del-unit";

    /**
     * 获取子项费用预算详情
     */
    public static final String GET_BUDGET_DETAIL_OF_CHILD_ITEM = "jgb-cost-budget/budget-detail";

    /**
     * 添加成本预算:子项
     */
    public static final String ADD_COST_BUDGET = "jgb-cost-budget/add-batch-budget";

    /**
     * 修改子项预算
     */
    public static final String MODIFY_BUDGET_OF_CHILD_ITEM = "jgb-cost-budget/edit-budget";

    /**
     * 删除子项预算
     */
    public static final String DELETE_CHILD_ITEM_OF_BUDGET = "jgb-cost-budget/delete-budget";

    /**
     * 项目成本预算
     */
    public static final String COST_BUDGET_OF_PROJECT = "jgb-cost-budget/pc-group-budget";

    /**
     * 单个或者某几个项目成本预算
     */
    public static final String COST_BUDGET_OF_SELECTED = "jgb-cost-budget/select-group-cost-budget";

    /**
     * 公司成本预算
     */
    public static final String COST_BUDGET_OF_COMPANY = "jgb-cost-budget/pc-statistics";

    /**
     * 获取费用项名
     */
    public static final String GET_FEE_ITEM = "jgb-cost-budget/get-cost-types";
    /**
     * 删除费用项名
     */
    public static final String DELETED_FEE_ITEM_NAME = "jgb-cost-budget/delete-cost-type";
    /**
     * 修改费用项名
     */
    public static final String POST_FEE_ITEM_NAME = "jgb-cost-budget/edit-cost-type";
}
