/*
 * Shows a paged list of a group's learning records, with a tip saying why the record card can't be
 * downloaded yet. Intent extras supply three ids and the title. Refresh and load-more change the
 * shared page field and call the view model again. The data observer reads that same field to
 * decide whether to replace the list or append to it. Tapping a row opens that worker's record
 * card in a web page.
 */
package com.selrivia.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.library_teach.R;
import com.example.library_teach.databinding.ActivityWorkerLearnBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.activity.BaseActivityOfViewModel;
import com.torlanex.library.base.custom.DividerItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selrivia.adapter.WorkLearnAdapter;
import com.selrivia.bean.PreEduBean;
import com.selrivia.bean.WorkLearnBean;
import com.selrivia.viewmodel.WorkerLearnViewModel;

public class WorkerLearnActivity extends BaseActivityOfViewModel<WorkerLearnViewModel, ActivityWorkerLearnBinding> {

    /**
     * Read once from the intent, then reused by every request and by the record card address built
     * on item click.
     */
    private String pro_id;
    private String education_id;
    private String group_id;

    private WorkLearnAdapter workLearnAdapter;
    /**
     * One-based page number: set back to 1 on refresh, raised by one on load more, and overwritten
     * whenever the view model emits its current page.
     */
    private int page = 1;

    @Override
    protected void interactive() {
        pro_id = getIntent().getStringExtra("pro_id");
        education_id = getIntent().getStringExtra("education_id");
        group_id = getIntent().getStringExtra("group_id");
        String string = getIntent().getStringExtra("STRING");

        setNavigationInfo(this, true);
        setTextTitle(string);

        // Must run before getData is observed, because the observer calls workLearnAdapter, which
        // initRecyclerView creates.
        initRecyclerView();

        // Only this first call, made with true, has its result observed here; refresh and
        // load-more call getData without attaching observers.
        mViewModel.getData(pro_id, education_id, group_id, page, true).observe(this, new Observer<WorkLearnBean>() {
            @Override
            public void onChanged(WorkLearnBean workLearnBean) {

                // Flags default to 0, so a missing education_info counts as all three unsigned:
                // the tip shows and names the company educator.
                int is_foreman_sign = 0;
                int is_company_sign = 0;
                int is_project_sign = 0;

                PreEduBean.PreEduList bean = workLearnBean.getEducation_info();
                if (bean != null) {
                    is_foreman_sign = bean.getIs_foreman_sign(); // 班组教育人
                    is_company_sign = bean.getIs_company_sign(); // 公司教育人
                    is_project_sign = bean.getIs_project_sign(); // 项目教育人
                }

                workLearnAdapter.setEduInfo(bean);

                TextView workerLearnTip = mViewBinding.workerLearnTip;
                // The tip shows if any flag is 0. With company 1, project 0 and foreman 0 it shows
                // the project message, since the checks below run company, project, foreman and
                // stop at the first unsigned one.
                int visibility = (is_foreman_sign == 0 || is_company_sign == 0 || is_project_sign == 0) ? View.VISIBLE : View.GONE;
                workerLearnTip.setVisibility(visibility);
                // Reports the same visibility change to the analytics agent.
                VdsAgent.onSetViewVisibility((View) workerLearnTip, visibility);
                String tipText = "";
                if (is_company_sign == 0) {
                    tipText = "由于“公司教育人”未签字，暂不可下载记录卡";
                } else if (is_project_sign == 0) {
                    tipText = "由于“项目教育人”未签字，暂不可下载记录卡";
                } else if (is_foreman_sign == 0) {
                    tipText = "由于“班组教育人”未签字，暂不可下载记录卡";
                }
                mViewBinding.workerLearnTip.setText(tipText);


                // page still holds the requested page when the result arrives, so 1 marks a
                // refresh result that replaces the list.
                if (page == 1) {
                    // Clears a no-more-data state left by earlier load-more calls, so paging can
                    // resume after a refresh.
                    mViewBinding.refreshLayout.setNoMoreData(false);
                    if (workLearnBean.getList() == null || workLearnBean.getList().isEmpty()) {
                        workLearnAdapter.setNewData(null);
                        mViewBinding.refreshLayout.finishRefresh();
                        return;
                    }

                    int size = workLearnBean.getList().size();
                    // A page of fewer than 20 items counts as the last. For example, 12 items
                    // finish the refresh with no-more-data set, which stops further load-more.
                    mViewBinding.refreshLayout.finishRefresh(0, true, size < 20);
                    workLearnAdapter.replaceData(workLearnBean.getList());
                } else {
                    // An empty later page only stops the load-more spinner and leaves the existing
                    // rows as they are.
                    if (workLearnBean.getList() == null || workLearnBean.getList().isEmpty()) {
                        mViewBinding.refreshLayout.finishLoadMore();
                        return;
                    }
                    int size = workLearnBean.getList().size();
                    mViewBinding.refreshLayout.finishLoadMore(0, true, size < 20);
                    workLearnAdapter.addData(workLearnBean.getList());
                }
            }
        });

        mViewModel.getCurrentPage().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                page = integer;
            }
        });
    }

    private void initRecyclerView() {
        workLearnAdapter = new WorkLearnAdapter(R.layout.worker_learn_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        mViewBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1, 0, 10));
        mViewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mViewBinding.recyclerView.setAdapter(workLearnAdapter);


        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request, so the result observer sees a page above 1 and
                // appends.
                page++;
                mViewModel.getData(pro_id, education_id, group_id, page, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mViewModel.getData(pro_id, education_id, group_id, page, false);
            }
        });

        workLearnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WorkLearnBean.StatusList item = workLearnAdapter.getData().get(position);

                // Opens the web route with request code 5 and passes an address built from the
                // three ids and the row's uid.
                ARouter.getInstance()
                        .build("/webactivity/x5")
                        .withString("url", "https://app.example/log-card?pro_id=" + pro_id + "&education_id=" + education_id + "&group_id=" + group_id + "&uid=" + item.getUid())
                        .navigation(WorkerLearnActivity.this, 5); // 跳转到h5页面
            }
        });
    }
}
