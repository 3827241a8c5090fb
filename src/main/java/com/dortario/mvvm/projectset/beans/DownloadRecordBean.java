package com.dortario.mvvm.projectset.beans;

import java.io.Serializable;

/**
 * A data export someone downloaded: the file, who and when.
 */
public class DownloadRecordBean implements Serializable {
    private String file_name;
    private String real_name;
    private String create_time;

    public String getFile_name() {
        return file_name;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getCreate_time() {
        return create_time;
    }
}
