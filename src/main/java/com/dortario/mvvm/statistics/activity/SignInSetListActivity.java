/*
 * Shows a paged, pull-to-refresh list of attendance groups for the group passed in the launching
 * intent, with three counts from summaryData shown next to it. preActive hands the intent to
 * SignInViewModel and wires the title, add button, RecyclerView and refresh layout. dataObserve
 * then asks for a load with a progress indicator. The page number lives in the view model:
 * loadData sets it before each request, and the listLiveData observer reads it to decide whether
 * to replace or append rows in the list it shares with the adapter. An "AttendanceGroupUpData" bus
 * event reloads from page one, and the add button or a row tap opens
 * AddOrEditAttendanceGroupActivity.
 */
package com.dortario.mvvm.statistics.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.mvvm.statistics.adapter.AttendanceGroupListAdapter;
import com.dortario.mvvm.statistics.bean.AttendanceBean;
import com.dortario.mvvm.statistics.viewmodel.SignInViewModel;
import com.dortario.util.FastClickUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivitySignInSetListBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SignInSetListActivity extends BaseActivity<ActivitySignInSetListBinding, SignInViewModel> {
    private NavigationCenterTitleBinding bindingNavigation;
    private AttendanceGroupListAdapter adapter;
    /**
     * The adapter is built on this same list object, and the observer changes it in place before
     * calling notifyDataSetChanged, so putting a new list in this field would leave the adapter
     * showing the old rows.
     */
    private final List<AttendanceBean> list = new ArrayList<>();

    public static void startAction(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SignInSetListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void preActive() {
        // The intent goes to the view model before initView reads the group name from it.
        // initRecyclerView must create the adapter before initSmartRefresh hands that adapter to
        // the refresh layout, or the layout would get null.
        initIntentData();
        initView();
        initRecyclerView();
        initSmartRefresh();
    }

    @Override
    protected void subscribeObserver() {
        // Any string posted under this key reloads from page one with the progress indicator; the
        // payload itself is ignored.
        LiveEventBus.get("AttendanceGroupUpData", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                loadData(true,true);
            }
        });
        mViewModel.listLiveData.observe(this, new Observer<List<AttendanceBean>>() {
            @Override
            public void onChanged(@Nullable List<AttendanceBean> beans) {
                // Page 1 means a refresh, so the old rows are dropped first, and for later pages
                // the beans are appended. For example, page 2 with 20 beans grows the list from 20
                // to 40 and keeps load-more enabled.
                if (mViewModel.getCurrentPage() == 1){
                    list.clear();
                }
                // A null or empty page ends paging. A full page of exactly 20 leaves load-more on
                // even when nothing follows, and the next load-more then returns empty and ends
                // it.
                if (beans == null || beans.isEmpty()) {
                    mViewBinding.refreshLayout.setNoMoreData(true);
                } else {
                    // a page shorter than 20 items is the last one
                    mViewBinding.refreshLayout.setNoMoreData(beans.size() < 20);
                    list.addAll(beans);
                }
                adapter.notifyDataSetChanged();
                // list is final and set at construction, so in practice only its emptiness decides
                // between the empty view and the content.
                if (list == null || list.isEmpty()) {
                    showEmpty();
                } else {
                    showContent();
                }
            }
        });

        // A null summary shows "0" in all three counters instead of keeping the previous values.
        mViewModel.summaryData.observe(this,bean ->{
            if (bean != null){
                mViewBinding.tvMemberCount.setText(bean.getMember_total());
                mViewBinding.tvAttendanceCount.setText(bean.getAttendance_member_num());
                mViewBinding.tvAttendanceGroupCount.setText(bean.getAttendance_group_num());
            } else {
                mViewBinding.tvMemberCount.setText("0");
                mViewBinding.tvAttendanceCount.setText("0");
                mViewBinding.tvAttendanceGroupCount.setText("0");
            }
        });
    }

    private void showEmpty() {
        mViewBinding.multipleView.showEmpty();
    }

    private void showContent() {
        mViewBinding.multipleView.showContent();
    }

    @Override
    protected void dataObserve() {
        mViewModel.loadAttendanceGroupList(true);
    }

    private void initView() {
        bindingNavigation = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText("签到设置");
        mViewBinding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Acts only when FastClickUtil.isSafeFastDoubleClick returns true for this view.
                // It passes empty strings where a row tap passes the item's id and name.
                if (FastClickUtil.isSafeFastDoubleClick(v)){
                    AddOrEditAttendanceGroupActivity.startAction(SignInSetListActivity.this, mViewModel.getGroupIdBean().createBundleInner(), "", "");
                }
            }
        });
        mViewBinding.tvGroupName.setText(mViewModel.getGroupName());
    }

    private void initIntentData() {
        mViewModel.initGroupIdClassType(getIntent());
    }

    private void initRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new AttendanceGroupListAdapter(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FastClickUtil.isSafeFastDoubleClick(view)){
                    // Looks the item up by the clicked position, and the null check skips the tap
                    // when no item is found.
                    AttendanceBean item = (AttendanceBean) SignInSetListActivity.this.adapter.getItem(position);
                    if (item == null)
                        return;
                    AddOrEditAttendanceGroupActivity.startAction(SignInSetListActivity.this, mViewModel.getGroupIdBean().createBundleInner(), item.getId(), item.getAttendanceGroupName());
                }
            }
        });
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    private void initSmartRefresh(){
        mViewBinding.refreshLayout.setBaseQuickAdapter(adapter);
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true,false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false,false);
            }
        });
    }

    /**
     * A refresh resets the page to 1, and load-more advances it before the request; for example,
     * page 3 becomes 4. isShowProgress is only forwarded to the view model.
     */
    private void loadData(boolean isRefresh,boolean isShowProgress){
        if (isRefresh){
            mViewModel.setCurrentPage(1);
        }else {
            mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
        }
        mViewModel.loadAttendanceGroupList(isShowProgress);
    }
}
