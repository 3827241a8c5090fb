/*
 * Shows a paged list of the user's own recruitment projects, fetched from self-project-list with
 * opt 1 and 20 items per page. Pull-down and pull-up both call loadData, which sends the page
 * number held by pageListView. setAdapter then replaces or appends the items depending on whether
 * the page is 1, reports the load as finished, and toggles an empty-state layout. Opening the
 * screen also broadcasts refresh_find_job and starts a first load through autoRefresh, and a
 * button jumps to the publish-recruit screen.
 */
package com.dortario.work.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortario.activity.BaseActivity;
import com.dortario.listener.PullRefreshCallBack;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.PageListView;
import com.dortario.work.adapter.RecruitBrowseRecordAdapter;
import com.dortario.work.bean.MyPublishRecruitBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

public class RecruitBrowseRecordActivity extends BaseActivity {
    private SwipeRefreshLayout mSwipeLayout;
    private PageListView pageListView;
    private RecruitBrowseRecordAdapter adapter;
    private View layout_default;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_browse_record);
        initView();
        //刷新找活页面
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("refresh_find_job"));
    }

    private void initView() {
        setTextTitle(R.string.recruit_browse_record);
        mSwipeLayout = findViewById(R.id.swipeLayout);
        pageListView = findViewById(R.id.listview);
        layout_default = findViewById(R.id.layout_default);
        pageListView.setPullUpToRefreshView(loadMoreDataView());
        pageListView.setPullDownToRefreshView(mSwipeLayout);
        // Both callbacks ignore their argument and just call loadData, which reads the current
        // page from pageListView itself.
        pageListView.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullUpToRefresh(int mTotalListSize) {
                loadData();
            }

            @Override
            public void callBackPullDownToRefresh(int pageNum) {
                loadData();
            }
        });
        autoRefresh();
        findViewById(R.id.tv_jump).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                ActionStartUtils.actionStartPublishRecruit(RecruitBrowseRecordActivity.this, false, false);
            }
        });
    }

    /**
     * Posted to the swipe layout so it runs once the view is attached. It resets to page 1, shows
     * the spinner and scrolls to the top before loading, which makes the reply replace the list.
     */
    public void autoRefresh() {
        mSwipeLayout.post(new Runnable() {
            @Override
            public void run() {
                pageListView.setPageNum(1);
                mSwipeLayout.setRefreshing(true);
                pageListView.setSelection(0);
                loadData();
            }
        });
    }

    private void loadData() {
        String url = "https://napi.jobsite.example/foreman/self-project-list";
        RequestParams params = RequestParamsToken.getExpandRequestParams(RecruitBrowseRecordActivity.this);
        // pg is the list's current page as text, and pagesize is fixed at 20.
        params.addBodyParameter("pg", pageListView.getPageNum() + "");
        params.addBodyParameter("pagesize", "20");
        params.addBodyParameter("opt", "1");

        CommonHttpRequest.commonRequest(this, url, MyPublishRecruitBean.class,
                CommonHttpRequest.OBJECT, params, false, new CommonHttpRequest
                        .CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object bean) {
                        MyPublishRecruitBean publishRecruitBean = (MyPublishRecruitBean) bean;
                        if (publishRecruitBean != null) {
                            List<MyPublishRecruitBean.ProjectListBean> dataList = publishRecruitBean.getProject_list();
                            setAdapter(dataList);
                        }
                    }

                    @Override
                    public void onFailure(HttpException exception, String msg) {
                        // On a network error only the list is told; the adapter and the empty view
                        // keep their current state.
                        pageListView.loadDataNetError();
                    }
                });
    }

    /**
     * The first reply creates the adapter whatever the page is; later replies replace the list for
     * page 1 and append for any other page. For example, a refresh that returns an empty page 1
     * clears the list and shows layout_default.
     */
    private void setAdapter(List<MyPublishRecruitBean.ProjectListBean> datalist) {
        if (adapter == null) {
            adapter = new RecruitBrowseRecordAdapter(this, datalist);
            pageListView.setAdapter(adapter);
        } else {
            if (pageListView.getPageNum() == 1) {
                adapter.updateList(datalist);
            } else {
                adapter.addList(datalist);
            }
        }
        pageListView.loadDataFinish(datalist);

        // The empty check uses the adapter's whole list, not this page, so an empty page 3 after
        // two full pages keeps the list visible.
        if (adapter.getList().size() == 0) {
            layout_default.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(layout_default, View.VISIBLE);
        } else {
            layout_default.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(layout_default, View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
