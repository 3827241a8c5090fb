/*
 * Bundles a list of CheckQualitySafetyTaskBean with one GroupChargeDownloadInfo, in the same shape
 * as the other result holders. Both fields are null until set, and each setter keeps the caller's
 * object rather than a copy.
 */
package com.dortario.mvvm.projectset.beans;

import java.util.List;

public class CheckQualitySafetyTaskResult{
    private List<CheckQualitySafetyTaskBean> list;
    private GroupChargeDownloadInfo group_charge_download_info;

    public List<CheckQualitySafetyTaskBean> getList() {
        return list;
    }

    public void setList(List<CheckQualitySafetyTaskBean> list) {
        this.list = list;
    }

    public GroupChargeDownloadInfo getGroup_charge_download_info() {
        return group_charge_download_info;
    }

    public void setGroup_charge_download_info(GroupChargeDownloadInfo group_charge_download_info) {
        this.group_charge_download_info = group_charge_download_info;
    }

}
