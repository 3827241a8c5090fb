/*
 * Work-record statistics screen built on SignInStatisticsBaseActivity. It supplies three
 * JGRecordStatisticsFragment pages, and the radio group, arrow image and pager that the base class
 * ties together. start() passes two strings, which are forwarded unchanged to every page.
 * transformRadioGroup and onPageSelected convert between the day, week and month buttons and page
 * indices 0 to 2.
 */
package com.dortario.mvvm.statistics.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dortario.mvvm.statistics.fragment.JGRecordStatisticsFragment;
import com.dortario.mvvm.statistics.viewmodel.SignInStatisticsViewModel;
import com.torlanex.jgj.corporate.databinding.ActivitySignInStatisticsBaseBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;

/**
 * 记工统计页面
 */

public class JGRecordStatisticsActivity extends SignInStatisticsBaseActivity<ActivitySignInStatisticsBaseBinding, SignInStatisticsViewModel> {
    /**
     * Both strings travel as intent extras and are read back in addFragments when the pages are
     * created.
     */
    public static void start(Context mContext, String bean, String bean1) {
        mContext.startActivity(new Intent(mContext, JGRecordStatisticsActivity.class)
                .putExtra("BEAN", bean)
                .putExtra("BEAN1", bean1));
    }

    @Override
    protected void preActive() {
        super.preActive();
        initView();
    }


    private void initView() {
        NavigationCenterTitleBinding.bind(mViewBinding.getRoot()).title.setText("记工统计");
    }

    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();
    }

    @Override
    protected void dataObserve() {
        super.dataObserve();
    }

    /**
     * The order of adds fixes the page indices. Argument 1 sits at index 0 (day), 2 at index 1
     * (week) and 3 at index 2 (month). transformRadioGroup and onPageSelected rely on this order,
     * so it must stay in step with them.
     */
    @Override
    protected void addFragments(ArrayList<Fragment> mFragments) {
        String bean = getIntent().getStringExtra("BEAN");
        String bean1 = getIntent().getStringExtra("BEAN1");
        mFragments.add(JGRecordStatisticsFragment.newInstance(1, bean, bean1));
        mFragments.add(JGRecordStatisticsFragment.newInstance(2, bean, bean1));
        mFragments.add(JGRecordStatisticsFragment.newInstance(3, bean, bean1));
    }

    @Override
    protected RadioGroup bindRadioGroup() {
        return mViewBinding.rgTabView;
    }

    @Override
    protected ImageView bindImageViewArrowDown() {
        return mViewBinding.imgArrowTop;
    }

    @Override
    protected ViewPager bindViewPager() {
        return mViewBinding.viewPager;
    }

    /**
     * Maps a checked button id to its view. Any id other than the three tab buttons yields null.
     */
    @Override
    protected View transformRadioGroupView(int checkedId) {
        if (checkedId == R.id.btn_to_day) {
            return mViewBinding.btnToDay;
        } else if (checkedId == R.id.btn_to_week) {
            return mViewBinding.btnToWeek;
        } else if (checkedId == R.id.btn_to_month) {
            return mViewBinding.btnToMonth;
        } else {
            return null;
        }
    }

    @Override
    protected void onPageSelected(int position) {
        // Each time a page is selected, its list is scrolled back to the top before the matching
        // tab button is checked.
        if (mFragments.get(position) instanceof JGRecordStatisticsFragment) {
            ((JGRecordStatisticsFragment) mFragments.get(position)).scroll2Top();
        }
        // Keeps the radio group in step with swipes. Position 1, for example, checks the week
        // button, and any other position leaves the buttons unchanged.
        if (position == 0) {
            mViewBinding.btnToDay.setChecked(true);
        } else if (position == 1) {
            mViewBinding.btnToWeek.setChecked(true);
        } else if (position == 2) {
            mViewBinding.btnToMonth.setChecked(true);
        }
    }

    @Override
    protected int transformRadioGroup(int radioGroup) {
        if (radioGroup == R.id.btn_to_day) {
            return 0;
        } else if (radioGroup == R.id.btn_to_week) {
            return 1;
        } else if (radioGroup == R.id.btn_to_month) {
            return 2;
        }

        return -1;
    }
}
