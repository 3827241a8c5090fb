/*
 * A Serializable cloud-disk file record with a getter and setter for every field. It holds who
 * last operated on the file, the update time and date, the storage path, the object name and
 * bucket, the display name and the id. Every field is a String, including id, so ids are compared
 * with equals.
 */
package com.dortario.common;

import java.io.Serializable;

/**
 * A cloud-disk file as the file list returns it; previewFile builds the PDF viewer link from it.
 */
public class Cloud implements Serializable {
    private static final long serialVersionUID = 1L;

    private String opeator_name;
    private String update_time;
    private String date;
    /**
     * The path, object name and bucket are unchecked Strings; a record missing any of them keeps
     * null.
     */
    private String file_path;
    private String oss_file_name;
    private String bucket_name;
    private String file_name;
    private String id;

    public String getOpeator_name() {
        return opeator_name;
    }

    public void setOpeator_name(String opeator_name) {
        this.opeator_name = opeator_name;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getOss_file_name() {
        return oss_file_name;
    }

    public void setOss_file_name(String oss_file_name) {
        this.oss_file_name = oss_file_name;
    }

    public String getBucket_name() {
        return bucket_name;
    }

    public void setBucket_name(String bucket_name) {
        this.bucket_name = bucket_name;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
