/*
 * Lists the function modules, each with a Chinese display label that getModuleType returns;
 * ModuleListAdapter switches on these constants.
 */
package com.dortario.functionmodule;

public enum ModuleType {

    QUALITY("质量"), SECURITY("安全"), NOTICE("通知"), JOURNAL("日志"), TASK("任务")
    , LABOR_GROUP("劳务班组"), LABOR_EVALUTE("劳务评价"), LABOR_REAL_NAME("劳务实名")
    , NORMATIVE_INFORMATION("规范及资料"), CONTRACT("合同"), PRO_EXPENDITURE("项目支出"), CHANGE_VISA("变更签证"), INSPECT("检查");

    private String moduleType;

    ModuleType(String type) {
        this.moduleType = type;
    }

    public String getModuleType() {
        return moduleType;
    }

    /**
     * Enum constants are shared, so this changes the label for every user of that constant.
     */
    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }
}
