/*
 * Lists learning groups for the pro_id and education_id extras, one page at a time, with
 * pull-to-refresh and load-more. The page field is shared: the refresh listeners set it before
 * each request, the data observer reads it to decide whether to replace or append, and the view
 * model's current-page LiveData writes it back. Tapping a group opens worker_learn for that group.
 */
package com.selrivia.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.library_teach.R;
import com.example.library_teach.databinding.ActivityGroupLearnBinding;
import com.torlanex.library.base.activity.BaseActivityOfViewModel;
import com.torlanex.library.base.custom.DividerItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selrivia.adapter.GroupLearnAdapter;
import com.selrivia.bean.GroupLearnBean;
import com.selrivia.viewmodel.GroupLearnViewModel;

public class GroupLearnActivity extends BaseActivityOfViewModel<GroupLearnViewModel, ActivityGroupLearnBinding> {
    private int page = 1;
    private String pro_id;
    private String education_id;
    private GroupLearnAdapter groupLearnAdapter;

    @Override
    protected void interactive() {
        setNavigationInfo(this, true);
        setTextTitleAndRight(R.string.group_learn, R.string.space);
        pro_id = getIntent().getStringExtra("pro_id");
        education_id = getIntent().getStringExtra("education_id");
        initRecyclerView();
        // Only this first call passes true, and its LiveData is the only one observed here; the
        // later calls from the refresh listener ignore the return value.
        mViewModel.getData(pro_id, education_id, page, true).observe(this, new Observer<GroupLearnBean>() {
            @Override
            public void onChanged(GroupLearnBean groupLearnBean) {
                if (groupLearnBean == null) {
                    finish();
                    return;
                }
                // Page 1 replaces the adapter's data and later pages append to it. An empty page 1
                // ends the refresh but leaves the rows already shown in place.
                if (page == 1) {
                    mViewBinding.refreshLayout.setNoMoreData(false);
                    if (groupLearnBean.getList() == null
                            || groupLearnBean.getList().isEmpty()) {
                        mViewBinding.refreshLayout.finishRefresh();
                        return;
                    }
                    int size = groupLearnBean.getList().size();
                    // Fewer than 20 rows marks the end of the data: 7 rows turns off load-more,
                    // while 20 rows allows another page to be requested.
                    mViewBinding.refreshLayout.finishRefresh(0, true, size < 20);
                    groupLearnAdapter.replaceData(groupLearnBean.getList());
                } else {
                    if (groupLearnBean.getList() == null
                            || groupLearnBean.getList().isEmpty()) {
                        mViewBinding.refreshLayout.finishLoadMore();
                        return;
                    }
                    int size = groupLearnBean.getList().size();
                    mViewBinding.refreshLayout.finishLoadMore(0, true, size < 20);
                    groupLearnAdapter.addData(groupLearnBean.getList());
                }
            }
        });

        mViewModel.getCurrentPage().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // This keeps page in step with the view model, and page decides which branch of
                // the data observer runs.
                page = integer;
            }
        });
    }

    private void initRecyclerView() {
        groupLearnAdapter = new GroupLearnAdapter(R.layout.group_learn_item);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mViewBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1, 0, 10));
        mViewBinding.recyclerView.setLayoutManager(manager);
        mViewBinding.recyclerView.setAdapter(groupLearnAdapter);
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request, so the observer treats the result as a page
                // to append.
                page++;
                mViewModel.getData(pro_id, education_id, page, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next result replace the list and turns load-more back
                // on.
                page = 1;
                mViewModel.getData(pro_id, education_id, page, false);
            }
        });

        groupLearnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data. The group name goes out as the
                // STRING extra, with request code 5.
                GroupLearnBean groupLearnBean = groupLearnAdapter.getData().get(position);
                ARouter.getInstance()
                        .build("/teach/worker_learn")
                        .withString("pro_id", groupLearnBean.getPro_id())
                        .withString("education_id", groupLearnBean.getEducation_id())
                        .withString("group_id", groupLearnBean.getGroup_id())
                        .withString("STRING", groupLearnBean.getGroup_name())
                        .navigation(GroupLearnActivity.this, 5);
            }
        });

    }
}
