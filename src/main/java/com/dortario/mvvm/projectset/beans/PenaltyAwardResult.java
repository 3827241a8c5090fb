/*
 * Carries a list of PenaltyAwardBean entries alongside one GroupChargeDownloadInfo. Its plain
 * getters and setters neither copy nor validate, and both fields stay null until set.
 */
package com.dortario.mvvm.projectset.beans;

import java.util.List;

public class PenaltyAwardResult{

    private List<PenaltyAwardBean> list;
    private GroupChargeDownloadInfo group_charge_download_info;

    public List<PenaltyAwardBean> getList() {
        return list;
    }

    public void setList(List<PenaltyAwardBean> list) {
        this.list = list;
    }

    public GroupChargeDownloadInfo getGroup_charge_download_info() {
        return group_charge_download_info;
    }

    public void setGroup_charge_download_info(GroupChargeDownloadInfo group_charge_download_info) {
        this.group_charge_download_info = group_charge_download_info;
    }

}
