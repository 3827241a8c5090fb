/*
 * Shows a group's sign-in location on a map, as a marker and a circle sized by the group's scope,
 * centred on the stored coordinate. The group arrives in the intent. Managers see a modify action
 * in the title and a query button, which both open the set-up route, while others see a tip
 * instead. The MapView is found in initView, each lifecycle callback below forwards to it, and a
 * local broadcast carrying a group closes the screen.
 */
package com.torlanex.library.signin.client.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.MapView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.Utils;
import com.torlanex.library.signin.client.R;

/**
 * Description :签到地址详情页
 */
public class SignAddressDetailActivity extends BaseAmapActivty {
    private MapView amapView;
    private SignBaseBean group_info;
    private Location myLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The group is read before the layout is set. When it is missing, this shows a notice and
        // calls finish(), but onCreate still runs on, so initView and initAMap check group_info
        // for null.
        getIntentData();
        setContentView(R.layout.activity_sign_address_map);
        initView();
        // amapView is only assigned inside initView, through initAMap, so this call must stay
        // after initView.
        amapView.onCreate(savedInstanceState);
    }

    public void getIntentData() {
        group_info = (SignBaseBean) getIntent().getSerializableExtra("group_info");
        if (group_info == null) {
            CommonMethod.makeNoticeLong(this, "班组信息错误", false);
            this.finish();
        }
    }

    public void initView() {
        setNavigationInfo(this, true);
        // The right title text is empty for non-managers, so only managers see the modify action.
        setTextTitleAndRight("查看签到地址", group_info != null && group_info.isManager() ? "修改" : "");
        View queryLineView = findViewById(R.id.btn_query_line);
        int queryLineVisibility = group_info != null && group_info.isManager() ? View.VISIBLE : View.GONE;
        queryLineView.setVisibility(queryLineVisibility);
        VdsAgent.onSetViewVisibility(queryLineView, queryLineVisibility);
        View tipsView = findViewById(R.id.tv_unManager_tips);
        int tipsVisibility = group_info != null && group_info.isManager() ? View.GONE : View.VISIBLE;
        tipsView.setVisibility(tipsVisibility);
        VdsAgent.onSetViewVisibility(tipsView, tipsVisibility);
        findViewById(R.id.btn_query_line).setOnClickListener(this);
        initAMap();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refresh_local_database_main_index_and_chat_list");
        receiver = new MessageBroadcast();
        // Any broadcast of this action that carries a group_info extra closes this screen; see
        // MessageBroadcast.
        registerLocal(receiver,intentFilter);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        int id = v.getId();
        // The right title and the query button lead to the same route, with BOOLEAN set to true.
        if (id == R.id.tv_right_title || id == R.id.btn_query_line) {
            ARouter.getInstance().build("/signin/set_first")
                    .withSerializable("group_info", group_info)
                    .withBoolean("BOOLEAN", true)
                    .navigation();
        }
    }

    public void initAMap() {
        amapView = (MapView) findViewById(R.id.bmapView);
        // The map opens at zoom 16. Scrolling is then turned off and scaling anchors on the
        // centre, so the site stays in the middle of the view.
        initAMap(amapView, 16);
        aMap.getUiSettings().setScrollGesturesEnabled(false);
        aMap.getUiSettings().setGestureScaleByMapCenter(true);
        // the activity is already finishing when the group info is missing
        if (group_info == null || group_info.getCoordinate_info() == null) {
            return;
        }
        // Index 0 is used as longitude and index 1 as latitude, while addCircle, setMapCenter and
        // addMarker take latitude first. A null array leaves the map at its default position with
        // no marker, and non-numeric text would throw NumberFormatException.
        String[] coordinateArr = Utils.getCoordinateArr(group_info.getCoordinate_info().getCoordinate());
        if (coordinateArr != null) {
            double mLongitude = Double.parseDouble(coordinateArr[0]);
            double mLatitude = Double.parseDouble(coordinateArr[1]);
            addCircle(mLatitude, mLongitude, group_info.getCoordinate_info().getPro_scope());
            setMapCenter(mLatitude, mLongitude);
            addMarker(mLatitude, mLongitude);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView keeps its own state and lifecycle, so this callback and the ones below forward
        // to it.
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

    class MessageBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            if (intent != null && intent.getSerializableExtra("group_info")!=null){
                SignAddressDetailActivity.this.finish();
            }
        }
    }
}
