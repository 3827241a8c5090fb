/*
 * Downloads an APK on a pool thread, shows its progress in an optional dialog, and then either
 * starts the system installer or passes the file to a version-check dialog. showDownloadDialog
 * builds the progress dialog and calls downloadApk. The worker writes to a temporary file, renames
 * it to the version-named path, and posts progress, finish or error messages to mHandler on the
 * main looper, which updates the views, installs or shows a toast. The worker and the handler
 * share progress, interceptFlag and DOWNLOAD_PATH. installApk dismisses downloadDialog, so the
 * visible path expects showDownloadDialog to have run first.
 */
package com.dortario.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.dortario.application.UclientApplication;
import com.dortario.common.Repository;
import com.dortario.dialog.DiaLogCheckVersion;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.utils.DialogListenerUtils;
import com.torlanex.scaffold.utils.ListenerDialog;
import com.jz.basic.datastore.DataStoreProxy;
import com.jz.common.KtxKt;
import com.jz.common.manager.AppConfigManager;
import com.jz.common.utils.FilePathHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoadingApkUtil {

    /**
     * Percentage label from the inflated progress layout; only the main-thread handler writes to
     * it.
     */
    private TextView progressTxt;

    /* 下载包安装路径 */
     private String DOWNLOAD_PATH;
    /**
     * Holds both the final APK and the temporary download files.
     */
    private final static String DOWNLOAD_FOLDER=FilePathHelper.INSTANCE.getAPK_DIR();

    /**
     * Message code for progress ticks, which the worker sends only when hideDownLoad is false.
     */
    private final int DOWNLOADING_UPDATE = 0x01;
    //是否为升级版本，用于区分当前用户是否为升级
    private boolean isUpgradeVersion;
    /**
     * The value 1 removes the dialog's negative button, so the download cannot be cancelled.
     */
    private int forcedUpdate;

    private ProgressBar mProgress;

    private Dialog downloadDialog;

    /**
     * Percentage from 0 to 100, written by the worker thread and read by the handler on the main
     * thread.
     */
    private int progress;
    private String downLoadUrl;

    /**
     * Not used directly; each step asks getTopActivity for the activity to use, passing this one
     * in.
     */
    private Activity outActivity;

    private String updateContent;

    /**
     * When true, progress is never posted, errors are silent, and a finished download opens
     * DiaLogCheckVersion instead of the installer.
     */
    private boolean hideDownLoad;

    /**
     * Message codes for a finished download and a failure, both handled in mHandler.
     */
    private final int DOWNLOAD_OVER = 2;
    private final int DOWNLOAD_ERROR = 4;


    /**
     * 要拦截下载或者安装的时机
     */
    private boolean interceptFlag = false;

    /**
     * Only stores the arguments and fixes the target path; nothing downloads until
     * showDownloadDialog or downloadApk is called.
     */
    public DownLoadingApkUtil(Activity context, String downLoadUrl, String updateContent, boolean hideDownLoad, boolean isUpgradeVersion, boolean isManual, int forcedUpdate) {
        this.outActivity = context;
        this.downLoadUrl = downLoadUrl;
        this.updateContent = updateContent;
        this.hideDownLoad = hideDownLoad;
        this.isUpgradeVersion = isUpgradeVersion;
        this.forcedUpdate = forcedUpdate;
        DOWNLOAD_PATH = getDownLoadPath(context, isManual);
    }
    /**
     * With a version name of "3.2.0", a manual download goes to DOWNLOAD_FOLDER +
     * "manual_jgb_3.2.0.apk", and any other download goes to DOWNLOAD_FOLDER + "jgb_3.2.0.apk".
     */
    public static String getDownLoadPath(Context context, boolean isManual) {
        return isManual ? DOWNLOAD_FOLDER + "manual_" + "jgb_" + AppConfigManager.getVersionName(context) + ".apk" :
                DOWNLOAD_FOLDER + "jgb_" + AppConfigManager.getVersionName(context) + ".apk";
    }

    /**
     * 显示版本更新下载进度对话框
     */
    public void showDownloadDialog(String title) {
        Activity activity = UclientApplication.getInstance().getTopActivity(outActivity);
        // With no activity to host the dialog, the method shows nothing and does not start the
        // download.
        if (activity == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light_Dialog));
        builder.setTitle(title);
        final LayoutInflater inflater = LayoutInflater.from(activity);
        View v = inflater.inflate(R.layout.progress, null);

        progressTxt = v.findViewById(R.id.progress_txt);
        mProgress = (ProgressBar) v.findViewById(com.jz.common.R.id.progress);

        builder.setView(v);

        // The negative button sets interceptFlag. The worker checks it after each chunk and stops,
        // so the file is never renamed and DOWNLOAD_OVER is never sent.
        if (forcedUpdate != 1) {
            builder.setNegativeButton("取消", (dialog, which) -> {
                dialog.dismiss();
                interceptFlag = true;
            });
        }

        downloadDialog = builder.create();
        // Back presses and outside touches cannot close the dialog, so the negative button is the
        // only way out.
        downloadDialog.setCancelable(false);
        downloadDialog.setCanceledOnTouchOutside(false);
        // Lifecycle-aware activities queue the dialog through DialogListenerUtils with the value
        // 101. Other activities show it at once.
        if (activity instanceof LifecycleOwner) {
            DialogListenerUtils.getInstance((LifecycleOwner) activity).addShow(new ListenerDialog(downloadDialog, 101));
        } else {
            downloadDialog.show();
        }

        // The download starts however the dialog was shown.
        downloadApk();
    }

    public void downloadApk() {
        // The whole transfer runs on the shared pool, and every UI change goes through mHandler.
        ThreadPoolUtils.fixedThreadPool.execute(() -> {
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                // Clears an APK left at the final path by an earlier run before the new download
                // is fetched.
                File oldApk = new File(DOWNLOAD_PATH);
                if (oldApk.exists()) {
                    oldApk.delete();
                }
                URL url = new URL(downLoadUrl);

                conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                // Returns -1 when the server sends no length, and progress then stays at 0.
                int length = conn.getContentLength();
                is = conn.getInputStream();

                File fileFolder = new File(DOWNLOAD_FOLDER);
                if (!fileFolder.exists()) {
                    fileFolder.mkdirs();
                }
                File oldFile = new File(DOWNLOAD_PATH);
                // A timestamped name such as "12345temp.apk" keeps partial data away from the
                // final path until the transfer completes.
                File newFile = new File(DOWNLOAD_FOLDER, System.currentTimeMillis() + "temp.apk");
                if (newFile.exists()) {
                    newFile.delete();
                }
                fos = new FileOutputStream(newFile);

                int count = 0;
                byte[] buf = new byte[8192];
                while (true) {
                    int numread = is.read(buf);
                    count += numread;
                    // For example, with length 2,000,000 and count 500,000, this gives 0.25 * 100
                    // = 25.
                    progress = length > 0 ? (int) (((float) count / length) * 100) : 0;
                    // Sends one progress message per chunk read.
                    if (!hideDownLoad) {
                        mHandler.sendEmptyMessage(DOWNLOADING_UPDATE);
                    }
                    // A positive count is written out. Any other result is treated as the end of
                    // the stream.
                    if (numread > 0) {
                        fos.write(buf, 0, numread);
                    } else {
                        // 临时文件改名失败时直接使用临时文件路径安装
                        if (!newFile.renameTo(oldFile)) {
                            // Later steps read DOWNLOAD_PATH, so after a failed rename the handler
                            // and installApk use the temporary file.
                            DOWNLOAD_PATH = newFile.getAbsolutePath();
                            BuglyUtils.postCachedException(new Exception("更新改名失败,采用临时路径" + DOWNLOAD_PATH));
                        }
                        // The only place DOWNLOAD_OVER is sent, so a cancelled or failed transfer
                        // never installs.
                        mHandler.sendEmptyMessage(DOWNLOAD_OVER);
                        break;
                    }
                    // Cancellation is checked only after a chunk has been written.
                    if (interceptFlag) {
                        break;
                    }
                }
                // Explicit closes on success. The finally block closes the streams again quietly
                // in every case.
                fos.close();
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
                BuglyUtils.postCachedException(e);
                Message message = Message.obtain();
                message.what = DOWNLOAD_ERROR;
                message.obj = "应用更新失败，请检查网络连接";
                mHandler.sendMessage(message);
            } finally {
                CopyDB.closeQuietly(fos);
                CopyDB.closeQuietly(is);
                if (conn != null) {
                    conn.disconnect();
                }
                // Runs after every attempt, whether it succeeds, fails or is cancelled, as long as
                // this is an upgrade.
                if (isUpgradeVersion) {
                    recordVersionLog();
                }
            }
        });
    }

    /**
     * Bound to the main looper so that the progress views, dialogs and installer intent are
     * touched only on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOADING_UPDATE:

                    // Relies on the views that showDownloadDialog inflated.
                    mProgress.setProgress(progress);
                    progressTxt.setText("已下载" + progress + "%");

                    break;

                case DOWNLOAD_OVER:

                    // Setting the flag here keeps a later tap on the negative button from
                    // mattering.
                    interceptFlag = true;
                    Activity activity = UclientApplication.getInstance().getTopActivity(outActivity);
                    // If no live activity is available, the finished file is neither installed nor
                    // offered.
                    if (activity == null || activity.isDestroyed()) {
                        return false;
                    }
                    // In the hidden mode, DiaLogCheckVersion gets the downloaded path, and flags
                    // are stored in DataStoreProxy and SPUtils to record the completed download.
                    if (hideDownLoad) {
                        DiaLogCheckVersion diaLogCheckVersion = new DiaLogCheckVersion(
                                activity, downLoadUrl, updateContent, DOWNLOAD_PATH,
                                false, forcedUpdate);
                        DataStoreProxy.instance().putValue("5_8_0_CURRENT_VERSION_CHECK", true);
                        if (activity instanceof FragmentActivity) {
                            // Fragment activities queue this dialog with the value 100. Other
                            // activities show it at once.
                            DialogListenerUtils.getInstance((FragmentActivity) activity).addShow(new ListenerDialog(diaLogCheckVersion, 100));
                        } else {
                            diaLogCheckVersion.show();
                        }
                        SPUtils.put(UclientApplication.getInstance(), "is_downad_apk", true, "jlongg");
                    } else {
                        installApk();
                    }
                    break;
                case DOWNLOAD_ERROR:
                    // Failures stay silent in the hidden mode.
                    if (hideDownLoad) {
                        break;
                    }
                    if (downloadDialog != null) {
                        // Closes the progress dialog before the error toast is shown.
                        downloadDialog.cancel();
                    }
                    Activity activity1 = UclientApplication.getInstance().getTopActivity(outActivity);
                    if (msg.obj != null && activity1 != null && !activity1.isDestroyed()) {
                        // The toast text comes from msg.obj, which the worker's catch block sets.
                        KtxKt.toastCommon(activity1, msg.obj.toString(), false);
                    }
                    break;
            }
            return false;
        }
    });

    private void installApk() {
        // A missing file makes the method return without doing anything, and the progress dialog
        // stays open.
        File file = new File(DOWNLOAD_PATH);
        if (!file.exists()) {
            return;
        }
        Activity activity = UclientApplication.getInstance().getTopActivity(outActivity);
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer start as its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // From Android N onward, file URIs cannot be shared with other apps, so a FileProvider
        // content URI with a read grant is used. Its authority must match the provider declared
        // under packageName + ".fileProvider".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
        }
        activity.startActivity(intent);

        // Closes the progress dialog after the installer has been launched.
        downloadDialog.dismiss();


    }

    /**
     * Sends the version-log request with the token parameters from RequestParamsToken. Both
     * callbacks are empty, so the result is ignored.
     */
    private void recordVersionLog(){
        Context applicationContext = UclientApplication.getInstance();
        RequestParams requestParams
                = RequestParamsToken.getExpandRequestParams(applicationContext.getApplicationContext());
        CommonHttpRequest.commonRequest(applicationContext, "https://api.example/get-last-version-log",
                Repository.class,
                CommonHttpRequest.OBJECT,
                requestParams,
                false,
                new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onFailure(HttpException error, String msg) {
                    }

                    @Override
                    public void onSuccess(Object content) {
                    }
                });
    }
}
