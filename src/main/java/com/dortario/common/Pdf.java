/*
 * Adds a file_size String to the other package's Pdf; file_size starts as "0" instead of null.
 */
package com.dortario.common;

import java.io.Serializable;

/**
 * pdf文件的详细信息
 */
public class Pdf extends com.jz.workspace.widget.fileuploadview.bean.Pdf implements Serializable {
    private String file_size = "0";

    public String getFile_size() {
        return file_size;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }
}
