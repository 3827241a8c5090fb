/*
 * Shows a group's download records as a paged list that only grows downward. initData passes the
 * group id and class type to the view model, and dataObserve requests the first page. Each
 * load-more gesture advances the view model's page and requests again. Results are appended
 * through recordListLiveData, and a separate emptyUI signal swaps the list for an empty layout.
 */
package com.dortario.mvvm.projectset.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.mvvm.projectset.adapter.DownloadRecordAdapter;
import com.dortario.mvvm.projectset.viewmodel.DownloadRecordViewModel;
import com.torlanex.jgj.corporate.databinding.ActivityDownloadRecordBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.workerimpl.R;

public class DownloadRecordActivity extends BaseActivity<ActivityDownloadRecordBinding, DownloadRecordViewModel> {

    private NavigationRightTitleBinding navigationViewBinding;
    private DownloadRecordAdapter adapter = new DownloadRecordAdapter();

    public static void actionStart(Context context, int groupId, String classType) {
        Intent intent = new Intent(context, DownloadRecordActivity.class);
        // Stored as an int extra, matching the getIntExtra read in initData, where a missing value
        // becomes 0.
        intent.putExtra("groupId", groupId);
        intent.putExtra("classType", classType);
        context.startActivity(intent);
    }

    @Override
    protected void preActive() {
        initData();
        initView();
        setRefreshLayout();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.recordListLiveData.observe(this, recordList -> {
            // Every response ends the load-more spinner first. A null or empty page then marks the
            // list as having no more data, so paging stops.
            mViewBinding.refreshLayout.finishLoadMore();
            if (recordList == null || recordList.isEmpty()) {
                mViewBinding.refreshLayout.setNoMoreData(true);
                return;
            }
            // Pages are appended, never replaced, because pull-to-refresh is disabled.
            adapter.addData(recordList);
        });
        mViewModel.emptyUI.observe(this, aBoolean -> {
            // Only true is acted on; nothing shown here makes the list visible again afterwards.
            if (aBoolean) {
                mViewBinding.refreshLayout.setVisibility(View.GONE);
                mViewBinding.emptyView.defaultLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void dataObserve() {
        // First page request; later pages use false after the page number is advanced.
        mViewModel.getDownloadRecordList(true);
    }

    private void initData() {
        int groupId = getIntent().getIntExtra("groupId", 0);
        String classType = getIntent().getStringExtra("classType");
        mViewModel.setGroupId(groupId);
        mViewModel.setClassType(classType);
    }

    private void initView() {
        navigationViewBinding = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        navigationViewBinding.title.setText("下载记录");
        navigationViewBinding.rightTitle.setVisibility(View.INVISIBLE);
        navigationViewBinding.rightTitle.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mViewBinding.recyclerView.setLayoutManager(manager);
        mViewBinding.recyclerView.setAdapter(adapter);

    }

    private void setRefreshLayout() {
        mViewBinding.refreshLayout.setEnableRefresh(false);
        mViewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is advanced before the request, so the view model reads the new
            // page.
            mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
            mViewModel.getDownloadRecordList(false);
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.right_title) {
            // Opens the web view route with request code 1 and the "jgjview/invoice" path as its
            // URL.
            ARouter.getInstance().build("/open/webview")
                    .withString("web_url", "jgjview/invoice")
                    .navigation(this, 1);
        }
    }

}
