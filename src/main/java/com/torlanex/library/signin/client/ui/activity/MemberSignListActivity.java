/*
 * Shows one member's sign-in records for one month as a paged list. The user can step back or
 * forward a month, pick a month, or tap a row to open that day's details. onCreate reads the group
 * and an optional start date from the intent, builds the views, then wires the list so that both
 * pull-down and pull-up call getSignInfoByMonth. That method sends the inherited dateTime and the
 * list's page number, and hands the reply to setListViewData. dateTime drives the request, the
 * header label and the detail screen, so each change to it is followed by setSelectYearMonth and
 * autoRefresh.
 */
package com.torlanex.library.signin.client.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.SignProListBean;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.listener.PullRefreshCallBack;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.widget.PageListView;
import com.torlanex.library.signin.client.R;
import com.torlanex.library.signin.client.adapter.SignGroupAdapter;
import com.torlanex.library.signin.client.util.SignClientHttpUtil;
import com.torlanex.library.signin.client.util.TimeSelectUtil;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

/***
 *
 * 获取某月的签到记录
 */
public class MemberSignListActivity extends SignListBaseActivity implements View.OnClickListener,
        TimePickerView.OnTimeSelectListener, AdapterView.OnItemClickListener{

    private PageListView listView;
    private TextView tv_content_date,tv_sign_info;
    private SignGroupAdapter signGroupAdapter;
    /**
     * Group passed in by the caller; it is sent with every request and forwarded to the detail
     * screen.
     */
    private SignBaseBean group_info;
    private SwipeRefreshLayout swipeLayout;
    private MemberSignListActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_sign_list);
        getIntentData();
        initView();
        initListView();
    }

    public void getIntentData() {
        group_info = (SignBaseBean)getIntent().getSerializableExtra("group_info");
        // A missing group only shows a notice; the activity stays open.
        if(group_info==null){
            CommonMethod.makeNoticeLong(this, "班组信息错误", false);
            return;
        }
        //优先选择跳转过来的时间日期
        dateTime = (DateTime)getIntent().getSerializableExtra("date_time");
        // With no date passed in, the list opens on the current month.
        if(dateTime==null){
            dateTime = new DateTime();
        }
    }

    public void initView() {
        mActivity=this;
        setNavigationInfo(this, false);
        setTextTitle(R.string.signin_log);
        //不需要头部的右按钮
        View rightTitle = findViewById(R.id.tv_right_title);
        rightTitle.setVisibility(View.GONE);
        // Reports the visibility change to the GrowingIO agent, since it does not see
        // setVisibility on its own.
        VdsAgent.onSetViewVisibility(rightTitle, View.GONE);
        listView = (PageListView) findViewById(R.id.listView);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        tv_content_date = (TextView) findViewById(R.id.tv_content_date);
        tv_sign_info = (TextView) findViewById(R.id.tv_sign_info);
        ((TextView)findViewById(R.id.tv_default_cotent)).setText("没有签到记录哦～");
        // Runs after getIntentData, so these base-class helpers and the date label see the chosen
        // dateTime.
        initDateTime();
        initStartTime();
        initClickListener(this);
        setSelectYearMonth(tv_content_date);
    }

    protected void initListView() {
        listView.setOnItemClickListener(this);
        listView.setPullDownToRefreshView(swipeLayout);//下拉刷新的View
        listView.setPullUpToRefreshView(loadMoreDataView());//上拉加载更多的View
        // Both callbacks ignore the pageNum argument; getSignInfoByMonth reads
        // listView.getPageNum() itself.
        listView.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullUpToRefresh(int pageNum) {
                getSignInfoByMonth();
            }
            @Override
            public void callBackPullDownToRefresh(int pageNum) {
                getSignInfoByMonth();
            }
        });
        // Triggers the first load; nothing is fetched until this call.
        listView.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        if (v.getId() == R.id.tv_left_date) {
            dateTime = dateTime.minusMonths(1);
            setSelectYearMonth(tv_content_date);
            listView.autoRefresh();
        }else if (v.getId() == R.id.tv_right_date) {
            // Going forward is blocked only when dateTime's local date equals today; the time of
            // day is ignored.
            DateTime dateTime1 = new DateTime();
            if(dateTime.toLocalDate().equals(dateTime1.toLocalDate())){
                CommonMethod.makeNoticeLong(mActivity,"今天是可切换的最后一天",false);
                return;
            }
            dateTime = dateTime.plusMonths(1);
            setSelectYearMonth(tv_content_date);
            listView.autoRefresh();
        }else if (v.getId() == R.id.tv_content_date) {
            TimeSelectUtil.showSignTimeYearMonthPickView(mActivity,dateTime,startDate,this);
        }
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The picker's date replaces dateTime entirely, including its day of month.
        dateTime = new DateTime(date);
        setSelectYearMonth(tv_content_date);
        listView.autoRefresh();
    }

    /**
     * 根据月份获取班组一个月考勤总览
     */
    public void getSignInfoByMonth() {
        // The key joins the year with the month and day, each passed through
        // DateUtil.getStringDay, with no separators; the day is included even though the reply
        // covers a month.
        String date = dateTime.getYear()+DateUtil.getStringDay(dateTime.getMonthOfYear())
                +DateUtil.getStringDay(dateTime.getDayOfMonth());
        SignClientHttpUtil.initialize().getSignInfoByMonth(mActivity, group_info,getIntent().getStringExtra("uid"),
                date,listView.getPageNum(),new HttpRequestListener() {
            @Override
            public void httpSuccess(Object object) {
                SignProListBean signProListBean = (SignProListBean)object;
                setSignInfo(tv_sign_info,signProListBean.getSign_num(),signProListBean.getUnsign_num(),"次");
                List<SignProListBean> list = signProListBean.getList();
                // The reply carries user_info once at the top level, so it is copied onto every
                // row for the adapter.
                for (SignProListBean bean : list) {
                    bean.setUser_info(signProListBean.getUser_info());
                }
                setListViewData(list);
            }

            @Override
            public void httpFail() {
                // On failure only the spinner stops; the existing rows and the counts stay as they
                // were.
                swipeLayout.setRefreshing(false);
            }
        });
    }

    public void setListViewData(List<SignProListBean> list) {
        int pageNum = listView.getPageNum();
        // The adapter is created on the first reply whatever the page. After that, page 1 replaces
        // the rows and later pages append to them.
        if (signGroupAdapter == null) {
            signGroupAdapter = new SignGroupAdapter(mActivity,list,true);
            listView.setAdapter(signGroupAdapter);
        } else {
            if (pageNum == 1) {
                signGroupAdapter.updateListView(list);
            } else {
                signGroupAdapter.addMoreList(list);
            }
        }

        View emptyView = findViewById(R.id.empty_views);
        // The empty view depends on the merged adapter count, not on this page alone, so an empty
        // later page keeps earlier rows visible.
        int visibility = signGroupAdapter.getCount()>0?View.GONE:View.VISIBLE;
        emptyView.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(emptyView, visibility);
        listView.loadDataFinish(list);
    }

    @Override
    public void onItemClick (AdapterView < ? > parent, View view,int position, long id){
        VdsAgent.onItemClick(this, parent, view, position, id);
        SignProListBean signProListBean = signGroupAdapter.getItem(position);
        String date = signProListBean.getDate();
        // Only 8-character dates are parsed, and characters 6–8 are the day; a value ending "07"
        // sets day 7. Any other length leaves dateTime as it was.
        if(date.length() == 8 ){
            int day = Integer.parseInt(date.substring(6,8));
            // This changes the shared dateTime, so the list keeps the tapped day afterwards, and
            // that day feeds the today check for the forward button.
            dateTime = dateTime.withDayOfMonth(day);
            LUtils.e(date.substring(6,8)+",,,,onItemClick,,,,,,");
        }
        // The detail screen receives the same uid extra, the group and the adjusted dateTime.
        ARouter.getInstance().build("/mvvm/signin/activity/sign_detail_work_activity")
                .withString("uid",getIntent().getStringExtra("uid"))
                .withSerializable("group_info",group_info)
                .withSerializable("date_time",dateTime).navigation();
    }

}
