/*
 * Shows one worker's sign-in details for a chosen day: a map with the sign location and project
 * range, the sorted list of sign records, and watermark photos or a track link. onCreate reads the
 * group and date from the Intent, builds the views and the map, then requests the detail. Each
 * successful response replaces signDetailBean, which the click handlers, the track page arguments
 * and the photo viewer all read later. The header and map are drawn only on the first load;
 * onRestart reloads just the list, photos and track data.
 */
package com.dortario.mvvm.signin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.MapView;
import com.dortario.mvvm.signin.bean.GroupPictureBean;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.SignProListBean;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.bean.UserInfo;
import com.torlanex.library.base.custom.NestRadioGroup;
import com.torlanex.library.base.custom.RoundeImageHashCodeTextLayout;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.base.utils.Utils;
import com.torlanex.library.signin.client.adapter.SignDetailAdapter;
import com.torlanex.library.signin.client.adapter.SignWaterImageAdapter;
import com.torlanex.library.signin.client.bean.GaoDeTrackForLib;
import com.torlanex.library.signin.client.bean.SignDetailBean;
import com.torlanex.library.signin.client.ui.activity.BaseAmapActivty;
import com.torlanex.library.signin.client.util.SignClientHttpUtil;
import com.torlanex.library.signin.client.util.SignClientUtil;
import com.torlanex.library.signin.client.util.SignTimeComparator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

/**
 * @description 记工签到详情
 */
public class SignWorkDetailActivity extends BaseAmapActivty implements View.OnClickListener {

    /**
     * Map view whose lifecycle is forwarded from this activity's onCreate, onResume, onPause,
     * onDestroy and onSaveInstanceState, as the map SDK requires.
     */
    private MapView amapView;
    private ListView listView;

    /**
     * Used as the context for the request and the list adapter inside the anonymous listener.
     */
    private SignWorkDetailActivity mActivity;
    /**
     * Set only in initData, so only on the first load; it stays null if that response had no user
     * info, and is then passed as null to the track page.
     */
    private UserInfo userInfo;
    /**
     * Track entries from the latest response, forwarded to the track page.
     */
    private List<GaoDeTrackForLib> trackIds;
    /**
     * Required group from the Intent; the request, the navigation extras and getTrackGroupInfo all
     * read it.
     */
    private SignBaseBean group_info;
    /**
     * The day whose detail is requested; it defaults to the current time when no date is passed.
     */
    private DateTime dateTime;

    /**
     * Replaced on every successful response and read by the list, photo and track click handlers.
     */
    private SignDetailBean signDetailBean;//返回详情
    /**
     * Photo grid adapter, created once in initView and refilled by setContent on each response.
     */
    private SignWaterImageAdapter adapter;
    private RecyclerView rvImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_work_detail);
        //获取上个页面传入的数据
        getIntentData();

        initView();
        // The map view is created before initAMap configures the map on it.
        amapView.onCreate(savedInstanceState);
        initAMap();
        //获取详情
        getSignleDetail(true);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this page refreshes the list, photos and track data with isFirst false,
        // leaving the header, address and map markers as drawn the first time.
        getSignleDetail(false);
    }

    public void getIntentData() {
        Intent intent = getIntent();
        group_info = (SignBaseBean) intent.getSerializableExtra("group_info");
        // Without group info nothing can be requested, so the page shows a notice and closes.
        if (group_info == null) {
            CommonMethod.makeNoticeLong(this, "班组信息错误", false);
            finish();
            return;
        }

        dateTime = (DateTime) intent.getSerializableExtra("date_time");
        if (dateTime == null) {
            dateTime = new DateTime();
        }
    }

    public void initView() {
        mActivity = this;
        //右上角是-签到记录
        setNavigationInfo(this, true);
        setTextTitleAndRight(R.string.sign_detail, R.string.signin_log);
        // The right title opens the member's sign record list for the same uid, day and group.
        findViewById(com.torlanex.workerimpl.R.id.tv_right_title).setOnClickListener(v ->
                ARouter.getInstance().build("/signin_client/member_sign_list")
                        .withString("uid", getIntent().getStringExtra("uid"))
                        .withSerializable("date_time", dateTime)
                        .withSerializable("group_info", group_info)
                        .navigation());

        amapView = findViewById(R.id.amapView);
        listView = findViewById(com.torlanex.workerimpl.R.id.listView);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Position indexes signDetailBean's list, which is the same sorted list the list
            // adapter was built from.
            SignProListBean bean = signDetailBean.getList().get(position);
            if (bean != null && bean.hasRemarks()) {
                // The remarks page gets the date text shown in the header, which initData filled
                // from the response.
                bean.setDate(((TextView) findViewById(com.torlanex.workerimpl.R.id.tv_date)).getText().toString().trim());
                ARouter.getInstance()
                        .build("/signin_client/detail_work/remarks")
                        .withSerializable("sign_detail", bean)
                        .navigation();
            }

        });

        //轨迹
        findViewById(R.id.tv_sign_path).setOnClickListener(v ->
                ARouter.getInstance().build("/signin_client/track")
                        .withSerializable("BEAN", userInfo)
                        .withString("uid", getIntent().getStringExtra("uid"))
                        .withSerializable("group_info", getTrackGroupInfo())
                        .withSerializable("track_list", (Serializable) trackIds)
                        .withDouble("lat", aMap.getCameraPosition().target.latitude)
                        .withDouble("lng", aMap.getCameraPosition().target.longitude)
                        .withSerializable("INT", getIntent().getIntExtra("INT", 0))
                        .withSerializable("STRING", ((TextView) findViewById(com.torlanex.workerimpl.R.id.tv_date)).getText().toString().trim())
                        .navigation());

        rvImage = findViewById(com.torlanex.workerimpl.R.id.rv_images);
        // Four-column photo grid with nested scrolling turned off, so it scrolls together with the
        // page instead of on its own.
        rvImage.setLayoutManager(new GridLayoutManager(this, 4));
        rvImage.setNestedScrollingEnabled(false);
        // A tapped photo opens the zoom viewer at that index over every watermark photo, each
        // tagged with the detail's user name and head picture; the admin flag is true only when
        // is_admin is 1.
        adapter = new SignWaterImageAdapter(this).setListener(pos -> {
            List<GroupPictureBean.ImageBean> imageBeanList = new ArrayList<>();
            for (SignDetailBean.WaterPicBean waterPicBean : signDetailBean.getWater_pic_list()) {
                GroupPictureBean.ImageBean imageBean = new GroupPictureBean.ImageBean();
                imageBean.setId(waterPicBean.getId());
                imageBean.setSign_pic(waterPicBean.getWater_mark_pic());
                GroupPictureBean.SignUserBean signUser = new GroupPictureBean.SignUserBean();
                signUser.setReal_name(signDetailBean.getUser_info().getReal_name());
                signUser.setHead_pic(signDetailBean.getUser_info().getHead_pic());
                imageBean.setSign_user(signUser);
                imageBeanList.add(imageBean);
            }
            SignPhotoZoomActivity.actionStart(SignWorkDetailActivity.this, pos, signDetailBean.getIs_admin() == 1, group_info, imageBeanList);
        });
        rvImage.setAdapter(adapter);
    }

    public void initAMap() {
        // Sets up the map on this view at zoom level 16.
        super.initAMap(amapView, 16);
        //禁止地图滑动
        aMap.getUiSettings().setScrollGesturesEnabled(false);
        // Pinch zoom scales around the map center, so the centered sign location stays in view.
        aMap.getUiSettings().setGestureScaleByMapCenter(true);
    }

    /**
     * 方法：获取轨迹需要的班组信息
     */
    private SignBaseBean getTrackGroupInfo() {
        SignBaseBean groupInfo = new SignBaseBean();
        groupInfo.setGroup_id(group_info.getGroup_id());
        groupInfo.setClass_type(group_info.getClass_type());
        groupInfo.setPro_id(group_info.getPro_id());
        if (signDetailBean != null) {
            groupInfo.setCoordinate_info(signDetailBean.coordinate_info);
        } else {
            groupInfo.setCoordinate_info(group_info.getCoordinate_info());
        }
        return groupInfo;
    }


    /**
     * 方法：获取签到详情
     *
     * @param isFirst 是否是第一次进入页面
     */
    public void getSignleDetail(final boolean isFirst) {
        // The request date is the year followed by the month and day as formatted by
        // DateUtil.getStringDay, with no separators.
        String date = dateTime.getYear() + DateUtil.getStringDay(dateTime.getMonthOfYear()) + DateUtil.getStringDay(dateTime.getDayOfMonth());
        SignClientHttpUtil.initialize().getSignInfoByUidDate(mActivity, group_info, getIntent().getStringExtra("uid"), date,
                new HttpRequestListener() {
                    @Override
                    public void httpSuccess(Object result) {
                        signDetailBean = (SignDetailBean) result;
                        if (signDetailBean != null) {
                            // On the first load initData runs before the null list is replaced and
                            // before sorting, so it sees the records in server order.
                            if (isFirst)
                                initData();
                            trackIds = signDetailBean.getTrail_info();
                            //列表为空时使用空列表
                            if (signDetailBean.getList() == null) {
                                // An empty list replaces a missing one, so the sort and the
                                // adapter always get a list.
                                signDetailBean.setList(new ArrayList<>());
                            }

                            // Records are ordered with SignTimeComparator before they are shown
                            // and before clicks index into the list.
                            Collections.sort(signDetailBean.getList(), new SignTimeComparator());

                            setContent();
                            // Tapping a record's photo opens the zoom viewer on that single
                            // watermark picture, at index 0.
                            SignDetailAdapter adapter = new SignDetailAdapter(mActivity, signDetailBean.getList()).setListener(data -> {
                                List<GroupPictureBean.ImageBean> imageBeanList = new ArrayList<>();
                                GroupPictureBean.ImageBean imageBean = new GroupPictureBean.ImageBean();
                                imageBean.setId(data.getId());
                                imageBean.setSign_pic(data.getWater_mark_pic());
                                GroupPictureBean.SignUserBean signUser = new GroupPictureBean.SignUserBean();
                                signUser.setReal_name(signDetailBean.getUser_info().getReal_name());
                                signUser.setHead_pic(signDetailBean.getUser_info().getHead_pic());
                                imageBean.setSign_user(signUser);
                                imageBeanList.add(imageBean);
                                SignPhotoZoomActivity.actionStart(SignWorkDetailActivity.this, 0, signDetailBean.getIs_admin() == 1, group_info, imageBeanList);
                            });
                            listView.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void httpFail() {
                        // On failure only the dialog is closed, and the previous detail, list and
                        // map stay as they were.
                        closeDialog();
                    }
                });
    }

    /**
     * Fills the header with the head picture and name, and falls back to "暂无昵称" for an empty name.
     * With no user info it shows "家" and an empty name. The address is sign_addr2 when present,
     * otherwise the coordinate info's address.
     */
    public void initData() {
        if (signDetailBean.getUser_info() != null) {
            userInfo = signDetailBean.getUser_info();
            ((RoundeImageHashCodeTextLayout) findViewById(R.id.img_head)).setView(signDetailBean.getUser_info().getHead_pic(),
                    signDetailBean.getUser_info().getReal_name(), 0);
            ((TextView) findViewById(com.jz.common.R.id.tv_name)).setText(TextUtils.isEmpty(signDetailBean
                    .getUser_info().getReal_name()) ? "暂无昵称" : signDetailBean
                    .getUser_info().getReal_name());
        } else {
            ((RoundeImageHashCodeTextLayout) findViewById(R.id.img_head)).setView("", "家", 0);
            ((TextView) findViewById(com.jz.common.R.id.tv_name)).setText("");
        }

        if (!TextUtils.isEmpty(signDetailBean.getSign_addr2())) {
            ((TextView) findViewById(com.torlanex.workerimpl.R.id.tv_location)).setText(signDetailBean.getSign_addr2());
        } else {
            ((TextView) findViewById(com.torlanex.workerimpl.R.id.tv_location)).setText(signDetailBean.getCoordinate_info() != null ? signDetailBean.getCoordinate_info().getSign_addr() : "");
        }

        ((TextView) findViewById(com.torlanex.workerimpl.R.id.tv_date)).setText(!TextUtils.isEmpty(signDetailBean.getDate()) ? SignClientUtil.getDateYYYYMMDD(signDetailBean.getDate()) : "");

        // Coordinate strings split into latitude at index 0 and longitude at index 1; for example
        // {"30.5","114.3"} gives latitude 30.5 and longitude 114.3.
        final String[] signInLocation = signDetailBean.getCoordinate_info() != null ? Utils.getCoordinateArr(signDetailBean.getCoordinate_info().getCoordinate()) : null;

        // When the first record has sign_way "2", the range circle uses that record's project
        // coordinate and scope, and the marker and center use its own coordinate. The circle and
        // the marker are drawn separately, and the default location below is skipped.
        if (!Utils.isEmptyList(signDetailBean.getList())
                && "2".equals(signDetailBean.getList().get(0).getSign_way())) {
            String coordinate = signDetailBean.getList().get(0).getCoordinate();

            String[] strings = Utils.getCoordinateArr(coordinate);
            if (signDetailBean.getCoordinate_info() != null) {
                // This overwrites the shared coordinate info, so getTrackGroupInfo later passes
                // these project coordinates to the track page.
                signDetailBean.getCoordinate_info().setCoordinate(signDetailBean.getList().get(0).getPro_coordinate());
                signDetailBean.getCoordinate_info().setPro_scope(signDetailBean.getList().get(0).getPro_scope());
            }
            final String[] signInMiniLocation = signDetailBean.getCoordinate_info() != null ? Utils.getCoordinateArr(signDetailBean.getCoordinate_info().getCoordinate()) : null;
            if (signInMiniLocation != null) {
                double longitude = Double.parseDouble(signInMiniLocation[1]);
                double latitude = Double.parseDouble(signInMiniLocation[0]);
                addCircle(longitude, latitude, signDetailBean.getCoordinate_info().getPro_scope());
            }

            if (strings != null) {
                double longitude = Double.parseDouble(strings[1]);
                double latitude = Double.parseDouble(strings[0]);

                setMapCenter(longitude, latitude);
                addMarker(longitude, latitude);
            }
            return;
        }

        // Otherwise the detail's own coordinate gives both the scope circle and the centered
        // marker.
        if (signInLocation != null) {
            double longitude = Double.parseDouble(signInLocation[1]);
            double latitude = Double.parseDouble(signInLocation[0]);
            addCircle(longitude, latitude, signDetailBean.getCoordinate_info().getPro_scope());
        }

        if (signInLocation != null) {
            double longitude = Double.parseDouble(signInLocation[1]);
            double latitude = Double.parseDouble(signInLocation[0]);

            setMapCenter(longitude, latitude);
            addMarker(longitude, latitude);
        }
    }

    /**
     * Chooses what appears under the map from show_type. Type 2 shows the face sign address text
     * and the path row. Type 3 shows the photo grid with its count. Type 4 shows radio buttons
     * that switch between photos and path, starting on photos. Any other value hides all of these.
     */
    private void setContent() {
        TextView tvSignType = findViewById(R.id.tv_sign_type);
        NestRadioGroup radioGroup = findViewById(R.id.radio_group);
        View llPath = findViewById(R.id.ll_path);
        RecyclerView rvImages = findViewById(com.torlanex.workerimpl.R.id.rv_images);
        // The photo grid is refilled on every response, even when the current show_type hides it.
        adapter.setList(signDetailBean.getWater_pic_list());
        switch (signDetailBean.getShow_type()) {
            case 2:
                tvSignType.setText("人脸签到地址");
                tvSignType.setVisibility(View.VISIBLE);
                radioGroup.setVisibility(View.INVISIBLE);
                llPath.setVisibility(View.VISIBLE);
                rvImages.setVisibility(View.GONE);
                break;
            case 3:
                // The title shows the photo count, for example "全部水印照片(3)" for three watermark
                // photos.
                tvSignType.setText("全部水印照片(" + signDetailBean.getWater_pic_list().size() + ")");
                tvSignType.setVisibility(View.VISIBLE);
                radioGroup.setVisibility(View.INVISIBLE);
                llPath.setVisibility(View.GONE);
                rvImages.setVisibility(View.VISIBLE);

                break;
            case 4:
                tvSignType.setVisibility(View.INVISIBLE);
                radioGroup.setVisibility(View.VISIBLE);
                if (radioGroup.getCheckedRadioButtonId() == R.id.rbtn_water) {
                    llPath.setVisibility(View.GONE);
                    rvImages.setVisibility(View.VISIBLE);
                } else {
                    llPath.setVisibility(View.VISIBLE);
                    rvImages.setVisibility(View.GONE);
                }
                llPath.setVisibility(View.GONE);
                rvImages.setVisibility(View.VISIBLE);
                // The listener is set again on each response and shows photos for rbtn_water or
                // the path for rbtn_address.
                radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                    if (checkedId == R.id.rbtn_water) {
                        llPath.setVisibility(View.GONE);
                        rvImages.setVisibility(View.VISIBLE);
                    } else if (checkedId == R.id.rbtn_address) {
                        llPath.setVisibility(View.VISIBLE);
                        rvImages.setVisibility(View.GONE);
                    }
                });
                RadioButton rbtnWater = findViewById(R.id.rbtn_water);
                // The water button label carries the same photo count as type 3's title.
                rbtnWater.setText("全部水印照片(" + signDetailBean.getWater_pic_list().size() + ")");
                break;
            default:
                tvSignType.setVisibility(View.INVISIBLE);
                radioGroup.setVisibility(View.INVISIBLE);
                llPath.setVisibility(View.GONE);
                rvImages.setVisibility(View.GONE);
        }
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


}
