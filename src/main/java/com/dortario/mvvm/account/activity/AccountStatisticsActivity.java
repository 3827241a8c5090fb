/*
 * Shows one category of account records (contracts, visas, payments or invoices, chosen by the
 * "type" extra) as a paged, searchable, filterable list. Launch extras set the type and unit type,
 * which pick the title, the adapter layout, the loader method and the detail screen opened on tap.
 * Every load goes through loadStatisticsList, which sets the view model's current page before
 * requesting. The statisticsListLiveData observer reads that page back to decide whether to
 * replace or append mList. Search, clear, pull-to-refresh and filter confirmation all funnel into
 * autoRefresh, which triggers the refresh listener and so a page-1 load.
 */
package com.dortario.mvvm.account.activity;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.mvvm.account.adapter.AccountRecordListAdapter;
import com.dortario.mvvm.account.bean.AccountRecordBean;
import com.dortario.mvvm.account.viewmodel.AccountViewModel;
import com.dortario.mvvm.account.widget.CommonFilterView;
import com.dortario.mvvm.changevisa.activity.ChangeVisaDetailActivity;
import com.dortario.mvvm.contract.activity.ContractDetailActivity;
import com.dortario.mvvm.invoice.activity.InvoiceManagementDetailActivity;
import com.dortario.mvvm.proexpenditure.activity.PaymentRecordDetailActivity;
import com.dortario.mvvm.receive_payment.activity.ReceivePaymentDetailActivity;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.util.AppTextUtils;
import com.dortario.util.KeyBoardUtils;
import com.dortario.widget.MultipleStatusView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityAccountStatisticsBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.core.http.ParamHashMap;
import com.jz.common.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mvvm/account/account_type_statistics")
public class AccountStatisticsActivity extends AccountActivityFilterBase<ActivityAccountStatisticsBinding, AccountViewModel> {

    /**
     * Record category from the launch intent: 1 contract, 2 visa, 3 payment, 4 invoice. Any other
     * value loads nothing and opens no detail screen.
     */
    private int type;
    /**
     * Search text sent with each load; null when no search is active.
     */
    private String keyWord;
    private boolean isSearch;
    /**
     * Backing list shared with the adapter, so it is mutated in place and never reassigned.
     */
    private List<AccountRecordBean> mList = new ArrayList<>();
    private AccountRecordListAdapter adapter;
    private NavigationCenterTitleBinding bindingNavigation;

    /**
     * These extra keys must match those read in initView and preActive. Missing "type" or
     * "unit_type" read back as 0, and a missing "pro_type" as -1.
     */
    public static void startAction(Context context,int type, int unit_type, int pro_type, CommonFilterView.SelectedData selectData) {
        ARouter.getInstance().build("/mvvm/account/account_type_statistics")
                .withInt("type", type)
                .withInt("unit_type", unit_type)
                .withInt("pro_type", pro_type)
                .withSerializable("selectData", selectData)
                .navigation(context);
    }

    @Override
    protected void preActive() {
        // The filter selection from the launching screen is handed to the base class before the
        // base class's own setup runs.
        super.setSelectData((CommonFilterView.SelectedData) getIntent().getSerializableExtra("selectData"));
        super.preActive();
        // initView must run first because it sets type, which initRecyclerView and initSearchEdit
        // read for the adapter layout and the search hint.
        initView();
        initRecyclerView();
        initSearchEdit();
        // The refresh layout is bound after the adapter exists, since initSmartRefresh passes the
        // adapter to it.
        initSmartRefresh();
        initChildEmpty(mViewBinding.multipleView.getEmptyView());
    }

    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();
        mViewModel.emptyUI.observe(this, aBoolean -> {
            // A null value is treated as empty, so the empty view shows until a list arrives with
            // content.
            if (aBoolean == null || aBoolean) {
                mViewBinding.multipleView.showEmpty();
            } else {
                mViewBinding.multipleView.showContent();
            }
        });
        mViewModel.statisticsListLiveData.observe(this, list -> {
            // The page number set by loadStatisticsList tells a fresh load (page 1, replace mList)
            // from a load-more (append).
            if (mViewModel.getCurrentPage() == 1) {
                mList.clear();
                if (list != null && !list.isEmpty()) {
                    // Pages hold 20 rows, so a shorter page also marks no more data. For example,
                    // 13 rows stops further load-more, while exactly 20 leaves it open.
                    mViewBinding.refreshLayout.finishRefresh(0, true, list.size() < 20);
                    mList.addAll(list);
                } else {
                    mViewBinding.refreshLayout.finishRefresh(0, true, true);
                }
            } else {
                if (list != null && !list.isEmpty()) {
                    mViewBinding.refreshLayout.finishLoadMore(0, true, list.size() < 20);
                    mList.addAll(list);
                } else {
                    mViewBinding.refreshLayout.finishLoadMore(0, true, true);
                }
            }
            adapter.notifyDataSetChanged();
            // Posting here re-runs the emptyUI observer above, so the empty or content state
            // follows the merged list rather than only the last page.
            mViewModel.emptyUI.postValue(mList.isEmpty());
        });
    }

    @Override
    protected void dataObserve() {
        super.dataObserve();
        // Initial load is page 1 with the loading indicator. The project and unit lists are then
        // requested with the unit type and group taken from the view model.
        loadStatisticsList(true, true);
        mViewModel.loadProject();
        mViewModel.loadUnitList(1, null, String.valueOf(mViewModel.getUnitType()),
                null, mViewModel.getClassType(), mViewModel.getGroupId());
    }

    private void initChildEmpty(View rootView) {
        TextView tvTop = rootView.findViewById(R.id.tv_top);
        // The shared empty layout is reused with custom text and its action button hidden.
        tvTop.setText("暂无数据");
        View rl_btn = rootView.findViewById(R.id.defaultBtn);
        rl_btn.setVisibility(View.GONE);
        // Reports the visibility change to the GrowingIO SDK alongside the normal setVisibility
        // call.
        VdsAgent.onSetViewVisibility(rl_btn, View.GONE);
    }

    private void initView() {
        type = getIntent().getIntExtra("type", 0);
        int unitType = getIntent().getIntExtra("unit_type", 0);
        getIntent().getStringExtra("id");
        int proType = getIntent().getIntExtra("pro_type", -1);
        // Unit and project type are stored on the view model so later requests and detail
        // navigation can read them.
        mViewModel.setUnitType(unitType);
        mViewModel.setProType(proType);
        bindingNavigation = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        setTitle(type, unitType);
    }

    private void setTitle(int type, int unitType) {
        // A unitType of 1 selects the first string of each pair. Types outside 1 to 4 leave the
        // title unchanged.
        switch (type) {
            case 1:
                bindingNavigation.title.setText(getString(unitType == 1 ? com.torlanex.jgj.jianpan.R.string.receive_contract : com.torlanex.jgj.jianpan.R.string.expend_contract));
                break;
            case 2:
                bindingNavigation.title.setText(getString(unitType == 1 ? com.torlanex.jgj.jianpan.R.string.receive_visa : com.torlanex.jgj.jianpan.R.string.expend_visa));
                break;
            case 3:
                bindingNavigation.title.setText(getString(unitType == 1 ? com.torlanex.jgj.jianpan.R.string.receive_payment : com.torlanex.jgj.jianpan.R.string.payment_record));
                break;
            case 4:
                bindingNavigation.title.setText(getString(unitType == 1 ? com.torlanex.jgj.jianpan.R.string.expend_invoice_record : com.torlanex.jgj.jianpan.R.string.receive_invoice_record));
                break;
            default:
                break;
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new AccountRecordListAdapter(mList);
        adapter.setType(type, mViewModel.getUnitType());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the activity's adapter field, which is the same adapter this
                // listener is registered on.
                AccountRecordBean item = (AccountRecordBean) AccountStatisticsActivity.this.adapter.getItem(position);
                if (item == null) {
                    return;
                }
                if (type == 1) {
                    ContractDetailActivity.startAction(AccountStatisticsActivity.this,
                            GroupIdBean.createBundle(mViewModel.getGroupId(), mViewModel.getClassType()), item.getId());
                } else if (type == 2) {
                    ChangeVisaDetailActivity.startAction(AccountStatisticsActivity.this,
                            GroupIdBean.createBundle(mViewModel.getGroupId(), mViewModel.getClassType()), item.getId());
                } else if (type == 3) {
                    //收入回款详情
                    if (mViewModel.getUnitType() == 1) {
                        ReceivePaymentDetailActivity.startAction(AccountStatisticsActivity.this, item.getId(), false);
                    } else {//支出回款详情
                        PaymentRecordDetailActivity.startAction(AccountStatisticsActivity.this,
                                GroupIdBean.createBundle(mViewModel.getGroupId(), mViewModel.getClassType()), item.getId());
                    }
                } else if (type == 4) {
                    InvoiceManagementDetailActivity.startAction(AccountStatisticsActivity.this,
                            GroupIdBean.createBundle(mViewModel.getGroupId(), mViewModel.getClassType()), item.getId(), mViewModel.getUnitType());
                }
            }
        });
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    private void initSearchEdit() {
        mViewBinding.inputLayout.clearEditText.setHint(type == 2 ? "请输入签证名称查找" : "请输入合同名称查找");
        mViewBinding.inputLayout.setHintColor(ContextCompat.getColor(this, com.talbenor.library_base.R.color.color_cccccc));
        // Keywords are capped at 20 characters.
        mViewBinding.inputLayout.clearEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mViewBinding.inputLayout.clearEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mViewBinding.inputLayout.setListener(() -> {
            // Clearing the field only reloads when a search was active, which avoids a redundant
            // refresh after clearing unsearched text.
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
                    // An empty search is swallowed: the action is consumed and no reload happens,
                    // and any earlier keyword stays in effect.
                    if (TextUtils.isEmpty(content)) {
                        return true;
                    }
                    keyWord = content;
                    isSearch = true;
                    autoRefresh();
                    KeyBoardUtils.closeKeyboard(mViewBinding.inputLayout.clearEditText, AccountStatisticsActivity.this);
                    return true;
                }
                // Returning false for other IME actions leaves their default handling in place.
                return false;
            }
        });
    }

    private void autoRefresh() {
        // Jumps to the top first so the refresh header is visible. autoRefresh then fires
        // onRefresh, which reloads page 1.
        mViewBinding.recyclerView.scrollToPosition(0);
        mViewBinding.refreshLayout.autoRefresh();
    }

    private void initSmartRefresh() {
        mViewBinding.refreshLayout.setBaseQuickAdapter(adapter);
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more runs without the loading indicator, since the refresh footer already
                // shows progress.
                loadStatisticsList(false, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadStatisticsList(true, true);
            }
        });
    }

    private void loadStatisticsList(boolean isFresh, boolean showLoading) {
        if (isFresh) {
            // The page is set before the request so the list observer can compare the result
            // against page 1. Load-more advances it by one from the current page.
            mViewModel.setCurrentPage(1);
        } else {
            mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
        }
        // Filter parameters come from the base class on every call, so each reload picks up the
        // current drawer selection.
        ParamHashMap param = getFiltrateParam();
        if (type == 1) {
            mViewModel.loadContractStatisticsList(keyWord, param, showLoading);
        } else if (type == 2) {
            mViewModel.loadVisaStatisticsList(keyWord, param, showLoading);
        } else if (type == 3) {
            mViewModel.loadPaymentStatisticsList(keyWord, param, showLoading);
        } else if (type == 4) {
            mViewModel.loadInvoiceStatisticsList(keyWord, param, showLoading);
        }
    }

    /**
     * Supplies the filter panel view to the base class.
     */
    @Override
    protected CommonFilterView bindFiltrateView() {
        return mViewBinding.filterView;
    }

    /**
     * Supplies the drawer layout to the base class.
     */
    @Override
    protected DrawerLayout bindDrawerLayout() {
        return mViewBinding.drawerLayout;
    }

    /**
     * Supplies the view that opens the filter to the base class.
     */
    @Override
    protected View bindFilter() {
        return mViewBinding.tvFilter;
    }

    @Override
    protected void onClickConfirmFiltrate() {
        // Confirming a filter reloads from page 1 with the new parameters.
        autoRefresh();
    }

    /**
     * Supplies the status view that switches between empty and content states to the base class.
     */
    protected MultipleStatusView bindMultipleStatusView() {
        return mViewBinding.multipleView;
    }
}
