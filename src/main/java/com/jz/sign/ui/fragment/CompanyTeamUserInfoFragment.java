/*
 * Shows one worker's sign-in statistics under a header view and a three-tab pager for day, week
 * and month. onCreateView first reads the arguments into fields, then builds the tabs and the
 * header from them, then subscribes to DataBus and shared ViewModel events. Each page gets a copy
 * of the same arguments plus its own index. The header is refreshed whenever a page publishes its
 * statistics bean. attendanceId can also be pushed in through setAttendanceId, and that value wins
 * over the argument.
 */
package com.jz.sign.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.torlanex.scaffold.keel.ui.fragment.ArchFragment;
import com.torlanex.scaffold.popup.toast.PowerfulToast;
import com.torlanex.signimpl.databinding.SignInActivityStatisticsCompanyTeamUserInfoChildBinding;
import com.jz.basic.databus.DataBus;
import com.jz.sign.bean.LaborGroupInfo;
import com.jz.sign.bean.SignUserDetailDayBean;
import com.jz.sign.ui.bean.SignDetailStatisticsBean;
import com.jz.sign.viewmodel.SignInFragmentModel;
import com.jz.sign.viewmodel.SignInManageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc :个人签到统计页面
 */
public class CompanyTeamUserInfoFragment extends ArchFragment<SignInFragmentModel> {
    private SignInActivityStatisticsCompanyTeamUserInfoChildBinding mViewBinding;

    private String attendanceId, userType,
            signUid;
    private int agent_uid;
    private String startDate, endDate;

    private LaborGroupInfo laborGroupInfo;
    /**
     * Tab index to open first, read from the "position" argument; 0 (day) when the argument is
     * absent.
     */
    private int positionPreviousPage = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mViewBinding = SignInActivityStatisticsCompanyTeamUserInfoChildBinding.inflate(getLayoutInflater());
        // These steps must run in this order: initTabView and initView read the fields that
        // initIntentData fills from the arguments.
        initIntentData();
        initTabView();
        initView();
        subscribeObserver();
        return mViewBinding.getRoot();
    }


    /**
     * Can run before or after onCreateView. If the group info is already loaded, its attendance
     * group id is kept in step. A value set here before the arguments are read is not overwritten
     * by the "AttendanceId" argument.
     */
    public void setAttendanceId(String attendanceId) {
        this.attendanceId = attendanceId;
        if (laborGroupInfo != null) {
            laborGroupInfo.setAttendance_group_id(attendanceId);
        }
    }

    private void initIntentData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            positionPreviousPage = bundle.getInt("position");
            if (TextUtils.isEmpty(attendanceId))
                attendanceId = bundle.getString("AttendanceId");
            signUid = bundle.getString("uid");
            userType = bundle.getString("type");
            startDate = bundle.getString("start_time");
            endDate = bundle.getString("end_time");

            laborGroupInfo = (LaborGroupInfo) bundle.getSerializable("BEAN1");
            // Missing group info or an empty class_type only raises a toast and setup carries on,
            // so later code must tolerate a null laborGroupInfo.
            if (laborGroupInfo == null || TextUtils.isEmpty(laborGroupInfo.class_type)) {
                PowerfulToast.instance().showShortToast(getContext(), "班组信息不能为空", -2);
            }
        }
    }

    private void initView() {
        mViewBinding.userHeadView.setData(laborGroupInfo,
                attendanceId, userType,
                signUid,
                agent_uid);
    }


    private void initTabView() {
        final List<String> mTitles = new ArrayList<>();
        mTitles.add("日统计");

        mTitles.add("周统计");
        mTitles.add("月统计");
        int position = positionPreviousPage;

        // With this behavior only the visible page is resumed; the other pages are held at
        // started.
        mViewBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int i) {
                Bundle bundle = new Bundle();
                Fragment fragment;
                // Index 0 gets the day page. Indices 1 and 2 share one fragment class and tell
                // week from month by the "position" value put in the bundle below.
                if (i == 0) {
                    fragment = new CompanyTeamUserDayFragment();
                } else {
                    fragment = new CompanyTeamUserInfoChildFragment();
                }
                bundle.putInt("position", i);//0 日统计 1 周统计 2 月统计
                bundle.putString("AttendanceId", attendanceId);
                bundle.putString("uid", signUid);
                bundle.putString("type", userType);
                bundle.putSerializable("BEAN1", laborGroupInfo);
                bundle.putString("start_time", startDate);
                bundle.putString("end_time", endDate);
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
                // Posts a 1-based index, so selecting the week tab (position 1) sends 2.
                DataBus.instance().with("CompanyTeamListSignManagerActivity_Index")
                        .postData(position + 1);
            }
        });
        mViewBinding.navigationView.setViewPager(mViewBinding.viewPager);
        // Opens on the tab passed in by the previous page; for example, position 2 starts on the
        // month tab.
        mViewBinding.navigationView.setCurrentTab(position);

    }

    @Override
    protected SignInFragmentModel createViewModel() {
        return new ViewModelProvider(this).get(SignInFragmentModel.class);
    }

    protected void subscribeObserver() {
        // Both bus observers are bound to this fragment's lifecycle and update the header from
        // whichever page published last. The attendance group id is re-applied first in case
        // setAttendanceId changed it.
        DataBus.instance().with("SignDetailStatisticsBean").observeIn(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof SignDetailStatisticsBean) {
                    SignDetailStatisticsBean signDetailStatisticsBean = (SignDetailStatisticsBean) o;
                    if (laborGroupInfo != null) {
                        laborGroupInfo.setAttendance_group_id(attendanceId);
                    }
                    mViewBinding.userHeadView.showUserInfo(signDetailStatisticsBean.getUser_info(),
                            laborGroupInfo,
                            signDetailStatisticsBean.getAttendance_group_name());
                }
            }
        });
        DataBus.instance().with("SignUserDetailDayBean").observeIn(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof SignUserDetailDayBean) {
                    SignUserDetailDayBean signDetailStatisticsBean = (SignUserDetailDayBean) o;
                    if (laborGroupInfo != null) {
                        laborGroupInfo.setAttendance_group_id(attendanceId);
                    }
                    // The day bean may lack an attendance group, in which case the header shows an
                    // empty group name.
                    mViewBinding.userHeadView.showUserInfo(signDetailStatisticsBean.getUser_info(),
                            laborGroupInfo,
                            signDetailStatisticsBean.getAttendance_group() == null ? "" :
                                    signDetailStatisticsBean.getAttendance_group().getAttendance_group_name());
                }
            }
        });


        // The model is scoped to the activity, so one instance is shared with the host screen. Any
        // non-empty tab index it emits sends this pager back to the day tab.
        SignInManageModel signInManageModel = new ViewModelProvider(requireActivity()).get(SignInManageModel.class);
        signInManageModel.getChangeTabIndexLiveData().observe(getViewLifecycleOwner(), tabIndex -> {
            if (!TextUtils.isEmpty(tabIndex)) {
                mViewBinding.navigationView.setCurrentTab(0);
            }
        });

    }

}
