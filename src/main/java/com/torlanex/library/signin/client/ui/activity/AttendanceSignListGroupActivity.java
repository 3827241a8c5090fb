/*
 * Shows a paged list of sign-in records for a group, with a header row that sums up the current
 * user's sign-ins for today, and lets the group's creator download a monthly sign-in table. The
 * SmartRefreshLayout callbacks set isFulsh and the page counter pg. getSignList then requests that
 * page, and the response goes to setHeadData (on page 1) and to setVaues, which either replaces or
 * appends the rows. If a request fails, pg is rolled back so the next pull asks for the same page
 * again. Tapping the header or a row opens the member list screen for that user, with the same
 * group bean.
 */
package com.torlanex.library.signin.client.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.bean.UserInfo;
import com.torlanex.library.base.custom.RoundeImageHashCodeTextLayout;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.listener.YearAndMonthClickListener;
import com.torlanex.library.base.utils.BackGroundUtil;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.widget.WheelViewSelectYearAndMonth;
import com.torlanex.library.signin.client.R;
import com.torlanex.library.signin.client.adapter.SignListAdapter;
import com.torlanex.library.signin.client.bean.SignBean;
import com.torlanex.library.signin.client.bean.SignDownLoadInfo;
import com.torlanex.library.signin.client.bean.SignListBean;
import com.torlanex.library.signin.client.bean.SignMyInfoBean;
import com.torlanex.library.signin.client.util.DownLoadSignUtil;
import com.torlanex.library.signin.client.util.SignClientHttpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Description:签到列表（头部显示本人今日签到）
 */
public class AttendanceSignListGroupActivity extends BaseActivity implements View.OnClickListener,AbsListView.OnScrollListener {

    private AttendanceSignListGroupActivity mActivity;
    private WheelViewSelectYearAndMonth selecteYearMonthPopWindow;
    private ListView listView;
    private List<SignListBean> signListBean;
    private SignListAdapter signListAdapter;
    private View headerView;
    private View layout_default;
    private SmartRefreshLayout refreshLayout;
    /**
     * Page last requested. It starts at 0 and becomes 1 on the first refresh, which the
     * autoRefresh call at the end of initView triggers.
     */
    private int pg = 0;
    /**
     * Holds the value of pg saved by onRefresh, so a failed refresh can put it back instead of
     * leaving it at 1.
     */
    private int pgBeforeRefresh = 0;
    private int year, month;
    private SignBaseBean gnInfo;
    /**
     * True while the current request is a pull-to-refresh and false for load-more. setVaues and
     * both failure paths branch on it, so it must be set before getSignList is called.
     */
    private boolean isFulsh;
    /**
     * The current user's info, taken from the page-1 response. The header click forwards it to the
     * member screen, so it is only filled once a first page has loaded.
     */
    private UserInfo myInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signlist);
        getIntentData();
        initView();
    }

    public void getIntentData() {
        gnInfo = (SignBaseBean) getIntent().getSerializableExtra("BEAN");
    }

    /**
     * 初始化view
     */
    public void initView() {
        mActivity = this;
        setTextTitleAndRight(R.string.signin_list, R.string.download_signin_table);
        setNavigationInfo(mActivity, true);
        // The download action shows only when the group has a creator uid and that uid matches the
        // signed-in user. An empty creator uid hides it without calling equals.
        findViewById(R.id.tv_right_title).setVisibility(TextUtils.isEmpty(gnInfo.getCreater_uid()) ? View.GONE :
                gnInfo.getCreater_uid().equals(getUid(mActivity)) ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.tv_top)).setText("暂无签到记录～");

        // Inflated here but attached to the list only in setVaues, just before the first adapter
        // is set.
        headerView = getLayoutInflater().inflate(R.layout.layout_signs_list_head, null);

        year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the +1 gives 1 to 12. These values seed the month
        // picker and the download request.
        month = Calendar.getInstance().get(Calendar.MONTH) + 1;

        layout_default = findViewById(R.id.layout_default);
        listView = (ListView) findViewById(R.id.listView);
        listView.setOnScrollListener(this);
        findViewById(R.id.img_top).setOnClickListener(this);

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
                // Saving the old page lets a failed refresh restore it. For example, after pages 1
                // to 3 have loaded, a failed refresh puts pg back to 3, so the next load-more asks
                // for 4.
                pgBeforeRefresh = pg;
                pg = 1;
                getSignList();
            }
        });

        headerView.setOnClickListener(v -> {
            // With the header attached and no rows, the tap is ignored, so the member screen does
            // not open for an empty group list.
            if (listView.getHeaderViewsCount() == 1 && signListBean.size() == 0) {
                return;
            }
            // Gives the forwarded user a non-empty name. The member screen falls back to a generic
            // title when the name is empty, and otherwise compares the uid to choose its own-list
            // title.
            myInfo.setReal_name("我");
            ARouter.getInstance().build("/signin_client/attendance_list_member").withSerializable("BEAN", gnInfo).withSerializable("BEAN1", myInfo).navigation();
        });

        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The header takes list position 0, so row n of the data sits at position n+1. The
            // minus one maps the tap back to the bean.
            ARouter.getInstance().build("/signin_client/attendance_list_member").withSerializable("BEAN", gnInfo).withSerializable("BEAN1", signListBean.get(position - 1).getSign_user_info()).navigation();
        });

        // Starts the first load through onRefresh, which sets pg to 1 and isFulsh to true.
        refreshLayout.autoRefresh();
    }

    public void getSignList() {
        SignClientHttpUtil.initialize().getSignGroupList(mActivity, gnInfo, pg, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object obj) {
                try {
                    SignBean bean = (SignBean) obj;
                    // The header is filled whenever page 1 is fetched. That covers each refresh
                    // and a load-more that reaches page 1 after a failed first refresh.
                    if (pg == 1) setHeadData(bean.getMyself());
                    setVaues(bean.getList());
                } catch (Exception e) {
                    // Any exception while applying the response, including a failed cast, is
                    // handled like a failed request: pg is rolled back and an error notice is
                    // shown.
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
                // Refresh failures restore the saved page, and load-more failures undo the
                // increment. For example, a failed load of page 4 leaves pg at 3.
                pg = isFulsh ? pgBeforeRefresh : pg - 1;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });

    }

    public void setHeadData(SignMyInfoBean info) {
        // Kept so the header click can pass this user on to the member screen.
        myInfo = info.getUser_info();
        ((RoundeImageHashCodeTextLayout) headerView.findViewById(R.id.img_head)).setView(info.getUser_info().getHead_pic(), TextUtils.isEmpty(info.getUser_info().getReal_name()) ? "我" : info.getUser_info().getReal_name(), 0);
        // With zero sign-ins today, the address and time views are hidden and the no-sign icon is
        // shown. Otherwise the reverse happens, and the count is shown in bold green.
        if (info.getToday_sign_record_num() == 0) {
            headerView.findViewById(R.id.tv_adres).setVisibility(View.GONE);
            headerView.findViewById(R.id.rb_my_time).setVisibility(View.GONE);
            headerView.findViewById(R.id.icon_nosign).setVisibility(View.VISIBLE);
        } else {
            headerView.findViewById(R.id.tv_adres).setVisibility(View.VISIBLE);
            headerView.findViewById(R.id.rb_my_time).setVisibility(View.VISIBLE);
            headerView.findViewById(R.id.icon_nosign).setVisibility(View.GONE);
            ((TextView) headerView.findViewById(R.id.tv_adres)).setText(info.getSign_addr());
            ((TextView) headerView.findViewById(R.id.tv_sign_my)).setText(Html.fromHtml("今日签到<font color=\"#83c76e\"><b>" + info.getToday_sign_record_num() + "</b></font>次"));
            ((RadioButton) headerView.findViewById(R.id.rb_my_time)).setText(info.getSign_time());
        }
    }

    /**
     * 显示数据
     */
    public void setVaues(List<SignListBean> beanList) {
        if (signListBean == null) {
            signListBean = new ArrayList<>();
        }
        if (isFulsh) {
            // A refresh makes the response list itself the backing list. Later load-more pages are
            // appended into it, and a new adapter is built so earlier rows are dropped.
            signListBean = beanList;
            signListAdapter = new SignListAdapter(mActivity, signListBean, false);
            // The header is added at most once, and before setAdapter is called.
            if (listView.getHeaderViewsCount() == 0) listView.addHeaderView(headerView);
            listView.setAdapter(signListAdapter);
            listView.setSelection(0);
        } else {
            int tempInt = 0;
            // Keeps the view near the join between old and new rows. For example, with 20 rows and
            // a non-empty page, the selection is 18. Because the header counts as position 0, that
            // is data row 17. An empty page selects the old size instead.
            if (beanList.size() > 0)
                tempInt = signListBean.size() - 2;
            else
                tempInt = signListBean.size();

            signListBean.addAll(beanList);
            if (signListAdapter == null) {
                signListAdapter = new SignListAdapter(mActivity, signListBean, false);
                if (listView.getHeaderViewsCount() == 0) listView.addHeaderView(headerView);
                listView.setAdapter(signListAdapter);
            } else {
                signListAdapter.notifyDataSetChanged();
            }
            // The value is clamped at 0 because a list with fewer than two rows gives a negative
            // value.
            listView.setSelection(tempInt < 0 ? 0 : tempInt);
            if (beanList.size() == 0) {
                // An empty page means the end was reached. Stepping back makes the next load-more
                // request the same page again, not skip past it.
                pg--;
            }
        }
        // The empty-state layout shows only when the header is attached and there are no rows.
        if (listView.getHeaderViewsCount() == 1 && signListBean.size() == 0) {
            layout_default.setVisibility(View.VISIBLE);
        } else {
            layout_default.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_top) {
            listView.setSelection(0);
        } else if (id == R.id.tv_right_title) {
            selectDate();
        }
    }


    /**
     * 选择日期
     */
    public void selectDate() {
        // The picker is built once, using the year and month it holds at that moment. Later
        // openings call update() instead of building it again.
        if (selecteYearMonthPopWindow == null) {
            selecteYearMonthPopWindow = new WheelViewSelectYearAndMonth(mActivity, new YearAndMonthClickListener() {
                @Override
                public void YearAndMonthClick(String startYear, String endMonth) {
                    // Storing the chosen values means the picker's next opening and the download
                    // request both use this month.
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
        // The month is sent unpadded, so a month of 3 makes the period string end in -3.
        SignClientHttpUtil.initialize().getSignDownUrl(mActivity, gnInfo, year + "-" + month, false, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object o) {
                try {
                    SignDownLoadInfo info = (SignDownLoadInfo) o;
                    // All three fields must be present. Only the path and the name are used for
                    // the download, and the path is appended to the fixed base URL.
                    if (TextUtils.isEmpty(info.getFile_name()) || TextUtils.isEmpty(info.getFile_type()) || TextUtils.isEmpty(info.getFile_path())) {
                        CommonMethod.makeNoticeLong(mActivity, "你选择的月份没有签到数据可下载", false);
                    } else {
                        DownLoadSignUtil.downLoadFile(mActivity, "https://api.signin-service.example/" + info.getFile_path(), info.getFile_name());
                    }
                } catch (Exception e) {
                    LUtils.e("文件下载失败：" + e.getMessage());
                    e.printStackTrace();
                } finally {
                    closeDialog();
                }
            }

            @Override
            public void httpFail() {
                closeDialog();
            }
        });
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Indexes here include the header at 0, so the back-to-top button appears once the third
        // list position is at the top. The visibility checks avoid repeated calls to
        // setVisibility.
        if (firstVisibleItem >= 2) {
            if (findViewById(R.id.img_top).getVisibility() != View.VISIBLE) {
                findViewById(R.id.img_top).setVisibility(View.VISIBLE);
            }
        } else {
            if (findViewById(R.id.img_top).getVisibility() != View.GONE) {
                findViewById(R.id.img_top).setVisibility(View.GONE);
            }
        }
    }
}
