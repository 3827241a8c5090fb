/*
 * Downloads an account file with a progress dialog and shares it, and supplies the column-title
 * lists used for exported record, flow and weather tables. downLoadAccount writes into a
 * downloading folder, then on success copies the file to a downloaded folder, removes the
 * temporary copy and opens the share flow. The dialog's cancel action stops the running transfer
 * through the returned HttpHandler. The title builders choose their unit-dependent columns from
 * AccountUtil.getDefaultAccountUnit.
 */
package com.dortario.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.dortario.activity.BaseActivity;
import com.dortario.dialog.DownLoadingDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jz.common.utils.FileUtils;
import com.torlanex.workerimpl.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.util.ArrayList;

public class AccountUtils {
    /**
     * downLoadedName is used both as the file name in both folders and as the dialog title.
     */
    public static void downLoadAccount(final BaseActivity activity, String url, final String downLoadedName) {
        File fileFloder = new File(RepositoryUtil.FILE_DOWNLOADING_FLODER);
        // mkdir creates only the last folder level, so the parent path must already exist.
        if (!fileFloder.exists()) {
            fileFloder.mkdir();
        }
        final File downLoadingFile = new File(fileFloder.getAbsolutePath() + File.separator + downLoadedName);
        // Removing a leftover file means the download starts from an empty file even though
        // resuming is enabled below.
        if (downLoadingFile.exists()) {
            downLoadingFile.delete();
        }
        final DownLoadingDialog downLoadingDialog = new DownLoadingDialog(activity, downLoadedName);
        final HttpHandler httpHandler = SingsHttpUtils.getHttp().download(url,
                downLoadingFile.getAbsolutePath(),
                true, // 如果目标文件存在，接着未完成的部分继续下载。服务器不支持RANGE时将从新下载。
                false, // 如果从请求返回信息中获取到文件名，下载完成后自动重命名。
                new RequestCallBack<File>() {

                    @Override
                    public void onStart() {
                        downLoadingDialog.show();
                        VdsAgent.showDialog((Dialog) downLoadingDialog);
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                        // Progress is sent as a fraction; for example 512 of 2048 bytes gives
                        // 0.25.
                        downLoadingDialog.updateDownLoading((float) current / total);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // On failure only a notice is shown and the dialog closed; the partly
                        // written file stays in the downloading folder until the next call with
                        // the same name deletes it.
                        CommonMethod.makeNoticeShort(activity.getApplicationContext(), activity.getString(R.string.conn_fail), false);
                        if (downLoadingDialog != null && downLoadingDialog.isShowing()) {
                            downLoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSuccess(ResponseInfo<File> responseInfo) {
                        File fileFloderDownLoaded = new File(RepositoryUtil.FILE_DOWNLOADED_FLODER);
                        if (!fileFloderDownLoaded.exists()) {
                            fileFloderDownLoaded.mkdir();
                        }
                        String path = fileFloderDownLoaded.getAbsolutePath() + File.separator + downLoadedName;
                        // The finished file is copied rather than moved, so the temporary copy is
                        // deleted right after.
                        FileUtils.INSTANCE.copyFile(downLoadingFile.getAbsolutePath(), path);
                        if (downLoadingFile.exists()) {
                            downLoadingFile.delete();
                        }
                        if (downLoadingDialog != null && downLoadingDialog.isShowing()) {
                            downLoadingDialog.dismiss();
                        }
                        File newFile = new File(path);
                        // Sharing is skipped if the copy did not produce the target file.
                        if (!newFile.exists())
                            return;
                        ShareUtil.shareFile(newFile, activity);
                    }
                });

        // The listener is attached after the download has been started, so cancelling calls cancel
        // on that handler.
        downLoadingDialog.setListener(new DownLoadingDialog.FileDownLoadingListener() {
            @Override
            public void cancel() {
                httpHandler.cancel();
            }
        });
    }


    /**
     * Column titles for the statistics export: optional name columns, then piece-rate and contract
     * columns whose units follow the account unit, then totals for contract work, advances and
     * settlements. Example: unit 1 with both names present and isShowGRAdjustNum true gives 2 + 7
     * + 10 = 19 titles; with the flag false it gives 17.
     */
    public static ArrayList<String> getRecordStaticsDownLoadTitleList(Context context, String workName,String attendanceWork, boolean isShowGRAdjustNum) {
        ArrayList<String> titleList = new ArrayList<>();
        if (!TextUtils.isEmpty(workName)) {
            titleList.add(workName);
        }
        if (!TextUtils.isEmpty(attendanceWork)) {
            titleList.add(attendanceWork);
        }
        // Unit 1 labels regular and overtime in hours, unit 2 both in work-days, and unit 3
        // regular in work-days and overtime in hours; any other value adds none of these columns.
        switch (AccountUtil.getDefaultAccountUnit(context.getApplicationContext())) {
            case 1:
                titleList.add("点工上班（小时）");
                titleList.add("点工加班（小时）");
                titleList.add("点工总工时");
                titleList.add("点工工钱");
                if (isShowGRAdjustNum) {
                    titleList.add("最新点工工资标准");
                }
                titleList.add("包工上班（小时）");
                titleList.add("包工加班（小时）");
                break;
            case 2:
                titleList.add("点工上班（工天）");
                titleList.add("点工加班（工天）");
                titleList.add("点工总工时");
                titleList.add("点工工钱");
                if (isShowGRAdjustNum) {
                    titleList.add("最新点工工资标准");
                }
                titleList.add("包工上班（工天）");
                titleList.add("包工加班（工天）");
                break;
            case 3:
                titleList.add("点工上班（工天）");
                titleList.add("点工加班（小时）");
                titleList.add("点工总工时");
                titleList.add("点工工钱");
                if (isShowGRAdjustNum) {
                    titleList.add("最新点工工资标准");
                }
                titleList.add("包工上班（工天）");
                titleList.add("包工加班（小时）");
                break;
        }
        // These columns follow for every unit value.
        titleList.add("包工总工时");
        titleList.add("包工工钱（按天记）");
        titleList.add("包工（按量记）笔数");
        titleList.add("工程量");
        titleList.add("包工工钱（按量记）");
        // The wage-standard columns for both piece-rate and contract work are added only when
        // isShowGRAdjustNum is true.
        if (isShowGRAdjustNum) {
            titleList.add("最新包工工资标准");
        }
        titleList.add("借支笔数");
        titleList.add("借支金额");
        titleList.add("结算笔数");
        titleList.add("结算金额");
        return titleList;
    }

    /**
     * Column titles for the flow export: four fixed leading columns, seven unit-dependent ones for
     * units 1 to 3, then eight fixed trailing columns, for 19 in all; any other unit value yields
     * 12.
     */
    public static ArrayList<String> getFlowDownLoadTitleList(Context context) {
        ArrayList<String> titleList = new ArrayList<>();
        titleList.add("日期");
        titleList.add("工人姓名");
        titleList.add("班组名称");
        titleList.add("人数");
        // Same unit rules as in the statistics list, but the contract total-hours column sits
        // inside each case here.
        switch (AccountUtil.getDefaultAccountUnit(context.getApplicationContext())) {
            case 1:
                titleList.add("点工上班（小时）");
                titleList.add("点工加班（小时）");
                titleList.add("点工总工时");
                titleList.add("点工工钱");
                titleList.add("包工上班（小时）");
                titleList.add("包工加班（小时）");
                titleList.add("包工总工时");
                break;
            case 2:
                titleList.add("点工上班（工天）");
                titleList.add("点工加班（工天）");
                titleList.add("点工总工时");
                titleList.add("点工工钱");
                titleList.add("包工上班（工天）");
                titleList.add("包工加班（工天）");
                titleList.add("包工总工时");
                break;
            case 3:
                titleList.add("点工上班（工天）");
                titleList.add("点工加班（小时）");
                titleList.add("点工总工时");
                titleList.add("点工工钱");
                titleList.add("包工上班（工天）");
                titleList.add("包工加班（小时）");
                titleList.add("包工总工时");
                break;
        }
        titleList.add("包工工钱（按天记）");
        titleList.add("工程量");
        titleList.add("单价");
        titleList.add("包工工钱（按量记）");
        titleList.add("借支金额");
        titleList.add("结算金额");
        titleList.add("备注");
        titleList.add("记工人员");
        return titleList;
    }

    /**
     * Fixed eight column titles for the weather record table, independent of the account unit.
     */
    public static ArrayList<String> getWeatherColumnName() {
        ArrayList<String> columnList = new ArrayList<>();
        columnList.add("编号");
        columnList.add("日期/星期");
        columnList.add("天气");
        columnList.add("上午温度");
        columnList.add("下午温度");
        columnList.add("备注");
        columnList.add("记录员");
        columnList.add("项目名称");
        return columnList;
    }
}
