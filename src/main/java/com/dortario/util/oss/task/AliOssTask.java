/*
 * Adapts the SDK's asynchronous task to OssTask. Stopping does nothing for a null task or one
 * already completed or cancelled, so calling it repeatedly is harmless.
 */
package com.dortario.util.oss.task;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;

public class AliOssTask implements OssTask {
    //可能为空
    private final OSSAsyncTask<?> mAliAsyncTask;

    public AliOssTask(OSSAsyncTask<?> ossAsyncTask) {
        mAliAsyncTask = ossAsyncTask;
    }

    @Override
    public void safeStop() {
        if (mAliAsyncTask != null && !mAliAsyncTask.isCompleted() && !mAliAsyncTask.isCanceled()) {
            mAliAsyncTask.cancel();
        }
    }
}
