package com.dortario.mvvm.statistics.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The sign-in records to export, and the file name the server suggests.
 */
public class SignReportResultBean implements Serializable {
    private List<SignReportBean> list;
    private String filename;

    public List<SignReportBean> getList() {
        return list;
    }

    public String getFilename() {
        return filename;
    }
}
