/*
 * Shows a paged list of material purchases that can be narrowed by filters in a locked side
 * drawer. getMaterialPurchaseList is the single request path: it reads the drawer's current
 * selection, updates the filter icon, isFiltrate and the summary text, then asks the view model
 * for the refresh layout's current page. Results come back through materialPurchaseListLD, which
 * toggles the empty view and hands the list to the refresh layout. Refresh events from other
 * screens only set isNeedRefresh, and the reload runs in onResume. Item taps open the detail
 * screen, and the bottom bar or empty-view button opens the add screen.
 */
package com.dortario.mvvm.materialpurchase.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.materialpurchase.adapter.AdapterMaterialPurchaseList;
import com.dortario.mvvm.materialpurchase.bean.MaterialPurchaseListBean;
import com.dortario.mvvm.materialpurchase.viewmodel.MaterialPurchaseListViewModel;
import com.dortario.mvvm.materialpurchase.widget.MaterialPurchaseFiltrateView;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.HelpCenterUtil;
import com.torlanex.jgj.corporate.databinding.ActivityMaterialPurchaseListBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewMaterialPurchaseBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.bean.BaseEventBusBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialPurchaseListActivity extends BaseActivity<ActivityMaterialPurchaseListBinding, MaterialPurchaseListViewModel> {
    private AdapterMaterialPurchaseList adapter;
    private NavigationRightTitleBinding bindingNavigation;
    private EmptyViewMaterialPurchaseBinding bindingEmptyView;
    //是否有筛选
    private boolean isFiltrate;
    //是否需要刷新
    private boolean isNeedRefresh;

    @Override
    protected void preActive() {
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void subscribeObserver() {
        // A non-empty list hides the empty view. An empty first page shows it with a message that
        // depends on isFiltrate. An empty later page leaves the view as it was, so reaching the
        // end of the data does not blank out rows already shown.
        mViewModel.materialPurchaseListLD.observe(this, list -> {
            if (list != null && list.size() > 0) {
                bindingEmptyView.flParent.setVisibility(View.GONE);
            } else if (mViewBinding.refreshLayout.getPageNum() == 1) {
                if (isFiltrate) {
                    bindingEmptyView.flParent.setVisibility(View.VISIBLE);
                    bindingEmptyView.defaultDesc.setText("未搜到满足条件的结果");
                } else {
                    bindingEmptyView.flParent.setVisibility(View.VISIBLE);
                    bindingEmptyView.defaultDesc.setText("暂无材料采购~");
                }
            }
            // Called for every result, including null or empty, so the refresh layout always ends
            // its refresh or load-more state.
            mViewBinding.refreshLayout.loadDataFinish(list);
        });
    }

    @Override
    protected void dataObserve() {
        //初始化结果提示文本布局
        mViewBinding.explainTextLayout.initExplainText(HelpCenterUtil.MATERIAL_PURCHASE, () -> {
            mViewBinding.filtrateView.resetFiltrate();
            autoRefresh();
        });
        // First load, made with whatever selection the filter view starts with.
        getMaterialPurchaseList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared after autoRefresh is called, so several events received in the
        // background lead to one reload.
        if (isNeedRefresh) {
            autoRefresh();
            isNeedRefresh = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(BaseEventBusBean eventBusBean) {
        if ("refresh_material_purchase_list".equals(eventBusBean.getType())) {
            // Only marks the list as stale; no request is made while another screen is in front.
            isNeedRefresh = true;
        }
    }

    private void initView() {
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bindingEmptyView = EmptyViewMaterialPurchaseBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText("材料采购");
        mViewBinding.tvCompany.setText(GlobalVariable.getGroupName());
        // Starts with the unhighlighted filter button; getMaterialPurchaseList sets the real state
        // on each request.
        showFilter(false);
        initRecyclerView();
        initSmartRefreshLayout();
        initDrawerLayout();
        bindingNavigation.rightTitle.setOnClickListener(this);
        mViewBinding.bottomLayout.getBinding().flBottom.setOnClickListener(this);
        bindingEmptyView.evFlAdd.setOnClickListener(this);
    }

    /**
     * The drawable, its tint and the text color all follow isHasFilter: the red drawable with the
     * primary color when filters apply, otherwise the white drawable with the 333333 color.
     */
    public void showFilter(boolean isHasFilter) {
        bindingNavigation.rightTitle.setCompoundDrawablePadding(DisplayUtils.dp2px(this, 5));
        Drawable drawable = isHasFilter ? getResources().getDrawable(R.drawable.red_evaluate_filter) : getResources().getDrawable(R.drawable.white_evaluate_filter);
        // setCompoundDrawables uses the drawable's own bounds, so without setting them to the
        // intrinsic size the icon would be drawn with zero size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.setTint(ContextCompat.getColor(this, isHasFilter ? com.torlanex.useri.R.color.scaffold_primary : com.torlanex.workerimpl.R.color.color_333333));

        bindingNavigation.rightTitle.setCompoundDrawables(drawable, null, null, null);
        bindingNavigation.rightTitle.setText(R.string.labor_filter);
        bindingNavigation.rightTitle.setTextColor(getResources().getColor(!isHasFilter ? com.torlanex.workerimpl.R.color.color_333333 : com.torlanex.useri.R.color.scaffold_primary));
    }

    private void initRecyclerView() {
        adapter = new AdapterMaterialPurchaseList();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerView.setLayoutManager(layoutManager);
        mViewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            MaterialPurchaseListBean listBean = adapter.getItem(i);
            // The adapter can return null for a position it does not hold, so the tap is ignored
            // rather than opening a detail with no id.
            if (listBean == null) {
                return;
            }
            ActionStartUtils.actionStartMaterialPurchaseDetailActivity(this, listBean.getId());
        });
    }

    private void initSmartRefreshLayout() {
        mViewBinding.refreshLayout.setBaseQuickAdapter(adapter);
        // Refresh and load-more share one method; the page number read from the refresh layout
        // inside it tells which page to fetch.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> getMaterialPurchaseList());
        mViewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getMaterialPurchaseList());
    }

    private void initDrawerLayout() {
        // Locked closed so swiping cannot open the drawer; it opens only through openDrawer from
        // the filter button or the filter summary.
        mViewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mViewBinding.filtrateView.setViewModel(mViewModel);
        mViewBinding.filtrateView.setOnClickListener(new MaterialPurchaseFiltrateView.OnClickListener() {
            @Override
            public void onClickBack() {
                mViewBinding.drawerLayout.closeDrawers();
            }

            @Override
            public void onClickReset() {

            }

            @Override
            public void onClickConfirm() {
                //判断是否选择了日期（如果只选择了起始或者结束就弹框Toast提示让选择）
                final MaterialPurchaseFiltrateView.SelectedData selectedData = mViewBinding.filtrateView.getSelectedData();
                // Exactly one date chosen keeps the drawer open with a notice; when both or
                // neither are set, the list reloads and the drawer closes. For example, a start
                // date with no end date produces the end-date notice.
                if (!TextUtils.isEmpty(selectedData.getStartTime()) && TextUtils.isEmpty(selectedData.getEndTime())) {
                    CommonMethod.makeNoticeLong(MaterialPurchaseListActivity.this, "请选择结束日期", false);
                } else if (TextUtils.isEmpty(selectedData.getStartTime()) && !TextUtils.isEmpty(selectedData.getEndTime())) {
                    CommonMethod.makeNoticeLong(MaterialPurchaseListActivity.this, "请选择开始日期", false);
                } else {
                    autoRefresh();
                    mViewBinding.drawerLayout.closeDrawers();
                }
            }
        });
    }


    private void autoRefresh() {
        // Scrolls to the top first so the refreshed first page is what the user sees.
        mViewBinding.recyclerView.scrollToPosition(0);
        mViewBinding.refreshLayout.autoRefresh();
    }

    /**
     * Joins project name, provider name, date range and status text with full-width commas, then
     * appends the suffix. For example, a project and a status give "project，status的采购订单". The date
     * range appears only when both display strings are non-empty, and with nothing selected the
     * default explanation text is shown.
     */
    private void showFiltrateText() {
        final MaterialPurchaseFiltrateView.SelectedData selectedData = mViewBinding.filtrateView.getSelectedData();
        StringBuilder stringBuilder = new StringBuilder();
        if (selectedData.getProjectData() != null && !TextUtils.isEmpty(selectedData.getProjectData().getPro_name())) {
            stringBuilder.append(selectedData.getProjectData().getPro_name());
        }
        if (selectedData.getProviderData() != null && !TextUtils.isEmpty(selectedData.getProviderData().getCooperator_name())) {
            if (stringBuilder.toString().length() > 0) {
                stringBuilder.append("，");
            }
            stringBuilder.append(selectedData.getProviderData().getCooperator_name());
        }
        if (!TextUtils.isEmpty(selectedData.getStartTimeShow()) && !TextUtils.isEmpty(selectedData.getEndTimeShow())) {
            if (stringBuilder.toString().length() > 0) {
                stringBuilder.append("，");
            }
            stringBuilder.append(selectedData.getStartTimeShow());
            stringBuilder.append("~");
            stringBuilder.append(selectedData.getEndTimeShow());
        }
        if (selectedData.getStatusData() != null) {
            if (stringBuilder.toString().length() > 0) {
                stringBuilder.append("，");
            }
            stringBuilder.append(selectedData.getStatusData().getText());
        }
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            final String filtrateText = stringBuilder.append("的采购订单").toString();
            // The suffix is also passed separately, and a tap on the summary reopens the filter
            // drawer.
            mViewBinding.explainTextLayout.showFiltrateText(filtrateText, "的采购订单", () -> mViewBinding.drawerLayout.openDrawer(Gravity.END));
        } else {
            mViewBinding.explainTextLayout.showExplainText();
        }
    }

    private void getMaterialPurchaseList() {
        // Clears any earlier no-more-data state before each request, so load-more works again
        // after a filter change or refresh.
        mViewBinding.refreshLayout.setNoMoreData(false);
        final MaterialPurchaseFiltrateView.SelectedData selectedData = mViewBinding.filtrateView.getSelectedData();
        String groupId = null;
        if (selectedData.getProjectData() != null) {
            groupId = selectedData.getProjectData().getGroup_id();
        }
        // A status of 0 is what this method treats as no status filter, both when nothing is
        // selected and in the check below.
        int status = 0;
        if (selectedData.getStatusData() != null) {
            status = selectedData.getStatusData().getStatus();
        }
        Integer providerId = null;
        if (selectedData.getProviderData() != null) {
            providerId = selectedData.getProviderData().getCooperator_id();
        }
        String startTime = selectedData.getStartTime();
        String endTime = selectedData.getEndTime();
        // These checks test for null, not emptiness, so an empty date string would still count as
        // a filter here.
        if (groupId == null && status == 0 && providerId == null && startTime == null && endTime == null) {
            showFilter(false);
            isFiltrate = false;
        } else {
            showFilter(true);
            isFiltrate = true;
        }
        showFiltrateText();
        // The refresh layout's page number is sent as the page.
        mViewModel.getMaterialPurchaseList(groupId, status, providerId, startTime, endTime, mViewBinding.refreshLayout.getPageNum());

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The navigation bar's filter button comes from another module's resources, so its id is
        // compared with that module's R.
        if (i == com.torlanex.workerimpl.R.id.right_title) {
            mViewBinding.drawerLayout.openDrawer(Gravity.END);
        } else if (i == R.id.fl_bottom || i == R.id.ev_fl_add) {
            // Both add entry points pass null, which opens the add screen without an existing
            // record, whereas the detail screen passes its loaded result to edit it.
            ActionStartUtils.actionStartAddMaterialPurchaseActivity(this, null);
        }
    }
}
