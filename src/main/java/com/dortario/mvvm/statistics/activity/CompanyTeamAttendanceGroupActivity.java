/*
 * Shows sign-in statistics for one attendance group as three swipeable tabs for day, week and
 * month, each a CompanyTeamAttendanceGroupChildFragment. Each fragment's arguments are built from
 * the view model's group bundle plus the group id and start/end times taken from the launching
 * intent. preActive reads the intent before building the title, the export button and the pager,
 * because those steps use the values it stores. Page changes are posted on the
 * "CompanyTeamSignManagerActivity_Index" LiveEventBus channel, which this activity also observes.
 * A String posted on the "CompanyTeamAttendanceGroupActivity" channel replaces the shown group
 * name.
 */
package com.dortario.mvvm.statistics.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.dortario.mvvm.statistics.fragment.CompanyTeamAttendanceGroupChildFragment;
import com.dortario.mvvm.statistics.viewmodel.SignManagerViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityStatisticsCompanyTeamAttendanceGroupBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.core.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到管理
 */
public class CompanyTeamAttendanceGroupActivity extends BaseActivity<ActivityStatisticsCompanyTeamAttendanceGroupBinding, SignManagerViewModel> {
    public static final String TAG = "CompanyTeamAttendanceGroupActivity";
    /**
     * Tab to open first, from the "position" extra, 0 when the extra is absent.
     */
    private int positionPreviousPage;
    private String attendanceName;
    private String attendanceId;

    @Override
    protected void dataObserve() {

    }

    @Override
    protected void preActive() {
        // initIntent must run first: initVIew shows attendanceName and initTabView reads
        // attendanceId and positionPreviousPage, which would still be null or 0 otherwise.
        initIntent();
        initVIew();
        initTabView();
    }

    private void initVIew() {
        NavigationCenterTitleBinding include = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        include.title.setText("签到统计");
        mViewBinding.btnAdd.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Passes the group bundle with type 1, which CompanyTeamExportActivity keeps as its
            // typeJumpFlag.
            startActivity(CompanyTeamExportActivity.createIntent(CompanyTeamAttendanceGroupActivity.this, mViewModel.getGroupIdBean().createBundleInner(), 1));
        });
        mViewBinding.tvAttendanceGroupName.setText(attendanceName);
    }

    private void initIntent() {
        // Loads the group identity from the intent so that the later getGroupIdBean calls return
        // this group.
        mViewModel.initGroupIdClassType(getIntent());
        positionPreviousPage = getIntent().getIntExtra("position", 0);
        attendanceName = getIntent().getStringExtra("AttendanceName");
        attendanceId = getIntent().getStringExtra("AttendanceId");
    }

    private void initTabView() {
        List<String> mTitles = new ArrayList<>();
        mTitles.add("日统计");
        mTitles.add("周统计");
        mTitles.add("月统计");

        int pageIndex = positionPreviousPage;
        mViewBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = new CompanyTeamAttendanceGroupChildFragment();
                // A fresh bundle per page, so each fragment gets its own "position" (0 day, 1
                // week, 2 month) without overwriting another page's arguments.
                Bundle args = mViewModel.getGroupIdBean().createBundleInner();
                args.putInt("position", position);
                args.putString("AttendanceId", attendanceId);
                // Read from the activity intent on every getItem call; a missing extra stores
                // null.
                args.putString("start_time", getIntent().getStringExtra("start_time"));
                args.putString("end_time", getIntent().getStringExtra("end_time"));
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles.get(position);
            }
        });
        mViewBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The observer in subscribeObserver receives this too, but it finds the pager
                // already on that page and does nothing.
                LiveEventBus.get("CompanyTeamSignManagerActivity_Index", Integer.class).post(position);
            }
        });
        // A limit equal to the page count (3) keeps all three fragments alive, so switching tabs
        // does not recreate them.
        mViewBinding.viewPager.setOffscreenPageLimit(mTitles.size());
        mViewBinding.navigationView.setViewPager(mViewBinding.viewPager);
        // The saved index is passed to the tab bar without a range check here.
        mViewBinding.navigationView.setCurrentTab(pageIndex);
    }

    @Override
    protected void subscribeObserver() {
        LiveEventBus.get("CompanyTeamAttendanceGroupActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String groupName) {
                mViewBinding.tvAttendanceGroupName.setText(groupName);
            }
        });

        LiveEventBus.get("CompanyTeamSignManagerActivity_Index", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer tag) {
                // Only an index that differs from the current page and lies inside the tab count
                // passes; with 3 tabs on page 0, tag 2 passes and tag 0 or 3 does not.
                if (tag != null && mViewBinding.viewPager.getCurrentItem() != tag) {
                    int count = mViewBinding.navigationView.getTabCount();
                    if (0 <= tag && tag < count) {

                    }
                }
            }
        });
    }
}
