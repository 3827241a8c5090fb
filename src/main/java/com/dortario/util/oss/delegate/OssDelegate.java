/*
 * Defines what each OSS backend provides: start an upload or download for an OssObj, report
 * through the listener, and return an OssTask for stopping it.
 */
package com.dortario.util.oss.delegate;

import com.dortario.util.oss.OnProgressListener;
import com.dortario.util.oss.bean.OssObj;
import com.dortario.util.oss.task.OssTask;

/**
 * 具体的oss实现 比如 阿里oss
 */
public interface OssDelegate {
    OssTask upload(OssObj ossObj, OnProgressListener onProgressListener);

    OssTask download(OssObj ossObj, OnProgressListener onProgressListener);
}
