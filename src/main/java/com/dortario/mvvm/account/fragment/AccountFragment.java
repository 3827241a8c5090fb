/*
 * Shows a paged, pull-to-refresh list of account summaries for one group, loaded lazily the first
 * time the fragment becomes visible. Arguments from newInstance go into the view model first,
 * because the adapter's label set is read from it while the list is set up. Refresh and load-more
 * set the view model's current page and request data. The list observer then reads that same page
 * to decide whether to replace or append, and it updates the empty state. Tapping a row's amount
 * labels opens a statistics screen with the row and the current filter selection.
 */
package com.dortario.mvvm.account.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.mvvm.account.activity.AccountStatisticsActivity;
import com.dortario.mvvm.account.activity.OwnerAccountActivity;
import com.dortario.mvvm.account.adapter.AccountListAdapter;
import com.dortario.mvvm.account.bean.AccountBean;
import com.dortario.mvvm.account.util.FilterDataUtil;
import com.dortario.mvvm.account.viewmodel.AccountViewModel;
import com.dortario.mvvm.account.widget.CommonFilterView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.FragmentAccountBinding;
import com.torlanex.library.core.base.BaseLazyFragment;
import com.torlanex.library.core.http.ParamHashMap;
import com.jz.common.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AccountFragment extends BaseLazyFragment<FragmentAccountBinding, AccountViewModel> {


    private AccountListAdapter adapter;
    /**
     * The adapter holds this list as its data, so the observer changes it in place and then
     * notifies the adapter, rather than replacing it.
     */
    private List<AccountBean> list = new ArrayList<>();

    /**
     * Set from outside through setSelectData. It stays null until then and is passed through as-is
     * when a row label is tapped.
     */
    private CommonFilterView.SelectedData selectedData;


    @Override
    protected void preActive() {
        // Must run before initRecycler, which reads the unit type from the view model to choose
        // the adapter's labels.
        initIntentData();
        initRecycler();
        initSmartRefresh();
        initChildEmpty(mViewBinding.multipleView.getEmptyView());
    }




    @Override
    protected void dataObserve() {
    }

    @Override
    protected void subscribeObserver() {

        mViewModel.emptyUI.observe(this, isEmpty -> {
            // A null value counts as empty, so nothing is shown as content until a value arrives.
            if (isEmpty == null || isEmpty) {
                mViewBinding.multipleView.showEmpty();
            } else {
                mViewBinding.multipleView.showContent();
            }
        });
        mViewModel.listLiveData.observe(this, list -> {
            // Page 1 means a fresh load, so the old rows are cleared first. A page holding fewer
            // than 20 rows marks that there is no more data: for example, 15 rows on page 1 end
            // the refresh with no more to load. An empty page always marks no more data.
            if (mViewModel.getCurrentPage() == 1) {
                this.list.clear();
                if (list.isEmpty()) {
                    mViewBinding.refreshLayout.finishRefresh(0, true, true);
                } else {
                    mViewBinding.refreshLayout.finishRefresh(0, true, list.size() < 20);
                    this.list.addAll(list);
                }
            } else {
                // Later pages are appended to the rows already shown. An empty page stops further
                // load-more.
                if (list.isEmpty()) {
                    mViewBinding.refreshLayout.finishLoadMore(0, true, true);
                } else {
                    mViewBinding.refreshLayout.finishLoadMore(0, true, list.size() < 20);
                    this.list.addAll(list);
                }
            }
            adapter.notifyDataSetChanged();
            // The empty state is computed from the accumulated list, not the page just received.
            // An empty later page therefore keeps the existing rows shown.
            mViewModel.emptyUI.postValue(this.list.isEmpty());
        });

    }

    @Override
    protected void onFragmentFirstVisible() {
        // The page is reset to 1 before the first request, so the observer treats the result as a
        // replacement.
        mViewModel.setCurrentPage(1);
        loadData(true);
    }

    private void loadData(boolean initPage) {
        // initPage is true for page 1 loads (first show, refresh and filter refresh) and false for
        // load-more. The filter parameters are rebuilt on each request.
        mViewModel.loadOwnerAccountList(initPage, getFiltrateParam());
    }

    private void initIntentData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String groupId = bundle.getString("group_id");
            String classType = bundle.getString("class_type");
            // getInt returns 0 when unit_type is absent, which leads the adapter to pick its non-1
            // label set.
            int unitType = bundle.getInt("unit_type");

            mViewModel.setGroupId(groupId);
            mViewModel.setClassType(classType);
            mViewModel.setUnitType(unitType);
        }
    }

    private void initChildEmpty(View layout) {
        TextView tvTop = layout.findViewById(R.id.tv_top);
        tvTop.setText("暂无数据");
        View defaultBtn = layout.findViewById(R.id.defaultBtn);
        defaultBtn.setVisibility(View.GONE);
        // Reports the hidden button's visibility change to the GrowingIO tracking agent as well.
        VdsAgent.onSetViewVisibility(defaultBtn, View.GONE);
    }

    private void initSmartRefresh() {
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request, so the observer sees a page above 1
                // and appends.
                mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
                loadData(false);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mViewModel.setCurrentPage(1);
                loadData(true);
            }
        });
    }

    private void initRecycler() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new AccountListAdapter(this.list);
        // The unit type is captured once here and reused for every row's click. A later change in
        // the view model does not reach this listener.
        int unitType = mViewModel.getUnitType();
        adapter.setUnitType(unitType);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                AccountBean bean = AccountFragment.this.adapter.getItem(position);
                // getItem gives null for a position outside the data, so a stale click is ignored.
                if (bean == null) return;
                // The tapped label picks the statistics type: contract 1, visa 2, received amount
                // 3, invoice 4. Every branch passes 1 as the third argument and builds the filter
                // selection from this row and the fragment's current selection.
                if (view.getId() == com.torlanex.jgj.jianpan.R.id.tv_contract_type) {
                    AccountStatisticsActivity.startAction(requireActivity(), 1, unitType, 1, FilterDataUtil.getSelectedData(1, bean, getSelectedData()));
                } else if (view.getId() == com.torlanex.jgj.jianpan.R.id.tv_visa_type) {
                    AccountStatisticsActivity.startAction(requireActivity(), 2, unitType, 1, FilterDataUtil.getSelectedData(1, bean, getSelectedData()));
                } else if (view.getId() == com.torlanex.jgj.jianpan.R.id.tv_amount_type) {
                    AccountStatisticsActivity.startAction(requireActivity(), 3, unitType, 1, FilterDataUtil.getSelectedData(1, bean, getSelectedData()));
                } else if (view.getId() == com.torlanex.jgj.jianpan.R.id.tv_invoice) {
                    AccountStatisticsActivity.startAction(requireActivity(), 4, unitType, 1, FilterDataUtil.getSelectedData(1, bean, getSelectedData()));
                }
            }
        });
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    private ParamHashMap getFiltrateParam() {
        // When hosted by OwnerAccountActivity, the activity's filter parameters are used as a
        // whole. Any other host gets only group_id, taken from the view model.
        if (getActivity() instanceof OwnerAccountActivity) {
            OwnerAccountActivity activity = (OwnerAccountActivity) getActivity();
            return activity.getFiltrateParam();
        } else {
            ParamHashMap param = new ParamHashMap();
            param.put("group_id",mViewModel.getGroupId());
            return param;
        }
    }


    /**
     * 刷新筛选
     */
    public void refreshFiltrate() {
        // Does nothing before the view model exists or while the fragment is detached, and also
        // returns early while isFirstEnter reports true.
        if (mViewModel != null && isAdded()) {
            if (isFirstEnter()) return;
            mViewModel.setCurrentPage(1);
            loadData(true);
        }
    }


    /**
     * These keys must match the ones initIntentData reads.
     */
    public static AccountFragment newInstance(String groupId, String classType, int unitType) {
        AccountFragment fragment = new AccountFragment();
        Bundle args = new Bundle();
        args.putString("group_id", groupId);
        args.putString("class_type", classType);
        args.putInt("unit_type", unitType);
        fragment.setArguments(args);
        return fragment;
    }

    public void setSelectData(CommonFilterView.SelectedData selectedData) {
        this.selectedData = selectedData;
    }

    public CommonFilterView.SelectedData getSelectedData() {
        return this.selectedData;
    }

}
