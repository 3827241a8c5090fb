/*
 * Shows one recruitment post, chosen by the "pid" intent extra, and the actions a viewer can take
 * on it. onCreate starts getProDetail, and its success callback passes the parsed WorkInfo to
 * fillData. fillData fills the list header and compares uids to decide whether the viewer
 * published the post, then calls loadListData. loadListData fills the same ListView with suggested
 * workers for the publisher or related posts for anyone else. Clicks go through onClick, and most
 * actions send a request and then update the state fields and views; status changes are announced
 * with a local "modify_recruit_status" broadcast.
 */
package com.dortario.work.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.activity.OpenWechatServiceActivity;
import com.dortario.activity.PhotoZoomActivity;
import com.dortario.activity.X5WebViewActivity;
import com.dortario.adapter.SquaredImageAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.common.BaseNetNewBean;
import com.dortario.common.CityInfoMode;
import com.dortario.common.ImageItem;
import com.dortario.common.Share;
import com.dortario.db.datacenter.dataoperations.DBFactory;
import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.dialog.CustomShareDialog;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.DateUtil;
import com.dortario.util.FloatWindowAnimUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SPUtils;
import com.dortario.util.Utils;
import com.dortario.util.WeChatViewLayoutView;
import com.dortario.util.job.PublishRecruitTools;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.FloatLayoutView;
import com.dortario.widget.IncludeJgjImgRoundeImageHashCodeTextLayout;
import com.dortario.widget.TextViewEndShowMore;
import com.dortario.work.adapter.FindWorkAdapter;
import com.dortario.work.adapter.FindWorkerAdapter;
import com.dortario.work.bean.CallPhoneNum;
import com.dortario.work.bean.FindWokerList;
import com.dortario.work.bean.FloatWindowConfigNewBean;
import com.dortario.work.bean.MyWorkTypeBean;
import com.dortario.work.bean.WeChatCustomer;
import com.dortario.work.bean.WorkInfo;
import com.dortario.work.bean.WorkInfoList;
import com.dortario.work.bean.WorkTemplate;
import com.dortario.work.bean.WorkUserInfo;
import com.dortario.work.dialog.CallEvaluationDialog;
import com.dortario.work.utils.AuthDialogUtils;
import com.dortario.work.utils.FindWorkCallPhoneUtils;
import com.dortario.work.utils.WorkUtil;
import com.google.gson.Gson;
import com.growingio.android.sdk.collection.GrowingIO;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.CommonMethod;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * describe:找活详情
 */

@SuppressLint("NonConstantResourceId")
public class FindWorKDetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView txtCollection, tvComplaint, txtShare;
    private FindWorkAdapter workAdapter;
    /**
     * headView is inflated once in initHeadView and added as the ListView header; most detail
     * views are looked up inside it rather than in the activity layout. imgFillRecruit belongs to
     * that header.
     */
    private View headView, imgFillRecruit;
    /**
     * pid identifies the post and is sent with every request here; uid is the publisher's id and
     * is copied from the detail response in fillData.
     */
    private String pid, uid;
    private TextView btnStick, btnFillRecruit;
    private WorkInfo workInfo;
    private FloatLayoutView layoutFloat;
    /**
     * Static, so once the floating window is closed on any detail page it stays closed for every
     * later instance in the same process.
     */
    private static boolean closeFloatBtn;
    private boolean isLoadFloatBtn;
    private boolean isCallPhone;
    /**
     * 1 when the viewer has collected this post, 0 when not; updateCollect flips it and
     * initCollectionStatus only reacts to these two values.
     */
    private int isCollectThisWork;
    /**
     * Copied from the project's is_collect in fillData; it selects which analytics event a call
     * tap records and is passed on to the call and evaluation helpers.
     */
    private int isGather;
    /**
     * 0 means the post is marked as filled. That value blocks calling, hides the call controls and
     * makes the owner's button read as republish; 1 means the post is open.
     */
    private int isFullTag;
    /**
     * True while the post is currently stuck to the top. It is set from the detail response,
     * cleared by cancelStickStatus and set again by result code 311.
     */
    private boolean isTrueStickInfo;
    /**
     * isMyCreate is set in fillData when the viewer published the post. isReport blocks a second
     * report. isCollectioning stops a second collect request from starting while one is still
     * pending.
     */
    private boolean isMyCreate, isReport,isCollectioning;
    private WorkTemplate workTemplate;
    private CityInfoMode cityInfo;
    private FindWorkerAdapter workerAdapter;
    /**
     * The "see more" footer view. initBottomTips keeps this reference so it can remove the same
     * view later.
     */
    private View moreRecruitView;
    /**
     * Share data from the project. It stays null until details load, which makes the share tap a
     * no-op.
     */
    private Share share;
    /**
     * Contact and comment counts for the viewer, set only on the non-owner path of fillData and
     * needed by the evaluation dialog.
     */
    private CallPhoneNum callPhoneNum;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows the floating window configured for "project_detail" at most once per page, through
     * isLoadFloatBtn, and never after closeFloatBtn has been set.
     */
    private void showFloatBtn() {
        if (layoutFloat == null) {
            return;
        }
        if (isLoadFloatBtn || closeFloatBtn) {
            return;
        }
        // Only the first config entry is shown. A null or empty list leaves isLoadFloatBtn false,
        // so a later call can try again.
        List<FloatWindowConfigNewBean> list = layoutFloat.getFloatList("project_detail");
        if (list != null && !list.isEmpty()) {
            isLoadFloatBtn = true;
            layoutFloat.initFloatWindow(list.get(0), 1);
            layoutFloat.setCloseBtnListener(() -> closeFloatBtn = true);
        }
    }

    /**
     * initData runs first but only starts the detail request. fillData uses headView and the
     * bottom views that initView sets up, and it runs from that request's callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_detail);
        initData();
        initView();
    }

    private void initData() {
        pid = getIntent().getStringExtra("pid");
        getProDetail();
    }

    private void showWeChatTopTips() {
        if (headView != null) {
            ((WeChatViewLayoutView) headView.findViewById(R.id.layout_wechat)).initWeChatContent(3);
        }
    }

    /**
     * The header is inflated before anything else so that later lookups inside headView find their
     * views. List scroll events are passed to FloatWindowAnimUtils together with layoutFloat.
     */
    private void initView() {
        initHeadView();
        setTextTitle(R.string.recruit_detail);
        layoutFloat = findViewById(R.id.layout_float);
        btnStick = findViewById(R.id.btn_stick);
        txtCollection = findViewById(R.id.tv_Collection);
        tvComplaint = findViewById(R.id.tv_complaint);
        txtShare = findViewById(R.id.tv_share);
        txtCollection.setOnClickListener(this);
        txtShare.setOnClickListener(this);
        tvComplaint.setOnClickListener(this);
        ListView listView = findViewById(com.torlanex.workerimpl.R.id.listView);
        listView.setOnScrollListener(new FloatWindowAnimUtils(layoutFloat, this));
    }

    /**
     * The top label reads R.string.call only when the stored "FIND_JOB_CALL_PHONE_CONFIG" flag is
     * true and the viewer has not contacted the publisher yet. Otherwise it asks to contact him
     * now, and the bottom button always copies the top label's text.
     */
    private void initCallPhoneTips(boolean isSoundVerify) {
        boolean setValue = (boolean) SPUtils.get(getApplicationContext(), "FIND_JOB_CALL_PHONE_CONFIG", false, "jlongg");
        TextView topTxt = headView.findViewById(R.id.txt_call_phone);
        TextView txtBottomCallPhone = findViewById(R.id.txt_bottom_call_phone);
        if (setValue && !isSoundVerify) {
            topTxt.setText(R.string.call);
        } else {
            topTxt.setText("立即联系他");
        }
        txtBottomCallPhone.setText(topTxt.getText().toString());
    }

    /**
     * Inflated with a null parent so the view can later be attached as a ListView header; the null
     * check keeps repeated calls from inflating a second copy.
     */
    private void initHeadView() {
        if (headView == null) {
            headView = getLayoutInflater().inflate(R.layout.head_find_work_detail, null, false);
            imgFillRecruit = headView.findViewById(R.id.img_fill_recruit);
        }
    }

    /**
     * The first call, which fillData makes with null, adds the header and creates the adapter;
     * later calls only replace the adapter's list. The header is added before setAdapter because
     * older Android releases reject headers added afterwards.
     */
    private void setWorkAdapter(List<WorkInfoList> list) {
        ListView listView = findViewById(com.torlanex.workerimpl.R.id.listView);
        if (workAdapter == null) {
            listView.addHeaderView(headView, null, false);
            workAdapter = new FindWorkAdapter(this, list, false, 3);
            workAdapter.setShowBackground(true);
            listView.setAdapter(workAdapter);
        } else {
            workAdapter.updateList(list);
        }
        initBottomTips(list, listView);
    }

    /**
     * Same pattern as setWorkAdapter, for the publisher's view: the header is added and the
     * adapter created once, and later calls only pass the new list to updateList.
     */
    private void setWorkerAdapter(List<FindWokerList> list) {
        ListView listView = findViewById(com.torlanex.workerimpl.R.id.listView);
        if (workerAdapter == null) {
            listView.addHeaderView(headView, null, false);
            WorkUtil.checkBrowseUids(list);
            workerAdapter = new FindWorkerAdapter(this, list, false);
            workerAdapter.setShowBackground(true);
            listView.setAdapter(workerAdapter);
        } else {
            workerAdapter.updateList(list);
        }
        initBottomTips(list, listView);
    }

    /**
     * Adds the "more" footer and shows the section title and divider only for a non-empty list
     * while no footer exists. It hides them and removes the footer for an empty list once a footer
     * is present. Example: null gives no change, five items add the footer, and a later empty list
     * removes it.
     */
    private void initBottomTips(List<?> list, ListView listView) {
        TextView txtTips1 = headView.findViewById(R.id.txt_tips1);
        View viewBottomDiver = headView.findViewById(R.id.view_bottom_diver);
        if (list != null && !list.isEmpty() && listView.getFooterViewsCount() == 0) {
            txtTips1.setText(isMyCreate ? "合适的工人" : "相关招工信息");
            txtTips1.setVisibility(View.VISIBLE);
            viewBottomDiver.setVisibility(View.VISIBLE);
            moreRecruitView = getLayoutInflater().inflate(R.layout.more_recruit_info, null, false);
            TextView moreRecruitTips = moreRecruitView.findViewById(R.id.txt_more_tips);
            moreRecruitTips.setText(isMyCreate ? "查看更多工人信息" : "查看更多招工信息");
            // For the publisher the footer opens the main screen on its "to_find_worker" target.
            // For other viewers it returns result code 88 and closes this page.
            moreRecruitView.setOnClickListener(v -> {
                if (isMyCreate) {
                    if (workInfo == null || workInfo.getProject() == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    WorkInfo projectBean = workInfo.getProject();
                    WorkTypeListBean bean = DBFactory.getWorkTypeListDbHelperImpl().queryThiredWorkType(Integer.parseInt(projectBean.getWork_type()), 3);
                    if (bean != null) {
                        bundle.putString("select_work_type_name", bean.getName());
                        bundle.putString("select_work_type_code", bean.getClass_id() + "");
                    }
                    if (projectBean.getCity() != null) {
                        bundle.putString("select_city_name", projectBean.getCity().getCity_name());
                        bundle.putString("select_city_code", projectBean.getCity().getCity_no());
                    }
                    ActionStartUtils.actionStartToMain(this, "to_find_worker");
                } else {
                    setResult(88);
                    finish();
                }
            });
            listView.addFooterView(moreRecruitView);
        } else if ((list == null || list.isEmpty()) && listView.getFooterViewsCount() > 0 && (moreRecruitView != null)) {
            txtTips1.setVisibility(View.GONE);
            viewBottomDiver.setVisibility(View.GONE);
            listView.removeFooterView(moreRecruitView);
        }
    }

    @Override
    public void onClick(View v) {
        // Switching on resource ids that are not compile-time constants in a library module is why
        // NonConstantResourceId is suppressed on the class.
        switch (v.getId()) {
            case R.id.txt_anti_fraud_guide:
                X5WebViewActivity.actionStart(this, "https://h5.recruit.example/help/hpDetail?id=223");
                break;
            case R.id.layout_call_phone:
            case R.id.btn_bottom_call_phone://点击电话
                // A filled post (isFullTag 0) cannot be called. fillData also hides the call
                // controls in that case.
                if (isFullTag == 0) {
                    return;
                }
                // The stuck-post analytics event is only sent for stuck posts, and its name tells
                // the top call area and the bottom button apart.
                if (isTrueStickInfo) {
                    GrowingIO.getInstance().track(v.getId() == R.id.layout_call_phone ? "A_detail_ZDclicks" : "A_detail_ZDclickx");
                }
                if (isGather == 1) {
                    GrowingIO.getInstance().track("A_details_upcall_collect");
                } else {
                    GrowingIO.getInstance().track("A_details_upcall_natrual");
                }
                // FindWorkCallPhoneUtils performs the call flow. A successful call sets
                // isCallPhone, which unlocks reporting, and reloads the details. A finished
                // evaluation sends the evaluation broadcast first and then reloads.
                FindWorkCallPhoneUtils.callPhone(this, pid, uid, null, isReport, null, 0, share, new FindWorkCallPhoneUtils.CallPhoneSuccessListener() {
                    @Override
                    public void callSuccess(String callType) {
                        isCallPhone = true;
                        getProDetail();
                    }

                    @Override
                    public void evaluateSuccess() {
                        setEvaluateSuccessStatus();
                        getProDetail();
                    }
                },isGather);
                break;
            case R.id.img_is_verified://判断是身份证或者企业认证
                AuthDialogUtils.showVerifiedDialog(this);
                break;
            case R.id.img_is_commando://判断是突击队
                AuthDialogUtils.showAuthDialog(this, 2);
                break;
            case R.id.img_is_company_auth:
                if (workInfo != null && workInfo.getPublish_user() != null) {
                    AuthDialogUtils.toCompanyAuth(this, workInfo.getPublish_user().getUid());
                } else {
                    AuthDialogUtils.toCompanyAuth(this, UclientApplication.getUid());
                }
                break;
            case R.id.btn_stick://点击置顶
                // For a stuck post the button offers cancellation. The dialog warns that the spent
                // beans are not refunded, its right button calls cancelStickStatus, and the return
                // keeps the stick screen from opening.
                if (isTrueStickInfo) {
                    DialogLeftRightBtnConfirm cancelStickDialog = new DialogLeftRightBtnConfirm(this, null, "取消置顶不会退还开工豆\n确定取消置顶吗？",
                            new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                                @Override
                                public void clickRightBtnCallBack() {
                                    cancelStickStatus(pid);
                                }

                                @Override
                                public void clickLeftBtnCallBack() {

                                }
                            });
                    cancelStickDialog.setCloseIcon(true);
                    cancelStickDialog.setCenterGravity();
                    cancelStickDialog.setContentText(15, Color.parseColor("#666666"));
                    cancelStickDialog.setLeftBtn(Color.parseColor("#666666"), 18);
                    cancelStickDialog.setRightBtnSize(18);
                    cancelStickDialog.show();
                    return;
                }
                // Opens the stick screen with the post's city, which is taken from the project in
                // fillData. A successful stick comes back as result code 311.
                ActionStartUtils.actionStartToStick(this, 1, pid, cityInfo.getCity_no(), cityInfo.getCity_name());
                break;
            case R.id.tv_Collection:
                // When accessLogin returns false the tap does nothing more, so collecting needs a
                // logged-in user.
                if (!AppPermissionDialogUtil.accessLogin(this, 3)) {
                    return;
                }
                updateCollect();
                break;
            case R.id.btn_delete:
                deletePro();
                break;
            case R.id.tv_complaint:
                if (!AppPermissionDialogUtil.accessLogin(this, 3)) {
                    return;
                }
                GrowingIO.getInstance().track("A_zgxq_djjb");
                // A report needs the viewer to have contacted the publisher (isCallPhone) and not
                // to have reported already (isReport). Only then does the report page open with
                // pid as its key.
                if (!isCallPhone) {
                    CommonMethod.makeNoticeLong(getApplicationContext(), "请联系招工方，确认信息不真实后，再进行举报", false);
                    return;
                }
                if (isReport) {
                    CommonMethod.makeNoticeLong(getApplicationContext(), "你已对该招工信息完成过举报", false);
                    return;
                }
                X5WebViewActivity.actionStart(this, "https://h5.recruit.example/report?key=" + pid);
                break;
            case R.id.txt_wx_public:
                if (!AppPermissionDialogUtil.accessLogin(this, 3)) {
                    return;
                }
                //打开公众号
                int wechatStatus = (int) SPUtils.get(this, "wechat_bind_status", 0, "jlongg");
                // The stored bind status defaults to 0 when nothing has been saved yet.
                OpenWechatServiceActivity.actionStart(this, wechatStatus, false);
                break;
            case R.id.btn_fill_recruit: //点击编辑,重新发布
                updateFullTag();
                break;
            case R.id.btn_update: //点击编辑,重新发布
                if (workInfo == null || workInfo.getProject() == null) {
                    return;
                }
                ActionStartUtils.actionStartPerfectJob(this, workInfo.getProject().getPid());
                break;
            case R.id.tv_share: //点击分享
                showShareDialog();
                break;
            case R.id.tv_to_map: //跳转地图
                // Requires a location array with at least two entries and a positive first value.
                // Index 0 is passed as lng and index 1 as lat, so [121.4, 31.2] opens the map at
                // lng 121.4, lat 31.2.
                if (workInfo != null && workInfo.getProject() != null && workInfo.getProject().getPro_location() != null &&
                        workInfo.getProject().getPro_location().length > 1 && workInfo.getProject().getPro_location()[0] > 0) {
                    ARouter.getInstance()
                            .build("/find/work/map")
                            .withString("address", workInfo.getProject().getPro_address())
                            .withDouble("lat", workInfo.getProject().getPro_location()[1])
                            .withDouble("lng", workInfo.getProject().getPro_location()[0])
                            .navigation();
                }
                break;
            case R.id.layout_evaluate: //点击评价
                // callPhoneNum is only set for non-publishers, and the dialog needs its needed and
                // completed comment counts. Finishing an evaluation broadcasts and reloads the
                // same way the call flow does.
                if (callPhoneNum != null) {
                    CallEvaluationDialog callEvaluationDialog = new CallEvaluationDialog(this, () -> {
                        setEvaluateSuccessStatus();
                        getProDetail();
                    }, pid, callPhoneNum.getNeed_comment_num(), callPhoneNum.getHave_comment_num(), isGather);
                    callEvaluationDialog.show();
                }
                break;
        }
    }

    /**
     * Sends stick_way "1", stick_type "job" and the post id. Only on success does it clear
     * isTrueStickInfo, notify other screens and relabel the stick button; a failure changes
     * nothing.
     */
    private void cancelStickStatus(String pid) {
        //取消置顶
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("stick_way", "1");
        params.addBodyParameter("stick_type", "job");
        params.addBodyParameter("object_id", pid);
        CommonHttpRequest.commonRequest(this, "https://napi.recruit.example/foreman/operate-stick-info", Object.class,
                CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        CommonMethod.makeNoticeLong(FindWorKDetailActivity.this, "取消置顶成功！", true);
                        isTrueStickInfo = false;
                        sendRefreshStatusBroadcast(false);
                        initStickBtnInfo();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {

                    }
                });
    }

    /**
     * Receivers read the "BOOLEAN" extra, which is true only after a deletion and false after
     * stick or filled-state changes.
     */
    private void sendRefreshStatusBroadcast(boolean b) {
        Intent intent = new Intent("modify_recruit_status");
        intent.putExtra("BOOLEAN", b);
        LocalBroadcastManager.getInstance(FindWorKDetailActivity.this).sendBroadcast(intent);
    }

    private void setEvaluateSuccessStatus() {
        Intent intent = new Intent("find_work_detail_eva_success");
        LocalBroadcastManager.getInstance(FindWorKDetailActivity.this).sendBroadcast(intent);
    }

    /**
     * 分享逻辑
     */
    private void showShareDialog() {
        if (share != null) {
            CustomShareDialog mCustomShareDialog = new CustomShareDialog(this, true, true, share);
            View rootView = getWindow().getDecorView();
            mCustomShareDialog.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            BackGroundUtil.backgroundAlpha(this, 0.5f);
        }
    }

    /**
     * Also reused after a call or an evaluation to refresh everything through fillData. A failed
     * load closes the page, so an empty detail screen is never left behind.
     */
    private void getProDetail() {
        //获取工程详情
        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        params.addBodyParameter("pid", pid);
        CommonHttpRequest.commonRequest(this, "https://napi.recruit.example/foreman/pro-detail-active", WorkInfo.class,
                CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack<WorkInfo>() {
                    @Override
                    public void onSuccess(WorkInfo response) {
                        fillData(response);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        finish();
                    }
                });
    }

    /**
     * isMyCreate must already be set by fillData. It picks both the endpoint and the class the
     * response is parsed into, and the success cast relies on the two staying matched.
     */
    private void loadListData() {
        //获取推荐工程 或者找人信息列表
        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        params.addBodyParameter("pid", pid);
        CommonHttpRequest.commonRequest(this, isMyCreate ? "https://napi.recruit.example/foreman/find-recommend-helper-list" :
                "https://napi.recruit.example/foreman/pro-recommend-list", isMyCreate ? FindWokerList.class : WorkInfoList.class, CommonHttpRequest.OBJECT, params, false,
                new CommonHttpRequest.CommonRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        if (isMyCreate) {
                            FindWokerList openWorkList = (FindWokerList) response;
                            if (openWorkList != null) {
                                setWorkerAdapter(openWorkList.getList());
                            }
                        } else {
                            WorkInfoList openWorkList = (WorkInfoList) response;
                            if (openWorkList != null) {
                                setWorkAdapter(openWorkList.getList());
                            }
                        }
                        if (isCollectThisWork == 1) {
                            GrowingIO.getInstance().track("A_detailsview_collect");
                        } else {
                            GrowingIO.getInstance().track("A_detailsview_natrual");
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                    }
                });
    }

    /**
     * The isCollectioning flag drops taps while a request is pending. The sent status is the
     * opposite of the current one: with isCollectThisWork 0 it sends "1", and success stores 1 and
     * shows the collected notice.
     */
    private void updateCollect() {
        //收藏招工信息
        if (isCollectioning) return;
        isCollectioning = true;
        int opera = isCollectThisWork == 1 ? 0 : 1;
        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        params.addBodyParameter("list_type", "2");
        params.addBodyParameter("status", opera + "");
        params.addBodyParameter("object_id", pid);
        CommonHttpRequest.commonRequest(this, "https://napi.recruit.example/user/operate-collect-record",
                BaseNetNewBean.class, CommonHttpRequest.LIST, params, false, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        isCollectThisWork = opera;
                        initCollectionStatus(true);
                        isCollectioning = false;
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        isCollectioning = false;
                    }
                });
    }

    private void updateFullTag() {
        //改变招满状态
        if (null == workInfo || workInfo.getProject() == null) {
            return;
        }
        WorkInfo project = workInfo.getProject();
        // The result is 1 (republish) when the post is filled, expired or closed, and 0 (mark
        // filled) otherwise. Example: isFullTag 1 with both flags 0 gives 0; isFullTag 0 gives 1.
        int opera = isFullTag == 0 || project.getIs_expired() == 1 || project.getIs_closed() == 1 ? 1 : 0;
        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        params.addBodyParameter("pid", pid);
        params.addBodyParameter("status", opera + "");
        CommonHttpRequest.commonRequest(this, "https://napi.recruit.example/project/update-full-tag"
                , BaseNetNewBean.class, CommonHttpRequest.LIST, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        // Marking the post filled also flags the local project as expired and
                        // closed, so initFullTagStatus switches the button to republish without a
                        // reload.
                        if (opera == 0) {
                            isFullTag = 0;
                            project.setIs_expired(1);
                            project.setIs_closed(1);
                        } else {
                            isFullTag = 1;
                            project.setIs_expired(0);
                            project.setIs_closed(0);
                            if (opera == 1) {
                                // After a republish, local my-work entries of type 5 for this work
                                // type are deleted. Any exception, such as a non-numeric work type
                                // failing parseInt, is swallowed so the status update still
                                // completes.
                                try {
                                    List<MyWorkTypeBean> list =
                                            DBFactory.getWorkTypeListDbHelperImpl().queryMyWorkId(Integer.parseInt(workInfo.getWork_type()));
                                    for (MyWorkTypeBean bean : list) {
                                        if (bean.getType() == 5) {
                                            DBFactory.getWorkTypeListDbHelperImpl().deleteMyWork(bean);
                                        }
                                    }
                                } catch (Exception ignored) {

                                }
                            }
                        }
                        sendRefreshStatusBroadcast(false);
                        initFullTagStatus();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                    }
                });
    }

    /**
     * Nothing is sent until the right button of the confirmation dialog is pressed. On success a
     * broadcast with true goes out and the page closes.
     */
    private void deletePro() {
        //删除招工工程
        DialogLeftRightBtnConfirm deleteConfirmDialog = new DialogLeftRightBtnConfirm(this, null, 
                " 确认删除该招工信息？", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickRightBtnCallBack() {
                RequestParams params = RequestParamsToken.getExpandRequestParams(getApplicationContext());
                params.addBodyParameter("pid", pid);
                CommonHttpRequest.commonRequest(FindWorKDetailActivity.this, "https://api.recruit.example/jlforemanwork/sliceproject", BaseNetNewBean.class,
                        CommonHttpRequest.LIST, params, true, new CommonHttpRequest.CommonRequestCallBack<ArrayList<BaseNetNewBean>>() {
                            @Override
                            public void onSuccess(ArrayList<BaseNetNewBean> response) {
                                sendRefreshStatusBroadcast(true);
                                finish();
                            }

                            @Override
                            public void onFailure(HttpException error, String msg) {

                            }
                        });
            }

            @Override
            public void clickLeftBtnCallBack() {
            }
        });
        deleteConfirmDialog.show();
    }

    /**
     * Casts without a check, so the id must name a TextView (or subclass) inside the header.
     */
    private TextView findHeadTextView(int id) {
        return ((TextView) headView.findViewById(id));
    }

    /**
     * Holds the address line count between the two posted steps of setAddressAndTime.
     */
    int lineCount=0 ;
    /**
     * Set by initHelpInfo or initWxPublicInfo when either shows a line, and read in fillData to
     * decide which dividers stay visible.
     */
    boolean hasHelp = false;

    /**
     * Called on each successful detail load, including the reloads after calls and evaluations.
     * Because of that, the branches must set every view state they depend on, not assume fresh
     * views.
     */
    private void fillData(WorkInfo workInfo) {
        this.workInfo = workInfo;
        if (workInfo != null) {
            //聊天咨询数据
            WorkInfo projectBean = workInfo.getProject();
            // The stick flag is recomputed on every load, and a stuck post also records a view
            // event.
            if (null != projectBean && projectBean.getStick_info() != null && projectBean.getStick_info().isTrueStick()) {
                isTrueStickInfo = true;
                GrowingIO.getInstance().track("A_detail_ZDview");
            } else {
                isTrueStickInfo = false;
            }
            WeChatCustomer weChatCustomerBean = workInfo.getConfig();
            // The contact text is rendered as HTML into the header tips line when the response
            // carries a config.
            if (weChatCustomerBean != null) {
                TextView txtTips = findHeadTextView(R.id.txt_tips);
                txtTips.setText(Html.fromHtml(weChatCustomerBean.getContact_us()));
                txtTips.setVisibility(View.VISIBLE);
            }
            //头部数据填充
            WorkUserInfo myInfoBean = workInfo.getMy_info();
            View layoutComment = headView.findViewById(R.id.layout_evaluate);
            if (projectBean != null) {
                cityInfo = workInfo.getProject().getCity();
                isGather = workInfo.getProject().getIs_collect();
                isFullTag = projectBean.getIs_full_tag();
                share = projectBean.getShare();
                TextViewEndShowMore txtWorkTitle = (TextViewEndShowMore) findHeadTextView(R.id.txt_pro_title);
                txtWorkTitle.setTextNoMore(projectBean.getPro_title(), 1.5f);
                findHeadTextView(R.id.txt_message_publish_time).setText(String.format(getString(R.string.str_formate), projectBean.getCreate_time_txt()));
                TextView tvMore = headView.findViewById(R.id.tv_look_more);
                TextViewEndShowMore txtWorkDesc = headView.findViewById(R.id.txt_work_desc);
                txtWorkDesc.setText(projectBean.getPro_description(), 2.5f, tvMore);
                initWorkImg(projectBean);
                if (!TextUtils.isEmpty(projectBean.getSecond_level_worktype_name())) {
                    TextView tvSecondWorkName = headView.findViewById(R.id.tv_second_work_name);
                    tvSecondWorkName.setVisibility(View.VISIBLE);
                    tvSecondWorkName.setText(projectBean.getSecond_level_worktype_name());
                }
            }
            View layoutCallPhone = headView.findViewById(R.id.layout_call_phone);
            TextView txtTel = findHeadTextView(R.id.txt_tel);
            View btnBottomCallPhone = findViewById(R.id.btn_bottom_call_phone);
            WorkUserInfo publish_user = workInfo.getPublish_user();
            if (publish_user != null) {
                IncludeJgjImgRoundeImageHashCodeTextLayout circleImageView = headView.findViewById(R.id.img_head);
                circleImageView.setView(publish_user.getHead_pic(), publish_user.getLinkman_name(), 0);
                findHeadTextView(R.id.txt_username).setText(publish_user.getLinkman_name());
                txtTel.setText(publish_user.getLinkman_phone());
                if (!TextUtils.isEmpty(publish_user.getActive_status_str())) {
                    findHeadTextView(R.id.tv_active_status).setText(publish_user.getActive_status_str());
                }
                uid = publish_user.getUid();
                View imgIsVerified = headView.findViewById(R.id.img_is_verified);
                TextView txtIsCommando = headView.findViewById(R.id.img_is_commando);
                View imgCompanyAuth = headView.findViewById(R.id.img_is_company_auth);
                imgIsVerified.setVisibility(publish_user.getIs_verified() == 1 ? View.VISIBLE : View.GONE);
                // Role type 2 shows the team size and role type 3 shows the commando head count,
                // both through the same format string; any other role hides the badge.
                switch (publish_user.getRole_type()) {
                    case 2: //分班组了
                        txtIsCommando.setVisibility(View.VISIBLE);
                        txtIsCommando.setText(String.format(getString(R.string.str_formate), publish_user.getScale() + "人班组"));
                        break;
                    case 3:
                        txtIsCommando.setVisibility(View.VISIBLE);
                        txtIsCommando.setText(String.format(getString(R.string.str_formate), publish_user.getCommando_person() + "人突击队"));
                        break;
                    default:
                        txtIsCommando.setVisibility(View.GONE);
                        break;
                }
                imgCompanyAuth.setVisibility(publish_user.getIs_company_auth() == 1 ? View.VISIBLE : View.GONE);
                setOnClick(imgIsVerified, txtIsCommando, imgCompanyAuth);
                // A filled post hides the call area and the phone number, greys the bottom button,
                // replaces its label with the filled marker and leaves its click handler unset.
                if (isFullTag == 0) {
                    //招满
                    layoutCallPhone.setVisibility(View.INVISIBLE);
                    txtTel.setVisibility(View.INVISIBLE);
                    btnBottomCallPhone.setBackground(getResources().getDrawable(R.drawable.draw_bg_dbdbdb_5radius, null));
                    View txtBottomCallPhone = findViewById(R.id.txt_bottom_call_phone);
                    txtBottomCallPhone.setVisibility(View.GONE);
                    View txtFill = findViewById(R.id.tv_fill);
                    txtFill.setVisibility(View.VISIBLE);
                } else {
                    // The call controls are made visible only when the project is not collected
                    // (is_collect other than 1); otherwise they keep their current visibility.
                    if (projectBean == null || projectBean.getIs_collect() != 1) {
                        layoutCallPhone.setVisibility(View.VISIBLE);
                        btnBottomCallPhone.setVisibility(View.VISIBLE);
                    }
                }
            }
            // The complaint button is shown only to a viewer whose call record says they contacted
            // the publisher.
            int isContact = myInfoBean.getCall_phone_num() != null ? myInfoBean.getCall_phone_num().getIs_contact() : 0;
            tvComplaint.setVisibility((isContact == 1) ? View.VISIBLE : View.GONE);//联系方才有举报权利
            btnFillRecruit = findViewById(R.id.btn_fill_recruit);
            // The viewer is the publisher only when their own uid is non-empty and equals the
            // publisher's uid. This branch switches to the owner's bottom bar and sets isMyCreate
            // before loadListData reads it.
            if (publish_user != null && !TextUtils.isEmpty(myInfoBean.getUid()) && myInfoBean.getUid().equals(publish_user.getUid())) {
                findViewById(R.id.layout_other_bottom).setVisibility(View.GONE);//其他人的底部信息隐藏
                setOnClick(findViewById(R.id.btn_update), btnStick, btnFillRecruit, findViewById(R.id.btn_delete));
                isMyCreate = true;
                layoutCallPhone.setVisibility(View.INVISIBLE);
                txtTel.setVisibility(View.INVISIBLE);
                layoutComment.setVisibility(View.GONE);//自己创建的评价信息隐藏
                TextView txtMyTel = headView.findViewById(R.id.txt_tel_my);
                txtMyTel.setVisibility(View.VISIBLE);
                txtMyTel.setText(publish_user.getLinkman_phone());
                initStickBtnInfo();
                // While the post is still under review, both the share button and the owner's
                // bottom bar are hidden.
                boolean hasInspectTing = PublishRecruitTools.constainsUnCensor(pid);//审核中，隐藏分享
                txtShare.setVisibility(hasInspectTing ? View.GONE : View.VISIBLE);
                View myBottomInfo = findViewById(R.id.layout_my_bottom);
                myBottomInfo.setVisibility(hasInspectTing ? View.GONE : View.VISIBLE);//我创建的，审核中不展示底部
            } else {
                View myBottomInfo = findViewById(R.id.layout_my_bottom);
                myBottomInfo.setVisibility(View.GONE);
                setOnClick(btnBottomCallPhone);
                // The evaluate entry appears only to viewers who have contacted the publisher and
                // have not evaluated yet.
                layoutComment.setVisibility(myInfoBean.getCall_phone_num() != null && myInfoBean.getCall_phone_num().getIs_contact() == 1 && myInfoBean.getIs_evaluate() == 0 ?
                        View.VISIBLE : View.GONE);
                isReport = myInfoBean.getIs_report() == 1;
                isCallPhone = myInfoBean.getCall_phone_num() != null && myInfoBean.getCall_phone_num().getIs_contact() == 1;
                isCollectThisWork = myInfoBean.getIs_keep();
                this.callPhoneNum = myInfoBean.getCall_phone_num();
                initCollectionStatus(false);
                initCallPhoneTips(myInfoBean.getCall_phone_num() != null && myInfoBean.getCall_phone_num().getIs_contact() == 1);
            }
            // initFullTagStatus needs btnFillRecruit, which was looked up just above. The adapter
            // calls with null attach the header before loadListData brings the real list.
            initFullTagStatus();
            setOnClick(layoutCallPhone, layoutComment);
            if (isMyCreate) {
                setWorkerAdapter(null);
            } else {
                setWorkAdapter(null);
            }
            loadListData();
        }

        //加载顶部信息
        hasHelp = false;

        // The help lines come from a template cached as JSON in preferences. When nothing is
        // stored, workTemplate keeps whatever an earlier load parsed.
        String workTemplateStr = (String) SPUtils.get(getApplicationContext(), "work_refresh_data", "", "jlongg");
        if (!TextUtils.isEmpty(workTemplateStr)) {
            workTemplate = new Gson().fromJson(workTemplateStr, WorkTemplate.class);
        }

        if (workTemplate != null) {

            initHelpInfo();

            initWxPublicInfo();

        }

        // Divider line5 shows when any help line was shown; with none, both line4 and line5 are
        // hidden.
        if (hasHelp) {
            View lineView5 = headView.findViewById(R.id.line5);
            lineView5.setVisibility(View.VISIBLE);
        } else {
            View lineView5 = headView.findViewById(R.id.line5);
            lineView5.setVisibility(View.GONE);
            View lineView4 = headView.findViewById(R.id.line4);
            lineView4.setVisibility(View.GONE);
        }

        if (workInfo != null && workInfo.getProject() != null
                && !TextUtils.isEmpty(workInfo.getProject().getPro_address())) {

            //地址跳转地图
            TextView tvToMap = headView.findViewById(R.id.tv_to_map);
            // The same location check used by the map click decides whether the address is
            // selected and clickable.
            if (workInfo.getProject().getPro_location() != null && workInfo.getProject().getPro_location().length >= 2 && workInfo.getProject().getPro_location()[0] > 0) {
                tvToMap.setSelected(true);
                tvToMap.setOnClickListener(this);
            } else {
                tvToMap.setSelected(false);
            }
            WorkInfo project = workInfo.getProject();
            project.getCity();
            String proAddress = project.getPro_address();

            if (!TextUtils.isEmpty(proAddress)) {
                tvToMap.setText(proAddress);
            }

            if (workInfo != null && workInfo.getProject() != null) {
                // create_time is in seconds. Multiplying by 1000L keeps the millisecond value in
                // long arithmetic, so it cannot overflow as it would past roughly 2.1 million
                // seconds in int.
                String timestr = DateUtil.getPublishTime(workInfo.getProject().getCreate_time() * 1000L);
                setAddressAndTime(tvToMap,timestr);
            }
        } else {
            View tvToMap = headView.findViewById(R.id.tv_to_map);
            tvToMap.setVisibility(View.GONE);
        }

    }

    /**
     * With no address text the time alone is shown in grey. Otherwise the time is appended five
     * spaces after the address, and it moves to its own line if appending added a line. Example: a
     * one-line address that wraps to two lines becomes address, CRLF, time.
     */
    private void setAddressAndTime(TextView textView,String time) {
        String oldText = textView.getText().toString();
        if (TextUtils.isEmpty(oldText)) {
            textView.setText(time);
            textView.setTextColor(ContextCompat.getColor(this, com.talbenor.library_base.R.color.color_999999));
        }else {
            // Posting waits for layout, so getLineCount reports the address's real line count
            // before any change.
            textView.post(() -> {
                lineCount = textView.getLineCount();
                textView.setText(Utils.setSelectedFontChangeColor(oldText+"     " + time, time,
                        ContextCompat.getColor(this, com.talbenor.library_base.R.color.color_999999)));
                 // The second post measures again after the appended text is laid out and compares
                 // the result with the saved lineCount.
                 textView.post(() -> {
                    if (textView.getLineCount() > lineCount) {
                        textView.setText(Utils.setSelectedFontChangeColor( oldText +"\r\n" + time, time,
                                ContextCompat.getColor(this, com.talbenor.library_base.R.color.color_999999)));
                    }
                });
            });

        }
    }

    /**
     * Empty image paths are skipped, and the grid is hidden only when the project has no image
     * list at all.
     */
    private void initWorkImg(WorkInfo workInfo) {
        GridView gridView = headView.findViewById(com.torlanex.workerimpl.R.id.gridView);
        if (workInfo.getNew_pro_image() != null && workInfo.getNew_pro_image().size() > 0) {
            final List<ImageItem> list = new ArrayList<>();
            for (String mod : workInfo.getNew_pro_image()) {
                if (!TextUtils.isEmpty(mod)) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.isNetPicture = true;
                    imageItem.imagePath = mod;
                    list.add(imageItem);
                }
            }
            SquaredImageAdapter imageAdapter = new SquaredImageAdapter(this, null, list, 9);
            imageAdapter.setShowAddIcon(false);
            imageAdapter.setShowRemoveIcon(false);
            gridView.setAdapter(imageAdapter);
            // The tapped position indexes the same filtered list the adapter shows, and the whole
            // list goes to PhotoZoomActivity so it can page through every image.
            gridView.setOnItemClickListener((parent, view, position, id) -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("BEAN", (Serializable) list);
                bundle.putInt("int_parameter", position);
                Intent intent = new Intent(FindWorKDetailActivity.this, PhotoZoomActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        } else {
            gridView.setVisibility(View.GONE);
        }
    }

    /**
     * The anti-fraud line shows only when the template has that font entry. Its replace string is
     * coloured in the primary colour and the line becomes clickable.
     */
    private void initHelpInfo() {
        if (workTemplate.getAnti_fraud_font() != null) {
            TextView txtAntiFraudGuide = headView.findViewById(R.id.txt_anti_fraud_guide);
            txtAntiFraudGuide.setText(Utils.setSelectedFontChangeColor(workTemplate.getAnti_fraud_font().getContent(),
                    workTemplate.getAnti_fraud_font().getReplace_string(), ContextCompat.getColor(this, com.torlanex.useri.R.color.scaffold_primary)));
            setOnClick(txtAntiFraudGuide);
            txtAntiFraudGuide.setVisibility(View.VISIBLE);
            hasHelp = true;
        }
    }

    /**
     * Works like initHelpInfo for the official-account line, passing an extra true flag to the
     * colouring helper.
     */
    private void initWxPublicInfo() {
        if (workTemplate.getWechat_customer_font() != null) {//需要才显示
            TextView txtPublic = headView.findViewById(R.id.txt_wx_public);
            txtPublic.setText(Utils.setSelectedFontChangeColor(workTemplate.getWechat_customer_font().getContent(),
                    workTemplate.getWechat_customer_font().getReplace_string(), ContextCompat.getColor(this, com.torlanex.useri.R.color.scaffold_primary), true));
            setOnClick(txtPublic);
            txtPublic.setVisibility(View.VISIBLE);
            hasHelp = true;
        }
    }

    /**
     * isCallTips is true only after a user-triggered change, so the initial load updates the
     * button without a notice.
     */
    private void initCollectionStatus(boolean isCallTips) {
        switch (isCollectThisWork) {
            case 0:
                txtCollection.setText(R.string.collection);
                Drawable topDrawable = getResources().getDrawable(R.drawable.icon_un_collected);
                // setCompoundDrawables draws nothing for a drawable without bounds, so they are
                // set to its intrinsic size first.
                topDrawable.setBounds(0, 0, topDrawable.getIntrinsicWidth(), topDrawable.getIntrinsicHeight());
                txtCollection.setCompoundDrawables(null, topDrawable, null, null);
                if (isCallTips) {
                    CommonMethod.makeNoticeLong(getApplicationContext(), "已取消收藏", true);
                }
                break;
            case 1:
                txtCollection.setText(R.string.cancel_collection);
                Drawable topDrawable1 = getResources().getDrawable(R.drawable.icon_collected);
                topDrawable1.setBounds(0, 0, topDrawable1.getIntrinsicWidth(), topDrawable1.getIntrinsicHeight());
                txtCollection.setCompoundDrawables(null, topDrawable1, null, null);
                if (isCallTips) {
                    CommonMethod.makeNoticeLong(getApplicationContext(), "收藏成功，在我的收藏页中可查看", true);
                }
                break;
        }
    }

    /**
     * Does nothing until details with a project are loaded. The header marker hides only for an
     * open post, and the button reads republish whenever the post is filled, expired or closed.
     */
    private void initFullTagStatus() {
        if (workInfo != null && workInfo.getProject() != null) {
            WorkInfo project = workInfo.getProject();
            imgFillRecruit.setVisibility(isFullTag == 1 ? View.GONE : View.VISIBLE);
            btnFillRecruit.setText((isFullTag == 0 || project.getIs_expired() == 1 || project.getIs_closed() == 1) ? "重新发布" : "已招满");
        }
    }

    private void initStickBtnInfo() {
        btnStick.setText(isTrueStickInfo ? R.string.cancel_stick : R.string.want_sticky);
    }

    /**
     * Every passed view must be non-null, since each one gets this activity as its click listener.
     */
    protected void setOnClick(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    /**
     * Code 320 with data and code 311 are passed on to the caller before the page closes. Code 311
     * also marks the post stuck, and code 293 means a report was filed, which blocks further
     * reports.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 320 && data != null) {
            setResult(resultCode, data);
            finish();
        } else if (resultCode == 293) {//是否已对该招工信息完成过举报
            isReport = true;
        } else if (resultCode == 311) {
            setResult(resultCode, data);
            isTrueStickInfo = true;
            initStickBtnInfo();
            finish();
        }
    }

    /**
     * Sets result 88 before closing, the same code used by back navigation and the visitor's
     * footer.
     */
    @Override
    public void onFinish(View view) {
        setResult(88);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Sets result 88 before the default back handling closes the page.
        setResult(88);
        super.onBackPressed();
    }
}
