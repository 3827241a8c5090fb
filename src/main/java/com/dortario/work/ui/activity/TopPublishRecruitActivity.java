/*
 * Lists the current user's top recruit posts, using a SwipeRefreshLayout for refresh and a
 * BaseQuickAdapter that loads more at the end of the list. The page number lives in
 * TopPublishRecViewModel: refresh sets it to 1, load-more adds 1, and getData requests that page
 * with the user's uid. Results come back through the LiveData observed in initView and go to
 * setDataList, which replaces or appends the items and decides whether more pages remain. initView
 * runs before the observers and the first request so that the adapter and the swipe layout already
 * exist.
 */
package com.dortario.work.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.work.adapter.TopPublishRecruitAdapter;
import com.dortario.work.bean.TopPublishRecBean;
import com.dortario.work.viewmodel.TopPublishRecViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityTopPublishRecruitBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.Utils;
import com.torlanex.library.base.widget.NoLastDividerItemDecoration;
import com.torlanex.library.core.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TopPublishRecruitActivity extends BaseActivity<ActivityTopPublishRecruitBinding,
        TopPublishRecViewModel> implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    private SwipeRefreshLayout swipeRefreshLayout;
    private TopPublishRecruitAdapter adapter;

    @Override
    protected void preActive() {
        setTextTitleOld(R.string.top_recruit);
        initView();

        // emptyUI can only switch the empty view on; a false value leaves it as it was.
        mViewModel.emptyUI.observe(TopPublishRecruitActivity.this, aBoolean -> {
            if (aBoolean) {
                adapter.isUseEmpty(true);
            }
        });

        // Only this first load asks for a dialog, while refresh and load-more pass false.
        getData(true);
    }

    @Override
    protected void subscribeObserver() {

    }

    private void initView() {
        swipeRefreshLayout = findViewById(R.id.sLayout_top_publish_recruit);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(com.torlanex.useri.R.color.scaffold_primary));

        RecyclerView recyclerView = findViewById(R.id.rv_top_publish_recruit);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new NoLastDividerItemDecoration(this, DividerItemDecoration.VERTICAL, getResources().getColor(com.talbenor.library_base.R.color.color_ebebeb), 10));
        List<TopPublishRecBean.ListBean> dataList = new ArrayList<>();
        adapter = new TopPublishRecruitAdapter(dataList);
        View inflate = getLayoutInflater().inflate(R.layout.empty_view_lay, null);
        inflate.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(inflate, View.VISIBLE);
        adapter.setEmptyView(inflate);
        // The empty view starts off so that the empty list shown before the first reply does not
        // display it; emptyUI turns it on later.
        adapter.isUseEmpty(false);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEnableLoadMore(true);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setOnLoadMoreListener(this, recyclerView);

        mViewModel.getTopPublishRecList().observe(this, this::setDataList);
    }

    private void getData(boolean showDialog) {
        mViewModel.doRequestTopPublishRecList(mViewModel.getCurrentPage(), "", UclientApplication.getUid(), showDialog);
    }

    /**
     * The spinner is stopped and swipe is re-enabled on every reply. A null list counts as a
     * failure: the page steps back by one if it is above 1, so the next load-more asks for the
     * same page again, for example a failed page 3 resets to 2 and retries 3.
     */
    private void setDataList(List<TopPublishRecBean.ListBean> listBeans) {
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(true);
        if (listBeans == null) {
            if (mViewModel.getCurrentPage() > 1) {
                mViewModel.setCurrentPage(mViewModel.getCurrentPage() - 1);
            }
            adapter.loadMoreFail();
            return;
        }
        if (mViewModel.getCurrentPage() == 1) {
            adapter.setNewData(listBeans);
        } else {
            adapter.addData(listBeans);
        }

        // A page with fewer than 20 items ends load-more. A last page of exactly 20 keeps it on,
        // so one more request is made, and that request then comes back short.
        if (Utils.getListSize(listBeans) < 20) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        mViewModel.setCurrentPage(1);
        getData(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe is turned off while a next page is pending so that a pull-down cannot reset the
        // page mid-load; setDataList turns it back on.
        swipeRefreshLayout.setEnabled(false);
        mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
        getData(false);
    }

    @Override
    protected void dataObserve() {

    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
    }
}
