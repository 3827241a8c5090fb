/*
 * Runs location tracking for a sign-in terminal through the AMap track client, kept as one shared
 * instance for the process. startTrack saves the attendance context and looks up the terminal by
 * name, creating it if absent. start() then adds a track and starts the track service with the
 * shared listener. When the start callback reports success, location gathering begins and a local
 * "start_track" broadcast carries the ids and saved context. stopTrack asks the service to stop,
 * and the stop callback clears both running flags and broadcasts "stop_track". Both flags change
 * only inside the listener callbacks.
 */
package com.jz.sign.utils.gd;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.OnTrackLifecycleListener;
import com.amap.api.track.TrackParam;
import com.amap.api.track.query.model.AddTerminalRequest;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackRequest;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.popup.toast.PowerfulToast;
import com.torlanex.signimpl.R;
import com.jz.sign.utils.GdConstance;

public class GdTrackUtil {
    /**
     * The same id is used to register the channel and to build the notification on Android O and
     * later, so the two must match.
     */
    private static final String CHANNEL_ID_SERVICE_RUNNING = "CHANNEL_ID_SERVICE_RUNNING";

    // 猎鹰轨迹服务的 service id
    private static final long SERVICE_ID = 210837L;

    private String TAG = getClass().getName();

    private Context context;
    private AMapTrackClient aMapTrackClient;

    private long terminalId;
    private long trackId;
    private boolean isServiceRunning;
    private boolean isGatherRunning;

    private String groupId;
    private String classType;
    private String company_id;
    private String proId;
    private String attendance_group_id;

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile GdTrackUtil instance;

    /**
     * The first caller's context decides the instance and later arguments are ignored. If that
     * first context is not an Application, context stays null for good and startTrack and
     * stopTrack only show the error toast.
     */
    public static GdTrackUtil getInstance(Context context){
        if (instance==null){
            synchronized (GdTrackUtil.class){
                if (instance==null){
                    instance=new GdTrackUtil(context);
                }
            }
        }
        return instance;
    }


    /**
     * Only an Application context is stored. If building the client throws, aMapTrackClient stays
     * null, setInterval is skipped, and later methods return quietly on their null checks.
     */
    private GdTrackUtil(Context context){
        if(context instanceof Application) {
            this.context = context;
            try {
                aMapTrackClient = new AMapTrackClient(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (aMapTrackClient == null) {
                return;
            }
            // 每5秒采集一次定位，每30秒上传一次
            aMapTrackClient.setInterval(5, 30);
        } else {
            showToast("必须传递application才可开启服务",false);
        }
    }

    /**
     * One listener is shared by startTrack, stopTrack and startGather. Its callbacks are the only
     * code that sets isServiceRunning and isGatherRunning.
     */
    private OnTrackLifecycleListener onTrackListener = new SimpleOnTrackLifecycleListener() {
        @Override
        public void onBindServiceCallback(int status, String msg) {
            Log.w(TAG, "onBindServiceCallback, status: " + status + ", msg: " + msg);
        }

        @Override
        public void onStartTrackCallback(int status, String msg) {
            // On success, gathering starts and the broadcast uses the trackId saved in start().
            // Status 2007 only sets the flag, so no gather call and no broadcast happen on that
            // path.
            if (status == 2005 || status == 2006) {
                // 成功启动
                // 启动轨迹上传服务成功
                showToast("启动服务成功", true);
                isServiceRunning = true;

                startGather();
                sendStackBroadcast(trackId, terminalId);
            } else if (status == 2007) {
                // 已经启动
                isServiceRunning = true;
            } else {
                // 启动失败
                Log.w(TAG, "error onStartTrackCallback, status: " + status + ", msg: " + msg);
            }
        }

        @Override
        public void onStopTrackCallback(int status, String msg) {
            // Only status 2014 clears the flags. Any other status leaves isServiceRunning true, so
            // a later stopTrack will send the stop request again.
            if (status == 2014) {
                // 上传已经结束
                showToast("停止服务成功", true);
                isServiceRunning = false;
                isGatherRunning = false;

                stopStackBroadcast(trackId, terminalId);
                Log.w(TAG, "停止服务成功"+ status + ", msg: " + msg);
            } else {
                Log.w(TAG, "error onStopTrackCallback, status: " + status + ", msg: " + msg);
            }
        }

        @Override
        public void onStartGatherCallback(int status, String msg) {
            // Statuses 2010 and 2009 both set the flag, but only 2010 shows a toast.
            if (status == 2010) {
                // 定位采集开启成功
                showToast("定位采集开启成功",true);
                isGatherRunning = true;
                Log.w(TAG, "定位采集开启成功"+ status + ", msg: " + msg);
            } else if (status == 2009) {
                // 定位采集已经开启
                isGatherRunning = true;
            } else {
                Log.w(TAG, "error onStartGatherCallback, status: " + status + ", msg: " + msg);
            }
        }

        @Override
        public void onStopGatherCallback(int status, String msg) {
            if (status == 2013) {
                // 定位采集停止成功
                showToast("定位采集停止成功",true);
                isGatherRunning = false;
                Log.w(TAG, "定位采集停止成功"+ status + ", msg: " + msg);
            } else {
                Log.w(TAG, "error onStopGatherCallback, status: " + status + ", msg: " + msg);
            }
        }
    };

    /**
     * 开启服务
     */
    public void startTrack(String groupId,String classType,String proId ,String attendance_group_id,String company_id,String terminalName) {
        // 查询是否有对应终端
        GdConstance.setSignInTerminalName(terminalName);
        // The terminal name was already stored above, so it changes even when this check or the
        // running check returns early. A repeat call while running keeps the earlier group,
        // project and company values.
        if (context == null) {
            showToast("必须传递application才可开启服务",false);
            return;
        }
        if (isServiceRunning) {
            return;
        }
        this.attendance_group_id=attendance_group_id;
        this.groupId=groupId;
        this.company_id=company_id;

        this.classType=classType;
        this.proId=proId;
        if (aMapTrackClient==null){
            return;
        }
        // The call is asynchronous and startTrack returns before it finishes. An existing terminal
        // id is reused, otherwise one is created, and both paths end in start() with terminalId
        // set.
        aMapTrackClient.queryTerminal(new QueryTerminalRequest(SERVICE_ID, GdConstance.getSignInTerminalName()),
                new SimpleOnTrackListener() {
                    @Override
                    public void onQueryTerminalCallback(QueryTerminalResponse response) {
                        if (response.isSuccess()) {
                            if (response.isTerminalExist()) {//有终端
                                terminalId = response.getTid();
                                start();
                            } else {//得到请求返回，但是没有响应的终端，这时候再去创建新的终端
                                aMapTrackClient.addTerminal(new AddTerminalRequest(GdConstance.getSignInTerminalName(), SERVICE_ID), new SimpleOnTrackListener() {
                                    @Override
                                    public void onCreateTerminalCallback(AddTerminalResponse addTerminalResponse) {
                                        if (addTerminalResponse.isSuccess()) {
                                            terminalId = addTerminalResponse.getTid();
                                            start();
                                        } else {//创建终端失败
                                            showToast("网络请求失败，" + addTerminalResponse.getErrorMsg(),false);
                                        }
                                    }
                                });
                            }
                        } else {//查询终端请求失败，可能是网络问题
                            showToast("网络请求失败，" + response.getErrorMsg() + response.getErrorCode(),false);
                        }
                    }
                });
    }

    /**
     * Needs terminalId from the query or create step. Each call adds a new track. trackId is
     * stored before the service starts so that the start callback and startGather can use it.
     */
    private void start() {
        if (aMapTrackClient==null){
            return;
        }
        aMapTrackClient.addTrack(new AddTrackRequest(SERVICE_ID, terminalId), new SimpleOnTrackListener() {
            @Override
            public void onAddTrackCallback(AddTrackResponse response) {
                if (response.isSuccess()) {//如果创建成功
                    trackId = response.getTrid();
                    TrackParam parameter = new TrackParam(SERVICE_ID, terminalId);
                    // The foreground notification is attached only on Android O and later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        parameter.setNotification(createNotification());
                    }
                    aMapTrackClient.startTrack(parameter, onTrackListener);
                } else {//如果创建不成功
                    showToast("网络请求失败",false);
                }
            }
        });
    }


    /**
     * Receivers read these extra keys. The track and terminal ids are passed in, while the group,
     * company, class, project and attendance values come from the fields set in startTrack.
     */
    private void sendStackBroadcast(long trackId, long terminalId){
        Intent intent = new Intent("start_track");
        intent.putExtra("track_id", trackId);
        intent.putExtra("terminal_id", terminalId);
        intent.putExtra("group_id", groupId);
        intent.putExtra("company_id", company_id);
        intent.putExtra("class_type", classType);
        intent.putExtra("pro_id", proId);
        intent.putExtra("AttendanceId", attendance_group_id);

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * The stop broadcast carries only the two ids.
     */
    private void stopStackBroadcast(long trackId,long terminalId){
        Intent intent = new Intent("stop_track");
        intent.putExtra("track_id", trackId);
        intent.putExtra("terminal_id", terminalId);

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public void stopTrack() {
        if (context == null) {
            showToast("必须传递application才可开启服务",false);
            return;
        }
        // isServiceRunning is set only by the start callback, so a stopTrack that comes before
        // that callback does nothing. The stop uses whatever terminalId is current.
        if (isServiceRunning) {
            if (aMapTrackClient!=null){
                aMapTrackClient.stopTrack(new TrackParam(SERVICE_ID, terminalId), onTrackListener);
            }
        }
    }

    /**
     * Registers the low-importance channel on every call before building. Registering a channel id
     * that already exists does not add a second channel.
     */
    private Notification createNotification() {
        Notification.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_SERVICE_RUNNING,
                    "app service", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);

            builder = new Notification.Builder(context, CHANNEL_ID_SERVICE_RUNNING);
        } else {
            builder = new Notification.Builder(context);
        }

        Intent nfIntent = new Intent(context, TrackServiceActivity.class);
        // Tapping the notification opens TrackServiceActivity. CLEAR_TOP and SINGLE_TOP reuse an
        // instance already on the stack instead of stacking a new one.
        nfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // These VdsAgent calls wrap getActivity and take the same arguments.
        VdsAgent.onPendingIntentGetActivityShortBefore(context, 0, nfIntent, 0);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, nfIntent, 0);
        VdsAgent.onPendingIntentGetActivityShortAfter(context, 0, nfIntent, 0, contentIntent);
        builder.setContentIntent(contentIntent)
                .setSmallIcon(R.drawable.default_error)
                .setContentTitle("建盘轨迹") // 设置下拉列表里的标题
                .setContentText("运行中"); // 设置上下文内容

        return builder.build();
    }

    private void startGather() {
        if (aMapTrackClient==null){
            return;
        }
        if (!isGatherRunning) {
            // Sets the trackId on the client first so that gathered points go into the track
            // created in start(). Nothing is sent if gathering is already flagged as running.
            aMapTrackClient.setTrackId(trackId);
            aMapTrackClient.startGather(onTrackListener);
        }
    }

    private void showToast(String msg,boolean isBool) {
        // Callers pass true for success messages and false for errors, and these become 1 or -1
        // for the toast library.
        PowerfulToast.instance().showShortToast(context,msg,Integer.valueOf(isBool ? 1 : -1));
    }

    /**
     * Reports the state from the last callback, not the last request. It is false between
     * startTrack and the start callback.
     */
    public boolean isServiceRunning() {
        return isServiceRunning;
    }


    /**
     * Stays 0 until a terminal query or create succeeds.
     */
    public long getTerminalId() {
        return terminalId;
    }

    /**
     * Stays 0 until start() receives a successful add-track response.
     */
    public long getTrackId() {
        return trackId;
    }
}
