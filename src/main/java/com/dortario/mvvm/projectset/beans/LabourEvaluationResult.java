/*
 * Wraps LabourEvaluationBean rows and a GroupChargeDownloadInfo as two mutable fields. Neither is
 * checked or given a default, so a null list passes straight on to callers of getList.
 */
package com.dortario.mvvm.projectset.beans;

import java.util.List;

public class LabourEvaluationResult{

    private List<LabourEvaluationBean> list;
    private GroupChargeDownloadInfo group_charge_download_info;

    public List<LabourEvaluationBean> getList() {
        return list;
    }

    public void setList(List<LabourEvaluationBean> list) {
        this.list = list;
    }

    public GroupChargeDownloadInfo getGroup_charge_download_info() {
        return group_charge_download_info;
    }

    public void setGroup_charge_download_info(GroupChargeDownloadInfo group_charge_download_info) {
        this.group_charge_download_info = group_charge_download_info;
    }

}
