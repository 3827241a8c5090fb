/*
 * Shows a group's sign-in statistics as three pager tabs: day, week and month. preActive first
 * loads the group id and class type from the launch intent into the view model and sets the screen
 * title. It then builds the pager, whose fragments read their group bundle from that view model.
 * Each tab fragment learns its period only from the "position" argument, and the tab strip is
 * bound to the pager after the adapter is set.
 */
package com.dortario.mvvm.statistics.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.mvvm.statistics.fragment.CompanyTeamListChildFragment;
import com.dortario.mvvm.statistics.viewmodel.SignManagerViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityStatisticsCompanyTeamListBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.core.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CompanyTeamListSignManagerActivity extends BaseActivity<ActivityStatisticsCompanyTeamListBinding, SignManagerViewModel> {

    public static final String CHANGE_INDEX_TAG = "CompanyTeamListSignManagerActivity_Index";

    /**
     * Launches this screen with the group extras; GroupIdBean.createBundle takes the id before the
     * name, the reverse of this method's parameter order.
     */
    public static void start(Context context, String groupName, String groupId) {
        context.startActivity(new Intent(context, CompanyTeamListSignManagerActivity.class)
                .putExtras(GroupIdBean.createBundle(groupId, groupName)));
    }


    @Override
    protected void preActive() {
        // Must run before initTabView, because each tab's getItem builds its arguments from the
        // group data loaded here.
        mViewModel.initGroupIdClassType(getIntent());
        NavigationCenterTitleBinding binding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        binding.title.setText("项目签到管理");

        initTabView();
    }

    private void initTabView() {
        List<String> mTitles = new ArrayList<>();
        mTitles.add("日统计");
        mTitles.add("周统计");
        mTitles.add("月统计");

        // Read before the adapter is attached, so it holds the pager's position from before this
        // setup; it is applied to the tab strip at the end.
        int index = mViewBinding.viewPager.getCurrentItem();

        mViewBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                CompanyTeamListChildFragment fragment = new CompanyTeamListChildFragment();
                Bundle bundle = mViewModel.getGroupIdBean().createBundleInner();
                // The tab index is the only thing telling the fragments apart: 0, 1 and 2 follow
                // the title order day, week, month.
                bundle.putInt("position", position);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles.get(position);
            }

            @Override
            public int getCount() {
                return mTitles.size();
            }
        });

        // With a limit of 3 and only 3 pages, every tab stays alive once created instead of being
        // rebuilt when the user swipes away.
        mViewBinding.viewPager.setOffscreenPageLimit(mTitles.size());
        mViewBinding.viewPager.setCurrentItem(0);

        mViewBinding.navigationView.setViewPager(mViewBinding.viewPager);
        mViewBinding.navigationView.setCurrentTab(index);
    }

    @Override
    protected void dataObserve() {

    }

    @Override
    protected void subscribeObserver() {
        LiveEventBus.get(CHANGE_INDEX_TAG, Integer.class).observe(this, integer -> {
            if (integer != null) {
                if (mViewBinding.viewPager.getCurrentItem() != integer) {
                    int tabCount = mViewBinding.navigationView.getTabCount();
                    if (integer < tabCount) {
                    }
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);


    }
}
