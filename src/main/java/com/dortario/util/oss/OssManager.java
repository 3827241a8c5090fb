/*
 * Routes upload and download requests for an OssObj to a storage delegate through a lazily created
 * singleton. Only the "ali_oss" key is accepted, and any other value throws an Error. The
 * two-argument overloads use the default key. Two static helpers take the last segment of a
 * slash-separated path.
 */
package com.dortario.util.oss;

import android.text.TextUtils;

import androidx.annotation.StringDef;

import com.dortario.util.oss.bean.OssObj;
import com.dortario.util.oss.delegate.AliOssDelegate;
import com.dortario.util.oss.delegate.OssDelegate;
import com.dortario.util.oss.task.OssTask;

import java.util.Objects;

public class OssManager {

    public static final String OSS_ALI = "ali_oss";
    @StringDef(value = {
            OSS_ALI
    })
    public @interface Oss {

    }

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile OssManager mInstance;

    public static OssManager getInstance() {
        if(mInstance == null) {
            synchronized (OssManager.class) {
                if(mInstance == null) {
                    mInstance = new OssManager();
                }
            }
        }
        return mInstance;
    }

    private String mDefaultOss;
    private OssDelegate mAliOss;

    /**
     * A new manager defaults to the Ali key and its only delegate.
     */
    private OssManager() {
        setDefaultOss(OSS_ALI);
        mAliOss = new AliOssDelegate();
    }

    /**
     * Any string is accepted here; an unsupported value makes the two-argument overloads throw
     * when called.
     */
    public void setDefaultOss(String oss) {
        this.mDefaultOss = oss;
    }

    public String getDefaultOss() {
        return mDefaultOss;
    }

    public OssTask upload(OssObj ossObj, OnProgressListener onProgressListener, @Oss String oss) {
        if(!Objects.equals(oss, OSS_ALI)) {
            // An Error, not an Exception, so a catch of Exception around the call will not stop
            // it.
            throw new Error("unsupported oss");
        }
        return mAliOss.upload(ossObj, onProgressListener);
    }

    public OssTask download(OssObj ossObj, OnProgressListener onProgressListener, @Oss String oss) {
        if(!Objects.equals(oss, OSS_ALI)) {
            throw new Error("unsupported oss");
        }
        return mAliOss.download(ossObj, onProgressListener);
    }

    public OssTask upload(OssObj ossObj, OnProgressListener onProgressListener) {
        return upload(ossObj, onProgressListener, getDefaultOss());
    }

    public OssTask download(OssObj ossObj, OnProgressListener onProgressListener) {
        return download(ossObj, onProgressListener, getDefaultOss());
    }


    /**
     * "a/b/c.txt" gives "c.txt", "c.txt" is returned as is, and an empty path or one ending in "/"
     * gets the current nanoTime as a fallback name.
     */
    public static String getFileByPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return String.valueOf(System.nanoTime());
        }
        int index = path.lastIndexOf("/");
        // lastIndexOf gives length - 1 exactly when the path ends with a slash, leaving nothing
        // after it.
        if (index >= path.length() - 1) {
            return String.valueOf(System.nanoTime());
        }
        if (index < 0) {
            return path;
        }
        return path.substring(index + 1);
    }

    /**
     * Same rules as getFileByPath, but an empty path or one with a trailing slash gives "" instead
     * of a generated name.
     */
    public static String getFileByPathNew(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int index = path.lastIndexOf("/");
        if (index >= path.length() - 1) {
            return "";
        }
        if (index < 0) {
            return path;
        }
        return path.substring(index + 1);
    }
}
