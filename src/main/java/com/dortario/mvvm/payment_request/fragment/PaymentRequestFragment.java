/*
 * Lists payment requests page by page, with pull-to-refresh and load-more, and loads lazily when
 * the tab first becomes visible. Arguments from newInstance set status, group and class type on
 * the view model. Each load sends filter parameters, taken from the host PaymentRequestActivity
 * when there is one. The view model's current page decides whether results from listLiveData
 * replace or extend the shared list, and emptyUI then switches the view between the empty state
 * and the content. Hosts can force a reload through setLoadPage or refreshFiltrate.
 */
package com.dortario.mvvm.payment_request.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.payment_request.activity.PaymentRequestActivity;
import com.dortario.mvvm.payment_request.activity.PaymentRequestDetailActivity;
import com.dortario.mvvm.payment_request.adapter.PaymentRequestListAdapter;
import com.dortario.mvvm.payment_request.bean.PaymentRequestBean;
import com.dortario.mvvm.payment_request.viewmodel.PaymentRequestViewModel;
import com.dortario.util.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.R;
import com.torlanex.jgj.corporate.databinding.FragmentAccountBinding;
import com.torlanex.library.core.base.BaseLazyFragment;
import com.torlanex.library.core.http.ParamHashMap;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 付款申请
 */
public class PaymentRequestFragment extends BaseLazyFragment<FragmentAccountBinding, PaymentRequestViewModel> {

    /**
     * Backing list handed to the adapter. It is only changed in place, and each change is followed
     * by notifyDataSetChanged.
     */
    private List<PaymentRequestBean> list = new ArrayList<>();
    private PaymentRequestListAdapter adapter;
    /**
     * Pending-reload flag. While it is true, the next visible change reloads page 1, and
     * refreshFiltrate clears it after loading.
     */
    private boolean loadPage = true;

    public static PaymentRequestFragment newInstance(int status, String groupId, String classType) {
        PaymentRequestFragment fragment = new PaymentRequestFragment();
        Bundle args = new Bundle();
        args.putInt("payment_status", status);
        args.putString("group_id", groupId);
        args.putString("class_type", classType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void preActive() {
        initIntentData();
        initRecycler();
        initSmartRefresh();
        initChildEmpty(mViewBinding.multipleView.getEmptyView());
        mViewBinding.multipleView.setBackgroundResource(com.talbenor.library_base.R.color.translucent);
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.emptyUI.observe(PaymentRequestFragment.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // A null value counts as empty.
                if (b == null || b) {
                    mViewBinding.multipleView.showEmpty();
                } else {
                    mViewBinding.multipleView.showContent();
                }
            }
        });
        mViewModel.listLiveData.observe(PaymentRequestFragment.this, new Observer<List<PaymentRequestBean>>() {
            @Override
            public void onChanged(List<PaymentRequestBean> list) {
                // Page 1 means a refresh, so the previous rows are dropped; later pages append. A
                // page with fewer than 20 rows tells the refresh layout there is no more data. For
                // example, page 1 with 20 rows leaves load-more enabled, while page 2 with 7 rows
                // ends it.
                if (mViewModel.getCurrentPage() == 1) {
                    PaymentRequestFragment.this.list.clear();
                    if (list == null || list.isEmpty()) {
                        mViewBinding.refreshLayout.finishRefresh(0, true, true);
                    } else {
                        mViewBinding.refreshLayout.finishRefresh(0, true, list.size() < 20);
                        PaymentRequestFragment.this.list.addAll(list);
                    }
                } else {
                    if (list == null || list.isEmpty()) {
                        mViewBinding.refreshLayout.finishLoadMore(0, true, true);
                    } else {
                        mViewBinding.refreshLayout.finishLoadMore(0, true, list.size() < 20);
                        PaymentRequestFragment.this.list.addAll(list);
                    }
                }
                adapter.notifyDataSetChanged();
                // Emptiness is judged on the accumulated list, so an empty later page leaves the
                // earlier rows showing.
                mViewModel.emptyUI.postValue(PaymentRequestFragment.this.list.isEmpty());
            }
        });
    }

    @Override
    protected void onFragmentFirstVisible() {
        // First visibility always starts from page 1.
        mViewModel.setCurrentPage(1);
        loadData(true);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Reloads only while a reload is pending, which is the case initially and after
        // setLoadPage.
        if (isVisible && loadPage) {
            refreshFiltrate();
        }
    }

    private void loadData(boolean isRefresh) {
        mViewModel.loadPaymentRequestList(isRefresh, getFiltrateParam());
    }

    private void initIntentData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            int status = bundle.getInt("payment_status");
            String groupId = bundle.getString("group_id");
            String classType = bundle.getString("class_type");
            mViewModel.setStatus(status);
            mViewModel.setGroupId(groupId);
            mViewModel.setClassType(classType);
        }
    }

    private void initChildEmpty(View view) {
        // Sets the empty message and hides the default button of the empty layout. The VdsAgent
        // call reports the visibility change alongside the direct one.
        TextView textView = view.findViewById(com.jz.common.R.id.tv_top);
        textView.setText("暂无数据");

        View btn = view.findViewById(com.jz.common.R.id.defaultBtn);
        btn.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(btn, View.GONE);
    }

    private void initSmartRefresh() {
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request, so the listLiveData observer
                // sees a page above 1 and appends.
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
        adapter = new PaymentRequestListAdapter(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the shared list directly, and that item's id identifies the
                // request to open.
                PaymentRequestDetailActivity.startAction(getContext(), mViewModel.getGroupId(), GlobalVariable.getGroupName(), mViewModel.getClassType(), GlobalVariable.getBelongCompanyId(), list.get(position).getId());
            }
        });
        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = 0;
                outRect.bottom = 0;
                // Only the first row gets the 8dp top gap. Because of the else-if, a list with a
                // single row gets no 40dp bottom gap.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = DensityUtils.dp2px(getContext(), 8);
                } else if (parent.getChildLayoutPosition(view) == adapter.getItemCount() - 1) {
                    // 最底部添加 40dp 间距
                    outRect.bottom = DensityUtils.dp2px(getContext(), 40);
                }
            }
        });
    }

    /**
     * Any call made while the fragment is visible reloads at once, even with false, and
     * refreshFiltrate then clears the flag. Otherwise the reload waits for
     * onFragmentVisibleChange.
     */
    public void setLoadPage(boolean loadPage) {
        this.loadPage = loadPage;
        if (isFragmentVisible()) {
            refreshFiltrate();
        }
    }

    // 刷新筛选
    public void refreshFiltrate() {
        // Guards calls from the host made before the view model exists or while the fragment is
        // detached.
        if (mViewModel == null || !isAdded()) {
            return;
        }
        mViewModel.setCurrentPage(1);
        loadData(true);
        loadPage = false;
    }

    private ParamHashMap getFiltrateParam() {
        // When the host is a PaymentRequestActivity, its filter map is used as it is. Otherwise
        // only the class type and group id are sent.
        if (getActivity() instanceof PaymentRequestActivity) {
            return ((PaymentRequestActivity) getActivity()).getFiltrateParam();
        }
        ParamHashMap map = new ParamHashMap();
        map.put("class_type", mViewModel.getClassType());
        map.put("group_id", mViewModel.getGroupId());
        return map;
    }

    @Override
    protected void dataObserve() {

    }
}
