/*
 * Lets the user set a check-in radius around a chosen map point, then saves it. The launch intent
 * must carry a SignBaseBean with coordinate info and a PoiItem with a title and coordinates,
 * otherwise the screen closes at once. The map is pinned on the point, and the circle is drawn
 * when the keyboard closes with a radius between 50 and the project maximum. The confirm button
 * checks the same range, then either hands the data on to the settings route or sends it to the
 * server. After a successful save it updates the bean, broadcasts a refresh and returns result 5.
 */
package com.torlanex.library.signin.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.PoiItem;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.utils.AppTextUtils;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.signin.R;
import com.torlanex.library.signin.databinding.ActivitySigninSetSencondBinding;
import com.torlanex.library.signin.util.SignHttpUtil;

/**
 * 新的工程-签到设置二级页面
 */
public class SetSigninAddrSencondActivity extends BaseAmapActivty implements View.OnClickListener {
    private SetSigninAddrSencondActivity mActivity;
    private SignBaseBean signBaseBean;//项目基础对象
    private ActivitySigninSetSencondBinding mViewBinding;
    private PoiItem poiItem;
    /**
     * Last measured visible window height; the layout listener acts only when this changes.
     */
    private int usableHeightPrevious = 0;
    /**
     * Upper bound in metres for the radius, taken from the bean; the lower bound is fixed at 50.
     */
    private int max_pro_scope;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivitySigninSetSencondBinding.inflate(LayoutInflater.from(this));
        setContentView(mViewBinding.getRoot());
        // The map view must get onCreate before it can draw, and this runs even when the activity
        // then finishes for missing data.
        mViewBinding.amapView.onCreate(savedInstanceState);
        // getIntentData returns true when data is missing, so the view and map are never set up in
        // that case.
        if (getIntentData()) finish();
        else {
            initView();
            initAMap();
        }
    }

    //获取传递过来的数据
    public boolean getIntentData() {
        poiItem = getIntent().getParcelableExtra("BEAN1");
        signBaseBean = (SignBaseBean) getIntent().getSerializableExtra("BEAN");
        // Every later step reads the bean's coordinate info and the POI's title and coordinates,
        // so any missing one ends the screen.
        if (signBaseBean == null || signBaseBean.getCoordinate_info() == null || poiItem == null || TextUtils.isEmpty(poiItem.getTitle()) || poiItem.getLatLonPoint() == null) {
            return true;
        }
        max_pro_scope = signBaseBean.getCoordinate_info().getMax_pro_scope();
        // A maximum of zero or below falls back to 500, so the allowed range becomes 50 to 500.
        if (max_pro_scope <= 0) max_pro_scope = 500;
        return false;
    }

    //初始化控件
    public void initView() {
        mActivity = this;
        setNavigationInfo(mActivity, true);
        setTextTitleAndRight(R.string.signin_set, R.string.sure);
        findViewById(R.id.tv_right_title).setOnClickListener(this);
        mViewBinding.tvAddrTitle.setText(poiItem.getTitle());
        mViewBinding.tvHintBottom.setText(Html.fromHtml("（<font color='#eb4e4e'>提示：</font>工人在你设置的范围外签到，则签到无效）"));
        // A saved radius is shown only when it is positive; otherwise the field stays empty for
        // new input.
        if (signBaseBean.getCoordinate_info().getPro_scope() > 0)
            mViewBinding.edDistance.setText("" + signBaseBean.getCoordinate_info().getPro_scope());
        mViewBinding.mapContainer.setScrollView(mViewBinding.scrollview);
        initKeyBoardView();//键盘监听
    }

    //初始化地图
    public void initAMap() {
        initAMap(mViewBinding.amapView, 16);
        setMapCenter(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
        addMarker(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
        // Scrolling is turned off and zooming pivots on the centre, so the POI set as centre above
        // stays in the middle of the map.
        aMap.getUiSettings().setScrollGesturesEnabled(false);
        aMap.getUiSettings().setGestureScaleByMapCenter(true);
    }

    //键盘监听
    public void initKeyBoardView() {
        mViewBinding.rootView.getChildAt(0).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mViewBinding.rootView.getChildAt(0).getWindowVisibleDisplayFrame(r);
                // Visible height is the window frame's bottom minus top, which shrinks while the
                // soft keyboard is open.
                int usableHeightSansKeyboard = r.bottom - r.top;
                if (usableHeightSansKeyboard != usableHeightPrevious) {
                    int totalHeight = mViewBinding.rootView.getChildAt(0).getRootView().getHeight();
                    int heightDifference = totalHeight - usableHeightSansKeyboard;
                    // A gap larger than a quarter of the root height counts as keyboard shown; for
                    // example a 2000 px root with 1200 px visible gives 800 > 500.
                    if (heightDifference > (totalHeight / 4)) {
                        LUtils.e("键盘弹出");
                    } else {
                        String distance = AppTextUtils.getEditText(mViewBinding.edDistance);
                        // Returning here and in the range check below skips the update of
                        // usableHeightPrevious, so the next layout pass at the same height runs
                        // the check again.
                        if (TextUtils.isEmpty(distance)) return;
                        // With a maximum of 500, an input of 30 or 600 shows the range notice and
                        // clears the field, so no circle is drawn.
                        if (Integer.parseInt(distance) < 50 || Integer.parseInt(distance) > max_pro_scope) {
                            CommonMethod.makeNoticeLong(mActivity, "签到范围（半径）在50-" + max_pro_scope + "米", false);
                            mViewBinding.edDistance.setText("");
                            return;
                        }
                        // The map is recentred and a circle with the typed radius in metres is
                        // added before the marker, around the same POI point.
                        setMapCenter(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                        addCircle(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude(), Integer.parseInt(distance));
                        addMarker(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                    }
                    mViewBinding.rootView.getChildAt(0).requestLayout();
                    usableHeightPrevious = usableHeightSansKeyboard;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        // Checks run in order: empty input, then the 50-to-maximum range, then project and group
        // ids; the first failure shows a notice and stops.
        if (v.getId() == R.id.tv_right_title) {//设置
            String distance = AppTextUtils.getEditText(mViewBinding.edDistance);
            if (TextUtils.isEmpty(distance)) {
                CommonMethod.makeNoticeLong(mActivity, "请输入签到范围", false);
                return;
            }
            if (Integer.parseInt(distance) < 50 || Integer.parseInt(distance) > max_pro_scope) {
                CommonMethod.makeNoticeLong(mActivity, "签到范围（半径）在50-" + max_pro_scope + "米", false);
                return;
            }
            if (TextUtils.isEmpty(signBaseBean.getPro_id()) || TextUtils.isEmpty(signBaseBean.getGroup_id())) {
                CommonMethod.makeNoticeLong(mActivity, "项目id为空", false);
                return;
            }
            setSignProAddress(distance);
        }
    }


    //设置签到地址
    public void setSignProAddress(String distance) {
        // With BOOLEAN1 set, nothing is saved here: bean, POI and radius go to the settings route
        // and this screen stays open.
        if (getIntent().getBooleanExtra("BOOLEAN1", false)) {
            ARouter.getInstance().build("/mvvm/signin/activity/sign_setting_activity")
                    .withSerializable("BEAN", signBaseBean)
                    .withParcelable("BEAN1", poiItem)
                    .withString("BEAN2", distance)
                    .navigation(this);
            return;
        }
        // BOOLEAN marks a client-side address, stored below as sign_type 1, otherwise 2.
        boolean isClient = getIntent().getBooleanExtra("BOOLEAN", false);
        SignHttpUtil.initialize().setSignProAddress(mActivity, signBaseBean, distance, poiItem, isClient, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object s) {
                CommonMethod.makeNoticeLong(mActivity, "签到地址设置成功", true);
                sendRefreshTag();
                Intent intent = getIntent();
                // The radius is read again from the field, not from the distance argument.
                signBaseBean.getCoordinate_info().setPro_scope(Integer.parseInt(AppTextUtils.getEditText(mViewBinding.edDistance)));
                // The coordinate string puts longitude first, then a comma, then latitude.
                signBaseBean.getCoordinate_info().setCoordinate(poiItem.getLatLonPoint().getLongitude() + "," + poiItem.getLatLonPoint().getLatitude());
                signBaseBean.getCoordinate_info().setSign_addr(!TextUtils.isEmpty(poiItem.getTitle()) ? poiItem.getTitle() : "");
                signBaseBean.getCoordinate_info().setSign_addr2(!TextUtils.isEmpty(poiItem.getSnippet()) ? poiItem.getSnippet() : "");
                signBaseBean.getCoordinate_info().setSign_type(isClient ? 1 : 2);
                intent.putExtra("group_info", signBaseBean);
                // The caller gets result code 5 with the updated bean under "group_info".
                setResult(5, intent);
                finish();
            }

            @Override
            public void httpFail() {

            }
        });
    }


    //发送广播事件
    private void sendRefreshTag() {
        // Local broadcast only, so it reaches receivers in this app that registered for this
        // action; the flags ask them to reload the main page and address.
        Intent intent = new Intent("refresh_local_database_main_index_and_chat_list");
        intent.putExtra("refresh_main_page", true);
        intent.putExtra("refresh_address", true);
        intent.putExtra("group_info", signBaseBean);
        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view needs each of these lifecycle calls forwarded to save state, resume, pause
        // and free its resources.
        mViewBinding.amapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewBinding.amapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewBinding.amapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewBinding.amapView.onDestroy();
    }
}
