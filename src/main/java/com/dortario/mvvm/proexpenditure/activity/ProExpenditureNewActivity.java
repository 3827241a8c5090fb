/*
 * Hosts the payment-management screen: it loads the group, class type and an optional
 * ExpenditureOption from the launching intent into the view model and fields, titles the page, and
 * builds a pager of ProExpenditureFragment pages. preActive runs these steps in order, so the
 * title's click handler and the pager read group id, class type, company flag and group name only
 * after the intent has filled the view model. When the view model reports a company, a second tab
 * and the tab strip appear; otherwise there is one page and a project-name label is shown instead.
 * openDrawerLayout swaps a given view into the right-hand drawer container and opens the drawer.
 */
package com.dortario.mvvm.proexpenditure.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dortario.common.ExpenditureOption;
import com.dortario.mvvm.proexpenditure.fragment.ProExpenditureFragment;
import com.dortario.mvvm.proexpenditure.viewmodel.PaymentManagerViewModel;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.FastClickUtil;
import com.torlanex.jgj.corporate.databinding.ActivityReceivePaymentRecordBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.scaffold.popup.popuowindow.BubblePopupWindowKt;
import com.jz.common.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProExpenditureNewActivity extends BaseActivity<ActivityReceivePaymentRecordBinding,
        PaymentManagerViewModel> {

    /**
     * Filter preset read from the "BEAN" extra; it stays null after a launch through the
     * two-argument startAction, and the same object is handed to every page fragment.
     */
    private ExpenditureOption options;
    private NavigationCenterTitleBinding bindingNavigation;
    /**
     * View currently placed in flContainer, kept so a later call can remove it before adding a
     * different one; null until openDrawerLayout first runs.
     */
    private View viewShow = null;

    public static void startAction(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ProExpenditureNewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Like the two-argument overload, but also stores the option under "BEAN", the key
     * initIntentData reads back.
     */
    public static void startAction(Context context, Bundle bundle, ExpenditureOption expenditureOption) {
        Intent intent = new Intent(context, ProExpenditureNewActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("BEAN", expenditureOption);
        context.startActivity(intent);
    }

    @Override
    protected void preActive() {
        initIntentData();
        initTitleView();
        initViewPager();
    }

    @Override
    protected void subscribeObserver() {

    }

    @Override
    protected void dataObserve() {

    }

    private void initIntentData() {
        mViewModel.initGroupIdClassType(getIntent());
        Serializable extra = getIntent().getSerializableExtra("BEAN");
        // The instanceof check also fails for an absent extra (null), which leaves options null.
        if (extra instanceof ExpenditureOption) {
            options = (ExpenditureOption) extra;
        }
    }

    private void initTitleView() {
        bindingNavigation = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText("付款管理");
        mViewBinding.tvAnalysis.setOnClickListener(v -> {
            if (FastClickUtil.isSafeFastDoubleClick(v)) {
                ActionStartUtils.launchPaymentManageAnalysis(this, mViewModel.getGroupId(), mViewModel.getClassType());
            }
        });
    }

    private void initViewPager() {
        List<String> mTitles = new ArrayList<>();
        mTitles.add("项目付款");
        // Company: two tabs, the tab strip visible, and the project label hidden with its
        // full-text bubble detached. Otherwise: one tab, no strip, and the label shows the group
        // name with an ellipsis colour and the bubble attached.
        if (mViewModel.isCompany()) {
            mTitles.add("非项目付款");
            mViewBinding.navigationView.setVisibility(View.VISIBLE);
            mViewBinding.tvProName.setVisibility(View.GONE);
            mViewBinding.tvProName.setEllipsisColor(null);
            BubblePopupWindowKt.detachFullInfo(mViewBinding.tvProName);
        } else {
            mViewBinding.navigationView.setVisibility(View.GONE);
            mViewBinding.tvProName.setVisibility(View.VISIBLE);
            mViewBinding.tvProName.setRealText(mViewModel.getGroupName());
            mViewBinding.tvProName.setEllipsisColor(ContextCompat.getColor(this, R.color.scaffold_color_349dea));
            BubblePopupWindowKt.attachFullInfo(mViewBinding.tvProName);
        }

        // Read before the adapter is set so the tab strip can go back to the page the pager was
        // showing; a pager with no adapter yet reports 0.
        int currentItem = mViewBinding.viewPager.getCurrentItem();
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public CharSequence getPageTitle(int index) {
                return mTitles.get(index);
            }

            @Override
            public Fragment getItem(int i) {
                // Each call builds a new fragment. Its arguments are the view model's group bundle
                // plus the page index as "position", so 0 is the project-payment page and 1 the
                // non-project page. It also gets the shared options object.
                ProExpenditureFragment fragment = new ProExpenditureFragment();
                Bundle bundle = mViewModel.getGroupIdBean().createBundleInner();
                bundle.putInt("position", i);
                fragment.setArguments(bundle);
                fragment.setExpenditureOption(options);
                return fragment;
            }
        };
        mViewBinding.viewPager.setAdapter(fragmentPagerAdapter);
        mViewBinding.navigationView.setViewPager(mViewBinding.viewPager);
        mViewBinding.navigationView.setCurrentTab(currentItem);
    }

    public void openDrawerLayout(View view) {
        // Passing the view already shown skips the remove and add; a different view replaces the
        // previous one and fills the container.
        if (view != viewShow) {
            mViewBinding.flContainer.removeView(viewShow);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mViewBinding.flContainer.addView(view, layoutParams);
        }
        viewShow = view;
        if (!mViewBinding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mViewBinding.drawerLayout.openDrawer(Gravity.RIGHT);
        }

    }
}
