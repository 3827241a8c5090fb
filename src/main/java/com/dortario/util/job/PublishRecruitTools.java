/*
 * Sends the server a censor notice for locally stored recruitment posts once they have waited long
 * enough, then keeps polling until the local store is empty. delayPublishTimer loads every pending
 * row from the database and rebuilds the in-memory pid map from them. It then sends the pids of
 * rows older than the wait in one request. After the request returns it re-enters itself, deleting
 * the sent rows first only on success. If no row is due yet, a one-shot timer re-enters it after
 * five seconds. The map and timer are static and are guarded by the class lock.
 */
package com.dortario.util.job;

import android.text.TextUtils;

import com.dortario.application.UclientApplication;
import com.dortario.common.BaseNetBean;
import com.dortario.db.datacenter.dataoperations.DBFactory;
import com.dortario.db.datacenter.dataoperations.dbinterface.OnDbOperationListener;
import com.dortario.db.datacenter.entity.PublishRecruitAuditing;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.library.base.utils.LUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PublishRecruitTools {

    /**
     * Five seconds, used both as the default minimum age of a row and as the retry delay of the
     * timer.
     */
    private static final long UPLOADSPACE = 5 * 1000L;

    private static Timer timer;

    /**
     * Keyed by pid, so a repeated pid replaces the earlier record; constainsUnCensor reads it.
     */
    private static HashMap<String, PublishRecruitAuditing> needUpLoadMap = new HashMap<>();


    /**
     * The passed record goes into the map at once, so constainsUnCensor reports it before the load
     * ends. A non-null timer means a retry is already scheduled, and then no load happens. An
     * uploadTime of 0 selects UPLOADSPACE.
     */
    public static synchronized void delayPublishTimer(PublishRecruitAuditing publishRecruitAudit, long uploadTime) {
        if (publishRecruitAudit != null) {
            needUpLoadMap.put(publishRecruitAudit.getPid(), publishRecruitAudit);
        }
        if (timer == null) {
            DBFactory.getPublishRecruitDBHelper().loadList(new OnDbOperationListener<List<PublishRecruitAuditing>>() {
                @Override
                public void onDbOperationSuccess(List<PublishRecruitAuditing> publishRecruitAuditLogs) {
                    // The load callback touches the same static map and timer, so it takes the
                    // class lock too.
                    synchronized (PublishRecruitTools.class) {
                    if (publishRecruitAuditLogs != null && !publishRecruitAuditLogs.isEmpty()) {
                        LUtils.i("开始上传招工信息");
                        if (!needUpLoadMap.isEmpty()) {
                            // The map is rebuilt to match the stored rows, so a record passed in
                            // but not yet stored drops out here.
                            needUpLoadMap.clear();
                        }
                        for (PublishRecruitAuditing recruit : publishRecruitAuditLogs) {
                            needUpLoadMap.put(recruit.getPid(), recruit);
                        }
                        // Plain pid list for the request, quoted pid list for the database delete
                        StringBuilder stringBuilder = null;
                        StringBuilder itemValueStringBuilder = null;
                        for (PublishRecruitAuditing recruitAuditing : publishRecruitAuditLogs) {
                            // Example: a row saved at 10000 ms, checked at 16000 ms with
                            // uploadTime 0, has passTime 6000 ≥ 5000 and is sent. At 13000 ms it
                            // would wait.
                            long passTime = System.currentTimeMillis() - recruitAuditing.getTime();
                            if (passTime >= (uploadTime != 0 ? uploadTime : UPLOADSPACE)) {
                                if (stringBuilder == null) {
                                    stringBuilder = new StringBuilder();
                                    itemValueStringBuilder = new StringBuilder();
                                }
                                // For pids a and b this builds "a,b" for the request, and the
                                // second builder builds "'a','b'" for deleteByPids.
                                stringBuilder.append(TextUtils.isEmpty(stringBuilder.toString()) ? recruitAuditing.getPid() : "," + recruitAuditing.getPid());
                                itemValueStringBuilder.append(TextUtils.isEmpty(itemValueStringBuilder.toString()) ?
                                        "'" + recruitAuditing.getPid() + "'" :
                                        ",'" + recruitAuditing.getPid() + "'");
                            }
                        }
                        // The retry delay is always UPLOADSPACE, whatever uploadTime is. run calls
                        // stopTimer before re-entering because a non-null timer would make
                        // delayPublishTimer skip the load.
                        if (stringBuilder == null || TextUtils.isEmpty(stringBuilder.toString())) {
                            timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    stopTimer();
                                    delayPublishTimer(null, uploadTime);
                                }
                            }, UPLOADSPACE);
                        } else {
                            upLoad(stringBuilder.toString(), itemValueStringBuilder.toString(), uploadTime);
                        }
                    } else {
                        // With no stored rows left, the loop ends and the map is emptied.
                        stopTimer();
                        LUtils.i("关闭上传的定时器");
                    }
                    }
                }

                // If the load fails, nothing is scheduled, so polling stops until
                // delayPublishTimer is called again.
                @Override
                public void onDbOperationFailed() {

                }
            });
        }
    }

    private static void upLoad(String notHaveAuditPids, String deleteItemValues, long uploadTime) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("pid", notHaveAuditPids);
        CommonHttpRequest.commonRequest(UclientApplication.getInstance(), "https://api.example/foreman/send-recruit-censor-msg"
                , BaseNetBean.class, CommonHttpRequest.OBJECT, params, false, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object t) {
                        // Rows are deleted only after a successful response, so after a failure
                        // they stay stored and are picked up again by the next load.
                        DBFactory.getPublishRecruitDBHelper().deleteByPids(deleteItemValues);
                        stopTimer();
                        delayPublishTimer(null, uploadTime);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        stopTimer();
                        delayPublishTimer(null, uploadTime);
                    }
                });
    }

    /**
     * Returns true only for pids currently in the map; stopTimer empties it, so this also turns
     * false between passes.
     */
    public static synchronized boolean constainsUnCensor(String pid) {
        return needUpLoadMap != null && needUpLoadMap.containsKey(pid);
    }

    /**
     * This runs both from outside and from the timer's own task right before it re-enters
     * delayPublishTimer.
     */
    public static synchronized void stopTimer() {
        if (!needUpLoadMap.isEmpty()) {
            needUpLoadMap.clear();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
