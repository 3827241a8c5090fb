/*
 * Bundles one file upload's inputs (display name, index, local path, file id, size as text and the
 * OSS request) with the two LiveData the screen observes for progress and failure. Both LiveData
 * fields start null, so they must be set before anyone observes them or posts to them.
 */
package com.jz.workspace.widget.fileuploadview.bean;

import androidx.lifecycle.MutableLiveData;

/**
 * 一个文件的上传任务：界面通过两个 LiveData 监听进度与错误
 */
public class PdfTask {

    public String displayName;
    public int index;
    public String filePath;
    public String fileId;
    /**
     * Here the size is a String, while ProgressBean keeps file_size as a long count of bytes.
     */
    public String file_size;
    public OssReqBean ossReqBean;

    private MutableLiveData<ProgressBean> progressBeanMutableLiveData;
    private MutableLiveData<Throwable> throwableMutableLiveData;

    public MutableLiveData<ProgressBean> getProgressBeanMutableLiveData() {
        return progressBeanMutableLiveData;
    }

    public void setProgressBeanMutableLiveData(MutableLiveData<ProgressBean> progressBeanMutableLiveData) {
        this.progressBeanMutableLiveData = progressBeanMutableLiveData;
    }

    public MutableLiveData<Throwable> getThrowableMutableLiveData() {
        return throwableMutableLiveData;
    }

    public void setThrowableMutableLiveData(MutableLiveData<Throwable> throwableMutableLiveData) {
        this.throwableMutableLiveData = throwableMutableLiveData;
    }
}
