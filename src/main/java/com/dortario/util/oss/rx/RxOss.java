/*
 * Exposes an OSS download as an RxJava Observable of (currentSize, totalSize) pairs. A static map
 * from ossFileName to running task lets a download be cancelled by name. download registers the
 * task under the class lock and feeds listener callbacks into a BehaviorSubject. When the stream
 * ends or is disposed, it stops the task and removes the entry if it still maps to that task. The
 * map is set back to null whenever it becomes empty.
 */
package com.dortario.util.oss.rx;

import android.util.Pair;

import com.dortario.util.oss.OnProgressListener;
import com.dortario.util.oss.OssManager;
import com.dortario.util.oss.bean.OssObj;
import com.dortario.util.oss.task.OssTask;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.Map;

public class RxOss {

    /**
     * Created on first registration and reset to null once empty; every change happens while
     * holding the RxOss.class lock.
     */
    public static Map<String, OssTask> downloadMap;

    //外部传递个id来取消下载
    public static void cancelDownload(String ossFileName) {
        // Unlocked early exit; the null check is repeated under the lock because another thread
        // may clear the map in between.
        if (ossFileName == null || downloadMap == null || downloadMap.isEmpty()) {
            return;
        }
        synchronized (RxOss.class) {
            if (downloadMap == null) {
                return;
            }
            // Once removed here, that download's doFinally finds no matching entry and leaves the
            // map alone.
            OssTask ossTask = downloadMap.remove(ossFileName);
            if (ossTask != null) {
                ossTask.safeStop();
            }
            if (downloadMap.isEmpty()) {
                downloadMap = null;
            }
        }
    }

    /**
     * @param ossObj  oss对象
     * @param ossType oss类型
     * @return 进度
     */
    public static Observable<Pair<Long, Long>> download(OssObj ossObj, String ossType) {
        // Replays the latest progress pair to each new subscriber, so subscribing after the
        // download starts still yields current sizes.
        BehaviorSubject<Pair<Long, Long>> subject = BehaviorSubject.create();
        // The download starts here, before anything subscribes to the returned Observable.
        OssTask task = OssManager.getInstance().download(ossObj, new OnProgressListener() {
            @Override
            public void onProgress(OssObj ossObj, long currentSize, long totalSize) {
                subject.onNext(new Pair<>(currentSize, totalSize));
            }

            @Override
            public void onSuccess(OssObj ossObj) {
                subject.onComplete();
            }

            @Override
            public void onFail(OssObj ossObj, Throwable throwable) {
                if (throwable != null) {
                    subject.onError(throwable);
                } else {
                    // RxJava rejects a null error, so a placeholder exception is sent when the
                    // listener receives none.
                    subject.onError(new Exception("error from rxjava, because business error is null"));
                }
            }
        }, ossType);
        // With no task or no ossFileName nothing is registered; a second download with the same
        // name replaces the earlier entry.
        if (task != null && ossObj.mAliOssParams != null && ossObj.mAliOssParams.ossFileName != null) {
            synchronized (RxOss.class) {
                if (downloadMap == null) {
                    downloadMap = new HashMap<>(8);
                }
                //唯一标识对应的task关联管理
                downloadMap.put(ossObj.mAliOssParams.ossFileName, task);
            }
        }
        // Runs on complete, error or dispose: stops the task and removes its own entry from the map.
        return subject.doFinally(() -> {
            if (task != null) {
                task.safeStop();
                if (ossObj.mAliOssParams != null && ossObj.mAliOssParams.ossFileName != null) {
                    synchronized (RxOss.class) {
                        String name = ossObj.mAliOssParams.ossFileName;
                        // The identity check stops an older download that finishes from removing a
                        // newer task registered under the same name.
                        if (downloadMap != null && downloadMap.get(name) == task) {
                            downloadMap.remove(name);
                            if (downloadMap.isEmpty()) {
                                downloadMap = null;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * @param ossObj oss对象 使用默认oss类型
     * @return 进度
     */
    public static Observable<Pair<Long, Long>> download(OssObj ossObj) {
        // The backend is chosen by the manager's default OSS type.
        return download(ossObj, OssManager.getInstance().getDefaultOss());
    }

}
