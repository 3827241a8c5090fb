/*
 * Shows one worker's sign-in tracks for a day on an AMap map. onCreate reads the intent extras,
 * asks for location permission and requests the trace detail from the server. The reply selects
 * the first sign-in point, centres the map on it with a range circle, and turns each trail entry
 * into a query against the AMap track service. Each page of returned points is filtered to those
 * inside the selected point's range and drawn as a dotted polyline. Tapping another point in the
 * list changes currentCoordinate, which the filter reads, and queries again; a local broadcast
 * receiver rechecks the track service state on start or stop actions.
 */
package com.torlanex.library.signin.client.ui.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.entity.Track;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.DistanceResponse;
import com.amap.api.track.query.model.HistoryTrackResponse;
import com.amap.api.track.query.model.LatestPointResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.ParamErrorResponse;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.amap.api.track.query.model.QueryTrackRequest;
import com.amap.api.track.query.model.QueryTrackResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.lib.network.HttpFactorySign;
import com.torlanex.library.base.custom.RoundeImageHashCodeTextLayout;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.base.BaseObserver;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.signin.client.R;
import com.torlanex.library.signin.client.adapter.TrackAddressAdapter;
import com.torlanex.library.signin.client.bean.CoordinateInfoBean;
import com.torlanex.library.signin.client.bean.GaoDeTrackForLib;
import com.torlanex.library.signin.client.bean.TraceDetailBean;
import com.torlanex.library.signin.client.bean.TrailInfoBean;
import com.torlanex.library.signin.client.interfaceapi.ApiService;
import com.jz.sign.utils.gd.GdTrackUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 签到追踪
 */
@Deprecated
public class SignNewTrackActivity extends BaseAmapActivty implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Raw values from the launching intent, sent to the trace-detail request as they are;
     * appoint_time is also shown on screen and parsed as a date by getTimeStartStr.
     */
    private String group_id, class_type, appoint_time, sign_uid, pro_id;
    /**
     * The "2" only lasts until getIntentData, which always overwrites it with the "type" extra,
     * even when that extra is missing.
     */
    private String user_type = "2";
    private String attendance_group_id;
    private RecyclerView track_recycle;
    private MapView amapView;
    private SignNewTrackActivity mActivity;
    private TrackAddressAdapter addressAdapter;

    /**
     * The sign-in point whose circle filters the drawn track points; it stays null until data
     * arrives or the user taps a list item, and while it is null isContainsSignRange rejects every
     * point.
     */
    private CoordinateInfoBean currentCoordinate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_sign_track);
        // Extras must be read before initView, because initView shows appoint_time in tv_date.
        getIntentData();
        initView();
        // amapView is only found in initView, so the map's lifecycle call has to follow it, and
        // initAMap has to follow this call.
        amapView.onCreate(savedInstanceState);
        initAMap();
        // Runs after the map is set up, because the reply centres the map and adds the range
        // circle through setCoordinateData.
        getTraceData();
        registerReceiver();
        checkTrackStatus();
    }

    /**
     * Each getStringExtra returns null for a missing key, and those nulls are passed straight into
     * the request in getTraceData.
     */
    public void getIntentData() {
        group_id = getIntent().getStringExtra("group_id");
        class_type = getIntent().getStringExtra("class_type");
        appoint_time = getIntent().getStringExtra("date_time");
        sign_uid = getIntent().getStringExtra("uid");
        pro_id = getIntent().getStringExtra("pro_id");
        attendance_group_id = getIntent().getStringExtra("AttendanceId");
        user_type = getIntent().getStringExtra("type");
    }


    public void initView() {
        mActivity = this;
        setNavigationInfo(this, false);
        amapView = findViewById(R.id.amapView);
        ((TextView) findViewById(R.id.tv_title)).setText("上班轨迹");
        track_recycle = findViewById(R.id.track_recycle);
        // list is built by its field initializer before onCreate runs, so the adapter starts with
        // an empty, non-null list that initData later replaces through setNewData.
        addressAdapter = new TrackAddressAdapter(list);
        addressAdapter.setOnItemChildClickListener(this);
        track_recycle.setAdapter(addressAdapter);

        ((TextView) findViewById(R.id.tv_date)).setText(appoint_time);
        // Only asks for location permission (see startTrack); it starts no tracking by itself.
        this.startTrack();

    }

    private void getTraceData() {
        // The loading dialog opened here is closed in both the success and the failure callbacks.
        createCustomDialog();
        HttpFactorySign.get()
                .createApi(ApiService.class)
                .getTraceDetail(class_type, group_id, getTimeStartStr(appoint_time), attendance_group_id, sign_uid, user_type)
                .compose(Transformer.schedulersMain())
                .subscribe(new BaseObserver<BaseResponse<TraceDetailBean>>(null, false) {
                    @Override
                    protected void onSuccess(BaseResponse<TraceDetailBean> response) {
                        // A reply with a null result is treated as an error: a notice is shown and
                        // the screen closes without drawing anything.
                        if (response.getResult() != null) {
                            //设置数据
                            initData(response.getResult());
                        } else {
                            CommonMethod.makeNoticeShort(SignNewTrackActivity.this, "数据出错", false);
                            finish();
                        }
                        closeDialog();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        closeDialog();
                    }
                });
    }

    /**
     * 检查定位权限
     */
    private void startTrack() {
        checkLocationPersmission();
    }

    /**
     * 停止轨迹上报以及追踪服务
     */
    private void stopTrack() {
        GdTrackUtil.getInstance(getApplicationContext()).stopTrack();
    }

    private void checkLocationPersmission() {
        // On Android 10 and above the background-location permission is requested as well; both
        // branches only show a notice on denial and do nothing when the permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LUtils.i("安卓10权限");
            XPermissionUtils.getInstance().getPermission(SignNewTrackActivity.this, new PermissionResultListener() {
                        @Override
                        public void GrantedPermission() {

                        }

                        @Override
                        public void DeniedPermission() {
                            CommonMethod.makeNoticeLong(getApplicationContext(), "请开启定位权限后使用", false);
                        }
                    }
                    , XPermissionUtils.getInstance().getLocationInfo()
                    , Manifest.permission.ACCESS_COARSE_LOCATION
                    , "android.permission.ACCESS_BACKGROUND_LOCATION");
        } else {
            LUtils.i("安卓10以下权限");
            XPermissionUtils.getInstance().getPermission(SignNewTrackActivity.this, new PermissionResultListener() {
                        @Override
                        public void GrantedPermission() {

                        }

                        @Override
                        public void DeniedPermission() {
                            CommonMethod.makeNoticeLong(getApplicationContext(), "请开启定位权限后使用", false);
                        }
                    }
                    , XPermissionUtils.getInstance().getLocationInfo()
                    , Manifest.permission.ACCESS_COARSE_LOCATION);
        }

    }

    /**
     * 注册广播
     */
    private void registerReceiver() {

        /** 注册广播 */
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("start_track");
        intentFilter.addAction("stop_track");

        // Registered through registerLocal, so only local broadcasts with these two actions reach
        // MessageBroadcast.
        receiver = new MessageBroadcast();
        registerLocal(receiver, intentFilter);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Only taps on the lin_cons child view react. The tapped item becomes currentCoordinate,
        // so the track filter uses its circle from then on.
        if (view.getId() == R.id.lin_cons) {//选择签到点
            addressAdapter.setChoose(position);
            setCoordinateData(addressAdapter.getItem(position));
            currentCoordinate = addressAdapter.getItem(position);
            //绘制围栏内线路
            if (libs != null) {
                searchTrackPoint(libs);
            }

        }
    }

    /**
     * 查询轨迹服务的运行状态。
     */
    private void checkTrackStatus() {
        // Called once at start-up and again from MessageBroadcast on each start or stop action.
        GdTrackUtil.getInstance(getApplicationContext()).isServiceRunning();
    }

    private List<CoordinateInfoBean> list = new ArrayList<>();

    /**
     * 初始化AMap对象
     */
    public void initAMap() {
        // 16 is the zoom level handed to the base class's initAMap; aMap below is only usable
        // after that call.
        initAMap(amapView, 16);
        aMap.getUiSettings().setScrollGesturesEnabled(true);//设置可以移动地图
        aMap.getUiSettings().setGestureScaleByMapCenter(true);//改变地图以中心点缩放
    }

    /**
     * 设置数据
     */
    public void initData(TraceDetailBean bean) {

        if (bean.getUser_info() != null) {
            ((RoundeImageHashCodeTextLayout) findViewById(R.id.img_head)).setViewForRealName(!TextUtils.isEmpty(bean.getUser_info().getHead_pic()) ? bean.getUser_info().getHead_pic() : "",
                    !TextUtils.isEmpty(bean.getUser_info().getReal_name()) ? bean.getUser_info().getReal_name() : "", 0);

            ((TextView) findViewById(R.id.tv_name)).setText(!TextUtils.isEmpty(bean.getUser_info().getReal_name()) ? bean.getUser_info().getReal_name() : "暂无昵称");
        }

        // The first coordinate is marked selected and made current before the adapter gets the
        // list, so the highlighted row and the drawn circle match from the start.
        if (bean.getCoordinate_info() != null && bean.getCoordinate_info().size() > 0) {
            bean.getCoordinate_info().get(0).setSelect(true);
            currentCoordinate = bean.getCoordinate_info().get(0);
            setCoordinateData(bean.getCoordinate_info().get(0));
            addressAdapter.setNewData(bean.getCoordinate_info());
        }

        // libs is always a new list here, even without trail data, so later taps call
        // searchTrackPoint with an empty list, which returns at once.
        libs = new ArrayList<>();
        if (bean.getTrail_info() != null && bean.getTrail_info().size() > 0) {

            for (TrailInfoBean bean1 : bean.getTrail_info()) {
                GaoDeTrackForLib lib = new GaoDeTrackForLib();
                lib.setService_id(bean1.getService_id());
                lib.setTerminal_id(bean1.getTerminal_id());
                lib.setTrack_id(bean1.getTrace_id());
                // Every trail segment gets the same time window, the day's sign start and end,
                // stored as strings and parsed back to longs in searchTrackPoint.
                lib.setStart_time(String.valueOf(bean.getSign_start_time()));
                lib.setEnd_time(String.valueOf(bean.getSign_end_time()));
                libs.add(lib);
            }
        }

        searchTrackPoint(libs);
    }

    //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        amapView.onSaveInstanceState(outState);
    }

    //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
    @Override
    protected void onResume() {
        super.onResume();
        amapView.onResume();
    }

    //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
    @Override
    protected void onPause() {
        super.onPause();
        amapView.onPause();
    }

    //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
    @Override
    protected void onDestroy() {
        super.onDestroy();
        amapView.onDestroy();
    }

    public String getTimeStartStr(String time) {
        // Expects the date format shown in tv_date, with 年, 月 and 日 as literal separators; parsing
        // uses the device's default time zone, so the value is local midnight.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");

        String timeStr = "";
        try {
            Date date = sdf.parse(time);
            //获取信息
            long stamp = date.getTime();
            // Milliseconds divided by 1000 with integer division gives whole epoch seconds, the
            // unit the server request takes.
            timeStr = String.valueOf(stamp / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeStr;
    }

    private List<GaoDeTrackForLib> libs;

    /**
     * 获取到该用户当天所有上班轨迹，并进行分段绘制
     *
     * @param list
     */
    private void searchTrackPoint(List<GaoDeTrackForLib> list) {
        // Does nothing for a null or empty list. All segments share one AMapTrackClient, and if
        // creating it throws, nothing is queried.
        if (list != null && !list.isEmpty()) {
            AMapTrackClient aMapTrackClient = null;

            try {
                aMapTrackClient = new AMapTrackClient(getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (aMapTrackClient == null) {
                return;
            }

            for (GaoDeTrackForLib gaoDeCustomTracks1 : list) {
                try {
                    // The stored times are epoch seconds; multiplying by 1000 gives milliseconds
                    // for the track query. A segment whose times do not parse throws here and is
                    // skipped silently, while the loop goes on with the other segments.
                    long start_time = Long.valueOf(gaoDeCustomTracks1.getStart_time());
                    long end_time = Long.valueOf(gaoDeCustomTracks1.getEnd_time());
                    // Every segment starts at page 1; loadTrackInfo asks for later pages itself.
                    loadTrackInfo(aMapTrackClient, gaoDeCustomTracks1, start_time * 1000, end_time * 1000, 1);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 查询历史轨迹，根据返回结果绘制轨迹
     *
     * @param aMapTrackClient aMapTrackClient, 轨迹请求工具类trackClient
     * @param pg
     */
    private void loadTrackInfo(final AMapTrackClient aMapTrackClient, final GaoDeTrackForLib gaoDeCustomTracks, final long start, final long end, final int pg) {
        LUtils.d("开始时间:" + start + "          结束时间:" + end);
        // The query is asynchronous, and only onQueryTrackCallback acts on the reply. Parameter
        // errors and failed replies draw nothing and end paging for this segment.
        aMapTrackClient.queryTerminalTrack(getQueryTrack(gaoDeCustomTracks, start, end, pg), new OnTrackListener() {
            @Override
            public void onParamErrorCallback(ParamErrorResponse error) {
            }

            @Override
            public void onQueryTrackCallback(QueryTrackResponse response) {

                if (response.isSuccess()) {
                    if (response.getTracks() != null && response.getTracks().size() > 0) {
                        List<Track> points = response.getTracks();
                        for (Track points2 : points) {
                            if (points2.getPoints() != null) {
                                List<LatLng> listLatLng = new ArrayList<>();
                                // 只绘制签到范围内的轨迹点
                                for (Point point2 : points2.getPoints()) {
                                    LatLng latLng = new LatLng(point2.getLat(), point2.getLng());
                                    // Points outside the current circle are dropped, so the line
                                    // joins the kept points before and after a trip outside the
                                    // range with a straight segment.
                                    if (isContainsSignRange(latLng)) {
                                        listLatLng.add(latLng);
                                    }
                                }
                                // Each page of each track becomes its own polyline, so the last
                                // point of one page and the first point of the next are not
                                // joined.
                                if (!listLatLng.isEmpty()) {
                                    //绑制轨迹线
                                    amapView.getMap().addPolyline(new PolylineOptions()
                                            .width(10)
                                            .color(Color.parseColor("#eb4e4e"))
                                            .setDottedLine(true)
                                            .lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)
                                            .lineCapType(PolylineOptions.LineCapType.LineCapRound)
                                            .setDottedLineType(PolylineOptions.DOTTEDLINE_TYPE_CIRCLE)
                                            .addAll(listLatLng));
                                }

                                // 本页已满，继续查询下一页
                                if (points2.getPoints().size() >= 999) {
                                    loadTrackInfo(aMapTrackClient, gaoDeCustomTracks, start, end, pg + 1);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onQueryTerminalCallback(QueryTerminalResponse response) {
            }

            @Override
            public void onDistanceCallback(DistanceResponse response) {
            }

            @Override
            public void onLatestPointCallback(LatestPointResponse response) {
            }

            @Override
            public void onCreateTerminalCallback(AddTerminalResponse response) {

            }

            @Override
            public void onAddTrackCallback(AddTrackResponse response) {

            }

            @Override
            public void onHistoryTrackCallback(HistoryTrackResponse response) {

            }
        });
    }

    private void setCoordinateData(CoordinateInfoBean bean) {
        // lat and lng come as strings; a value that is not numeric throws NumberFormatException
        // here, before the map is moved.
        double lat = Double.parseDouble(bean.getLat());
        double lng = Double.parseDouble(bean.getLng());
        setMapCenter(lat, lng);
        //签到规定的范围
        addCircle(lat, lng, bean.getSign_range());

    }

    private QueryTrackRequest getQueryTrack(GaoDeTrackForLib gaoDeCustomTracks, long start, long end, int pg) {
        // Only the page number and the points per page come from this class's logic; all other
        // arguments are fixed for every query.
        return new QueryTrackRequest(gaoDeCustomTracks.getService_id(),
                gaoDeCustomTracks.getTerminal_id(),
                gaoDeCustomTracks.getTrack_id(),
                start, end,
                1,
                0,
                0,
                0,
                0,
                1000,
                1,
                pg,//	第几页
                999);//	每页轨迹点数
    }

    /**
     * Returns false while currentCoordinate is unset. The distance from the chosen sign-in point is in
     * metres, and a point exactly on the sign_range boundary counts as outside.
     */
    private boolean isContainsSignRange(LatLng latLngThis) {
        if (currentCoordinate == null) {
            return false;
        }
        String lat = currentCoordinate.getLat();
        String lng = currentCoordinate.getLng();
        // The centre is parsed again for each point tested, so a tap that changes
        // currentCoordinate takes effect for all pages queried after it.
        LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        return AMapUtils.calculateLineDistance(latLngThis, latLng) < currentCoordinate.getSign_range();
    }

    /**
     * Inner class, so it reaches the activity's checkTrackStatus directly.
     */
    class MessageBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The analytics hook is called before the action is checked, so it sees every
            // broadcast that arrives, including those with no action.
            VdsAgent.onBroadcastReceiver(this, context, intent);

            try {
                String action = intent.getAction();

                // Broadcasts with a null or empty action are ignored, and any exception while
                // handling an action is caught and printed so it does not escape onReceive.
                if (TextUtils.isEmpty(action)) {
                    return;
                }

                // Start and stop both lead only to the same status check; neither action starts or
                // stops anything here.
                switch (action) {
                    case "start_track":
                    case "stop_track": {
                        checkTrackStatus();
                        break;
                    }
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
