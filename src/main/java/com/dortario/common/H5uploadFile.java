/*
 * A mutable, serializable record of one file upload with a name, an id, a long size and an int
 * progress. Every field is read and written through a plain getter and setter with no checks, so
 * progress may hold any int, including a negative value or one past the size.
 */
package com.dortario.common;

import java.io.Serializable;

public class H5uploadFile implements Serializable {
    private static final long serialVersionUID = 1L;

    private String fileName;
    private int progress;
    private String id;
    private long fileSize;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}

