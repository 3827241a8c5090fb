/*
 * Describes one uploaded attachment: id, display name, URL and object key. Each field is a
 * nullable string with a plain getter and setter and no checks.
 */
package com.jz.workspace.widget.fileuploadview.bean;

import java.io.Serializable;

/**
 * 已上传文件（附件）信息
 */
public class Pdf implements Serializable {

    private String file_id;
    private String file_name;
    private String file_url;
    /**
     * Unlike the snake_case fields beside it, objectKey is camelCase, so name-based JSON mapping
     * expects the key "objectKey".
     */
    private String objectKey;

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }
}
