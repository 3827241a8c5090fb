/*
 * Holds two lists of feature keys, one for enterprise workbenches and one for project workbenches,
 * each null until set. Getters return the stored list itself, so changes made through them affect
 * this object.
 */
package com.jz.workspace.bean;

import java.util.List;

public class UnauthorizedWorkspaceKeyBean {

    private List<String> enterprise_workbench_features;
    private List<String> project_workbench_features;

    public List<String> getEnterprise_workbench_features() {
        return enterprise_workbench_features;
    }

    public void setEnterprise_workbench_features(List<String> enterprise_workbench_features) {
        this.enterprise_workbench_features = enterprise_workbench_features;
    }

    public List<String> getProject_workbench_features() {
        return project_workbench_features;
    }

    public void setProject_workbench_features(List<String> project_workbench_features) {
        this.project_workbench_features = project_workbench_features;
    }
}
