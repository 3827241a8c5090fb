/*
 * Shows one paged list about a single worker, chosen by the integer extra "int_parameter1": 1, 2,
 * 5 or 6 each pick one ViewModel fetch, one LiveData and one adapter. initData stores the worker
 * id and any group id and class type in the ViewModel before initView sets the title and load-more
 * handling. Each load-more bumps the ViewModel's page and reruns the same fetch that dataObserve
 * dispatches. Each observer appends its batch to a lazily created adapter and stops paging once a
 * batch is short or null. Any other type value gets no title and no fetch.
 */
package com.dortario.mvvm.laborrecord.activity;

import android.text.TextUtils;

import com.dortario.activity.X5WebViewActivity;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.laborrecord.adapter.AdapterEmploymentRecord;
import com.dortario.mvvm.laborrecord.adapter.AdapterEvaluateRecord;
import com.dortario.mvvm.laborrecord.adapter.AdapterProjectExperience;
import com.dortario.mvvm.laborrecord.adapter.AdapterRewardPunishRecord;
import com.dortario.mvvm.laborrecord.bean.CompanyLaborDetailResult;
import com.dortario.mvvm.laborrecord.viewmodel.MoreLaborInfoViewModel;
import com.dortario.network.NetWorkRequest;
import com.dortario.util.ActionStartUtils;
import com.torlanex.jgj.corporate.databinding.ActivityMoreLaborInfoBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.library.core.base.BaseActivity;

import java.util.List;

/**
 * The four adapter fields share one RecyclerView; only the adapter for the current type is ever
 * created, because only that type's LiveData is fetched.
 */
public class MoreLaborInfoActivity extends BaseActivity<ActivityMoreLaborInfoBinding, MoreLaborInfoViewModel> {

    private int laborUid;
    private int type;
    private NavigationRightTitleBinding bindingNavigation;
    private AdapterEvaluateRecord adapterEvaluate;
    private AdapterRewardPunishRecord adapterRewardPunish;
    private AdapterEmploymentRecord adapterEmployment;
    private AdapterProjectExperience adapterProjectExperience;

    @Override
    protected void preActive() {
        initData();
        initView();
    }

    @Override
    protected void subscribeObserver() {
        // Every observer first ends the footer's loading state, so the spinner stops even when the
        // batch is null.
        mViewModel.evaluateLD.observe(this, list -> {
            mViewBinding.refreshLayout.finishLoadMore();
            if (list != null) {
                showEvaluateRecord(list);
            }
            // A page holds up to 20 rows, so a shorter batch means the end was reached: 20 rows
            // leave load-more on, 13 rows or a null list turn it off.
            if (list == null || list.size() < 20) {
                mViewBinding.refreshLayout.setNoMoreData(true);
            }
        });

        mViewModel.rewardPunishLD.observe(this, list -> {
            mViewBinding.refreshLayout.finishLoadMore();
            if (list != null) {
                showRewardPunishRecord(list);
            }
            if (list == null || list.size() < 20) {
                mViewBinding.refreshLayout.setNoMoreData(true);
            }
        });

        mViewModel.employmentLD.observe(this, list -> {
            mViewBinding.refreshLayout.finishLoadMore();
            if (list != null) {
                showEmploymentRecord(list);
            }
            if (list == null || list.size() < 20) {
                mViewBinding.refreshLayout.setNoMoreData(true);
            }
        });

        mViewModel.projectExperienceLD.observe(this, list -> {
            mViewBinding.refreshLayout.finishLoadMore();
            if (list != null) {
                showProjectExperienceRecord(list);
            }
            if (list == null || list.size() < 20) {
                mViewBinding.refreshLayout.setNoMoreData(true);
            }
        });
    }

    @Override
    protected void dataObserve() {
        // Types 5 and 6 are not consecutive with 1 and 2; an unmatched type, including the default
        // 0 from a missing extra, requests nothing.
        switch (type) {
            case 1:
                mViewModel.getMoreEvaluateRecord();
                break;
            case 2:
                mViewModel.getMoreRewardPunishRecord();
                break;
            case 5:
                mViewModel.getMoreEmploymentRecord();
                break;
            case 6:
                mViewModel.getProjectExperienceRecord();
                break;
        }
    }

    private void initData() {
        // Missing extras default to 0, which leaves laborUid at 0 and type matching no case.
        laborUid = getIntent().getIntExtra("int_parameter", 0);
        type = getIntent().getIntExtra("int_parameter1", 0);
        mViewModel.setLaborUid(laborUid);

        // The group id is passed only when it is non-empty; Integer.parseInt throws
        // NumberFormatException if the stored string is not a decimal integer.
        if (!TextUtils.isEmpty(GlobalVariable.getGroupId())) {
            mViewModel.setGroupId(Integer.parseInt(GlobalVariable.getGroupId()));
            mViewModel.setClassType(GlobalVariable.getClassType());
        }
    }

    private void initView() {
        // The navigation bar views live inside this activity's root layout, so they are bound from
        // that root rather than inflated.
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        switch (type) {
            case 1:
                bindingNavigation.title.setText("评价记录");
                break;
            case 2:
                bindingNavigation.title.setText("奖罚记录");
                break;
            case 5:
                bindingNavigation.title.setText("用工记录");
                break;
            case 6:
                bindingNavigation.title.setText("项目经验");
                break;
        }

        initSmartRefreshLayout();
    }

    private void initSmartRefreshLayout() {
        // Pull-to-refresh is off, so pages are only ever appended and never reloaded from page
        // one.
        mViewBinding.refreshLayout.setEnableRefresh(false);
        mViewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is advanced before the fetch, so the ViewModel requests the next
            // page rather than repeating the current one.
            mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
            dataObserve();
        });
    }

    private void showEvaluateRecord(List<CompanyLaborDetailResult.EvaluateRecordBean> list) {
        // The adapter is created and attached on the first non-null batch; later batches go
        // through addData, which appends.
        if (adapterEvaluate == null) {
            adapterEvaluate = new AdapterEvaluateRecord();
            mViewBinding.recyclerView.setAdapter(adapterEvaluate);
        }
        adapterEvaluate.addData(list);
        // The click listener is set again after every batch, and it looks the item up by position,
        // so appended rows are covered as well.
        adapterEvaluate.setOnItemClickListener((adapter, view, position) -> {
            CompanyLaborDetailResult.EvaluateRecordBean bean = adapterEvaluate.getItem(position);
            if (bean == null) {
                return;
            }
            // The group id and record id are passed as strings built from the bean's numeric
            // fields, with an empty first argument.
            ActionStartUtils.actionStartLaborEvaluateDetailActivity(this, "", String.valueOf(bean.getGroup_id()), String.valueOf(bean.getId()));
        });
    }

    private void showRewardPunishRecord(List<CompanyLaborDetailResult.RewardPunishmentRecordBean> list) {
        if (adapterRewardPunish == null) {
            adapterRewardPunish = new AdapterRewardPunishRecord();
            mViewBinding.recyclerView.setAdapter(adapterRewardPunish);
        }
        adapterRewardPunish.addData(list);
        adapterRewardPunish.setOnItemClickListener((adapter, view, position) -> {
            CompanyLaborDetailResult.RewardPunishmentRecordBean bean = adapterRewardPunish.getItem(position);
            if (bean == null) {
                return;
            }
            int operateType;
            // An operate_type of 2 is sent to the URL builder as 0, and every other value as 1;
            // the record id and a final 0 complete the URL opened in the web view.
            if (bean.getOperate_type() == 2) {
                operateType = 0;
            } else {
                operateType = 1;
            }
            X5WebViewActivity.actionStart(this, NetWorkRequest.getRewardPunishRecordUrl(bean.getId(), operateType, 0));
        });
    }

    private void showEmploymentRecord(List<CompanyLaborDetailResult.EmploymentRecordBean> list) {
        if (adapterEmployment == null) {
            adapterEmployment = new AdapterEmploymentRecord();
            mViewBinding.recyclerView.setAdapter(adapterEmployment);
        }
        adapterEmployment.addData(list);
    }

    private void showProjectExperienceRecord(List<CompanyLaborDetailResult.ProjectExperienceRecordBean> list) {
        if (adapterProjectExperience == null) {
            adapterProjectExperience = new AdapterProjectExperience();
            mViewBinding.recyclerView.setAdapter(adapterProjectExperience);
        }
        adapterProjectExperience.addData(list);
    }
}
