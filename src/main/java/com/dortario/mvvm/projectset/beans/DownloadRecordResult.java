/*
 * Holds only a list of DownloadRecordBean, null until setList runs, with no download info beside
 * it.
 */
package com.dortario.mvvm.projectset.beans;

import java.util.List;

public class DownloadRecordResult{

    private List<DownloadRecordBean> list;

    public List<DownloadRecordBean> getList() {
        return list;
    }

    public void setList(List<DownloadRecordBean> list) {
        this.list = list;
    }

}
