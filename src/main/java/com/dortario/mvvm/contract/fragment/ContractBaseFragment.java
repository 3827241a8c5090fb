/*
 * Base fragment for a paged, searchable and filterable contract list. Subclasses supply the
 * refresh layout, recycler view, search box and status view, and this class wires them to the
 * ContractViewModel. Every load goes through loadData, which sets the page number, adds the
 * filter, keyword and paging parameters, and asks the view model to load. The result arrives
 * through listLiveData, where page 1 replaces the shared list and later pages are appended. Search
 * typing, pull to refresh, load more, the first visible moment and confirming the filter all start
 * loads.
 */
package com.dortario.mvvm.contract.fragment;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.Contract;
import com.dortario.mvvm.contract.activity.ContractDetailActivity;
import com.dortario.mvvm.contract.adapter.ContractListAdapter;
import com.dortario.mvvm.contract.viewmodel.ContractViewModel;
import com.dortario.mvvm.contract.weight.ContractFiltrateView;
import com.dortario.util.DensityUtils;
import com.dortario.widget.AppSearchEdittextViewNotInputEmoji;
import com.dortario.widget.MultipleStatusView;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.http.ParamHashMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public abstract class ContractBaseFragment<VB extends ViewBinding> extends ContractFiltrateBaseFragment<VB, ContractViewModel> {

    /**
     * initEmptyView and the list observer call methods on the returned view, so a subclass needs
     * to override this to return a non-null view.
     */
    protected MultipleStatusView bindMultipleStatusView() {
        return null;
    }

    protected abstract SmartRefreshLayout bindSmartRefreshLayout();

    protected abstract RecyclerView bindRecyclerView();

    protected abstract AppSearchEdittextViewNotInputEmoji bindSearchView();

    private ContractListAdapter adapter;
    /**
     * The same list instance is handed to the adapter and refilled by the observer, so it always
     * holds every loaded page in order.
     */
    private List<Contract> mList = new ArrayList<>();

    /**
     * Holds the last search text applied by the debounced search, which is not necessarily what is
     * currently typed in the box.
     */
    private String keyword = "";

    @Override
    protected void preActive() {
        super.preActive();
        initRecycler();
        initEmptyView();
        initSmartRefresh();
        initSearchLayout();
        // The project filter is hidden in project mode, and in company mode when relationPro
        // equals "0".
        if (!mViewModel.isCompany() || TextUtils.equals(relationPro, "0")) {
            bindFiltrateView().hideProject();
        }
        bindFiltrateView().setOnLoadMoreListener(new ContractFiltrateView.OnLoadMoreListener() {
            @Override
            public void loadProject(int originType) {
                // Code 1 loads projects asynchronously, and the result arrives through
                // proLiveData. Code 3 fills the type list straight away from the view model. Any
                // other code is ignored.
                switch (originType) {
                    case 1:
                        mViewModel.loadProject();
                        break;
                    case 3:
                        bindFiltrateView().setContractList(mViewModel.loadTypeList());
                        break;
                }
            }

            @Override
            public void loadUnit(int searchType, String keyword, String orderType, String order) {
                mViewModel.loadUnitList(searchType, keyword, orderType, order);
            }
        });
    }

    private void initEmptyView() {
        View statusEmptyView = bindMultipleStatusView().getEmptyView();
        TextView tvTop = statusEmptyView.findViewById(com.jz.common.R.id.tv_top);
        tvTop.setText(getString(R.string.not_data));

        View defaultBtn = statusEmptyView.findViewById(com.jz.common.R.id.defaultBtn);
        defaultBtn.setVisibility(View.GONE);
    }

    /**
     * Applies the typed text as the keyword and reloads from page 1 without a loading dialog.
     */
    private final Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            keyword = bindSearchView().getEditTextValue();
            mViewModel.setCurrentPage(1);
            loadData(true, false);
        }
    };

    private void initSearchLayout() {
        bindSearchView().clearEditText.setHint("请输入合同名称查找");
        bindSearchView().setHintColor(ContextCompat.getColor(
                requireActivity(), com.talbenor.library_base.R.color.color_cccccc));
        bindSearchView().clearEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        bindSearchView().setSearchMarginLeft(DensityUtils.dp2px(requireActivity(), 4));
        bindSearchView().setSearchImg(R.drawable.statistics_search);
        bindSearchView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit cancels the pending search and schedules a new one, so typing "abc"
                // quickly runs one search 200 ms after the last keystroke.
                bindSearchView().removeCallbacks(runnableSearch);
                bindSearchView().postDelayed(runnableSearch, 200);
            }
        });
    }

    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();
        mViewModel.listLiveData.observe(this, list -> {
            // The page number tells a fresh result from an appended one. loadData has already set
            // it before the request, so page 1 means a refresh.
            if (mViewModel.getCurrentPage() == 1) {
                //刷新
                mList.clear();
                if (list == null || list.isEmpty()) {
                    //空数据
                    bindSmartRefreshLayout().finishRefresh(0, true, true);
                } else {
                    // A page shorter than the page size of 20 marks the end. For example, 15 items
                    // finish the refresh with no more data, which disables load more.
                    bindSmartRefreshLayout().finishRefresh(0, true, list.size() < 20);
                    mList.addAll(list);
                }
            } else {
                if (list == null || list.isEmpty()) {
                    bindSmartRefreshLayout().finishLoadMore(0, true, true);
                } else {
                    bindSmartRefreshLayout().finishLoadMore(0, true, list.size() < 20);
                    mList.addAll(list);
                }
            }
            // The empty view is chosen from the accumulated list, not the latest page, so an empty
            // later page keeps showing the earlier rows.
            if (mList.isEmpty()) {
                bindMultipleStatusView().showEmpty();
            } else {
                bindMultipleStatusView().showContent();
                adapter.setNewData(mList);
            }
        });
        mViewModel.proLiveData.observe(this, list -> {
            bindFiltrateView().setProjectList(list);
        });
        mViewModel.unitListLiveData.observe(this, list -> {
            bindFiltrateView().setUnitList(list);
        });
    }

    @Override
    protected void dataObserve() {
        super.dataObserve();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The first time the fragment becomes visible it loads page 1 with a dialog. Later
        // visibility changes do not reload.
        mViewModel.setCurrentPage(1);
        loadData(true, true);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    private void initSmartRefresh() {
        bindSmartRefreshLayout().setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true, false);
            }
        });
    }


    private void initRecycler() {
        bindRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ContractListAdapter(mList);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is fetched through the adapter field because the lambda's own adapter
            // parameter shadows it.
            Contract contract = this.adapter.getItem(position);
            if (contract == null) {
                return;
            }
            // The detail screen gets the group bundle plus the contract id as a string.
            ContractDetailActivity.startAction(requireActivity(), mViewModel.getGroupIdBean().createBundleInner(), String.valueOf(contract.getId()));
        });
        bindRecyclerView().setAdapter(adapter);
    }


    /**
     * Refresh resets to page 1, and load more increments the page before building the request.
     * With page 2 loaded, load more asks for page 3.
     */
    protected void loadData(boolean isRefresh, boolean showDialog) {
        if (isRefresh) {
            mViewModel.setCurrentPage(1);
        } else {
            mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
        }
        // Filter parameters come from the parent filter view, and the keyword is added only when
        // non-empty, so clearing the search drops the keyword parameter entirely.
        ParamHashMap paramHashMap = getFiltrateParam();
        paramHashMap.put("is_need_unit_info", 1);
        if (!TextUtils.isEmpty(keyword)) {
            paramHashMap.put("keyword", keyword);
        }
        paramHashMap.put("pg", mViewModel.getCurrentPage());
        paramHashMap.put("pagesize", 20);
        mViewModel.loadContractList(paramHashMap, showDialog);
    }

    @Override
    public void onFiltrateViewOpened() {
        super.onFiltrateViewOpened();
    }

    @Override
    protected void onClickConfirmFiltrate() {
        // Confirming the filter always restarts from page 1 with a loading dialog.
        loadData(true, true);
    }
}
