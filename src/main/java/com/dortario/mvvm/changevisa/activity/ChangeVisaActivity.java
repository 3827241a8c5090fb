/*
 * Shows a paged list of change visas with totals for additions and reductions, a debounced keyword
 * search, a right-hand filter drawer, pull-to-refresh and load-more, and buttons that open the add
 * and detail screens. Every reload goes the same way: autoRefresh triggers the refresh layout,
 * whose listener calls getChangeVisaData, which asks the view model for one page. The observer in
 * subscribeObserver then fills the totals and hands the page to the refresh layout. The fields
 * isSearch, keyWord and hasFilter hold the current query mode between these calls, and an EventBus
 * subscription sets isNeedRefresh so the list reloads on the next onResume.
 */
package com.dortario.mvvm.changevisa.activity;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.application.UclientApplication;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.changevisa.adapter.ChangeVisaAdapter;
import com.dortario.mvvm.changevisa.bean.ChangeVisaBean;
import com.dortario.mvvm.changevisa.viewmodel.ChangeVisaViewModel;
import com.dortario.mvvm.changevisa.widget.ChangeVisaFiltrateView;
import com.dortario.util.CommonMethod;
import com.dortario.util.HelpCenterUtil;
import com.dortario.util.KeyBoardUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityChangeVisaBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.bean.BaseEventBusBean;
import com.jz.common.extension.TextViewKt;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import dagger.hilt.android.AndroidEntryPoint;
import com.torlanex.library.core.base.BaseActivity;

@Deprecated
@AndroidEntryPoint
public class ChangeVisaActivity extends BaseActivity<ActivityChangeVisaBinding, ChangeVisaViewModel> implements View.OnClickListener {
    private NavigationRightTitleBinding bindingNavigation;
    private EmptyViewBinding emptyViewBinding;
    private ChangeVisaAdapter adapter;
    /**
     * True only while the debounced search text is non-empty; while set, getChangeVisaData ignores
     * every drawer filter.
     */
    private boolean isSearch;
    private String keyWord;
    /**
     * Set by dealEventBus and consumed and cleared in onResume, so an add or delete made on
     * another screen reloads this list once when it returns.
     */
    private boolean isNeedRefresh;
    /**
     * Mirrors the last value passed to showFilter; the observer reads it to choose how an empty
     * result is shown.
     */
    private boolean hasFilter;

    @Override
    protected void dataObserve() {
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.changeVisaLiveData.observe(this, changeVisaBean -> {
            // When statistics carry no addition total, the text falls back to "+" plus the unit
            // string only on page 1, so a load-more page without statistics keeps the total shown
            // for page 1.
            if (changeVisaBean.getStatistics() != null && changeVisaBean.getStatistics().getAddAmount() != null) {
                mViewBinding.tvPlusAmount.setText(String.format("+%s", changeVisaBean.getStatistics().getAddAmount()));
            } else {
                if (mViewBinding.refreshLayout.getPageNum() == 1) {
                    mViewBinding.tvPlusAmount.setText(String.format("+%s", getString(R.string.unit)));
                }
            }
            if (changeVisaBean.getStatistics() != null && changeVisaBean.getStatistics().getReduceAmount() != null) {
                mViewBinding.tvMinusAmount.setText(String.format("-%s", changeVisaBean.getStatistics().getReduceAmount()));
            } else {
                if (mViewBinding.refreshLayout.getPageNum() == 1) {
                    mViewBinding.tvMinusAmount.setText(String.format("-%s", getString(R.string.unit)));
                }
            }

            // The custom empty layout shows only for an empty first page while a search or filter
            // is active; an unfiltered empty list is left to the common empty view the refresh
            // layout was given.
            boolean isFiltrateAndSearch = hasFilter || isSearch;
            boolean isListEmpty = changeVisaBean.getList() == null || changeVisaBean.getList().isEmpty();
            emptyViewBinding.defaultLayout.setVisibility(mViewBinding.refreshLayout.isFirstPage() && isFiltrateAndSearch && isListEmpty ? View.VISIBLE : View.GONE);
            // The refresh layout owns the adapter from initRecyclerView, so it places the page in
            // the list; the flag is false whenever a search or filter is active.
            mViewBinding.refreshLayout.loadDataFinish(changeVisaBean.getList(), !isFiltrateAndSearch);
        });
    }

    @Override
    protected void preActive() {
        //初始化eventBus
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);

        initView();

        initData();

        initRecyclerView();

        initSearchEdit();

        initSmartRefreshLayout();

        initDrawerLayout();
    }

    public void initView() {
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        emptyViewBinding = EmptyViewBinding.bind(mViewBinding.getRoot());
        // The empty layout's button is hidden, so the empty layout is text only.
        emptyViewBinding.defaultBtn.setVisibility(View.GONE);
        bindingNavigation.title.setText(getString(R.string.change_visa));
        mViewBinding.tvFilter.setOnClickListener(this);
        mViewBinding.btnAdd.getBinding().flBottom.setOnClickListener(this);
        mViewBinding.commonEmptyView.setOnClickListener(this);
        TextViewKt.setLayerPaint(mViewBinding.tvGroupName, 0.5f);
        mViewBinding.tvGroupName.setText(mViewModel.getGroupName());
        mViewBinding.tvPlusAmount.setTypeface(UclientApplication.getInstance().getMoneyTypeFace());
        mViewBinding.tvMinusAmount.setTypeface(UclientApplication.getInstance().getMoneyTypeFace());

        // Sets the filter icon from whatever the filter view already holds before the first load.
        showFilter(isHasFilter());
    }

    protected void initData() {
        autoRefresh();
        //帮助文档
        mViewBinding.explainTextLayout.initExplainText(HelpCenterUtil.CHANGEVISA, () -> {
            mViewBinding.filtrateView.resetFiltrate();
            showFilter(isHasFilter());
            autoRefresh();
        });
    }

    private void initRecyclerView() {
        adapter = new ChangeVisaAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerView.setLayoutManager(mLayoutManager);
        mViewBinding.recyclerView.setAdapter(adapter);

        mViewBinding.refreshLayout.setBaseQuickAdapter(adapter);
        mViewBinding.refreshLayout.setEmptyView(mViewBinding.commonEmptyView);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            ChangeVisaBean bean = this.adapter.getItem(position);
            // A null item, as for a position with no data, is ignored instead of opening the
            // detail screen.
            if (bean == null) {
                return;
            }
            ChangeVisaDetailActivity.startAction(this, mViewModel.getGroupIdBean().createBundleInner(), bean.getId());
        });
    }

    private void initDrawerLayout() {
        // Locked closed so a swipe cannot open it; it opens only through openDrawer, from the
        // filter button or a tap on the filter summary.
        mViewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mViewBinding.filtrateView.setCompany(GlobalVariable.isCompany());
        mViewBinding.filtrateView.setOnClickListener(new ChangeVisaFiltrateView.OnClickListener() {

            @Override
            public void onClickReset() {
            }

            @Override
            public void onClickBack() {
                mViewBinding.drawerLayout.closeDrawers();
            }

            @Override
            public void onClickConfirm() {
                ChangeVisaFiltrateView.SelectedData data = mViewBinding.filtrateView.getSelectedData();
                // A date range needs both ends. With only a start date chosen, a notice asks for
                // the end date and returns early, so the drawer stays open and nothing reloads.
                if (!TextUtils.isEmpty(data.getStartTime()) && TextUtils.isEmpty(data.getEndTime())) {
                    CommonMethod.makeNoticeLong(ChangeVisaActivity.this, "请选择结束日期", false);
                    return;
                }
                if (TextUtils.isEmpty(data.getStartTime()) && !TextUtils.isEmpty(data.getEndTime())) {
                    CommonMethod.makeNoticeLong(ChangeVisaActivity.this, "请选择开始日期", false);
                    return;
                }
                // The summary and icon are updated before the reload, and the drawer closes last.
                showFiltrateText();
                autoRefresh();
                mViewBinding.drawerLayout.closeDrawers();
            }
        });
    }

    private void initSmartRefreshLayout() {
        mViewBinding.refreshLayout.setEnableRefresh(true);//打开下拉刷新
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Refresh and load-more call the same query; the refresh layout's page number is
                // the only thing that tells them apart.
                getChangeVisaData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getChangeVisaData();
            }
        });
    }

    private void initSearchEdit() {
        mViewBinding.inputLayout.clearEditText.setHint("请输入变更签证名称查找");//搜索编辑框中的提示文字
        mViewBinding.inputLayout.setBgColor(com.torlanex.workerimpl.R.color.white);//搜索编辑框背景颜色
        mViewBinding.inputLayout.setHintColor(ContextCompat.getColor(this, com.talbenor.library_base.R.color.color_cccccc));//搜索编辑框 提示文字 颜色
        // Caps the search text at 20 characters.
        mViewBinding.inputLayout.clearEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});//搜索的内容长度
        mViewBinding.inputLayout.setMargin(0, 0, 0, 0);
        mViewBinding.inputLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: each edit cancels the pending search and posts a new one 200 ms later,
                // so quickly typing three letters runs one search after the last one.
                mViewBinding.inputLayout.removeCallbacks(runnableSearch);
                mViewBinding.inputLayout.postDelayed(runnableSearch, 200);//定时延迟搜索
            }
        });
    }

    private final Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            keyWord = mViewBinding.inputLayout.getEditTextValue();
            // Clearing the box makes isSearch false, so the next load goes back to the drawer
            // filters.
            isSearch = !keyWord.isEmpty();
            autoRefresh();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedRefresh) {
            autoRefresh();
            isNeedRefresh = false;
        }
    }

    private void autoRefresh() {
        // Scrolls to the top first, so the reloaded first page is shown from its start.
        mViewBinding.recyclerView.scrollToPosition(0);
        mViewBinding.refreshLayout.autoRefresh();
    }


    private void showFiltrateText() {
        // Builds a summary of the project name, the "start~end" range and the change type joined
        // by "，", then "的" and the status text. For example, project A with a range and type 1 but
        // no status gives "A，start~end，追加的变更签证". The visa info type counts in isHasFilter but adds
        // nothing to this text.
        ChangeVisaFiltrateView.SelectedData selectedData = mViewBinding.filtrateView.getSelectedData();
        StringBuilder projectAndTimeSb = new StringBuilder();
        if (selectedData.getProjectData() != null && !TextUtils.isEmpty(selectedData.getProjectData().getPro_name())) {
            projectAndTimeSb.append(selectedData.getProjectData().getPro_name());
        }
        if (!TextUtils.isEmpty(selectedData.getStartTimeShow()) && !TextUtils.isEmpty(selectedData.getEndTimeShow())) {
            if (projectAndTimeSb.toString().length() > 0) {
                projectAndTimeSb.append("，");
            }
            projectAndTimeSb.append(selectedData.getStartTimeShow()).append("~").append(selectedData.getEndTimeShow());
        }

        if (selectedData.getChangeType() != 0) {
            if (projectAndTimeSb.toString().length() > 0) {
                projectAndTimeSb.append("，");
            }
            projectAndTimeSb.append(selectedData.getChangeType() == 1 ? "追加" : "追减");
        }

        if(selectedData.getStatusData() != null){
            if (projectAndTimeSb.toString().length() > 0) {
                projectAndTimeSb.append("的");
            }
            projectAndTimeSb.append(selectedData.getStatusData().getText());
        }else{
            // With no status chosen, a generic noun is added only if something came before it;
            // with nothing at all, the plain explain text is shown instead.
            if (projectAndTimeSb.toString().length() > 0) {
                projectAndTimeSb.append("的");
                projectAndTimeSb.append("变更签证");
            }
        }

        if (!TextUtils.isEmpty(projectAndTimeSb.toString())) {
            // Tapping the summary reopens the filter drawer.
            mViewBinding.explainTextLayout.showFiltrateText(projectAndTimeSb.toString(), "", () -> mViewBinding.drawerLayout.openDrawer(GravityCompat.END));
        } else {
            mViewBinding.explainTextLayout.showExplainText();
        }

        showFilter(isHasFilter());
    }

    private boolean isHasFilter() {
        // True when any one of five criteria is set: project name, a complete date range, a
        // non-zero change type, a non-zero visa info type or a status.
        ChangeVisaFiltrateView.SelectedData selectedData = mViewBinding.filtrateView.getSelectedData();
        boolean hasFilter = selectedData.getProjectData() != null && !TextUtils.isEmpty(selectedData.getProjectData().getPro_name());
        if (!TextUtils.isEmpty(selectedData.getStartTimeShow()) && !TextUtils.isEmpty(selectedData.getEndTimeShow()))
            hasFilter = true;
        if (selectedData.getChangeType() != 0)
            hasFilter = true;
        if( selectedData.getVisaInfoType() != 0)
            hasFilter = true;
        if(selectedData.getStatusData() != null)
            hasFilter = true;
        return hasFilter;
    }

    public void showFilter(boolean hasFilter) {
        // Stores the flag for the observer's empty-state check before redrawing the button.
        this.hasFilter = hasFilter;
        mViewBinding.tvFilter.setCompoundDrawablePadding(DisplayUtils.dp2px(this, 4));
        Drawable filterDrawable = ContextCompat.getDrawable(this, hasFilter ? R.drawable.red_evaluate_filter : R.drawable.white_evaluate_filter);
        // setCompoundDrawables draws using the drawable's bounds, so they must be set to its
        // intrinsic size or the icon does not appear.
        filterDrawable.setBounds(0, 0, filterDrawable.getIntrinsicWidth(), filterDrawable.getIntrinsicHeight());
        filterDrawable.setTint(ContextCompat.getColor(this, hasFilter ? com.torlanex.useri.R.color.scaffold_primary : com.torlanex.workerimpl.R.color.color_333333));
        mViewBinding.tvFilter.setCompoundDrawables(filterDrawable, null, null, null);
        mViewBinding.tvFilter.setText(R.string.labor_filter);
        mViewBinding.tvFilter.setTextColor(ContextCompat.getColor(this, hasFilter ? com.torlanex.useri.R.color.scaffold_primary : com.torlanex.workerimpl.R.color.color_333333));
    }

    public void getChangeVisaData() {
        if (isSearch) {
            // Search mode sends only the keyword and page; every filter argument is null even if
            // the drawer has selections.
            mViewModel.loadChangeVisaList(null, null, null, null, keyWord, null, null, mViewBinding.refreshLayout.getPageNum());
            return;
        }
        ChangeVisaFiltrateView.SelectedData selectedData = mViewBinding.filtrateView.getSelectedData();

        // A zero change type or visa info type, or an absent project or status, becomes null so
        // that criterion is not sent. The project filter sends the project's group id.
        String pro_id = selectedData.getProjectData() != null ? selectedData.getProjectData().getGroup_id() : null;
        Integer status = selectedData.getStatusData() != null ? selectedData.getStatusData().getStatus() : null;
        Integer changeType = selectedData.getChangeType() != 0 ? selectedData.getChangeType() : null;
        Integer billType = selectedData.getVisaInfoType() !=0 ? selectedData.getVisaInfoType() : null;
        String startTime = selectedData.getStartTime();
        String endTime = selectedData.getEndTime();

        // keyWord is still passed here: it is null before the first debounced search and empty
        // after the box is cleared.
        mViewModel.loadChangeVisaList(pro_id, status, changeType, billType, keyWord, startTime, endTime, mViewBinding.refreshLayout.getPageNum());
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Any click handled here closes the soft keyboard first.
        KeyBoardUtils.closeKeyboard(mViewBinding.inputLayout.clearEditText, this);
        int id = v.getId();
        if (id == R.id.fl_bottom || id == R.id.fl_button) {
            //新增变更签证
            AddChangeVisaActivity.startAction(this, mViewModel.getGroupIdBean().createBundleInner());
        } else if (id == R.id.tv_filter) {
            mViewBinding.drawerLayout.openDrawer(GravityCompat.END);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(BaseEventBusBean baseEventBusBean) {
        // Only these two event types mark the list for reload; other event types are ignored, and
        // the reload itself waits for onResume.
        if ("add_change_visa_success".equals(baseEventBusBean.getType())
                || "delete_change_visa_success".equals(baseEventBusBean.getType())) {
            isNeedRefresh = true;
        }
    }

    @Override
    protected void onDestroy() {
        // The pending search is removed before the binding is cleared, because runnableSearch
        // reads mViewBinding and would fail if it ran afterwards.
        mViewBinding.inputLayout.removeCallbacks(runnableSearch);
        super.onDestroy();
        mViewBinding = null;
        EventBus.getDefault().unregister(this);
    }

}
