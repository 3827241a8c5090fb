/*
 * Hosts collection records as a ViewPager of ReceivePaymentRecordFragment pages, with a right-side
 * drawer whose content is supplied through openDrawerLayout. preActive first loads the group id
 * and class type from the intent into the view model, then builds the title and the pages. For a
 * company there are two tabs with a visible tab strip. Otherwise there is one tab, and the group
 * name is shown in a truncating text view. Each fragment gets the view model's group bundle plus
 * its tab position.
 */
package com.dortario.mvvm.receive_payment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dortario.mvvm.receive_payment.fragment.ReceivePaymentRecordFragment;
import com.dortario.mvvm.receive_payment.viewmodel.ReceivePaymentViewModel;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.FastClickUtil;
import com.torlanex.jgj.corporate.databinding.ActivityReceivePaymentRecordBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.scaffold.popup.popuowindow.BubblePopupWindowKt;
import com.jz.common.R;

import java.util.ArrayList;
import java.util.List;
import dagger.hilt.android.AndroidEntryPoint;
import com.torlanex.library.core.base.BaseActivity;

/**
 * 主：项目收款、非项目收款
 */
@AndroidEntryPoint
public class ReceivePaymentRecordActivity extends BaseActivity<ActivityReceivePaymentRecordBinding, ReceivePaymentViewModel> {

    private NavigationCenterTitleBinding bindingNavigation;
    /**
     * View currently placed in flContainer; openDrawerLayout compares against it so the same view
     * is not added twice.
     */
    private View viewShow = null;

    /**
     * Unlike the other screens here, this one starts with an explicit Intent; the bundle becomes
     * the extras that initGroupIdClassType reads.
     */
    public static void startAction(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ReceivePaymentRecordActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void subscribeObserver() {
    }

    @Override
    protected void dataObserve() {
    }

    @Override
    protected void preActive() {
        mViewModel.initGroupIdClassType(getIntent());
        initTitleView();
        initViewPager();
    }

    // 导航条
    private void initTitleView() {
        bindingNavigation = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText("收款管理");

        mViewBinding.tvAnalysis.setOnClickListener(view -> {
            // Guarded against rapid repeat clicks; the analysis screen gets the current group id
            // and class type.
            if (FastClickUtil.isSafeFastDoubleClick(view)) {
                ActionStartUtils.launchReceiveManageAnalysis(this, mViewModel.getGroupId(), mViewModel.getClassType());
            }
        });
    }

    // 初始化页签
    private void initViewPager() {
        List<String> mTitles = new ArrayList<>();
        mTitles.add("项目收款");
        // Company: a second tab, the tab strip shown and the name view hidden with its ellipsis
        // color and full-text bubble detached. Other groups: one tab, the strip hidden, and the
        // name view showing the group name with a colored ellipsis and the full-text bubble
        // attached.
        if (mViewModel.isCompany()) {
            mTitles.add("非项目收款");
            mViewBinding.navigationView.setVisibility(View.VISIBLE);
            mViewBinding.tvProName.setVisibility(View.GONE);
            mViewBinding.tvProName.setEllipsisColor(null);
            BubblePopupWindowKt.detachFullInfo(mViewBinding.tvProName);
            mViewBinding.viewLineTopBar.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.navigationView.setVisibility(View.GONE);
            mViewBinding.tvProName.setVisibility(View.VISIBLE);
            mViewBinding.tvProName.setRealText(mViewModel.getGroupName());
            mViewBinding.tvProName.setEllipsisColor(ContextCompat.getColor(this, R.color.scaffold_color_349dea));
            BubblePopupWindowKt.attachFullInfo(mViewBinding.tvProName);
            mViewBinding.viewLineTopBar.setVisibility(View.GONE);
        }

        // Read before the adapter is replaced and passed to setCurrentTab afterwards, so the
        // selected tab carries over.
        int currentItem = mViewBinding.viewPager.getCurrentItem();

        mViewBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles.get(position);
            }

            @Override
            public Fragment getItem(int position) {
                // A new fragment per page; "position" is 0 for the first title, and 1 for the
                // second, which exists only for a company.
                ReceivePaymentRecordFragment recordFragment = new ReceivePaymentRecordFragment();
                Bundle bundle = mViewModel.getGroupIdBean().createBundleInner();
                bundle.putInt("position", position);
                recordFragment.setArguments(bundle);
                return recordFragment;
            }
        });
        mViewBinding.navigationView.setViewPager(mViewBinding.viewPager);
        mViewBinding.navigationView.setCurrentTab(currentItem);

    }

    /**
     * Swaps the drawer content only when a different view is passed, then opens the right drawer
     * if it is closed. Passing the same view again just reopens the drawer.
     */
    public void openDrawerLayout(View view) {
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
