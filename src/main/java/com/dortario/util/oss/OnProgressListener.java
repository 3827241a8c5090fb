/*
 * Callbacks for one OSS transfer: success, bytes done out of total size, and failure, each given
 * its OssObj.
 */
package com.dortario.util.oss;

import com.dortario.util.oss.bean.OssObj;

public interface OnProgressListener {


    void onSuccess(OssObj ossObj);

    void onProgress(OssObj ossObj, long progress, long size);

    void onFail(OssObj ossObj, Throwable e);
}
