/*
 * Unchecked exception for a failed upload. It keeps the file's id from construction, a user-cancel
 * flag that starts false, and a ProgressBean that stays null until setProgressBean is called.
 */
package com.jz.workspace.exception;

import com.jz.workspace.widget.fileuploadview.bean.ProgressBean;

public class UploadingFileFailException extends RuntimeException {
    public boolean mCanceledByUser = false;
    private String fileId;
    public ProgressBean progressBean;

    public UploadingFileFailException(String fileId) {
        this.fileId = fileId;
    }

    public String getFileId() {
        return fileId;
    }

    public ProgressBean getProgressBean() {
        return progressBean;
    }

    public void setProgressBean(ProgressBean progressBean) {
        this.progressBean = progressBean;
    }
}
