/*
 * Shows party-side account lists in one of two layouts chosen by the view model's company flag: a
 * tabbed pager of two fragments, or a single searchable, paged list built here. In list mode,
 * search, pull-to-refresh, load-more and filter confirmation all run through
 * loadProOwnerAccountList, which sets the view model's page and passes the keyword and filter
 * parameters. Results come back through listLiveData, which appends them to the shared list, while
 * emptyUI switches between the content and empty views. initView must run in preActive before the
 * observers fire, because the list observer uses the adapter it creates.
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
import com.dortario.mvvm.account.fragment.AccountFragment;
import com.dortario.mvvm.account.fragment.ProjectAccountFragment;
import com.dortario.mvvm.account.util.FilterDataUtil;
import com.dortario.mvvm.account.viewmodel.AccountViewModel;
import com.dortario.mvvm.account.widget.CommonFilterView;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppTextUtils;
import com.dortario.util.KeyBoardUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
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
 * Gets the filter drawer, filter view and filter parameters from the base class, and reacts to the
 * statistics button in the title bar.
 */
public class OwnerAccountActivity extends AccountActivityFilterBase<ActivityCommonFilterListBinding, AccountViewModel> implements View.OnClickListener {

    private NavigationRightTitleBinding bindingNavigation;
    /**
     * Stays null in list mode, and onClickConfirmFiltrate relies on that null to tell the two
     * modes apart.
     */
    private ArrayList<Fragment> fragments = null;
    private List<String> mTitles;
    private int currentIndex;
    private AccountListAdapter adapter;
    /**
     * Backing list shared with the adapter by reference; it is cleared in place and never
     * replaced, so the adapter keeps seeing the current rows.
     */
    private List<AccountBean> list = new ArrayList<>();
    /**
     * True only while a non-empty keyword search is active, so clearing the field triggers a
     * reload only when a search was actually applied.
     */
    private boolean isSearch;
    private String keyWord;
    /**
     * Last confirmed filter selection, null until the filter is confirmed once; it is passed on to
     * the statistics screens and to the fragments.
     */
    private CommonFilterView.SelectedData selectedData;

    /**
     * Opens this screen by route path, with the group id, class and unit type packed into the
     * bundle the view model reads back.
     */
    public static void startAction(Context context, String proGrcmGroupId, String proGrcmClass, int proGrcmUtype) {
        startBase(context, "/mvvm/account/party_a_account", AccountViewModel.createBundle(
                proGrcmGroupId,
                proGrcmClass,
                proGrcmUtype
        ));
    }


    @Override
    protected void preActive() {
        super.preActive();
        initView();
    }

    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();
        mViewModel.emptyUI.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only an explicit false shows the content, so a null value also shows the empty
                // view.
                if (aBoolean != null && !aBoolean) {
                    mViewBinding.multipleView.showContent();
                } else {
                    mViewBinding.multipleView.showEmpty();
                }
            }
        });
        mViewModel.listLiveData.observe(this, new Observer<List<AccountBean>>() {
            @Override
            public void onChanged(List<AccountBean> beans) {
                mViewBinding.refreshLayout.finishRefresh();
                mViewBinding.refreshLayout.finishLoadMore(0, true, true);
                // Page 1 means a refresh or new search, so old rows are dropped; later pages are
                // appended. For example, page 3 adds its beans after the rows of pages 1 and 2.
                if (mViewModel.getCurrentPage() == 1) {
                    list.clear();
                }
                list.addAll(beans);
                adapter.notifyDataSetChanged();
                // Empty state is judged from the whole accumulated list, not from this page alone,
                // so an empty last page still leaves earlier rows visible.
                mViewModel.emptyUI.postValue(list.isEmpty());
            }
        });
    }

    @Override
    protected void dataObserve() {
        super.dataObserve();
        // Only list mode loads here; in company mode the fragments load their own data.
        if (!mViewModel.isCompany()) {
            loadProOwnerAccountList(true, true);
        }
        // Project and unit lists are loaded in both modes, with the unit type passed as a string
        // and the page fixed at 1.
        mViewModel.loadProject();
        mViewModel.loadUnitList(1, null, String.valueOf(mViewModel.getUnitType()), null, mViewModel.getClassType(),
                mViewModel.getGroupId());
    }


    private void initView() {
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText(getString(R.string.party_account));

        bindingNavigation.rightTitle.setCompoundDrawablePadding(DisplayUtils.dp2px(this, 5));
        Drawable drawableStatistics = ContextCompat.getDrawable(this, R.drawable.ic_statistics);
        // Bounds must be set by hand because setCompoundDrawables, unlike the intrinsic-bounds
        // variant, draws nothing without them.
        drawableStatistics.setBounds(0, 0, drawableStatistics.getIntrinsicWidth(), drawableStatistics.getIntrinsicHeight());
        bindingNavigation.rightTitle.setCompoundDrawables(drawableStatistics, null, null, null);
        bindingNavigation.rightTitle.setText(getString(R.string.statistics));
        bindingNavigation.rightTitle.setOnClickListener(this);

        // The company flag picks which container is visible, and only the matching branch builds
        // its widgets; the adapter, search box and refresh listener exist only in list mode.
        if (mViewModel.isCompany()) {
            mViewBinding.llAccountCompany.setVisibility(View.VISIBLE);
            mViewBinding.llAccountPro.setVisibility(View.GONE);
            fragments = new ArrayList<>();
            mTitles = new ArrayList<>();
            AccountFragment consInfo1Fragment = AccountFragment.newInstance(mViewModel.getGroupId(), mViewModel.getClassType(), mViewModel.getUnitType());
            ProjectAccountFragment consInfo4Fragment = ProjectAccountFragment.newInstance(mViewModel.getGroupId(), mViewModel.getClassType(), mViewModel.getUnitType());
            fragments.add(consInfo1Fragment);
            fragments.add(consInfo4Fragment);
            mTitles.add("甲方");
            mTitles.add("项目");
            //初始化ViewPager
            initViewPager();
        } else {
            mViewBinding.llAccountCompany.setVisibility(View.GONE);
            mViewBinding.llAccountPro.setVisibility(View.VISIBLE);
            initRecyclerView();
            initSearchEdit();
            initSmartRefresh();
            initChildEmpty(mViewBinding.multipleView.getEmptyView());
        }
    }

    /**
     * Puts fixed text in the empty view and hides its default button, so the empty state offers no
     * action.
     */
    private void initChildEmpty(View emptyView) {
        TextView tvTop = emptyView.findViewById(com.jz.common.R.id.tv_top);
        tvTop.setText("暂无数据");
        emptyView.findViewById(com.jz.common.R.id.defaultBtn).setVisibility(View.GONE);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerView.setLayoutManager(layoutManager);

        adapter = new AccountListAdapter(list);
        int unitType = mViewModel.getUnitType();
        adapter.setUnitType(unitType);
        // Each tappable cell in a row opens the statistics screen with its own type: contract 1,
        // visa 2, amount 3, invoice 4. The row item is merged into the current filter selection.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AccountBean item = OwnerAccountActivity.this.adapter.getItem(position);
                // Returns early if getItem returns null for the position, so no statistics screen
                // is opened.
                if (item == null) {
                    return;
                }
                if (view.getId() == R.id.tv_contract_type) {
                    AccountStatisticsActivity.startAction(OwnerAccountActivity.this, 1, unitType, 1,
                            FilterDataUtil.getSelectedData(1, item, selectedData));
                } else if (view.getId() == R.id.tv_visa_type) {
                    AccountStatisticsActivity.startAction(OwnerAccountActivity.this, 2, unitType, 1,
                            FilterDataUtil.getSelectedData(1, item, selectedData));
                } else if (view.getId() == R.id.tv_amount_type) {
                    AccountStatisticsActivity.startAction(OwnerAccountActivity.this, 3, unitType, 1,
                            FilterDataUtil.getSelectedData(1, item, selectedData));
                } else if (view.getId() == R.id.tv_invoice) {
                    AccountStatisticsActivity.startAction(OwnerAccountActivity.this, 4, unitType, 1,
                            FilterDataUtil.getSelectedData(1, item, selectedData));
                }
            }
        });
        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    private void initSearchEdit() {
        mViewBinding.inputLayout.clearEditText.setHint("请输入甲方单位名称");
        mViewBinding.inputLayout.setHintColor(ContextCompat.getColor(this, com.talbenor.library_base.R.color.color_cccccc));
        // Keeps keywords to at most 20 characters.
        mViewBinding.inputLayout.clearEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mViewBinding.inputLayout.clearEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Runs when the input is cleared; it drops the keyword and reloads page 1 without it.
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
                    String editText = AppTextUtils.getEditText(mViewBinding.inputLayout.clearEditText);
                    // An empty search is consumed without reloading, so the previous keyword, if
                    // any, stays in effect.
                    if (TextUtils.isEmpty(editText)) {
                        return true;
                    }
                    keyWord = editText;
                    isSearch = true;
                    // The keyword is stored before the refresh, because the refresh callback reads
                    // the keyword field when it loads page 1.
                    autoRefresh();
                    KeyBoardUtils.closeKeyboard(mViewBinding.inputLayout.clearEditText, OwnerAccountActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Scrolls to the top before triggering the refresh animation, whose onRefresh callback then
     * loads page 1 through the listener set in initSmartRefresh.
     */
    private void autoRefresh() {
        mViewBinding.recyclerView.scrollToPosition(0);
        mViewBinding.refreshLayout.autoRefresh();
    }

    /**
     * Refresh reloads page 1 with the loading indicator; load-more asks for the next page without
     * it.
     */
    private void initSmartRefresh() {
        mViewBinding.refreshLayout.setBaseQuickAdapter(adapter);
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadProOwnerAccountList(false, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadProOwnerAccountList(true, true);
            }
        });
    }

    /**
     * Page bookkeeping lives in the view model: a refresh resets it to 1, and load-more raises it
     * by one, for example from 2 to 3, before the request is sent with the current keyword and
     * filter parameters.
     */
    private void loadProOwnerAccountList(boolean isRefresh, boolean showLoading) {
        if (isRefresh) {
            mViewModel.setCurrentPage(1);
        } else {
            mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
        }
        ParamHashMap param = getFiltrateParam();
        mViewModel.loadProOwnerAccountList(showLoading, keyWord, param);
    }

    /***
     * 初始化ViewPager
     */
    private void initViewPager() {

        // Binds the tab strip to the pager so the two tabs follow the fragment order, and opens on
        // the first tab.
        SlidingTabLayout slidingTabLayout = findViewById(R.id.navigationView);
        ViewPager viewPager = findViewById(com.jz.common.R.id.viewPager);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

        });
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setCurrentTab(0);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        super.onClick(v);
        // Opens the statistics web page with the view model's group, class and unit type plus the
        // current filter selection, which may be null.
        if (v.getId() == com.torlanex.workerimpl.R.id.right_title) {
            ActionStartUtils.startActionH5AccountStatistics(this, mViewModel.getGroupId(), mViewModel.getClassType(), String.valueOf(mViewModel.getUnitType()), selectedData);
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

    /**
     * Serves the fragments and titles built in initView by position; both lists have the same
     * order and length.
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
    protected void onClickConfirmFiltrate() {
        selectedData = bindFiltrateView().getSelectedData();
        // In list mode there are no fragments, so confirming the filter only reloads this list
        // from page 1.
        if (fragments == null) {
            autoRefresh();
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment instanceof  AccountFragment) {
                // Fragments not yet attached are skipped, so they miss this refresh and this
                // selection update.
                if (fragment.isAdded()) {
                    AccountFragment accountFragment = (AccountFragment) fragment;
                    accountFragment.refreshFiltrate();
                    accountFragment.setSelectData(selectedData);
                }
            } else if (fragment instanceof  ProjectAccountFragment) {
                if (fragment.isAdded()) {
                    ProjectAccountFragment accountFragment = (ProjectAccountFragment) fragment;
                    accountFragment.refreshFiltrate();
                    accountFragment.setSelectData(selectedData);
                }
            }
        }
    }

    @Override
    public ParamHashMap getFiltrateParam() {
        return super.getFiltrateParam();
    }

    @Override
    protected View bindFilter() {
        // The filter button differs by mode because each mode shows its own container.
        return mViewModel.isCompany() ? mViewBinding.tvFilter2 : mViewBinding.tvFilter;
    }
}
