/*
 * Shows one person's sign-in trail for one day on an AMap map and lets the viewer start or stop
 * background tracking. onCreate reads the intent extras and asks the view model for the trace
 * data; the observed result drives initData, which fills the header and turns each trail entry
 * into a track query. Each query response draws a dotted polyline and widens the shared newBounds,
 * then the camera is fitted to it. A local broadcast receiver and checkTrackStatus keep the
 * tracking button in step with the GdTrackUtil service. The MapView lifecycle calls are forwarded
 * from the activity's own callbacks.
 */
package com.jz.sign.ui.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.track.AMapTrackClient
import com.amap.api.track.query.model.AddTerminalResponse
import com.amap.api.track.query.model.AddTrackResponse
import com.amap.api.track.query.model.DistanceResponse
import com.amap.api.track.query.model.HistoryTrackResponse
import com.amap.api.track.query.model.LatestPointResponse
import com.amap.api.track.query.model.OnTrackListener
import com.amap.api.track.query.model.ParamErrorResponse
import com.amap.api.track.query.model.QueryTerminalResponse
import com.amap.api.track.query.model.QueryTrackRequest
import com.amap.api.track.query.model.QueryTrackResponse
import com.torlanex.scaffold.keel.ui.activity.ArchActivity
import com.torlanex.scaffold.popup.toast.PowerfulToast
import com.torlanex.scaffold.singleClick
import com.torlanex.signimpl.R
import com.torlanex.signimpl.databinding.SignInNewTrackActivityBinding
import com.jz.basic.tools.permissionx.XPermissionUtils
import com.jz.basic.tools.permissionx.listener.PermissionResultListener
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.sign.bean.GaoDeTrackForLib
import com.jz.sign.bean.TraceDetailBean
import com.jz.sign.utils.gd.GdTrackUtil
import com.jz.sign.viewmodel.SignInTrackModel
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * 打卡轨迹页面
 *
 */
class SignNewTrackActivity : ArchActivity<SignInTrackModel>(),AMap.OnCameraChangeListener, AMap.OnMapLoadedListener {

    private lateinit var mViewBinding: SignInNewTrackActivityBinding
    private var aMap: AMap?=null
    var receiver: BroadcastReceiver? = null
    private var circle: Circle? = null
    private var markerOptions: Marker? = null
    private var broadcastManager: LocalBroadcastManager? = null
    private var isSerach = false
    private var libs: ArrayList<GaoDeTrackForLib>? = null
    private var pageNumer = 1
    /**
     * Date text in the "yyyy年MM月dd日" form; it is shown in tvDate and turned into epoch seconds for
     * the trace query.
     */
    private var appointTime: String? = null
    private var classType: String? = null //部门类型
    private var groupId: String? = null //部门id
    private var signUid: String? = null //用户uid
    private var companyId // 公司ID
            : String? = null
    private var proId // 项目ID
            : String? = null
    private var attendanceGroupId: String? = null   //考勤组id
    /**
     * Passed straight to getTraceData; getIntentData falls back to "2" when the "type" extra is
     * absent.
     */
    private var userType = "2"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before initView, because initView touches its views.
        mViewBinding= SignInNewTrackActivityBinding.inflate(LayoutInflater.from(this))
        broadcastManager = LocalBroadcastManager.getInstance(this)
        initView()
        setContentView(mViewBinding.root)
        // The fields must be filled before the getTraceData call below, which reads them. The
        // initView call after this one is the first to see appointTime, so it is the call that
        // sets the date label.
        getIntentData()
        initView()
        // MapView.onCreate has to run before initAMap reads mapView.map.
        mViewBinding.amapView.onCreate(savedInstanceState)
        initAMap(mViewBinding.amapView)
        // The day becomes a start-of-day seconds string, so the server is queried by day, not by
        // exact time.
        mViewModel.getTraceData(classType, groupId, getTimeStartStr(appointTime), attendanceGroupId, signUid, userType)
        // Registered here and removed in onDestroy, so status broadcasts only reach the page while
        // it exists.
        registerReceiver()
        checkTrackStatus()
        subscribeObserver()
    }

    /**
     * Parses the day at local midnight and turns milliseconds into seconds: a date whose midnight
     * is 1700000000000 ms gives "1700000000". If the text does not match the pattern, the
     * ParseException is caught and "" is returned.
     */
    fun getTimeStartStr(str: String?): String {
        var timeStr = ""
        val sdf = SimpleDateFormat("yyyy年MM月dd日")
        try {
            val date = sdf.parse(str)
            timeStr = (date.time / 1000).toString()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return timeStr
    }

    /**
     * 订阅观察
     */
    private fun subscribeObserver() {
        // Null emissions are skipped, so the page keeps whatever it last drew.
        mViewModel.trackDetail.observe(this) { trackMapBean ->
            if (trackMapBean != null) {
                initData(trackMapBean)
            }
        }
    }

    fun getIntentData() {
        groupId = intent.getStringExtra("group_id")
        classType = intent.getStringExtra("class_type")
        appointTime = intent.getStringExtra("date_time")
        signUid = intent.getStringExtra("uid")
        companyId = intent.getStringExtra("company_id")
        proId = intent.getStringExtra("pro_id")
        attendanceGroupId = intent.getStringExtra("AttendanceId")
        userType = intent.getStringExtra("type") ?: "2"

    }

    fun unRegisterReceiver() {
        // Guarded so that destroying the page before registerReceiver has run does not reach the
        // unregister call.
        if (receiver != null) broadcastManager!!.unregisterReceiver(receiver!!)
    }

    private fun initView() {
        mViewBinding.trackTitle.setNavbarTitleText("上班轨迹")
        mViewBinding.trackTitle.setOnNavbarLeftClickListener{finish() }
        // The running state is read at click time, so the button toggles against the live service,
        // not against the label it shows. The label itself only changes later, through the
        // broadcasts handled by MessageBroadcast.
        mViewBinding.trackClickStatus .singleClick {
            val isTracking = GdTrackUtil.getInstance(applicationContext).isServiceRunning()
            if (isTracking) stopTrack() else startTrack()
        }
        mViewBinding.trackTitle.setNavbarTitleText("上班轨迹")
        mViewBinding.trackTitle.setOnNavbarLeftClickListener{finish() }
        mViewBinding.tvDate.text = appointTime
    }

    /**
     * 开始追踪
     */
    private fun startTrack() {
        checkLocationPersmission()
    }

    /**
     * On Android Q and later, background location is requested together with coarse location. If
     * that request is denied but coarse access is still held, tracking is started anyway and the
     * prompt is shown as well. Below Q, only coarse location is requested.
     */
    private fun checkLocationPersmission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            XPermissionUtils.getInstance().getPermission(this,object : PermissionResultListener{
                override fun GrantedPermission() {
                    GdTrackUtil.getInstance(applicationContext).startTrack(groupId, classType, proId, attendanceGroupId, companyId,  WorkspacePermissionUtils.getUid())
                }

                override fun DeniedPermission() {
                    val hadPermission: Boolean = XPermissionUtils.getInstance().checkPermissions(applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                    if (hadPermission) {
                        GdTrackUtil.getInstance(applicationContext).startTrack(groupId, classType, proId, attendanceGroupId, companyId,  WorkspacePermissionUtils.getUid())
                    }
                    PowerfulToast.instance().showShortToast(applicationContext, "请开启定位权限后使用", -1)
                }
            },XPermissionUtils.getInstance().getLocationInfo(),Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            XPermissionUtils.getInstance().getPermission(this,object : PermissionResultListener{
                override fun GrantedPermission() {
                    GdTrackUtil.getInstance(applicationContext).startTrack(groupId, classType, proId, attendanceGroupId, companyId,  WorkspacePermissionUtils.getUid())
                }

                override fun DeniedPermission() {
                    PowerfulToast.instance().showShortToast(applicationContext, "请开启定位权限后使用", -1)
                }
            },XPermissionUtils.getInstance().getLocationInfo(),Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }

    private fun registerReceiver() {
        //监听广播
        val filter = IntentFilter()
        // These are the only two actions MessageBroadcast reacts to; both lead to the same status
        // refresh.
        filter.addAction("start_track")
        filter.addAction("stop_track")
        receiver = MessageBroadcast()
        registerLocal(receiver!!, filter)
    }

    fun registerLocal(receiver: BroadcastReceiver, filter: IntentFilter) {
        broadcastManager?.registerReceiver(receiver, filter)
    }

    /**
     * 检查轨迹状态
     */
    private fun checkTrackStatus() {
        // Sets the status text, the button text, the selected state and the colour from one
        // running check, so the four stay consistent.
        val isTracking = GdTrackUtil.getInstance(applicationContext).isServiceRunning()
        mViewBinding.trackStatus.visibility = View.VISIBLE
        mViewBinding.trackStatus.text = resources.getString(if (isTracking) R.string.sign_in_tracking else R.string.sign_in_track_stop)
        mViewBinding.trackClickStatus.text = resources.getString(if (isTracking) R.string.sign_in_stop_track else R.string.sign_in_start_track)
        mViewBinding.trackClickStatus.isSelected = isTracking
        mViewBinding.trackClickStatus.setTextColor(resources.getColor(if (isTracking) R.color.sign_in_color_349dea else R.color.scaffold_color_666666))
    }

    /**
     * 根据查询结果展示用户信息和轨迹数据
     *
     * @param trackMapBean
     */
    fun initData(trackMapBean: TraceDetailBean) {
        val headBean = trackMapBean.user_info
        if (headBean != null) {
            mViewBinding.imgHead.setViewForRealName(if(!TextUtils.isEmpty(headBean.head_pic)) headBean.head_pic else "", if(!TextUtils.isEmpty(headBean.real_name)) headBean.real_name else "",0)
            mViewBinding.tvName.setText(if(!TextUtils.isEmpty(headBean.real_name)) headBean.real_name else "暂无昵称")
        }
        // A fresh list for each observed result. Every entry shares the sign-in start and end
        // times, which are in seconds as strings.
        libs = ArrayList()
        val trackIds = trackMapBean.trail_info
        if (trackIds != null && trackIds.size > 0) {
            for (bean in trackIds) {
                val gaoDeTrackForLib = GaoDeTrackForLib()
                gaoDeTrackForLib.service_id = bean.service_id
                gaoDeTrackForLib.terminal_id = bean.terminal_id
                gaoDeTrackForLib.track_id = bean.trace_id
                gaoDeTrackForLib.start_time = trackMapBean.sign_start_time.toString()
                gaoDeTrackForLib.end_time = trackMapBean.sign_end_time.toString()
                libs!!.add(gaoDeTrackForLib)
            }
        }
        //在考勤时间内展示追踪状态
        if (trackMapBean.is_in_sign_time == 0) {
            mViewBinding.trackStatus.visibility = View.GONE
            mViewBinding.trackClickStatus.visibility = View.GONE
        } else {
            mViewBinding.trackStatus.visibility = View.VISIBLE
            mViewBinding.trackClickStatus.visibility = View.VISIBLE
        }
        searchTrackPoint(libs)
    }


    /**
     * 查询轨迹信息
     *
     * @param trackIds
     */
    private fun searchTrackPoint(trackIds: List<GaoDeTrackForLib>?) {
        // One AMapTrackClient serves all entries. A null or empty list issues no query and leaves
        // the map blank.
        if (trackIds != null && !trackIds.isEmpty()) {
            try {
                val aMapTrackClient = AMapTrackClient(this.applicationContext)
                for (gaoDeTrackForLib in trackIds) {
                    try {
                        // Seconds are turned into milliseconds to match the point times, e.g.
                        // "1700000000" gives 1700000000000. A time that is not numeric throws, and
                        // only that entry is skipped by the inner catch.
                        loadTrackInfo(aMapTrackClient, gaoDeTrackForLib, gaoDeTrackForLib.start_time.toLong() * 1000, gaoDeTrackForLib.end_time.toLong() * 1000, 1)
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Collects every in-window point from all tracks and pages, so each camera fit covers
     * everything drawn so far, not just the latest track.
     */
    var newBounds = LatLngBounds.Builder()

    /**
     * Queries page pg of one terminal track. The answer arrives in the listener, and only
     * onQueryTrackCallback acts on it.
     */
    fun loadTrackInfo(aMapTrackClient: AMapTrackClient, gaoDeTrackForLib: GaoDeTrackForLib, start: Long, end: Long, pg: Int){
        aMapTrackClient.queryTerminalTrack(getQueryTrack(gaoDeTrackForLib, start, end, pg), object : OnTrackListener {
            //数据回调
            /**
             * 轨迹查询回调
             * @param queryTrackResponse
             */
            override fun onQueryTrackCallback(queryTrackResponse: QueryTrackResponse) {
                if (queryTrackResponse.isSuccess) {
                    if (queryTrackResponse.tracks != null && queryTrackResponse.tracks.size > 0) {
                        for (track in queryTrackResponse.tracks) {
                            if (track.points != null) {
                                val pointsTrack: MutableList<LatLng> = java.util.ArrayList()
                                with(track.points) {
                                    for (point in this) {
                                        // Keeps only points inside the window, bounds included:
                                        // with start 1000 and end 2000, times 1000 and 2000 are
                                        // kept and 2001 is dropped.
                                        if(start <= point.time && point.time <= end){
                                            val latLng = LatLng(point.lat, point.lng)
                                            pointsTrack.add(latLng)
                                            newBounds.include(latLng)
                                        }
                                    }
                                }
                                // Each track, and each page of it, becomes its own polyline, so a
                                // trail split over pages is drawn as separate dotted segments.
                                if (!pointsTrack.isEmpty() && aMap!=null) {
                                    aMap!!.addPolyline(PolylineOptions()
                                        .width(10f)
                                        .color(Color.parseColor("#eb4e4e"))
                                        .setDottedLine(true)
                                        .lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)
                                        .lineCapType(PolylineOptions.LineCapType.LineCapRound)
                                        .setDottedLineType(1)
                                        .addAll(pointsTrack))
                                }

                                // A track returning 999 or more points is taken as a full page.
                                // The same window is then queried again with pg + 1, and that call
                                // recurses in the same way until a page comes back shorter.
                                if (track.points.size >= 999) {
                                    loadTrackInfo(aMapTrackClient, gaoDeTrackForLib, start, end, pg + 1)
                                }
                                // Runs once per track with points in the window, zooming out to the
                                // accumulated bounds with 100 px padding.
                                if (!pointsTrack.isEmpty()) {
                                    aMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(newBounds.build(), 100))
                                }
                            }
                        }
                    }
                }
            }

            override fun onAddTrackCallback(addTrackResponse: AddTrackResponse) {}
            override fun onCreateTerminalCallback(addTerminalResponse: AddTerminalResponse) {}
            override fun onDistanceCallback(distanceResponse: DistanceResponse) {}
            override fun onHistoryTrackCallback(historyTrackResponse: HistoryTrackResponse) {}
            override fun onLatestPointCallback(latestPointResponse: LatestPointResponse) {}
            override fun onParamErrorCallback(paramErrorResponse: ParamErrorResponse) {}
            override fun onQueryTerminalCallback(queryTerminalResponse: QueryTerminalResponse) {}
        })
    }


    private fun  getQueryTrack(gaoDeTrackForLib: GaoDeTrackForLib, start: Long, end: Long, pg: Int) :QueryTrackRequest{
        // The track ids come from the entry, with the window in milliseconds. pg picks the page,
        // and the final 999 matches the full-page check in loadTrackInfo.
        return   QueryTrackRequest(gaoDeTrackForLib.service_id,
            gaoDeTrackForLib.terminal_id,
            gaoDeTrackForLib.track_id,
            start,
            end,
            1,
            0,
            0,
            0,
            0,
            1000,
            1,
            pg,
            999)
    }

    /**
     * 停止追踪
     */
    private fun stopTrack() {
        GdTrackUtil.getInstance(applicationContext).stopTrack()
    }

    /**
     * Reloads no data: either action only re-reads the service state through checkTrackStatus.
     */
    inner class MessageBroadcast : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val action = intent.action
                if (TextUtils.isEmpty(action)) return
                if (action == "start_track" || action == "stop_track") {
                    checkTrackStatus()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun onCameraChange(p0: CameraPosition?) {
        TODO("Not yet implemented")
    }

    /**
     * The map is fetched only once. The settings turn off zoom buttons and rotation but keep
     * panning, and pinch zoom is centred on the map centre.
     */
    private fun initAMap(mapView: MapView) {
        if (aMap == null) {
            aMap = mapView.map
        }
        //地图控件设置
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.uiSettings.isRotateGesturesEnabled = false
        aMap!!.uiSettings.isScrollGesturesEnabled = true
        aMap!!.uiSettings.setGestureScaleByMapCenter(true)
    }

    /**
     * Scoped to this activity, so the same SignInTrackModel instance, and its trackDetail,
     * survives configuration changes.
     */
    override fun createViewModel(): SignInTrackModel {
        return ViewModelProvider(this)[SignInTrackModel::class.java]
    }

    override fun onMapLoaded() {
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
    }

    /**
     * MapView does not follow the activity lifecycle by itself, so save, resume, pause and destroy
     * are each forwarded to it here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mViewBinding.amapView .onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.amapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mViewBinding.amapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is removed before the map view is destroyed, so a late broadcast cannot
        // update views of a torn-down page.
        unRegisterReceiver()
        mViewBinding.amapView.onDestroy()
    }
}
