/*
 * Shows payment totals grouped by project as a searchable, paged list. The view model is loaded
 * from the intent first, and dataObserve then requests page 1 with a dialog. Search,
 * pull-to-refresh and load-more each set the view model's current page and call loadHttp. The
 * single projectListShowData observer checks that same page number to decide whether to replace or
 * append to mList, which the adapter holds by reference. Tapping a status inside a row opens the
 * payment list filtered to that project and status; tapping the row opens
 * ProExpenditureNewActivity for that project as a team.
 */
package com.dortario.mvvm.proexpenditure.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.ExpenditureOption;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.proexpenditure.adapter.ProExpenditureProjectShowAdapter;
import com.dortario.mvvm.proexpenditure.bean.ProjectShowBean;
import com.dortario.mvvm.proexpenditure.viewmodel.PaymentManagerViewModel;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.torlanex.jgj.corporate.databinding.ActivityProExpenditureProjectShowBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ProExpenditureProjectShowActivity extends BaseActivity<ActivityProExpenditureProjectShowBinding, PaymentManagerViewModel> {

    private ProExpenditureProjectShowAdapter adapter;
    /**
     * Backing list shared with the adapter. It is only changed in place with clear and addAll, so
     * the adapter keeps seeing the same instance.
     */
    private List<ProjectShowBean> mList = new ArrayList<>();
    /**
     * Search text sent with every request. Only the debounced search updates it, so refresh and
     * load-more reuse the last searched text.
     */
    private String inputValue = "";

    // Runs the search once typing has paused
    private final Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            inputValue = mViewBinding.searchLayout.getEditTextValue();
            // Going back to page 1 makes the observer clear the list rather than append the
            // filtered results.
            mViewModel.setCurrentPage(1);
            loadHttp(false);
        }
    };

    public static void startAction(Context context, Bundle bundle) {
        // Navigates by route path instead of an explicit intent, carrying the bundle as extras.
        ARouter.getInstance()
                .build("/pro/expenditure/project_show")
                .with(bundle)
                .navigation(context);
    }

    @Override
    protected void preActive() {
        initIntentData();

        NavigationCenterTitleBinding bindingNavigation = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText("按项目查看");
        mViewBinding.tvProName.setText(mViewModel.getGroupName());

        initSearch();
        initRecycler();
        initSmartRefresh();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.projectListShowData.observe(this, beans -> {
            // The page number is read when the result arrives, so it reflects the latest
            // setCurrentPage call.
            if (mViewModel.getCurrentPage() == 1) {
                mList.clear();
                if (beans.isEmpty()) {
                    mViewBinding.smartRefresh.finishRefresh(0, true, true);
                } else {
                    // A page with fewer than 20 rows counts as the last one. For example, 12 rows
                    // finish the refresh with no-more-data set, while exactly 20 rows leave
                    // load-more available.
                    mViewBinding.smartRefresh.finishRefresh(0, true, beans.size() < 20);
                    mList.addAll(beans);
                }
            } else {
                // An empty later page marks the end, so load-more is no longer offered.
                if (beans.isEmpty()) {
                    mViewBinding.smartRefresh.finishLoadMore(0, true, true);
                } else {
                    mViewBinding.smartRefresh.finishLoadMore(0, true, beans.size() < 20);
                    mList.addAll(beans);
                }
            }
            adapter.notifyDataSetChanged();

            // The empty state is judged on the whole accumulated list, not just the latest page.
            if (mList.isEmpty()) {
                mViewBinding.multipleView.showEmpty();
            } else {
                mViewBinding.multipleView.showContent();
            }
        });
    }

    @Override
    protected void dataObserve() {
        // Only this first load asks for the dialog; search, refresh and load-more pass false.
        mViewModel.setCurrentPage(1);
        loadHttp(true);
    }


    private void initIntentData() {
        mViewModel.initGroupIdClassType(getIntent());
    }

    private void loadHttp(boolean showDialog) {
        mViewModel.getExpendListByProject(inputValue, showDialog);
    }

    private void initSearch() {
        mViewBinding.searchBak.setBackgroundColor(Color.parseColor("#ffffff"));
        mViewBinding.searchLayout.setHint("请输入项目名称查找");
        mViewBinding.searchLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: each edit cancels the pending search and reschedules it 200 ms later,
                // so typing "abc" quickly triggers one search after the last letter.
                mViewBinding.searchLayout.removeCallbacks(runnableSearch);
                mViewBinding.searchLayout.postDelayed(runnableSearch, 200);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        mViewBinding.searchLayout.setMargin(DensityUtils.dp2px(this, 12));
        mViewBinding.searchLayout.setBgColor(R.color.color_ededed);
    }

    private void initSmartRefresh() {
        mViewBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request so the observer appends the result.
                mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
                loadHttp(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mViewModel.setCurrentPage(1);
                loadHttp(false);
            }
        });
    }

    private void initRecycler() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProExpenditureProjectShowAdapter(this, mList);
        adapter.setClickJumpRecordListener((view, position, statusIndex) -> {
            ProjectShowBean projectShowBean = mList.get(position);
            FiltrateCommonOptionView.CommonOptionBean batchBean = new FiltrateCommonOptionView.CommonOptionBean();
            // Numeric ids become strings by concatenation with "". The project's id and name fill
            // both the pro and group fields of the selection.
            batchBean.setPro_id(projectShowBean.getGroup_id() + "");
            batchBean.setGroup_id(projectShowBean.getGroup_id() + "");
            batchBean.setPro_name(projectShowBean.getGroup_name());
            batchBean.setGroup_name(projectShowBean.getGroup_name());
            ExpenditureOption options = new ExpenditureOption();
            // The tapped status becomes the status filter, with an empty label and the index given
            // by the adapter. With the project selection, it goes to the list screen under the
            // "companyWithTeam" class.
            options.setStatusData(new FiltrateCommonOptionView.CommonOptionBean("", statusIndex));
            options.setSelectGroup(batchBean);
            ProExpenditureListActivity.startAction(this, mViewModel.getGroupIdBean().createBundleInner(),
                    options, "companyWithTeam");
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Builds a new group bundle for the tapped project with class type "team" and the
            // current company id, so the opened payment screen covers that one project.
            GroupIdBean data = new GroupIdBean();
            data.setGroupId(mList.get(position).getGroup_id() + "");
            data.setGroupName(mList.get(position).getGroup_name());
            data.setClassType("team");
            data.setCompanyId(mViewModel.getCompanyId());
            ProExpenditureNewActivity.startAction(this, data.createBundleInner());
        });
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending debounced search so it does not run after the activity is destroyed.
        mViewBinding.searchLayout.removeCallbacks(runnableSearch);
    }

}
