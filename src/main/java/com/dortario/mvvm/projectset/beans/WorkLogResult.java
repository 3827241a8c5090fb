/*
 * Bundles WorkLogBean records with one GroupChargeDownloadInfo. The getters return the stored
 * references directly, and both are null until their setters run.
 */
package com.dortario.mvvm.projectset.beans;

import java.util.List;

public class WorkLogResult{

    private List<WorkLogBean> list;
    private GroupChargeDownloadInfo group_charge_download_info;

    public List<WorkLogBean> getList() {
        return list;
    }

    public void setList(List<WorkLogBean> list) {
        this.list = list;
    }

    public GroupChargeDownloadInfo getGroup_charge_download_info() {
        return group_charge_download_info;
    }

    public void setGroup_charge_download_info(GroupChargeDownloadInfo group_charge_download_info) {
        this.group_charge_download_info = group_charge_download_info;
    }

}
