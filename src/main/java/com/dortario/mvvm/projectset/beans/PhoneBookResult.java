/*
 * Holds PhoneBookBean entries plus one GroupChargeDownloadInfo in two fields. setList keeps the
 * caller's list itself, so getList returns that same object, and a null stays null.
 */
package com.dortario.mvvm.projectset.beans;

import java.util.List;

public class PhoneBookResult{

    private List<PhoneBookBean> list;
    private GroupChargeDownloadInfo group_charge_download_info;

    public List<PhoneBookBean> getList() {
        return list;
    }

    public void setList(List<PhoneBookBean> list) {
        this.list = list;
    }

    public GroupChargeDownloadInfo getGroup_charge_download_info() {
        return group_charge_download_info;
    }

    public void setGroup_charge_download_info(GroupChargeDownloadInfo group_charge_download_info) {
        this.group_charge_download_info = group_charge_download_info;
    }

}
