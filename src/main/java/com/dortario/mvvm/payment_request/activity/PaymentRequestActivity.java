/*
 * Shows payment requests under six status tabs, each a PaymentRequestFragment for the same group
 * id and class type, paged by a ViewPager through an inner FragmentPagerAdapter. The view model's
 * list LiveData feeds showEmpty, which shows either the search bar and tabs or an empty-state
 * panel with an add button. Confirming a filter, a debounced search edit, a showEmpty call that
 * keeps the list visible and most bus events all end in onClickConfirmFiltrate, which flags every
 * fragment to reload. getFiltrateParam adds the search text to the base filter map.
 */
package com.dortario.mvvm.payment_request.activity;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.account.widget.CommonFilterView;
import com.dortario.mvvm.payment_request.fragment.PaymentRequestFragment;
import com.dortario.mvvm.payment_request.viewmodel.PaymentRequestViewModel;
import com.dortario.util.FastClickUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityPaymentRequestFilterListBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.http.ParamHashMap;

import java.util.ArrayList;
import java.util.List;

/**
 * DESC：付款申请列表
 */
public class PaymentRequestActivity extends PaymentRequestFilterBase<ActivityPaymentRequestFilterListBinding, PaymentRequestViewModel> implements View.OnClickListener {
    private NavigationRightTitleBinding bindingNavigation;
    /**
     * Stays null until initView fills it, which is why onClickConfirmFiltrate checks for null.
     */
    private ArrayList<PaymentRequestFragment> fragments = null;
    private List<String> mTitles;

    /**
     * Opens the list route with a bundle that the view model builds from the group id and name.
     */
    public static void startAction(Activity activity, String groupId, String groupName) {
        startBase(activity, "/mvvm/payment_request/payment_request_list", PaymentRequestViewModel.createBundle(groupId, groupName));
    }

    @Override
    protected void preActive() {
        super.preActive();
        initView();
    }

    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();
        // A null list counts the same as an empty one; showEmpty may still keep the tabs visible
        // when a filter or search text is active.
        mViewModel.listLiveData.observe(this, paymentRequestBeans -> showEmpty(paymentRequestBeans == null || paymentRequestBeans.isEmpty()));

        LiveEventBus.get("payment_request_type_change").observe(this, o -> {
            // Only the "添加" and "删除" payloads re-request page 1 with the current filter and
            // search; any other payload just marks the fragments to reload.
            if ("添加".equals(o) || "删除".equals(o)) {
                //重新请求数据
                mViewModel.loadPaymentRequestList(true, getFiltrateParam(), 1);
            } else {
                onClickConfirmFiltrate();
            }
        });
    }

    @Override
    protected void dataObserve() {
        super.dataObserve();
        mViewModel.loadPaymentRequestList(true, getFiltrateParam(), 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the watcher and any pending debounced search so a delayed runnable cannot reach
        // the binding after destroy.
        mViewBinding.inputLayout.removeTextChangedListener(textWatcher);
        mViewBinding.inputLayout.removeCallbacks(runnableSearch);
    }

    /**
     * Last search text that triggered a reload; typing "a" then clearing it gives "" against "a",
     * so the cleared search still reloads.
     */
    private String oldSearch = "";

    private void initView() {
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText(getString(R.string.payment_request));

        // The approval settings entry is shown and enabled only for a company manager; otherwise
        // it is blank and disabled, so its onClick branch cannot fire.
        if (mViewModel.isCompany() && mViewModel.isCompanyManager()) {
            bindingNavigation.rightTitle.setText(getString(R.string.approval_setting));
            bindingNavigation.rightTitle.setTextColor(ContextCompat.getColor(this, com.torlanex.useri.R.color.scaffold_color_333333));
            bindingNavigation.rightTitle.setEnabled(true);
        } else {
            bindingNavigation.rightTitle.setText("");
            bindingNavigation.rightTitle.setEnabled(false);
        }
        mViewBinding.inputLayout.setHint("请输入申请人姓名查找");
        mViewBinding.inputLayout.setHintColor(ContextCompat.getColor(this, com.talbenor.library_base.R.color.color_cccccc));
        fragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        mTitles.add("全部");
        mTitles.add("审批中");
        mTitles.add("已拒绝");
        mTitles.add("待付款");
        mTitles.add("已付款");
        mTitles.add("已撤销");
        // One fragment per title, and the loop index is passed as the tab position, so the title
        // order fixes which status each index means.
        for (int i = 0; i < mTitles.size(); i++) {
            fragments.add(PaymentRequestFragment.newInstance(i, mViewModel.getGroupId(), mViewModel.getClassType()));
        }

        initViewPager();
        mViewBinding.btnAdd.setOnClickListener(v -> {
            if (FastClickUtil.isSafeFastDoubleClick(v)) {
                AddPaymentRequestActivity.startAction(this, mViewModel.getGroupId(), mViewModel.getGroupName(), mViewModel.getClassType(), mViewModel.getCompanyId(), null);
            }
        });
        mViewBinding.inputLayout.addTextChangedListener(textWatcher);
        // Starts in the empty state until listLiveData reports items.
        showEmpty(true);
    }

    private void initViewPager() {
        SlidingTabLayout navigationView = findViewById(R.id.navigationView);
        ViewPager viewPager = findViewById(com.jz.common.R.id.viewPager);
        // Read before the adapter is replaced so the tab strip can reselect the same page
        // afterwards.
        int currentItem = viewPager.getCurrentItem();
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Keeping as many offscreen pages as there are fragments keeps all six alive, so none is
        // torn down between reload flags.
        viewPager.setOffscreenPageLimit(fragments.size());
        navigationView.setViewPager(viewPager);
        navigationView.setCurrentTab(currentItem);
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit cancels the pending search and reschedules it for 200 ms later; three
            // keystrokes within 200 ms therefore trigger a single search.
            mViewBinding.inputLayout.removeCallbacks(runnableSearch);
            mViewBinding.inputLayout.postDelayed(runnableSearch, 200);
        }
    };

    private final Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            String searchValue = mViewBinding.inputLayout.getEditTextValue();
            // Skips the reload when the text matches the last searched value, for example after
            // retyping the same letter.
            if (TextUtils.equals(oldSearch, searchValue)) {
                return;
            }
            if (mViewModel == null) {
                return;
            }
            //请求数据
            onClickConfirmFiltrate();
            // Recorded only after the reload was requested, so a run skipped by the null view
            // model check retries on the next edit.
            oldSearch = searchValue;
        }
    };

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the right title is handled here; other clicks go to the base class.
        if (v.getId() == com.torlanex.workerimpl.R.id.right_title) {
            ManagerPaymentApprovalActivity.startAction(this, mViewModel.getGroupId(), mViewModel.getGroupName(), mViewModel.getClassType(), mViewModel.getCompanyId());
        }
    }

    @Override
    protected CommonFilterView bindFiltrateView() {
        return mViewBinding.filterView;
    }

    @Override
    protected DrawerLayout bindDrawerLayout() {
        return mViewBinding.drawerLayout;
    }

    @Override
    protected void onClickConfirmFiltrate() {
        if (fragments == null) {
            return;
        }
        for (PaymentRequestFragment fragment : fragments) {
            fragment.setLoadPage(true);
        }
    }

    /**
     * Serves fragments and titles by position from the activity's two lists, which initView fills
     * to the same size.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

    }

    @Override
    protected View bindFilter() {
        return mViewBinding.tvFilter;
    }

    @Override
    public ParamHashMap getFiltrateParam() {
        ParamHashMap param = super.getFiltrateParam();
        // The search key is always added, even when the box is empty.
        param.put("search", mViewBinding.inputLayout.getEditTextValue());
        return param;
    }

    /**
     * 是否显示空状态
     *
     * @param isEmpty true 空  false 不空
     */
    public void showEmpty(boolean isEmpty) {
        // The list stays visible when a filter is set, search text is present or data exists, so
        // an empty filtered result still shows the tabs and the user can clear the filter. That
        // branch also calls onClickConfirmFiltrate, so each call that keeps the list visible flags
        // every fragment to reload.
        if (isHasFilter() || !TextUtils.isEmpty(mViewBinding.inputLayout.getEditTextValue()) || !isEmpty) {
            mViewBinding.llContainer1.setVisibility(View.VISIBLE);
            mViewBinding.viewLine1.setVisibility(View.VISIBLE);
            mViewBinding.navigationView.setVisibility(View.VISIBLE);
            mViewBinding.viewPager.setVisibility(View.VISIBLE);
            mViewBinding.emptyLayoutView.getRoot().setVisibility(View.GONE);
            // Clears the empty-state click handler while the list is visible.
            mViewBinding.emptyLayoutView.redDefaultLayouts.setOnClickListener(null);
            onClickConfirmFiltrate();
        } else {
            mViewBinding.llContainer1.setVisibility(View.GONE);
            mViewBinding.viewLine1.setVisibility(View.GONE);
            mViewBinding.navigationView.setVisibility(View.GONE);
            mViewBinding.viewPager.setVisibility(View.GONE);
            //显示空状态
            mViewBinding.emptyLayoutView.tvTop.setText("暂无数据");
            mViewBinding.emptyLayoutView.redDefaultBtn.setText("添加付款申请");
            mViewBinding.emptyLayoutView.getRoot().setVisibility(View.VISIBLE);
            //空状态的回调
            mViewBinding.emptyLayoutView.redDefaultLayouts.setOnClickListener(v -> {
                if (FastClickUtil.isSafeFastDoubleClick(v)) {
                    // The empty-state add button takes group, class type and company from
                    // GlobalVariable, while btnAdd takes them from the view model.
                    AddPaymentRequestActivity.startAction(this, GlobalVariable.getGroupId(), GlobalVariable.getGroupName(), GlobalVariable.getClassType(), GlobalVariable.getBelongCompanyId(), null);
                }
            });
        }
    }
}
