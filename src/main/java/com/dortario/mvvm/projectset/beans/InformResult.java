/*
 * Pairs a list of InformBean records with one GroupChargeDownloadInfo. Both start null, and the
 * setters store the given references as they are, so later changes to the list show through the
 * getter.
 */
package com.dortario.mvvm.projectset.beans;

import java.util.List;

public class InformResult{
    private List<InformBean> list;
    private GroupChargeDownloadInfo group_charge_download_info;

    public List<InformBean> getList() {
        return list;
    }

    public void setList(List<InformBean> list) {
        this.list = list;
    }

    public GroupChargeDownloadInfo getGroup_charge_download_info() {
        return group_charge_download_info;
    }

    public void setGroup_charge_download_info(GroupChargeDownloadInfo group_charge_download_info) {
        this.group_charge_download_info = group_charge_download_info;
    }

}
