/*
 * Reports one file's upload state: which task by index, which file, bytes sent against the total,
 * whether it finished, a failure status, and where the result lives (object name, URL, bucket,
 * local path, base64). It is a plain Serializable carrier with a getter and setter for each field
 * and no logic. Nothing keeps progress within total or ties is_finish to progress reaching total.
 */
package com.jz.workspace.widget.fileuploadview.bean;

import java.io.Serializable;

/**
 * 单个文件的上传进度与结果
 */
public class ProgressBean implements Serializable {

    /**
     * 上传任务序号
     */
    private int index;
    private String file_id;
    private String file_name;
    /**
     * 文件大小（字节）
     */
    private long file_size;
    /**
     * 已上传字节数 / 总字节数
     */
    private long progress;
    /**
     * Pairs with progress: progress 512000 of total 1024000 gives 512000 * 100 / 1024000 = 50
     * percent. A total of 0 has to be handled before dividing.
     */
    private long total;
    private boolean is_finish;
    /**
     * 失败时为 "cancel" 或 "error"
     */
    private String status;
    /**
     * oss 上的对象名
     */
    private String name;
    private String url;
    private String filePath;
    private String base64;
    private String bucket;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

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

    public long getFile_size() {
        return file_size;
    }

    public void setFile_size(long file_size) {
        this.file_size = file_size;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * A boolean field named is_finish gets the bean-style getter isIs_finish.
     */
    public boolean isIs_finish() {
        return is_finish;
    }

    public void setIs_finish(boolean is_finish) {
        this.is_finish = is_finish;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }
}
