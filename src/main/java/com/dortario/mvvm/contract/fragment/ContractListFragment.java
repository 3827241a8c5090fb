/*
 * Contract list screen that plugs this layout's refresh layout, recycler, search box, status view
 * and filter label into the base classes and hosts the filter panel in the drawer of its
 * ContractListActivity. The add button starts the add-or-edit screen with the group's bundle. From
 * the first later visibility onward, the list reloads whenever "contract_info_change" is posted.
 */
package com.dortario.mvvm.contract.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.mvvm.contract.activity.AddOrEditContractActivity;
import com.dortario.mvvm.contract.activity.ContractListActivity;
import com.dortario.mvvm.contract.weight.ContractFiltrateView;
import com.dortario.widget.AppSearchEdittextViewNotInputEmoji;
import com.dortario.widget.MultipleStatusView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.FragmentContractListBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContractListFragment extends ContractBaseFragment<FragmentContractListBinding> {
    private ContractFiltrateView contractFiltrateView;
    private ActivityResultLauncher<Intent> resultLauncher;
    private boolean contractChangeObserved;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void preActive() {
        super.preActive();
        // Runs after super.preActive, so arguments, drawer setup and the trigger listener are
        // already in place.
        initView();
    }

    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();
    }

    @Override
    protected void dataObserve() {
        super.dataObserve();
    }

    private void initView() {
        mViewBinding.btnAdd.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Passes the group bundle built by the view model and expects no result; any refresh
            // after saving arrives through the event-bus observer.
            AddOrEditContractActivity.startAction(requireActivity(), mViewModel.getGroupIdBean().createBundleInner(), null);
        });
    }

    @Override
    protected ContractFiltrateView bindFiltrateView() {
        // Created once and reused, so every opening of the drawer shows the same panel instance,
        // which the base refills from its stored fields.
        if (contractFiltrateView == null) contractFiltrateView = new ContractFiltrateView(getContext());
        return contractFiltrateView;
    }

    @Override
    protected DrawerLayout bindDrawerLayout() {
        // Outside ContractListActivity there is no drawer, and null is returned.
        if (getContext() instanceof ContractListActivity) {
            return ((ContractListActivity) getContext()).mViewBinding.drawerLayout;
        } else {
            return null;
        }
    }

    @Override
    protected void openDrawerLayout() {
        // Outside ContractListActivity this does nothing, so the filter cannot be opened there.
        if (getContext() instanceof ContractListActivity) {
            ((ContractListActivity) getContext()).openDrawerLayout(bindFiltrateView());
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // On the first later visibility, this subscribes once to "contract_info_change" and reloads the list
        // whenever that event is posted. The observer is bound to this fragment's lifecycle.
        if (isVisible && !isFirstEnter() && !contractChangeObserved) {
            // The flag is set before subscribing so that later visibility changes never register a
            // second observer.
            contractChangeObserved = true;
            LiveEventBus.get("contract_info_change").observe(this, new Observer<Object>() {
                @Override
                public void onChanged(Object o) {
                    loadData(true, true);
                }
            });
        }
    }

    @Override
    protected SmartRefreshLayout bindSmartRefreshLayout() {
        return mViewBinding.refreshLayout;
    }

    @Override
    protected RecyclerView bindRecyclerView() {
        return mViewBinding.recyclerView;
    }

    @Override
    protected View bindFilter() {
        return mViewBinding.tvFilter;
    }

    @Override
    protected AppSearchEdittextViewNotInputEmoji bindSearchView() {
        return mViewBinding.inputLayout;
    }

    @Override
    protected MultipleStatusView bindMultipleStatusView() {
        return mViewBinding.multipleView;
    }
}
