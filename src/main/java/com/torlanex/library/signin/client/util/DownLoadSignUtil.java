/*
 * Downloads a remote file into app storage after storage permission is granted, showing a progress
 * dialog and then opening the "/download/home" route with the result. downLoadFile asks for
 * external storage read and write access and, on grant, hands off to downLoadAccount. That method
 * saves the response through an xUtils GET into a temporary file in the downloading folder. On
 * success the file is copied into the account-downloaded folder, the temporary copy is removed,
 * the dialog is closed and the route is started. The dialog's cancel listener holds the request
 * handle, so the user can stop the transfer from the dialog.
 */
package com.torlanex.library.signin.client.util;

import android.Manifest;
import android.app.Dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.signin.client.R;
import com.jz.common.utils.FilePathHelper;
import com.jz.common.utils.FileUtils;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DownLoadSignUtil {

    /**
     * Each folder path is built once, when the class loads, from the base directory FilePathHelper
     * returns; downLoadAccount only uses the downloading and account-downloaded folders.
     */
    public static final String FILE_DOWNLOADING_FLODER = FilePathHelper.INSTANCE.getFILE_JGJ()  + File.separator + "FileDownloading/";
    public static final String FILE_DOWNLOADED_FLODER = FilePathHelper.INSTANCE.getFILE_JGJ()  + File.separator + "FileDownloaded/";
    public static final String FILE_ACCOUNT_DOWNLOADED_FLODER = FilePathHelper.INSTANCE.getFILE_JGJ()  + File.separator + "AccountFileDownloaded/";
    public static final String FILE_RESOLUTION_FLODER = FilePathHelper.INSTANCE.getFILE_JGJ()  + File.separator;

    /**
     * Entry point that gates the download on storage permission; on denial only a long notice
     * reading that the download failed is shown, and no request is made.
     */
    public static void downLoadFile(final BaseActivity activity, final String downLoadPath, final String downLoadedName) {

        XPermissionUtils.getInstance().getPermission(activity,
                new PermissionResultListener() {
                    @Override
                    public void GrantedPermission() {
                        downLoadAccount(activity, downLoadPath, downLoadedName);
                    }

                    @Override
                    public void DeniedPermission() {
                        CommonMethod.makeNoticeLong(activity, "文件下载失败", false);
                    }
                }, XPermissionUtils.getInstance().getExternalStorageInfo(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }


    /**
     * Skips the permission request, so callers of this method must already hold storage access;
     * downLoadedName names both the temporary file and the final file, so two downloads with the
     * same name share one temporary path.
     */
    public static void downLoadAccount(final BaseActivity activity, final String downLoadPath, final String downLoadedName) {

        File downLoadingFolder = new File(DownLoadSignUtil.FILE_DOWNLOADING_FLODER);
        if (!downLoadingFolder.exists()) {
            //mkdir()只能创建一级目录，mkdirs()可以创建多层目录
            downLoadingFolder.mkdir();
        }
        File downLoadingFile = new File(downLoadingFolder.getAbsolutePath() + File.separator + downLoadedName);
        // A file left at this path by an earlier attempt is removed before the request is given
        // the same path to save into.
        if (downLoadingFile.exists()) {
            downLoadingFile.delete();
        }

        RequestParams params = new RequestParams(downLoadPath);
        // With a save path set, xUtils writes the response body to this file and passes that File
        // to onSuccess.
        params.setSaveFilePath(downLoadingFile.getPath());

        LUtils.e("文件下载信息downLoadPath：" + downLoadPath);
        LUtils.e("文件下载信息downLoadingFile.getPath(：" + downLoadingFile.getPath());

        // Created before the request so every callback can reach it; it is first shown in
        // onWaiting, not here.
        final DialogRepository dialogRepository = new DialogRepository(activity, downLoadedName);
        // The returned handle is kept so the dialog's cancel listener, attached below, can stop
        // this request.
        final Callback.Cancelable post = x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
                File downloadedFolder = new File(DownLoadSignUtil.FILE_ACCOUNT_DOWNLOADED_FLODER);
                if (!downloadedFolder.exists()) {
                    //mkdir()只能创建一级目录，mkdirs()可以创建多层目录
                    downloadedFolder.mkdir();
                }
                String downLoadedPath = downloadedFolder.getAbsolutePath() + File.separator + downLoadedName;
                // Copying only after the whole body has arrived means the final folder never holds
                // a partial file; the temporary file is deleted afterwards.
                FileUtils.INSTANCE.copyFile(downLoadingFile.getAbsolutePath(), downLoadedPath);
                if (downLoadingFile.exists()) {
                    downLoadingFile.delete();
                }

                if (dialogRepository != null && dialogRepository.isShowing()) {
                    dialogRepository.dismiss();
                }

                File downLoadedFile = new File(downLoadedPath);
                // If the copy produced no file, the method ends here with the dialog already
                // closed and no notice to the user.
                if (!downLoadedFile.exists()) {
                    return;
                }
                LUtils.e("文件下载成功");

                // Passing the activity and request code 5 starts the screen for a result, so the
                // outcome returns to that activity's onActivityResult with that code.
                ARouter.getInstance().build("/download/home")
                        .withString("download_path", downLoadedFile.getAbsolutePath())
                        .withString("file_name", downLoadedName)
                        .navigation(activity, 5);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LUtils.e("文件下载失败" + ex.getMessage());
                // The toast uses the application context and the conn_fail string resource; the
                // temporary file is not deleted on this path.
                CommonMethod.makeNoticeShort(activity.getApplicationContext(), activity.getString(R.string.conn_fail), false);
                if (dialogRepository != null && dialogRepository.isShowing()) {
                    dialogRepository.dismiss();
                }



            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                // Cancelling only closes the dialog; any partial temporary file stays until the
                // next download with the same name deletes it.
                LUtils.e("文件下载取消");
                if (dialogRepository != null && dialogRepository.isShowing()) {
                    dialogRepository.dismiss();
                }
            }

            @Override
            public void onFinished() {
                LUtils.e("文件结束下载1");
            }

            @Override
            public void onWaiting() {
                LUtils.e("文件下载开始");
                // The dialog is shown once xUtils reports the request as waiting;
                // VdsAgent.showDialog notifies the analytics SDK that it appeared.
                dialogRepository.show();
                VdsAgent.showDialog((Dialog) dialogRepository);
            }

            @Override
            public void onStarted() {
                LUtils.e("文件下载中…");
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                LUtils.e("文件下载进度");
                // Progress is passed as a fraction in float division, e.g. 512 of 2048 bytes gives
                // 0.25; a total of 0 yields NaN or Infinity instead of throwing.
                dialogRepository.updateDownLoading((float) current / (float) total);

            }
        });

        // The listener is attached after the request has started; calling cancel on the handle
        // stops the transfer, and onCancelled then closes the dialog.
        dialogRepository.setListener(new DialogRepository.FileDownLoadingListener() {

            @Override
            public void cancel() {
                post.cancel();
            }
        });
    }
}
