/*
 * Hosts one user's header and a two-tab pager, with the current week on page 0 and the current
 * month on page 1. Arguments are read first, then the tabs and the header are built from them.
 * Each page is a `CompanyTeamUserInfoChildFragment` whose arguments are the group bundle plus the
 * page index and this fragment's ids. The header is refreshed from `SignDetailStatisticsBean`
 * events that the child pages post. Page changes are announced as a 1-based index on
 * `CompanyTeamSignManagerActivity_Index`.
 */
package com.dortario.mvvm.statistics.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dortario.common.LaborGroupInfo;
import com.dortario.mvvm.statistics.bean.SignDetailStatisticsBean;
import com.dortario.mvvm.statistics.viewmodel.SignManagerViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityStatisticsCompanyTeamUserInfoChildBinding;
import com.torlanex.library.core.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CompanyTeamUserInfoFragment extends BaseFragment<ActivityStatisticsCompanyTeamUserInfoChildBinding, SignManagerViewModel> {

    private String attendanceId;
    /**
     * Tab to select initially; it stays 0 when the arguments lack it.
     */
    private int positionPreviousPage;
    private String signUid;
    private String userType;
    private LaborGroupInfo laborGroupInfo;

    @Override
    protected void preActive() {
        // Order matters: the tabs and the header both read the fields that `initIntentData` fills.
        initIntentData();
        initTabView();
        initView();
    }

    /**
     * Values set here are overwritten by `initIntentData` whenever arguments exist.
     */
    public void setAttendanceId(String attendanceId) {
        this.attendanceId = attendanceId;
    }


    public void setSignUid(String signUid) {
        this.signUid = signUid;
    }

    private void initIntentData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mViewModel.initGroupIdClassType(bundle);
            positionPreviousPage = bundle.getInt("position");
            attendanceId = bundle.getString("AttendanceId");
            signUid = bundle.getString("uid");
            userType = bundle.getString("type");
            laborGroupInfo = (LaborGroupInfo) bundle.getSerializable("BEAN1");
        }
    }

    private void initView() {
        mViewBinding.userHeadView.setData(mViewModel,attendanceId);
    }

    private void initTabView() {
        List<String> mTitles = new ArrayList<>();
        mTitles.add("本周");
        mTitles.add("本月");
        int position = positionPreviousPage;
        mViewBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                CompanyTeamUserInfoChildFragment fragment = new CompanyTeamUserInfoChildFragment();
                Bundle bundle = mViewModel.getGroupIdBean().createBundleInner();
                bundle.putInt("position", position);
                bundle.putString("AttendanceId", attendanceId);
                bundle.putString("uid", signUid);
                bundle.putString("type", userType);
                bundle.putSerializable("BEAN1", laborGroupInfo);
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
        mViewBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Adds 1 to turn the 0-based page into the same 1-based period number the child
                // passes to `getDateForType`.
                LiveEventBus.get("CompanyTeamSignManagerActivity_Index", Integer.class).post(position + 1);
            }
        });
        mViewBinding.navigationView.setViewPager(mViewBinding.viewPager);
        // Opens the tab carried over from the arguments.
        mViewBinding.navigationView.setCurrentTab(position);
    }

    @Override
    protected void subscribeObserver() {
        LiveEventBus.get("SignDetailStatisticsBean", SignDetailStatisticsBean.class).observe(this, bean -> {
            // Null beans are ignored so the header keeps its last data.
            if (bean != null) {
                mViewBinding.userHeadView.showUserInfo(bean.getUser_info(), laborGroupInfo,bean.getAttendance_group_name());
            }
        });
    }

    @Override
    protected void dataObserve() {

    }

}
