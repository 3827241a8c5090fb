/*
 * Shows a paged, pull-to-refresh list of project accounts and opens AccountStatisticsActivity when
 * a row's contract, visa, amount or invoice view is tapped. Fragment arguments are copied into the
 * shared AccountViewModel, which the adapter setup, loaders and click handler then read. Every
 * load goes through loadData, which picks the owner or supplier project loader by unit type and
 * takes filter parameters from the host activity. Results arrive through listLiveData, whose
 * observer replaces or extends the rows according to the view model's current page and then drives
 * the empty/content switch through emptyUI.
 */
package com.dortario.mvvm.account.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.mvvm.account.activity.AccountStatisticsActivity;
import com.dortario.mvvm.account.activity.OwnerAccountActivity;
import com.dortario.mvvm.account.activity.SupplierAccountActivity;
import com.dortario.mvvm.account.adapter.AccountListAdapter;
import com.dortario.mvvm.account.bean.AccountBean;
import com.dortario.mvvm.account.util.FilterDataUtil;
import com.dortario.mvvm.account.viewmodel.AccountViewModel;
import com.dortario.mvvm.account.widget.CommonFilterView;
import com.torlanex.jgj.corporate.databinding.FragmentAccountBinding;
import com.torlanex.library.core.base.BaseLazyFragment;
import com.torlanex.library.core.http.ParamHashMap;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ProjectAccountFragment extends BaseLazyFragment<FragmentAccountBinding, AccountViewModel> {
    /**
     * Backing rows for the adapter: this same instance is passed to AccountListAdapter, and the
     * list observer clears and extends it in place before notifying the adapter.
     */
    private List<AccountBean> list = new ArrayList<>();
    private AccountListAdapter adapter;
    /**
     * Filter selection pushed in by setSelectData and read only at click time to build the
     * statistics filter, so it stays null until a caller sets it.
     */
    private CommonFilterView.SelectedData selectedData;

    @Override
    protected void preActive() {
        // initIntentData must run before initRecycler, because initRecycler reads the unit type
        // from the view model to configure the adapter and the click handler.
        initIntentData();
        initRecycler();
        initSmartRefresh();
        initChildEmpty(mViewBinding.multipleView.getEmptyView());
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.emptyUI.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only an explicit false shows the list; true and null both show the empty view.
                if (aBoolean != null && !aBoolean) {
                    mViewBinding.multipleView.showContent();
                } else {
                    mViewBinding.multipleView.showEmpty();
                }
            }
        });
        mViewModel.listLiveData.observe(this, new Observer<List<AccountBean>>() {
            @Override
            public void onChanged(List<AccountBean> accountBeans) {
                // The view model's page number decides whether this batch replaces or extends the
                // rows; first display, pull-to-refresh and refreshFiltrate set page 1, load-more
                // sets higher pages.
                if (mViewModel.getCurrentPage() == 1) {
                    list.clear();
                    if (accountBeans.isEmpty()) {
                        mViewBinding.refreshLayout.finishRefresh(0, true, true);
                    } else {
                        // The third argument of finishRefresh is the no-more-data flag, with 20
                        // taken as a full page: a first page of 20 rows leaves load-more enabled,
                        // while a page of 7 rows turns it off.
                        mViewBinding.refreshLayout.finishRefresh(0, true, accountBeans.size() < 20);
                        list.addAll(accountBeans);
                    }
                } else {
                    if (accountBeans.isEmpty()) {
                        mViewBinding.refreshLayout.finishLoadMore(0, true, true);

                    } else {
                        // Appended pages follow the same rule: 20 new rows keep load-more on, 12
                        // rows end it, and an empty page ends it too.
                        mViewBinding.refreshLayout.finishLoadMore(0, true, accountBeans.size() < 20);
                        list.addAll(accountBeans);
                    }
                }

                adapter.notifyDataSetChanged();
                // postValue hands the flag to the main thread asynchronously, so the empty/content
                // switch happens after this callback returns and reflects the whole accumulated
                // list rather than only the latest page.
                mViewModel.emptyUI.postValue(list.isEmpty());
            }
        });
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Resetting to page 1 before loading makes the observer treat the result as a fresh first
        // page.
        mViewModel.setCurrentPage(1);
        loadData(true);
    }

    private void loadData(boolean isRefresh) {
        // unit type 1: owner
        if(mViewModel.getUnitType()== 1){
            // getFiltrateParam is called on every load, so a filter changed in the host activity
            // takes effect on the next refresh or page.
            mViewModel.loadOwnerProAccountList(isRefresh, getFiltrateParam());
        }else {
            mViewModel.loadSupplierProAccountList(isRefresh, getFiltrateParam());
        }
    }

    private void initIntentData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String groupId = bundle.getString("group_id");
            String classType = bundle.getString("class_type");
            // getInt falls back to 0 when the key is absent; without arguments the view model
            // keeps whatever group, class and unit type it already held.
            int unitType = bundle.getInt("unit_type");
            mViewModel.setGroupId(groupId);
            mViewModel.setClassType(classType);
            mViewModel.setUnitType(unitType);
        }
    }

    private void initChildEmpty(View emptyView) {
        // Adjusts the shared empty layout by setting its headline text and hiding its default
        // button.
        TextView topTextView = emptyView.findViewById(com.jz.common.R.id.tv_top);
        topTextView.setText("暂无数据");
        View defaultBtn = emptyView.findViewById(com.jz.common.R.id.defaultBtn);
        defaultBtn.setVisibility(View.GONE);
    }

    private void initSmartRefresh() {
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before loading so the observer sees a page above 1 and
                // appends instead of replacing; for example, page 3 becomes 4.
                mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mViewModel.setCurrentPage(1);
                loadData(true);
            }
         });
    }

    private void initRecycler() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new AccountListAdapter(list);
        // Read once here: the adapter and the click handler keep this value, so a later change to
        // the view model's unit type does not reach them.
        int unitType = mViewModel.getUnitType();
        adapter.setUnitType(unitType);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up through the fragment's adapter field, because the callback
                // parameter shadows it; a null row is ignored.
                AccountBean item = (AccountBean) ProjectAccountFragment.this.adapter.getItem(position);
                if (item == null) return;
                if (view.getId() == com.torlanex.jgj.jianpan.R.id.tv_contract_type) {
                    // The first argument differs per tapped view (1 contract, 2 visa, 3 amount, 4
                    // invoice), while the constant 2 goes both to startAction and to
                    // FilterDataUtil together with the row and the current selection.
                    AccountStatisticsActivity.startAction(
                            requireActivity(),
                            1,
                            unitType,
                            2, FilterDataUtil.getSelectedData(2,item,getSelectedData()));
                } else if (view.getId() == com.torlanex.jgj.jianpan.R.id.tv_visa_type) {
                    AccountStatisticsActivity.startAction(
                            requireActivity(),
                            2,
                            unitType,
                            2,FilterDataUtil.getSelectedData(2, item, getSelectedData()));
                } else if (view.getId() == com.torlanex.jgj.jianpan.R.id.tv_amount_type) {
                    AccountStatisticsActivity.startAction(
                            requireActivity(),
                            3,
                            unitType,
                            2,FilterDataUtil.getSelectedData(2, item, getSelectedData()));
                } else if (view.getId() == com.torlanex.jgj.jianpan.R.id.tv_invoice) {
                    AccountStatisticsActivity.startAction(
                            requireActivity(),
                            4,
                            unitType,
                            2,FilterDataUtil.getSelectedData(2, item, getSelectedData()));
                }
            }
        });
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    private ParamHashMap getFiltrateParam() {
        // The owner and supplier host activities each supply their own filter map; any other host
        // gets a map holding only the group id.
        if (getActivity() instanceof OwnerAccountActivity) {
            return ((OwnerAccountActivity) getActivity()).getFiltrateParam();
        } else if (getActivity() instanceof SupplierAccountActivity) {
            return ((SupplierAccountActivity) getActivity()).getFiltrateParam();
        } else {
            ParamHashMap paramHashMap = new ParamHashMap();
            paramHashMap.put("group_id", mViewModel.getGroupId());
            return paramHashMap;
        }
    }


    //刷新筛选
    public void refreshFiltrate() {
        // Skips calls made before the view model exists or while the fragment is detached.
        if (mViewModel != null && isAdded()) {
            if (isFirstEnter()) {
                //第一次进入不触发刷新
                return;
            }
            // Restarting from page 1 makes the filtered result replace the current rows.
            mViewModel.setCurrentPage(1);
            loadData(true);
        }
    }

    /**
     * The argument keys must match those read in initIntentData.
     */
    public static ProjectAccountFragment newInstance(String groupId,String classType,int unitType) {
        ProjectAccountFragment fragment = new ProjectAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putString("group_id", groupId);
        bundle.putString("class_type",classType);
        bundle.putInt("unit_type",unitType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setSelectData(CommonFilterView.SelectedData selectedData) {
        this.selectedData = selectedData;
    }
    public CommonFilterView.SelectedData getSelectedData() {
        return selectedData;
    }

    /**
     * Kept empty; all observers are registered in subscribeObserver.
     */
    @Override
    protected void dataObserve() {

    }
}
