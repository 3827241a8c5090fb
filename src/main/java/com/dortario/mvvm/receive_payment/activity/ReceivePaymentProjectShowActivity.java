/*
 * Shows a paged, searchable list of project rows for the group passed in the launching intent, and
 * opens a project's records when a row is tapped. preActive loads the intent into the view model
 * and builds the header, the search box, the list and pull-to-refresh, and dataObserve then asks
 * for page 1. Every request goes through loadHttp with the last settled search text. Results come
 * back on projectListShowData, where page 1 replaces the list and later pages are appended.
 * Settled typing, pull-to-refresh and a "receive_payment_info_change" event all restart at page 1,
 * and load-more moves to the next page.
 */
package com.dortario.mvvm.receive_payment.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.receive_payment.adapter.ReceivePaymentProjectShowAdapter;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.mvvm.receive_payment.bean.ProjectShowListBean;
import com.dortario.mvvm.receive_payment.viewmodel.ReceivePaymentViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityReceivePaymentRecordProjectShowBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.base.utils.LUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import dagger.hilt.android.AndroidEntryPoint;
import com.torlanex.library.core.base.BaseActivity;

/**
 * 按项目查看-收款
 */
@AndroidEntryPoint
public class ReceivePaymentProjectShowActivity extends BaseActivity<ActivityReceivePaymentRecordProjectShowBinding, ReceivePaymentViewModel> {
    
    /**
     * The adapter is given this same list object, so the observer changes it in place and then
     * calls notifyDataSetChanged; the list must not be reassigned.
     */
    private List<ProjectShowListBean> mList = new ArrayList<>();
    private ReceivePaymentProjectShowAdapter adapter;
    
    /**
     * Debounced search action: it takes a snapshot of the search text into inputValue, resets
     * paging to 1 and requests with loading false.
     */
    private final Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            inputValue = mViewBinding.searchLayout.getEditTextValue();
            mViewModel.setCurrentPage(1);
            loadHttp(false);
        }
    };
    /**
     * Sent with every request but updated only by runnableSearch, so refresh and load-more reuse
     * the last settled query and not text that is still being typed.
     */
    private String inputValue = "";
    
    /**
     * Navigates by ARouter path and forwards the bundle; initIntentData later reads it through
     * initGroupIdClassType.
     */
    public static void startAction(Context context, Bundle bundle) {
        ARouter.getInstance()
                .build("/mvvm/receive_payment/record_project_show")
                .with(bundle)
                .navigation(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any search still pending on the search view so it cannot fire after the activity
        // is destroyed.
        mViewBinding.searchLayout.removeCallbacks(runnableSearch);
    }

    /**
     * initIntentData must run first because initView reads the group name from the view model it
     * fills.
     */
    @Override
    protected void preActive() {
        // 初始化数据
        initIntentData();
        initView();
        // 初始化recycler
        initRecycler();
        initSmartRefresh();
    }

    private void initIntentData() {
        mViewModel.initGroupIdClassType(getIntent());
    }

    @Override
    protected void subscribeObserver() {
        // Both finish calls run on every result, whichever gesture started the request. A
        // non-empty page of 20 or more rows keeps load-more enabled, and fewer rows or an empty or
        // null result mark no more data. For example, page 2 with 7 rows appends them after the
        // existing ones and turns load-more off.
        mViewModel.projectListShowData.observe(this, list -> {
            mViewBinding.smartRefresh.finishRefresh();
            mViewBinding.smartRefresh.finishLoadMore();

            if (mViewModel.getCurrentPage() == 1) {
                mList.clear();
            }

            if (list != null && !list.isEmpty()) {
                mViewBinding.smartRefresh.setNoMoreData(list.size() >= 20 ? false : true);
                mList.addAll(list);
            } else {
                mViewBinding.smartRefresh.setNoMoreData(true);
            }

            adapter.notifyDataSetChanged();
            // Empty or content is chosen from the accumulated list, so an empty later page still
            // shows the rows already loaded.
            if (mList.isEmpty()) {
                mViewBinding.multipleView.showEmpty();
            } else {
                mViewBinding.multipleView.showContent();
            }
        });

        //收款记录变化接收
        LiveEventBus.get("receive_payment_info_change").observe(this, (Observer<Object>) o -> {
            LUtils.d(ReceivePaymentProjectShowActivity.class.getSimpleName(), "receive_payment_info_change" + o.toString());
            mViewModel.setCurrentPage(1);
            loadHttp(true);
        });
    }

    @Override
    protected void dataObserve() {
        // First load after setup always starts at page 1 with loading true.
        mViewModel.setCurrentPage(1);
        loadHttp(true);
    }

    private void loadHttp(boolean loading) {
        mViewModel.getCollectListByProject(inputValue, loading);
    }

    private void initView() {
        // Header shows the group name read from the intent.
        mViewBinding.llProName.setVisibility(View.VISIBLE);
        mViewBinding.tvProName.setText(mViewModel.getGroupName());
        NavigationCenterTitleBinding bindingNavigation = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText("按项目查看");

        mViewBinding.searchLayout.setHint("请输入项目名称查找");

        // 输入停止200ms后再搜索
        mViewBinding.searchLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels the pending search on the search view's own queue and posts it
                // again; onDestroy removes it from that same view.
                mViewBinding.searchLayout.removeCallbacks(runnableSearch);
                mViewBinding.searchLayout.postDelayed(runnableSearch, 200);
            }
        });

        mViewBinding.searchLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        mViewBinding.searchLayout.setMargin(DensityUtils.dp2px(this, 12));
        mViewBinding.searchLayout.setBgColor(R.color.color_ededed);
    }

    private void initSmartRefresh() {
        mViewBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh resets to page 1, so the observer clears the list before adding
                // rows.
                mViewModel.setCurrentPage(1);
                loadHttp(false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                int currPage = mViewModel.getCurrentPage();
                // The page number is raised before the request, so the observer sees a page above
                // 1 and appends.
                mViewModel.setCurrentPage(currPage + 1);
                loadHttp(false);
            }
        });
    }

    private void initRecycler() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReceivePaymentProjectShowAdapter(this, mList);
        // Opens the record list filtered to the tapped project. One option is built that uses the
        // group id as both pro_id and group_id and the project name as both names. Status is -1,
        // owners and dates are null, query type is "1", and the current group's bundle is passed
        // along.
        adapter.setClickJumpRecordListener((view, position, type) -> {
            FiltrateCommonOptionView.CommonOptionBean commonOptionBean = new FiltrateCommonOptionView.CommonOptionBean();
            // position indexes mList, the list the adapter shows.
            ProjectShowListBean bean = mList.get(position);
            commonOptionBean.setPro_id(bean.getGroup_id());
            commonOptionBean.setGroup_id(bean.getGroup_id());
            commonOptionBean.setPro_name(bean.getPro_name());
            commonOptionBean.setGroup_name(bean.getPro_name());
            List<FiltrateCommonOptionView.CommonOptionBean> groupsList = new ArrayList<>();
            groupsList.add(commonOptionBean);
            ReceivePaymentRecordListActivity.startAction(
                    ReceivePaymentProjectShowActivity.this,
                    type,
                    -1,
                    groupsList,
                    null,
                    null,
                    null,
                    mViewModel.getGroupIdBean().createBundleInner(),
                    "1"
            );
        });
        // Opens ReceivePaymentRecordActivity for the tapped project as class type "team" under the
        // current company id.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            GroupIdBean groupIdBean = new GroupIdBean();
            groupIdBean.setGroupId(mList.get(position).getGroup_id());
            groupIdBean.setGroupName(mList.get(position).getPro_name());
            groupIdBean.setClassType("team");
            groupIdBean.setCompanyId(mViewModel.getCompanyId());
            ReceivePaymentRecordActivity.startAction(this, groupIdBean.createBundleInner());
        });
        mViewBinding.recyclerView.setAdapter(adapter);
    }
}
