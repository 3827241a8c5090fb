/*
 * Shows the contract management screen with a tab strip and pager of contract list pages plus a
 * right-side drawer whose content is swapped in on demand. preActive first lets the view model
 * read the group id and class type from the launching intent; the title bar and pager setup both
 * depend on that state. Company mode gets two tabs and the tab strip, while project mode gets one
 * tab and a project name label instead. Each pager page is a ContractListFragment whose arguments
 * hold the view model's group bundle plus its tab position, and pages can call openDrawerLayout to
 * show a filter view in the drawer.
 */
package com.dortario.mvvm.contract.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dortario.mvvm.contract.fragment.ContractListFragment;
import com.dortario.mvvm.contract.viewmodel.ContractViewModel;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.FastClickUtil;
import com.torlanex.jgj.corporate.databinding.ActivityReceivePaymentRecordBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.scaffold.popup.popuowindow.BubblePopupWindowKt;
import com.jz.common.R;

import java.util.ArrayList;
import java.util.List;

public class ContractListActivity extends BaseActivity<ActivityReceivePaymentRecordBinding, ContractViewModel> {

    /**
     * 合同列表界面
     */
    public static void startAction(Context context, Bundle bundle) {
        // The caller's bundle is copied into the intent as extras, so whatever it holds is what
        // initGroupIdClassType later reads from getIntent().
        Intent intent = new Intent(context, ContractListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private NavigationCenterTitleBinding bindingNavigation;
    private View viewShow = null;

    @Override
    protected void preActive() {
        // This must run before the two init calls, because they read the group id, class type,
        // company flag and group name from the view model.
        mViewModel.initGroupIdClassType(getIntent());
        initTitleView();
        initViewPager();
    }

    @Override
    protected void dataObserve() {

    }

    private void initTitleView() {
        // The navigation title binding is bound onto the same root view as the activity binding
        // rather than inflated separately.
        bindingNavigation = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText("合同管理");
        mViewBinding.tvAnalysis.setOnClickListener(v -> {
            // Taps that the click guard rejects are dropped, so a fast double tap launches the
            // analysis screen at most once.
            if (FastClickUtil.isSafeFastDoubleClick(v)) {
                ActionStartUtils.launchContractManageAnalysis(this, mViewModel.getGroupId(), mViewModel.getClassType());
            }
        });
    }

    private void initViewPager() {
        // The tab count comes from this list: one tab in project mode, two in company mode, and
        // the adapter's getCount reads its size.
        final List<String> mTitles = new ArrayList<>();
        mTitles.add("项目合同");
        if (mViewModel.isCompany()) {
            //企业合同管理
            mTitles.add("非项目合同");
            mViewBinding.navigationView.setVisibility(View.VISIBLE);
            mViewBinding.tvProName.setVisibility(View.GONE);
            // Clearing the ellipsis colour and detaching the full-info popup undoes what project
            // mode attaches to the same label.
            mViewBinding.tvProName.setEllipsisColor(null);
            BubblePopupWindowKt.detachFullInfo(mViewBinding.tvProName);
            mViewBinding.viewLineTopBar.setVisibility(View.VISIBLE);
        } else {
            //项目合同管理
            mViewBinding.navigationView.setVisibility(View.GONE);
            mViewBinding.tvProName.setVisibility(View.VISIBLE);
            mViewBinding.tvProName.setRealText(mViewModel.getGroupName());
            mViewBinding.tvProName.setEllipsisColor(ContextCompat.getColor(this, R.color.scaffold_color_349dea));
            BubblePopupWindowKt.attachFullInfo(mViewBinding.tvProName);
            mViewBinding.viewLineTopBar.setVisibility(View.GONE);
        }
        // The pager's current index is read before the adapter is installed so the tab strip can
        // be set to it afterwards.
        final int currentItem = mViewBinding.viewPager.getCurrentItem();

        mViewBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles.get(position);
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                ContractListFragment fragment = new ContractListFragment();
                // Each page gets a fresh bundle from the group id bean plus a "position" int,
                // which is 0 for project contracts and 1 for non-project contracts.
                Bundle bundle = mViewModel.getGroupIdBean().createBundleInner();
                bundle.putInt("position", position);
                fragment.setArguments(bundle);
                return fragment;
            }
        });
        // The tab strip is linked only after the adapter is set, so it can read the page titles
        // from it.
        mViewBinding.navigationView.setViewPager(mViewBinding.viewPager);
        mViewBinding.navigationView.setCurrentTab(currentItem);
    }

    @Override
    protected void subscribeObserver() {
    }

    /**
     * Shows the given view inside the right drawer. It swaps the container's content only when a
     * different view is passed, and opens the drawer if it is closed.
     */
    public void openDrawerLayout(View view) {
        // Passing the view that is already shown skips the remove and add, so it is not added to
        // the container twice.
        if (view != this.viewShow) {
            mViewBinding.flContainer.removeView(viewShow);

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            mViewBinding.flContainer.addView(view, layoutParams);
        }
        // The reference is updated on every call so the next different view can remove this one
        // from the container.
        this.viewShow = view;
        if (!mViewBinding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mViewBinding.drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }
}
