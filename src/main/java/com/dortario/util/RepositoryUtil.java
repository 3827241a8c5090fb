/*
 * downLoadFile starts an xUtils GET that saves into a file in the downloading folder. On success
 * that file is copied into the downloaded folder, the partial copy is deleted, and the callback
 * gets the result; progress and failures go to the same callback. The static downLoading field
 * holds the latest request so closeDownLoadedStandardInfo can cancel it, and each request's
 * onFinished clears that field only if it still holds that request. getDownLoadedFile and
 * openLocalPdfSoft work on files already in the downloaded folder.
 */
package com.dortario.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;

import com.jz.common.utils.FilePathHelper;
import com.jz.common.utils.FileUtils;
import com.jz.common.utils.OpenFileUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;

/**
 * Files of the standard library (规范资料): downloaded into FILE_DOWNLOADING_FLODER, moved into
 * FILE_DOWNLOADED_FLODER when complete, and opened with an app that reads PDF.
 */
public class RepositoryUtil {

    public static final String FILE_DOWNLOADING_FLODER = FilePathHelper.INSTANCE.getFILE_JGJ() + File.separator + "FileDownloading/";
    public static final String FILE_DOWNLOADED_FLODER = FilePathHelper.INSTANCE.getFILE_JGJ() + File.separator + "FileDownloaded/";

    /**
     * The download running now, if any.
     */
    private static Callback.Cancelable downLoading;

    private RepositoryUtil() {
    }

    /**
     * The downloaded file of that name (it may not exist).
     */
    public static File getDownLoadedFile(String fileName) {
        return new File(FILE_DOWNLOADED_FLODER + fileName);
    }

    /**
     * Downloads downLoadPath as name.suffix; the callback hears the progress (0 to 1) and gets the
     * file in the downloaded folder.
     */
    public static void downLoadFile(Activity activity, String name, String downLoadPath, String suffix, int fileId,
                                    final DownLoadedCallBack callBack) {
        File downLoadingFolder = new File(FILE_DOWNLOADING_FLODER);
        if (!downLoadingFolder.exists()) {
            downLoadingFolder.mkdirs();
        }
        // When name is null, fileId is used instead: name null, fileId 42 and suffix "pdf" give
        // "42.pdf", and the same name is used in both folders.
        final String fileName = (name != null ? name : fileId) + "." + suffix;
        final File downLoadingFile = new File(downLoadingFolder, fileName);
        // Any leftover file of the same name in the downloading folder is removed before the
        // request is made.
        if (downLoadingFile.exists()) {
            downLoadingFile.delete();
        }
        RequestParams params = new RequestParams(downLoadPath);
        params.setSaveFilePath(downLoadingFile.getPath());
        // The one-element array lets the anonymous callback see its own request, which differs
        // from downLoading once a later call has replaced it.
        final Callback.Cancelable[] self = new Callback.Cancelable[1];
        self[0] = downLoading = x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
                File downLoadedFolder = new File(FILE_DOWNLOADED_FLODER);
                if (!downLoadedFolder.exists()) {
                    downLoadedFolder.mkdirs();
                }
                File downLoaded = new File(downLoadedFolder, fileName);
                // The copy is judged only by whether the target exists afterwards; if it does not,
                // the callback gets a failure instead of a file.
                FileUtils.INSTANCE.copyFile(downLoadingFile.getAbsolutePath(), downLoaded.getAbsolutePath());
                if (downLoadingFile.exists()) {
                    downLoadingFile.delete();
                }
                if (callBack != null) {
                    if (downLoaded.exists()) {
                        callBack.onSuccess(downLoaded);
                    } else {
                        callBack.onFailure("文件保存失败");
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (callBack != null) {
                    callBack.onFailure(ex == null ? null : ex.getMessage());
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
                if (callBack != null) {
                    callBack.onCanceled();
                }
            }

            @Override
            public void onFinished() {
                // Clearing only its own request keeps a finished older download from dropping the
                // handle of a newer one, which closeDownLoadedStandardInfo could then no longer
                // cancel.
                if (downLoading == self[0]) {
                    downLoading = null;
                }
            }

            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Progress is skipped while total is zero or unknown, which also avoids a division
                // by zero; 512 of 2048 bytes reports 0.25.
                if (callBack != null && total > 0) {
                    callBack.onLoading((float) current / total);
                }
            }
        });
    }

    /**
     * Stops the download that is running, if any.
     */
    public static void closeDownLoadedStandardInfo() {
        if (downLoading != null && !downLoading.isCancelled()) {
            downLoading.cancel();
        }
        downLoading = null;
    }

    /**
     * Opens a local file with an app that can read it.
     */
    public static void openLocalPdfSoft(Activity activity, String path) {
        try {
            activity.startActivity(OpenFileUtil.getDocumentFileIntent(path));
        } catch (ActivityNotFoundException e) {
            CommonMethod.makeNoticeShort(activity, "没有可以打开该文件的应用", false);
        }
    }

    public interface DownLoadedCallBack {
        void onSuccess(File file);

        void onFailure(String msg);

        void onCanceled();

        void onLoading(float percentage);
    }
}
