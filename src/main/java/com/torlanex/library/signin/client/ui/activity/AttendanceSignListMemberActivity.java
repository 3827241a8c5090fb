/*
 * Shows a paged list of one member's sign-in records within a group and lets the group's creator
 * download a monthly sign-in table. It is opened with the group bean as BEAN and the member as
 * BEAN1. The refresh and load-more callbacks set isFulsh and the page counter pg. getSignList
 * fetches that page for the member, and setVaues replaces the rows or appends to them in the
 * adapter. If a request fails, pg is rolled back so the next pull retries the same page. There is
 * no header row, so list positions map straight to record indexes, and tapping a row opens that
 * record's detail screen.
 */
package com.torlanex.library.signin.client.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.bean.UserInfo;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.listener.YearAndMonthClickListener;
import com.torlanex.library.base.utils.BackGroundUtil;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.UserUtil;
import com.torlanex.library.base.widget.WheelViewSelectYearAndMonth;
import com.torlanex.library.signin.client.R;
import com.torlanex.library.signin.client.adapter.SignListAdapter;
import com.torlanex.library.signin.client.bean.SignDownLoadInfo;
import com.torlanex.library.signin.client.bean.SignListBean;
import com.torlanex.library.signin.client.util.DownLoadSignUtil;
import com.torlanex.library.signin.client.util.SignClientHttpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Description:成员签到列表
 */
public class AttendanceSignListMemberActivity extends BaseActivity implements View.OnClickListener {

    private AttendanceSignListMemberActivity mActivity;
    private WheelViewSelectYearAndMonth selecteYearMonthPopWindow;
    private ListView listView;
    private List<SignListBean> signListBean;
    private SignListAdapter signListAdapter;
    private View layout_default;
    private SmartRefreshLayout refreshLayout;
    /**
     * Page last requested. It starts at 0 and becomes 1 on the first refresh, which the
     * autoRefresh call at the end of initView triggers.
     */
    private int pg = 0;
    private int pgBeforeRefresh = 0;
    private int year, month;
    private SignBaseBean gnInfo;
    /**
     * The member whose records are listed. It may be null, and getSignList and the title logic
     * both handle that case.
     */
    private UserInfo userInfo;

    /**
     * True during a pull-to-refresh and false during load-more. It decides whether setVaues
     * replaces or appends, and which rollback the failure paths use.
     */
    private boolean isFulsh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signlist);
        getIntentData();
        initView();
    }

    public void getIntentData() {
        gnInfo = (SignBaseBean) getIntent().getSerializableExtra("BEAN");
        // The group screen's header click puts the current user here, with the placeholder name
        // set so the title check below passes.
        userInfo = (UserInfo) getIntent().getSerializableExtra("BEAN1");
    }

    /**
     * 初始化view
     */
    public void initView() {
        mActivity = this;
        // A missing user, name or uid gives the generic title. Otherwise, the signed-in user's own
        // uid gives the own-list title, and any other uid gives a title built from the member's
        // name.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getReal_name()) || TextUtils.isEmpty(userInfo.getUid())) {
            setTextTitle("签到列表");
        } else {
            setTextTitle(userInfo.getUid().equals(UserUtil.getUid(mActivity)) ? "我的签到列表" : userInfo.getReal_name() + "的签到列表");
        }
        // Unlike the group screen, the creator uid is compared directly, with no empty check
        // first.
        findViewById(R.id.tv_right_title).setVisibility(gnInfo.getCreater_uid().equals(getUid(mActivity)) ? View.VISIBLE : View.GONE);
        setNavigationInfo(mActivity, true);
        ((TextView) findViewById(R.id.tv_right_title)).setText("下载签到表");
        ((TextView) findViewById(R.id.tv_top)).setText("暂无签到记录～");

        year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the +1 gives 1 to 12 for the picker and the download
        // period.
        month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        findViewById(R.id.tv_right_title).setOnClickListener(this);

        layout_default = findViewById(R.id.layout_default);
        listView = (ListView) findViewById(R.id.listView);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFulsh = false;
                // The page is advanced before the request. If the request fails or returns no
                // rows, the counter is stepped back.
                pg++;
                getSignList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFulsh = true;
                // Saved so a failed refresh can put pg back to the page reached before. For
                // example, after three pages it stays at 3 rather than 1.
                pgBeforeRefresh = pg;
                pg = 1;
                getSignList();
            }
        });

        listView.setOnItemClickListener((parent, view, position, id) -> {
            // No header is added here, so the position indexes the list directly, and the record
            // id is passed under INT.
            ARouter.getInstance().build("/signin_client/attendance_sign_detail").withSerializable("INT", signListBean.get(position).getId()).navigation();
        });
        refreshLayout.autoRefresh();
    }


    public void getSignList() {
        // Each page is requested for the BEAN1 member's uid; without that user the uid is sent empty.
        SignClientHttpUtil.initialize().getSignMemberList(mActivity, gnInfo, userInfo == null ? null : userInfo.getUid(), pg, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object obj) {
                try {
                    // An unchecked cast. A response of any other type throws here and is handled
                    // by the catch below.
                    List<SignListBean> beanList = (List<SignListBean>) obj;
                    setVaues(beanList);
                } catch (Exception e) {
                    // Refresh failures restore the saved page, and load-more failures undo the
                    // increment. Both paths still finish the refresh and load-more animations.
                    pg = isFulsh ? pgBeforeRefresh : pg - 1;
                    e.printStackTrace();
                    CommonMethod.makeNoticeShort(mActivity, mActivity.getString(R.string.service_err), false);
                } finally {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void httpFail() {
                pg = isFulsh ? pgBeforeRefresh : pg - 1;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });

    }

    /**
     * 显示数据
     */
    public void setVaues(List<SignListBean> beanList) {
        if (signListBean == null) {
            signListBean = new ArrayList<>();
        }

        if (isFulsh) {
            // On a refresh, the response list itself becomes the backing list, and later pages are
            // appended into it through a new adapter.
            signListBean = beanList;
            signListAdapter = new SignListAdapter(mActivity, signListBean, true);
            listView.setAdapter(signListAdapter);
            listView.setSelection(0);
        } else {
            int tempInt = 0;
            // Selection goes to the first new row, at the old list length, and an empty page
            // selects 0.
            if (beanList.size() > 0)
                tempInt = signListBean.size();
            else
                tempInt = beanList.size();

            // The adapter is created lazily here only if a load-more arrives before any refresh
            // has built one.
            signListBean.addAll(beanList);
            if (signListAdapter == null) {
                signListAdapter = new SignListAdapter(mActivity, signListBean, true);
                listView.setAdapter(signListAdapter);
            } else {
                signListAdapter.notifyDataSetChanged();
            }

            // For example, with 20 rows and a page of 10 new ones, the selection is 20, the first
            // new row. Neither branch can go negative, so no clamp is needed.
            listView.setSelection(tempInt);
            if (beanList.size() == 0) {
                // An empty page steps the counter back, so the next load-more requests the same
                // page again.
                pg--;
            }
        }
        // Because this screen has no header, the empty layout depends on the row count alone.
        if (signListBean.size() == 0) {
            layout_default.setVisibility(View.VISIBLE);
        } else {
            layout_default.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_right_title) {
            selectDate();
        }
    }

    /**
     * 选择日期
     */
    public void selectDate() {
        // Built once with the current year and month. Later openings call update() instead of
        // building it again.
        if (selecteYearMonthPopWindow == null) {
            selecteYearMonthPopWindow = new WheelViewSelectYearAndMonth(mActivity, new YearAndMonthClickListener() {
                @Override
                public void YearAndMonthClick(String startYear, String endMonth) {
                    // The chosen month replaces the stored one, so it also becomes the picker's
                    // value for the next opening.
                    year = Integer.parseInt(startYear);
                    month = Integer.parseInt(endMonth);
                    getDownUrl();
                }
            }, year, month);
        } else {
            selecteYearMonthPopWindow.update();
        }
        selecteYearMonthPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        BackGroundUtil.backgroundAlpha(mActivity, 0.5f);
    }

    public void getDownUrl() {
        // Same period format as the group screen (year, a dash, then the unpadded month), but with
        // the flag passed as true.
        SignClientHttpUtil.initialize().getSignDownUrl(mActivity, gnInfo, year + "-" + month, true, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object o) {
                try {
                    SignDownLoadInfo info = (SignDownLoadInfo) o;
                    // The download is started only when the name, type and path are all present.
                    // Otherwise a notice says the chosen month has no sign-in data.
                    if (TextUtils.isEmpty(info.getFile_name()) || TextUtils.isEmpty(info.getFile_type()) || TextUtils.isEmpty(info.getFile_path())) {
                        CommonMethod.makeNoticeLong(mActivity, "你选择的月份没有签到数据可下载", false);
                    } else {
                        DownLoadSignUtil.downLoadFile(mActivity, "https://api.signin-service.example/" + info.getFile_path(), info.getFile_name());
                    }
                } catch (Exception e) {
                    LUtils.e("文件下载失败：" + e.getMessage());
                    e.printStackTrace();
                } finally {
                    // closeDialog runs on success, on an exception and in httpFail, so every
                    // outcome of the request reaches it.
                    closeDialog();
                }
            }

            @Override
            public void httpFail() {
                closeDialog();
            }
        });
    }
}
