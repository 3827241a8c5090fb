/*
 * Shows a worker's profile as seen by the company and links to the evaluation screen. preActive
 * reads the worker uid from the intent and registers with EventBus, and onDestroy unregisters.
 * Each detail result rebuilds the container from scratch. A "refresh_labor_info" event, which the
 * evaluation screen posts after a save, triggers a new fetch so the page shows the latest
 * evaluation.
 */
package com.dortario.mvvm.laborrecord.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.blacklist.widget.CommonUserInfoLayout;
import com.dortario.mvvm.laborrecord.bean.CompanyLaborDetailResult;
import com.dortario.mvvm.laborrecord.viewmodel.CompanyLaborInfoViewModel;
import com.dortario.mvvm.laborrecord.widget.CertificationLayout;
import com.dortario.mvvm.laborrecord.widget.CommonLaborInfoLayout;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.DensityUtils;
import com.torlanex.jgj.corporate.databinding.ActivityCompanyLaborInfoBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.bean.BaseEventBusBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc:加入企业人员信息页面
 */

public class CompanyLaborInfoActivity extends BaseActivity<ActivityCompanyLaborInfoBinding, CompanyLaborInfoViewModel> {

    private NavigationRightTitleBinding bindingNavigation;
    private int laborUid;
    @Override
    protected void preActive() {
        initData();
        initView();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.laborDetailLD.observe(this,this::showData);
    }

    @Override
    protected void dataObserve() {
        getCompanyLaborDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because the fetch it starts ends in view updates. Events of any
     * other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLaborInfo(BaseEventBusBean eventBusBean) {
        if (eventBusBean.getType().equals("refresh_labor_info")) {
            getCompanyLaborDetail();//评价完成后重新刷新信息
        }
    }

    private void initData() {
        laborUid = getIntent().getIntExtra("int_parameter", 0);
    }

    private void initView() {
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText("人员信息");
        //立即评价
        mViewBinding.tvEvaluate.setOnClickListener(this);
    }

    /**
     * Uses the group id and class type from global state. When they are empty it falls back to
     * group id 0 and group type "company".
     */
    private void getCompanyLaborDetail() {
        int groupId = 0;
        if (!TextUtils.isEmpty(GlobalVariable.getGroupId())) {
            groupId = Integer.parseInt(GlobalVariable.getGroupId());
        }
        String groupType = "company";
        if (!TextUtils.isEmpty(GlobalVariable.getClassType())) {
            groupType = GlobalVariable.getClassType();
        }
        mViewModel.getCompanyLaborDetail(groupId,groupType,laborUid);
    }

    /**
     * Removing all views first means a refresh replaces the sections instead of stacking
     * duplicates. The sections are added in order: basic info, job-info layouts of kinds 1 and 2,
     * certificates, then kinds 5 and 6. A 90dp blank view goes last so the bottom content is not
     * hidden behind the evaluate bar.
     */
    private void showData(CompanyLaborDetailResult laborDetailResult) {
        //清空 刷新数据
        mViewBinding.llLaborInfoParent.removeAllViews();
        //评价
        mViewBinding.flEvaluate.setVisibility(View.VISIBLE);
        //基本信息
        CommonUserInfoLayout infoLayout = new CommonUserInfoLayout(this);
        infoLayout.showData(laborDetailResult);
        mViewBinding.llLaborInfoParent.addView(infoLayout);
        CommonLaborInfoLayout lastJobInfoLayout = new CommonLaborInfoLayout(this,laborDetailResult,1,laborUid);
        mViewBinding.llLaborInfoParent.addView(lastJobInfoLayout);
        CommonLaborInfoLayout otherJobInfoLayout = new CommonLaborInfoLayout(this,laborDetailResult,2,laborUid);
        mViewBinding.llLaborInfoParent.addView(otherJobInfoLayout);
        //证书信息
        CertificationLayout certificationLayout = new CertificationLayout(this,laborDetailResult,laborUid);
        mViewBinding.llLaborInfoParent.addView(certificationLayout);
        CommonLaborInfoLayout workReasonLayout = new CommonLaborInfoLayout(this,laborDetailResult,5,laborUid);
        mViewBinding.llLaborInfoParent.addView(workReasonLayout);
        CommonLaborInfoLayout remarkInfoLayout = new CommonLaborInfoLayout(this,laborDetailResult,6,laborUid);
        mViewBinding.llLaborInfoParent.addView(remarkInfoLayout);
        //底部留白区域
        View empty = new View(this);
        LinearLayout.LayoutParams emptyParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this,90.0F));
        empty.setLayoutParams(emptyParam);
        mViewBinding.llLaborInfoParent.addView(empty);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_evaluate) {
            // Opens the evaluation screen for the same worker uid that this page shows.
            ActionStartUtils.actionStartCompanyLaborEvaluateActivity(this,laborUid);
        }
    }
}
