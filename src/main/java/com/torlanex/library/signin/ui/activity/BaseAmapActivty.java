/*
 * Ties an AMap map to paged nearby place searches and to map drawing for subclasses. When the
 * camera stops moving and isSerach is true, it records the new centre, resets the page counter and
 * starts an asynchronous POI search of page size 20 within 3000 m of that centre. Pulling up the
 * list asks for the next page around the current camera target. Results reach the subclass only
 * through poiSearchResultListener, and text typed into a ClearEditText reaches it only through
 * clearEditTextListener. initAMap must run before any search, circle or marker call, because they
 * all use aMap.
 */
package com.torlanex.library.signin.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.custom.ClearEditText;
import com.torlanex.library.base.dialog.CommentDialog;
import com.torlanex.library.base.dialog.DialogSingleBottomNotitle;
import com.torlanex.library.base.listener.PullRefreshCallBack;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.widget.PageListView;
import com.torlanex.library.signin.R;

public class BaseAmapActivty extends BaseActivity implements AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener, AMap.OnMapLoadedListener {
    protected PageListView pageListView;
    protected AMap aMap;
    /**
     * Despite its name this holds the Marker now on the map, not options; addMarker replaces it
     * and addCircle removes it.
     */
    private Marker markerOptions;
    /**
     * At most one circle is kept: addCircle removes the previous one before adding a new one.
     */
    protected Circle circle;
    /**
     * Set only when a camera move actually leads to a search, so it is the centre of the last
     * nearby search.
     */
    protected LatLng currLatlng;
    /**
     * Gate for camera-driven searches: while false, the next onCameraChangeFinish only sets it to
     * true and returns, so that one camera move starts no search; a subclass can clear it before
     * moving the map itself.
     */
    protected boolean isSerach = false;
    protected ClearEditTextListener clearEditTextListener;
    protected PoiSearchResultListener poiSearchResultListener;

    protected void addTextChangedListener(ClearEditText text) {
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, typing has no effect here.
                if (clearEditTextListener != null) {
                    clearEditTextListener.clearEditTextafterTextChangedListener(s.toString());
                }
            }
        });
    }

    /**
     * pageListView must already be assigned. Pull-down is ignored; pull-up loads page pageNum with
     * an empty keyword and city code, so it stays a 3000 m nearby search.
     */
    protected void initListView() {
        pageListView.setPullUpToRefreshView(loadMoreDataView());
        pageListView.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullDownToRefresh(int pageNum) {

            }

            @Override
            public void callBackPullUpToRefresh(int pageNum) {
                // Uses the live camera target rather than currLatlng, so the next page follows
                // where the map is now.
                startPoiSearch("", aMap.getCameraPosition().target.latitude, aMap.getCameraPosition().target.longitude, pageNum, "");
            }
        });
    }

    /**
     * Called before each new camera-driven search so results start from the first page again
     * instead of appending.
     */
    protected void initPageNumber() {
        pageListView.initPageNum();
    }

    /*设置地址localtion*/
    protected CommentDialog getGuideView() {
        // Only builds and returns the dialog; the caller decides when to show it.
        return new CommentDialog.Builder(this)
                .setCloseable(true)//设置是否有关闭按钮
                .setTipsVisibility(false)
                .setCancelOutSide(false)//设置点击外部是否关闭dialog
                .setContentGravity(Gravity.CENTER)//设置Text内容对齐方式
                .setTitleText("设置签到地址")//设置标题文案
                .setContentText("项目部可以根据工人签到信息掌握上工情况")//设置提示文案
                .setSingleButtonText("开始设置")//单个按钮的文案
                .setSingleButton(true)//设置是否为一个button
                .setCloseable(false)
                .setCancelOutSide(true)
                .build();
    }

    public void showSignTips(Activity context) {
        DialogSingleBottomNotitle dialog = new DialogSingleBottomNotitle(context);
        dialog.setContentText("请先搜索或选择签到地址");
        dialog.setSingleButtomText(getString(R.string.sure));
        dialog.show();
        // Reports the shown dialog to the GrowingIO SDK after show().
        VdsAgent.showDialog((Dialog) dialog);
    }

    /**
     * The map controller is fetched only on the first call; later calls reapply the UI settings
     * and zoom to the same aMap. value is the AMap zoom level.
     */
    protected void initAMap(MapView mapView, int value) {
        if (aMap == null) {
            aMap = mapView.getMap();//初始化地图控制器对象
        }
        //设置 地图UI属性
        aMap.getUiSettings().setZoomControlsEnabled(false);//设置地图默认的缩放按钮是否显示
        aMap.getUiSettings().setRotateGesturesEnabled(false);//设置地图是否可以双指旋转
        // zoomTo takes a float, so the int zoom level is widened, for example 17 becomes 17.0.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(value));
        aMap.getUiSettings().setGestureScaleByMapCenter(true);//以屏幕中心为中心放大缩小
    }

    protected void setMapCenter(double latitude, double longitude) {//参数为经纬度
        // Returns without effect before initAMap has run. Otherwise the animated move ends in
        // onCameraChangeFinish, which searches around the new centre unless isSerach is false.
        if (aMap == null) return;
        LUtils.e(latitude + "------setMapCenter-----" + longitude);
        LatLng latLng = new LatLng(latitude, longitude);
        aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    @Override
    public void onMapLoaded() {

    }

    /*监听地图滑动事件*/

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LUtils.e(!isSerach ? "onPoiSearched:跳过不搜索" : "onPoiSearched:搜索");
        // The centre is stored only for moves that will search, matching the early return below.
        if (isSerach) {
            currLatlng = cameraPosition.target;
        }

        if (!isSerach) {
            isSerach = true;
            return;
        }
        // Order matters: the page counter is reset before it is read for the query, so a new
        // centre always asks for the first page.
        initPageNumber();
        startPoiSearch("", cameraPosition.target.latitude, cameraPosition.target.longitude, pageListView.getPageNum(), "");
    }

    /* !!!!!!--------------------   搜索  ----------------------!!!!!!!!!!!!! */
    public void startPoiSearch(String name, double latitude, double longitude, int pageNumber, String cityCode) {
        LUtils.e("----onPoiSearched-AAA------" + cityCode + ",," + latitude + ",," + longitude + ",," + pageNumber);
        // An empty type string searches every type. The city code may be empty when a nearby bound
        // is set.
        PoiSearch.Query query = new PoiSearch.Query(name, "", cityCode);//关键字、类型（为空搜索全部）、城市code，周边查询可不填写城市code
        query.setPageSize(20);
        query.setPageNum(pageNumber);//设置查询第几页
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            // The 3000 m circle is applied only when no keyword is given; keyword searches are not
            // limited to the area around the centre.
            if (TextUtils.isEmpty(name)) {//输入名字就不支持附近获取
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 3000));//设置3000为半径的圆形区域
            }
            poiSearch.setOnPoiSearchListener(this);//设置数据返回的监听器
            // The search runs asynchronously and its outcome comes back in onPoiSearched on this
            // activity.
            poiSearch.searchPOIAsyn();//进行异步查询
        } catch (AMapException e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem p, int code1) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        // The result code is not passed on, so the listener receives only the PoiResult.
        if (poiSearchResultListener != null) {
            poiSearchResultListener.poiSearchResultListener(result);
        }
    }

    //画圆
    public void addCircle(double latitude, double longitude, int rangeRadius) {
        // Clears the previous circle first, so repeated calls, for example on a new radius, leave
        // a single circle.
        if (circle != null) {
            circle.remove();
        }
        LatLng latlng = new LatLng(latitude, longitude);
        // The radius is in metres. Fill and stroke use the same red at alpha 50 of 255, so the
        // area stays translucent.
        CircleOptions circleOption = new CircleOptions().center(latlng)
                .radius(rangeRadius)//半径
                .fillColor(Color.argb(50, 235, 78, 78))
                .strokeColor(Color.argb(50, 235, 78, 78))
                .strokeWidth(1);
        circle = aMap.addCircle(circleOption);

        // Drawing a circle also takes away the current marker; call addMarker afterwards if both
        // must show.
        if (markerOptions != null) {
            markerOptions.remove();
        }
    }

    //画自定义点
    public void addMarker(double latitude, double longitude) {
        // Only one marker is kept: the previous one is removed before the new one is placed.
        if (markerOptions != null) {
            markerOptions.remove();
        }
        // The icon bitmap is decoded from the drawable resource on every call.
        markerOptions = aMap.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_gcoding))));
    }

    /**
     * Implemented by subclasses to receive the full text after each edit in the field passed to
     * addTextChangedListener.
     */
    public interface ClearEditTextListener {
        void clearEditTextafterTextChangedListener(String content);
    }


    /**
     * Implemented by subclasses to receive every POI page result, whether it came from a camera
     * move or from a pull-up.
     */
    public interface PoiSearchResultListener {
        void poiSearchResultListener(PoiResult poiResult);
    }
}
