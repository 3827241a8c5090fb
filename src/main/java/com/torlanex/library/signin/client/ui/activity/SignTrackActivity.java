/*
 * Shows one person's sign-in on an AMap map. It reads the sign rule, the person and an optional
 * marker position from the launching Intent, then draws the rule's centre, its range circle and
 * the marker. For each track entry passed in, it queries AMap's track service over a 12-hour
 * window and draws the points that fall inside the sign range as dotted red polylines. Query
 * results arrive asynchronously, and a full page triggers a request for the next page. The MapView
 * is forwarded every lifecycle call, and centerLatLng is computed once and shared by all range
 * checks.
 */
package com.torlanex.library.signin.client.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.bean.UserInfo;
import com.torlanex.library.base.custom.RoundeImageHashCodeTextLayout;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.signin.client.R;
import com.torlanex.library.signin.client.bean.GaoDeTrackForLib;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Description：签到轨迹
 */
public class SignTrackActivity extends BaseAmapActivty {
  /**
   * Found in initView and forwarded onCreate, onResume, onPause, onSaveInstanceState and
   * onDestroy, as the map view needs.
   */
  private MapView amapView;
  private UserInfo userInfo;//发起人信息
  private SignBaseBean group_info;//签到规则信息
  private SignTrackActivity mActivity;
  /**
   * Filled on the first successful range check in isContainsSignRange and reused by every later
   * callback.
   */
  private LatLng centerLatLng;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sign_track);
    // getIntentData may call finish(), but onCreate still runs initView and the map setup. The
    // isFinishing() check below is what keeps initData from reading a null userInfo or group_info.
    getIntentData();
    initView();
    amapView.onCreate(savedInstanceState);
    initAMap();
    if (isFinishing()) {
      return;
    }
    initData();
  }

  public void getIntentData() {
    group_info = (SignBaseBean) getIntent().getSerializableExtra("group_info");
    userInfo = (UserInfo) getIntent().getSerializableExtra("BEAN");
    // Both extras are required; if either is missing, a notice is shown and the screen closes.
    if (group_info == null || userInfo == null) {
      CommonMethod.makeNoticeLong(this, "信息错误", false);
      finish();
    }
  }

  public void initView() {
    mActivity = this;
    setNavigationInfo(mActivity, false);
    setTextTitle(R.string.sign_track);
    amapView = findViewById(R.id.amapView);
    View view = findViewById(R.id.tv_right_title);
    view.setVisibility(View.GONE);
  }

  public void initAMap() {
    initAMap(amapView, 16);
    // Dragging is disabled and pinch zoom scales around the map centre, so the sign area stays in
    // view.
    aMap.getUiSettings().setScrollGesturesEnabled(false);
    aMap.getUiSettings().setGestureScaleByMapCenter(true);
  }


  public void initData() {
    RoundeImageHashCodeTextLayout layout = findViewById(R.id.img_head);
    layout.setView(!TextUtils.isEmpty(userInfo.getHead_pic()) ? userInfo.getHead_pic() : "",
        !TextUtils.isEmpty(userInfo.getReal_name()) ? userInfo.getReal_name() : "", 0);
    TextView tvName = findViewById(R.id.tv_name);
    tvName.setText(!TextUtils.isEmpty(userInfo.getReal_name()) ? userInfo.getReal_name() : "暂无昵称");
    String date = getIntent().getStringExtra("STRING");
    TextView tvDate = findViewById(R.id.tv_date);
    tvDate.setText(!TextUtils.isEmpty(date) ? date : "");
    //签到中心点
    if (group_info.getCoordinate_info() != null && !TextUtils.isEmpty(group_info.getCoordinate_info().getCoordinate())) {
      String coordinate = group_info.getCoordinate_info().getCoordinate();
      // The coordinate is stored as "lng,lat", so index 1 is the latitude and index 0 the
      // longitude. For example, "116.4,39.9" centres the map at lat 39.9, lng 116.4. Any string
      // that does not split into exactly two parts skips both the centre and the circle.
      if (coordinate.split(",").length == 2) {
        String coordinates[] = coordinate.split(",");
        setMapCenter(Double.parseDouble(coordinates[1]), Double.parseDouble(coordinates[0]));
        // pro_scope is the circle radius, and isContainsSignRange compares it with a distance in
        // metres.
        addCircle(Double.parseDouble(coordinates[1]), Double.parseDouble(coordinates[0]), group_info.getCoordinate_info().getPro_scope());
      }
    }
    //标记点
    double lat = getIntent().getDoubleExtra("lat", 0.0);
    double lng = getIntent().getDoubleExtra("lng", 0.0);
    if (lat != 0.0 && lng != 0.0) {
      addMarker(lat, lng);
      setMapCenter(lat, lng);
    }
    // A null or empty list makes searchTrackPoint return without querying.
    List<GaoDeTrackForLib> trackIds = (List<GaoDeTrackForLib>) getIntent().getSerializableExtra("track_list");
    searchTrackPoint(trackIds);
    LUtils.e("--initData---", group_info);
  }


  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    amapView.onSaveInstanceState(outState);
  }

  @Override
  protected void onResume() {
    super.onResume();
    amapView.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    amapView.onPause();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    amapView.onDestroy();
  }

  //搜索签到轨迹
  private void searchTrackPoint(List<GaoDeTrackForLib> trackIds) {
    if (trackIds == null || trackIds.isEmpty()) {
      return;
    }
    // If the client cannot be built, the error is printed and no track is drawn.
    AMapTrackClient aMapTrackClient = null;
    try {
      aMapTrackClient = new AMapTrackClient(getApplicationContext());
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (aMapTrackClient == null) {
      return;
    }
    SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    //查询范围为开始时间之后的12个小时
    for (GaoDeTrackForLib trackId : trackIds) {
      // A missing or unparsable start_time leaves startTime at 0, so the window becomes 0 to
      // 43,200,000 ms.
      long startTime = 0, endTime = 0;
      try {
        if (!TextUtils.isEmpty(trackId.getStart_time())) {
          startTime = myFmt2.parse(trackId.getStart_time()).getTime();
        }
      } catch (ParseException e) {
        e.printStackTrace();
      }
      // 12 * 3600 * 1000 = 43,200,000 ms, which is twelve hours after the start.
      endTime = startTime + (12 * 3600 * 1000);
      // Every entry starts at page 1; later pages are requested from the callback.
      loadTrackInfo(aMapTrackClient, trackId, startTime, endTime, 1);
    }
  }

  //查询轨迹
  private void loadTrackInfo(final AMapTrackClient aMapTrackClient, final GaoDeTrackForLib trackId, final long startTime, final long endTime, final int pageIndex) {
    LUtils.d("开始时间:" + startTime + "          结束时间:" + endTime);
    // The query is asynchronous, and only onQueryTrackCallback acts on the result; the other
    // callbacks are empty.
    aMapTrackClient.queryTerminalTrack(getQueryTrack(trackId, startTime, endTime, pageIndex), new OnTrackListener() {
      @Override
      public void onHistoryTrackCallback(HistoryTrackResponse historyTrackResponse) {
      }

      @Override
      public void onQueryTrackCallback(QueryTrackResponse queryTrackResponse) {
        // A failed response draws nothing and requests no further pages.
        if (queryTrackResponse.isSuccess()) {
          List<Track> tracks = queryTrackResponse.getTracks();
          if (tracks != null && tracks.size() > 0) {
            for (Track track : tracks) {
              if (track.getPoints() != null) {
                // Only points inside the sign range are kept. Points outside it are dropped, so
                // the polyline joins the kept points on either side of them directly.
                List<LatLng> sampleStringList = new ArrayList<LatLng>();
                for (Point point : track.getPoints()) {
                  LatLng latLng = new LatLng(point.getLat(), point.getLng());
                  if (isContainsSignRange(latLng)) {
                    sampleStringList.add(latLng);
                  }
                }
                // A track with no points inside the range adds no polyline. Each track that has
                // such points adds its own polyline.
                if (!sampleStringList.isEmpty())
                  amapView.getMap().addPolyline(new PolylineOptions().
                      width(10).color(Color.parseColor("#eb4e4e")).
                      setDottedLine(true).lineJoinType(PolylineOptions.LineJoinType.LineJoinRound).
                      lineCapType(PolylineOptions.LineCapType.LineCapRound).
                      setDottedLineType(1).
                      addAll(sampleStringList));
                //一页已满时继续查询下一页
                if (track.getPoints().size() >= 999) {
                  loadTrackInfo(aMapTrackClient, trackId, startTime, endTime, pageIndex + 1);
                }
              }
            }
          }
        }
      }

      @Override
      public void onLatestPointCallback(LatestPointResponse latestPointResponse) {
      }

      @Override
      public void onDistanceCallback(DistanceResponse distanceResponse) {
      }

      @Override
      public void onCreateTerminalCallback(AddTerminalResponse addTerminalResponse) {
      }

      @Override
      public void onParamErrorCallback(ParamErrorResponse paramErrorResponse) {
      }

      @Override
      public void onQueryTerminalCallback(QueryTerminalResponse queryTerminalResponse) {
      }

      @Override
      public void onAddTrackCallback(AddTrackResponse addTrackResponse) {
      }
    });
  }

  //获取请求对象
  private QueryTrackRequest getQueryTrack(GaoDeTrackForLib trackId, long startTime, long endTime, int pageIndex) {
    // The service, terminal and track ids all come from the Intent's track entry.
    long serviceId = trackId.getService_id();
    long terminalId = trackId.getTerminal_id();
    long trackId_temp = trackId.getTrack_id();
    int correction = 1;
    int recoup = 0;
    int gap = 1000;
    int filterNoise = 0;
    int speed = 0;
    int sortType = 0;
    int ack = 1;
    // The constructor takes gap after sortType, not in the order the locals are declared. The last
    // argument, 999, is the page size that the threshold in onQueryTrackCallback relies on.
    QueryTrackRequest queryTrackRequest = new QueryTrackRequest(serviceId, terminalId, trackId_temp, startTime, endTime, correction, recoup, filterNoise, speed, sortType, gap, ack, pageIndex, 999);
    return queryTrackRequest;
  }

  //判断轨迹是否在中心点签到范围内
  private boolean isContainsSignRange(LatLng latLng) {
    // The center is parsed once from the same "lng,lat" string as in initData and reused for every
    // later point. A rule without such a center has no sign range, so no point is inside it.
    if (centerLatLng == null) {
      if (group_info.getCoordinate_info() == null || TextUtils.isEmpty(group_info.getCoordinate_info().getCoordinate()) || group_info.getCoordinate_info().getCoordinate().split(",").length != 2) {
        return false;
      }
      String lat = group_info.getCoordinate_info().getCoordinate().split(",")[1];
      String lng = group_info.getCoordinate_info().getCoordinate().split(",")[0];
      centerLatLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
    }
    // calculateLineDistance returns metres. With pro_scope 200, a point 199.9 m away counts as
    // inside, and one exactly 200 m away does not, because the test is strict.
    double distance = AMapUtils.calculateLineDistance(latLng, centerLatLng);
    return distance < group_info.getCoordinate_info().getPro_scope();
  }
}
