/*
 * Sign-in management screen for either a whole company or a single project group, chosen by the
 * class type the view model reads from the intent. preActive reads the intent, sets the title and
 * group name, builds three period tabs and wires the sign-manager and sign-setting entries. Tab
 * fragments are created up front with the group bundle, their position and the optional start and
 * end times. The adapter swaps list entries for the fragments the pager really instantiated, so
 * onClick can ask the visible one for its user type. Page changes are posted on LiveEventBus under
 * the list activity's index tag, and RED_TAG events toggle a red dot.
 */
package com.dortario.mvvm.statistics.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.mvvm.statistics.fragment.CompanyTeamSignManagerChildFragment;
import com.dortario.mvvm.statistics.fragment.CompanyTeamSignMangerGroupFragment;
import com.dortario.mvvm.statistics.viewmodel.SignManagerViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityStatisticsCompanyTeamSignManagerBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.scaffold.popup.popuowindow.BubblePopupWindowKt;
import com.jz.basic.tools.view.TextViewTools;
import com.jz.sign.bean.LaborGroupInfo;

import java.util.ArrayList;
import java.util.List;

public class CompanyTeamSignManagerActivity extends BaseActivity<ActivityStatisticsCompanyTeamSignManagerBinding, SignManagerViewModel> {

    public static final String CHANGE_INDEX_TAG = "CompanyTeamSignManagerActivity_Index";
    /**
     * Events under this key toggle ivRedLeft: true shows it, and false or null hides it.
     */
    public static final String RED_TAG = "CompanyTeamSignManagerActivity_Red";

    /**
     * One fragment per tab, indexed by tab position; instantiateItem overwrites entries so they
     * match the fragments the pager actually shows.
     */
    private List<Fragment> fragments;
    /**
     * Tab selected on open, taken from the intent's "position" extra; it is 0, the day tab, when
     * the extra is absent.
     */
    private int positionOld = 0;

    public static void start(Context context, String groupName, String groupId) {
        context.startActivity(new Intent(context, CompanyTeamSignManagerActivity.class)
                .putExtras(GroupIdBean.createBundle(groupId, groupName)));
    }

    /**
     * Builds the launch intent without starting it and also carries the class type and project id,
     * so the caller decides how to launch.
     */
    public static Intent start(Context context, String groupId, String classType, String groupName, String proId) {
        return new Intent(context, CompanyTeamSignManagerActivity.class)
                .putExtras(GroupIdBean.createBundle(groupId, classType, groupName, proId));
    }


    @Override
    protected void preActive() {
        // Order matters: initView and initTabView both branch on isCompany and read the group
        // bundle, which initIntent loads.
        initIntent();
        initView();
        initTabView();

        setOnClick(mViewBinding.llSignManager, mViewBinding.llSignSetting);
    }

    private void initIntent() {
        mViewModel.initGroupIdClassType(getIntent());
        positionOld = getIntent().getIntExtra("position", 0);
    }

    private void initView() {
        TextViewTools.setTextBold(mViewBinding.tvGroupName);
        // Company mode hides the group name and detaches the bubble helper from it; project mode
        // sets the name, attaches the bubble and shows the view.
        if (mViewModel.isCompany()) {
            NavigationCenterTitleBinding binding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
            binding.title.setText("企业签到管理");
            mViewBinding.tvGroupName.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.tvGroupName, View.GONE);
            BubblePopupWindowKt.detachFullInfo(mViewBinding.tvGroupName);
        } else {
            NavigationCenterTitleBinding binding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
            binding.title.setText("项目签到管理");
            mViewBinding.tvGroupName.setRealText(mViewModel.getGroupName());
            BubblePopupWindowKt.attachFullInfo(mViewBinding.tvGroupName);
            mViewBinding.tvGroupName.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.tvGroupName, View.VISIBLE);
        }

        mViewBinding.btnAdd.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Opens the export screen with the current group's bundle and 0 as its third argument.
            startActivity(CompanyTeamExportActivity.createIntent(this, mViewModel.getGroupIdBean().createBundleInner(), 0));
        });
    }

    private void initTabView() {
        List<String> mTitles = new ArrayList<>();
        mTitles.add("日统计");
        mTitles.add("周统计");
        mTitles.add("月统计");

        fragments = new ArrayList<>();
        for (int i = 0; i < mTitles.size(); i++) {
            Fragment fragment;
            // Company mode uses the company child fragment for every tab; any other class type
            // uses the group fragment.
            if (mViewModel.isCompany()) {
                fragment = new CompanyTeamSignManagerChildFragment();
            } else {
                fragment = new CompanyTeamSignMangerGroupFragment();
            }

            Bundle bundle = mViewModel.getGroupIdBean().createBundleInner();
            bundle.putInt("position", i);
            // Optional date range forwarded from the launch intent; when these extras are missing,
            // the bundle holds null under both keys.
            bundle.putString("start_time", getIntent().getStringExtra("start_time"));
            bundle.putString("end_time", getIntent().getStringExtra("end_time"));
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        mViewBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                // After a configuration change or process restore, FragmentPagerAdapter reuses the
                // fragment already held by the FragmentManager instead of calling getItem.
                // Replacing the entry keeps the list pointing at that live fragment.
                fragments.set(position, fragment);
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

        mViewBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Posts the new index under the list activity's tag, not under this class's own
                // CHANGE_INDEX_TAG.
                LiveEventBus.get(CompanyTeamListSignManagerActivity.CHANGE_INDEX_TAG, Integer.class).post(position);
            }
        });

        mViewBinding.viewPager.setOffscreenPageLimit(mTitles.size());
        mViewBinding.navigationView.setViewPager(mViewBinding.viewPager);
        // Example: an intent with position 2 opens on the month tab.
        mViewBinding.navigationView.setCurrentTab(positionOld);
    }

    @Override
    protected void dataObserve() {

    }

    @Override
    protected void subscribeObserver() {
        LiveEventBus.get(RED_TAG, Boolean.class).observe(this, aBoolean -> {
            // Null is treated like false, so the dot shows only when an event carries true.
            if (aBoolean != null && aBoolean) {
                mViewBinding.ivRedLeft.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.ivRedLeft.setVisibility(View.GONE);
            }
        });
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
        if (v == mViewBinding.llSignManager) {
            // The index matches the list because instantiateItem stores the pager's fragment at its position.
            Fragment fragment = fragments.get(mViewBinding.viewPager.getCurrentItem());
            // The default user type "1" is used for company fragments; a group fragment is asked
            // for its own user type instead.
            String type = "1";
            if (fragment instanceof CompanyTeamSignMangerGroupFragment) {
                type = ((CompanyTeamSignMangerGroupFragment) fragment).getUserType();
            }

            // The route gets only the group id and class type in this bean, under the key "BEAN1".
            LaborGroupInfo groupInfo = new LaborGroupInfo();
            groupInfo.setGroup_id(mViewModel.getGroupId());
            groupInfo.setClass_type(mViewModel.getClassType());
            ARouter.getInstance().build("/signin/new_repair")
                    .withString("type", type)
                    .withSerializable("BEAN1", groupInfo)
                    .navigation(this);
        } else if (v == mViewBinding.llSignSetting) {
            // Opens the sign-in settings list for the same group bundle.
            SignInSetListActivity.startAction(this, mViewModel.getGroupIdBean().createBundleInner());
        }
    }
}
