/*
 * Shows supplier accounts in one of two layouts, chosen by the view model's company flag. For a
 * company it shows a tab pager with a supplier fragment and a project fragment. Otherwise it shows
 * a searchable, pull-to-refresh, paged list that this activity loads itself. The filter confirmed
 * in the drawer is kept in selectedData. It is either sent with the activity's own reloads or
 * pushed into the fragments, and it is passed to the statistics screens. Each list request
 * combines the page number, keyWord and the filter parameters.
 */
package com.dortario.mvvm.account.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.mvvm.account.adapter.AccountListAdapter;
import com.dortario.mvvm.account.bean.AccountBean;
import com.dortario.mvvm.account.fragment.ProjectAccountFragment;
import com.dortario.mvvm.account.fragment.SupplierAccountFragment;
import com.dortario.mvvm.account.util.FilterDataUtil;
import com.dortario.mvvm.account.viewmodel.AccountViewModel;
import com.dortario.mvvm.account.widget.CommonFilterView;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppTextUtils;
import com.dortario.util.KeyBoardUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.torlanex.jgj.corporate.databinding.ActivityCommonFilterListBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.http.ParamHashMap;
import com.jz.basic.tools.DisplayUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 供应商账款
 */
public class SupplierAccountActivity extends AccountActivityFilterBase<ActivityCommonFilterListBinding, AccountViewModel> implements View.OnClickListener {

    /**
     * Stays null in the list layout, and onClickConfirmFiltrate uses that null to choose between
     * reloading its own list and forwarding the filter to the fragments.
     */
    private ArrayList<Fragment> fragments = null;

    /**
     * Tab titles, index-aligned with fragments and read by the pager adapter's getPageTitle.
     */
    private List<String> mTitles;

    private NavigationRightTitleBinding bindingNavigation;

    /**
     * Index of the tab last selected in the pager, updated by onPageSelected.
     */
    private int currentIndex;

    /**
     * Search text sent with every list request; null when no search is applied.
     */
    private String keyWord;

    /**
     * True only after a non-empty search was submitted, so clearing the box reloads only when a
     * search was actually in effect.
     */
    private boolean isSearch;

    /**
     * Packs groupId, classType and unitType into the bundle through createBundle and opens this
     * screen by its route path.
     */
    public static void startAction(Context context, String groupId, String classType, int unitType) {
        startBase(context, "/mvvm/account/supplier_account", AccountViewModel.createBundle(groupId, classType, unitType));
    }

    /**
     * Last confirmed drawer filter; null until the user confirms one.
     */
    private CommonFilterView.SelectedData selectedData;
    private AccountListAdapter adapter;
    /**
     * Backing list handed to the adapter; it is final and changed in place because the adapter
     * keeps this same reference.
     */
    private final List<AccountBean> list = new ArrayList<>();

    @Override
    protected void preActive() {
        super.preActive();
        initView();
    }

    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();
        // A null value is treated like true, so anything but an explicit false shows the empty
        // view.
        mViewModel.emptyUI.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean emptyUI) {
                if(null!=emptyUI&&!emptyUI){
                    mViewBinding.multipleView.showContent();
                } else {
                    mViewBinding.multipleView.showEmpty();
                }
            }
        });
        mViewModel.listLiveData.observe(this, new Observer<List<AccountBean>>() {
            @Override
            public void onChanged(List<AccountBean> accountBeans) {
                // Rows are replaced rather than appended, so each emitted list must already hold
                // every row to display, including earlier pages after a load-more.
                list.clear();
                // Both indicators are stopped, because the same observer answers requests started
                // by either a refresh or a load-more.
                mViewBinding.refreshLayout.finishRefresh();
                mViewBinding.refreshLayout.finishLoadMore(0, true, true);
                list.addAll(accountBeans);
                adapter.notifyDataSetChanged();
                // Emptiness is taken from the refilled list, so the emptyUI observer above
                // switches between content and the empty view.
                mViewModel.emptyUI.postValue(list.isEmpty());
            }
        });
    }

    @Override
    protected void dataObserve() {
        super.dataObserve();
        // Only the list layout loads here; in the company layout the fragments show the account
        // data.
        if (!mViewModel.isCompany()) {
            loadProSupplierAccountList(true, true);
        }
        mViewModel.loadProject();
        mViewModel.loadUnitList(1, null, String.valueOf(mViewModel.getUnitType()), null, mViewModel.getClassType(), mViewModel.getGroupId());
    }


    private void initView() {
        // Binds the title bar views that are part of the activity's root layout.
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText(getString(R.string.supplier_account));
        bindingNavigation.rightTitle.setCompoundDrawablePadding(DisplayUtils.dp2px(this, 5));
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_statistics);
        // setCompoundDrawables draws nothing without bounds, so the intrinsic size is set first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        bindingNavigation.rightTitle.setCompoundDrawables(drawable,null,null,null);
        bindingNavigation.rightTitle.setText(getString(R.string.statistics));
        bindingNavigation.rightTitle.setOnClickListener(this);
        if (mViewModel.isCompany()) {
            mViewBinding.llAccountCompany.setVisibility(View.VISIBLE);
            mViewBinding.llAccountPro.setVisibility(View.GONE);
            fragments = new ArrayList<>();
            mTitles = new ArrayList<>();
            SupplierAccountFragment supplierAccountFragment =
                    SupplierAccountFragment.newInstance(mViewModel.getGroupId(), mViewModel.getClassType(), mViewModel.getUnitType());    //供应商
            ProjectAccountFragment projectAccountFragment =
                    ProjectAccountFragment.newInstance(mViewModel.getGroupId(), mViewModel.getClassType(), mViewModel.getUnitType());    //项目
            fragments.add(supplierAccountFragment);
            fragments.add(projectAccountFragment);
            // Titles are added in the same order as the fragments so that tab i labels page i.
            mTitles.add("供应商");
            mTitles.add("项目");
            initViewPager();
        } else {
            mViewBinding.llAccountCompany.setVisibility(View.GONE);
            mViewBinding.llAccountPro.setVisibility(View.VISIBLE);
            initRecyclerView();
            initSearchEdit();
            initSmartRefresh();
            // The empty view gets its own text and loses its default button before it is ever
            // shown.
            initChildEmpty(mViewBinding.multipleView.getEmptyView());
        }

    }

    private void initChildEmpty(View view) {
        TextView tvTop = view.findViewById(com.jz.common.R.id.tv_top);
        tvTop.setText("暂无数据");
        View defaultBtn = view.findViewById(com.jz.common.R.id.defaultBtn);
        defaultBtn.setVisibility(View.GONE);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new AccountListAdapter(list);
        // Captured once so the click listener can use it as an effectively final local.
        int unitType = mViewModel.getUnitType();
        adapter.setUnitType(unitType);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on a position with no item are ignored.
                AccountBean item = (AccountBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Each of the four tapped fields opens statistics with its own type:
                // tv_contract_type gives 1, tv_visa_type 2, tv_amount_type 3 and tv_invoice 4. The
                // selection passed along is built from the tapped row and the current filter.
                if (view.getId() == R.id.tv_contract_type) {
                    AccountStatisticsActivity.startAction(SupplierAccountActivity.this, 1, unitType, 1,
                            FilterDataUtil.getSelectedData(1, item, selectedData));
                } else if (view.getId() == R.id.tv_visa_type) {
                    AccountStatisticsActivity.startAction(SupplierAccountActivity.this, 2, unitType, 1,
                            FilterDataUtil.getSelectedData(1, item, selectedData));
                } else if (view.getId() == R.id.tv_amount_type) {
                    AccountStatisticsActivity.startAction(SupplierAccountActivity.this, 3, unitType, 1,
                            FilterDataUtil.getSelectedData(1, item, selectedData));
                } else if (view.getId() == R.id.tv_invoice) {
                    AccountStatisticsActivity.startAction(SupplierAccountActivity.this, 4, unitType, 1,
                            FilterDataUtil.getSelectedData(1, item, selectedData));
                }
            }
        });
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    private void initSearchEdit() {
        mViewBinding.inputLayout.clearEditText.setHint("请输入供应商名称");
        mViewBinding.inputLayout.setHintColor(ContextCompat.getColor(this, com.talbenor.library_base.R.color.color_cccccc));
        // Search input is capped at 20 characters.
        mViewBinding.inputLayout.clearEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mViewBinding.inputLayout.clearEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Runs when the box is cleared; it drops the keyword and reloads from page one, but only
        // if a search had been applied.
        mViewBinding.inputLayout.setListener(() -> {
            if (isSearch) {
                keyWord = null;
                isSearch = false;
                autoRefresh();
            }
        });
        mViewBinding.inputLayout.clearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = AppTextUtils.getEditText(mViewBinding.inputLayout.clearEditText);
                    // An empty submit is consumed without searching, so the keyboard action does
                    // nothing further.
                    if (TextUtils.isEmpty(content)) {
                        return true;
                    }
                    keyWord = content;
                    isSearch = true;
                    autoRefresh();
                    KeyBoardUtils.closeKeyboard(mViewBinding.inputLayout.clearEditText, SupplierAccountActivity.this);
                    return true;
                }
                // Other editor actions fall through to default handling.
                return false;
            }
        });
    }

    /**
     * Scrolls to the top and triggers the refresh header, whose onRefresh reloads page one through
     * loadProSupplierAccountList.
     */
    private void autoRefresh() {
        mViewBinding.recyclerView.scrollToPosition(0);
        mViewBinding.refreshLayout.autoRefresh();
    }

    private void initSmartRefresh() {
        mViewBinding.refreshLayout.setBaseQuickAdapter(adapter);
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadProSupplierAccountList(false, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadProSupplierAccountList(true, true);
            }
        });
    }

    /**
     * A refresh resets the page to 1, and a load-more advances it by one; for example, after page
     * 3 a load-more requests page 4. The current filter parameters and keyWord are then sent
     * together with that page.
     */
    private void loadProSupplierAccountList(boolean refresh, boolean showLoadingDialog) {
        if (refresh) {
            mViewModel.setCurrentPage(1);
        } else {
            mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
        }
        ParamHashMap map = getFiltrateParam();
        mViewModel.loadProSupplierAccountList(showLoadingDialog, keyWord, map);
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        // The tab strip is bound to the pager so that tapping a tab and swiping stay in step, and
        // it starts on the supplier tab.
        SlidingTabLayout mTabView = (SlidingTabLayout) findViewById(R.id.navigationView);
        ViewPager viewPager = (ViewPager) findViewById(com.jz.common.R.id.viewPager);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTabView.setViewPager(viewPager);
        mTabView.setCurrentTab(0);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The statistics page gets the current selectedData, which is still null if no filter has
        // been confirmed.
        if (v.getId() == com.torlanex.workerimpl.R.id.right_title) {
            ActionStartUtils.startActionH5AccountStatistics(SupplierAccountActivity.this, mViewModel.getGroupId(), mViewModel.getClassType(), String.valueOf(mViewModel.getUnitType()), selectedData);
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
        // The drawer's selection is stored first so that later statistics taps and H5 launches use
        // it.
        selectedData = bindFiltrateView().getSelectedData();
        // List layout: reload its own list through the refresh header with the new filter.
        if (fragments == null) {
            autoRefresh();
        } else {
            for (Fragment fragment : fragments) {
                // Fragments that are not yet attached are skipped and do not receive the new
                // selection.
                if (fragment instanceof SupplierAccountFragment && fragment.isAdded()) {
                    ((SupplierAccountFragment) fragment).refreshFiltrate();
                    ((SupplierAccountFragment) fragment).setSelectData(selectedData);
                } else if (fragment instanceof ProjectAccountFragment && fragment.isAdded()) {
                    ((ProjectAccountFragment) fragment).refreshFiltrate();
                    ((ProjectAccountFragment) fragment).setSelectData(selectedData);
                }
            }
        }
    }

    @Override
    public ParamHashMap getFiltrateParam() {
        return super.getFiltrateParam();
    }

    /**
     * Reads the fragments and mTitles fields directly; it is only created in the company branch,
     * where both lists are filled.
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
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    protected View bindFilter() {
        // Each layout has its own filter trigger view, so the one returned follows the same
        // company flag that chose the layout.
        return mViewModel.isCompany() ? mViewBinding.tvFilter2 : mViewBinding.tvFilter;
    }
}
