/*
 * Wraps a page of ApproveBean records together with one GroupChargeDownloadInfo. Both references
 * start null and the setters keep the given objects without copying, so a missing list reaches
 * callers as null, not empty.
 */
package com.dortario.mvvm.projectset.beans;

import java.util.List;

public class ApproveResult{

    private List<ApproveBean> list;
    private GroupChargeDownloadInfo group_charge_download_info;

    public List<ApproveBean> getList() {
        return list;
    }

    public void setList(List<ApproveBean> list) {
        this.list = list;
    }

    public GroupChargeDownloadInfo getGroup_charge_download_info() {
        return group_charge_download_info;
    }

    public void setGroup_charge_download_info(GroupChargeDownloadInfo group_charge_download_info) {
        this.group_charge_download_info = group_charge_download_info;
    }

}
