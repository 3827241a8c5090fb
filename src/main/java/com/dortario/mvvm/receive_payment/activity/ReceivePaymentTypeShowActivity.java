/*
 * Shows receive-payment totals grouped by type for one group and returns the tapped type to the
 * caller as an activity result. It uses a filter drawer inherited from the filter base activity.
 * preActive loads the group and class type from the intent into the view model, then builds the
 * title, header, list, refresh layout and filter view. subscribeObserver connects view-model
 * LiveData to the list, header and filter, and dataObserve sends the first request. Every reload
 * goes through getCollectListByType with the current filter parameters, and the page number held
 * in the view model decides whether a result replaces mList or extends it.
 */
package com.dortario.mvvm.receive_payment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.mvvm.receive_payment.adapter.ReceivePaymentTypeShowAdapter;
import com.dortario.mvvm.receive_payment.bean.TypeListBean;
import com.dortario.mvvm.receive_payment.viewmodel.ReceivePaymentViewModel;
import com.dortario.mvvm.receive_payment.weight.ReceivePaymentFiltrateView;
import com.dortario.util.AppTextUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityReceivePaymentRecordListBinding;
import com.torlanex.jgj.corporate.databinding.ItemReceivePaymentPriceAllBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.MathUtils;
import com.torlanex.scaffold.popup.popuowindow.BubblePopupWindowKt;
import com.torlanex.scaffold.utils.MoneyTextFormatUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ReceivePaymentTypeShowActivity extends ReceivePaymentFiltrateBaseActivity<ActivityReceivePaymentRecordListBinding, ReceivePaymentViewModel> {

    private ReceivePaymentTypeShowAdapter adapter;

    /**
     * The adapter holds this list by reference, so it is changed in place and never reassigned.
     */
    private List<TypeListBean> mList = new ArrayList<>();

    /**
     * Summary header, inflated once in initRecycler and placed in flContainer outside the
     * RecyclerView, so it does not scroll with the rows.
     */
    private ItemReceivePaymentPriceAllBinding allBindingHead;

    public ReceivePaymentTypeShowActivity() {
    }

    /**
     * Opens this screen by route, passing null for both list arguments of startBase.
     */
    public static void startAction(Context context, int requestCode, int flag, String groupId, String groupName, Bundle bundle, String collectionClass) {
        startBase(context, "/mvvm/receive_payment/record_type_show",requestCode,flag,(List) null,(List) null,groupId,groupName,bundle, collectionClass);
    }

    /**
     * Shortcut that uses -1 for requestCode and flag and leaves the group id and name null.
     */
    public static void startAction(Context context, Bundle bundle, String collectionClass) {
        startAction(context, -1, -1, null, null, bundle, collectionClass);
    }

    @Override
    protected ReceivePaymentFiltrateView bindFiltrateView() {
        return mViewBinding.filtrateView;
    }

    @Override
    protected DrawerLayout bindDrawerLayout() {
        return mViewBinding.drawerLayout;
    }

    /**
     * Applying the filter restarts at page 1, so the observer clears the old rows before it shows
     * the filtered ones.
     */
    @Override
    protected void onClickConfirmFiltrate() {
        mViewModel.setCurrentPage(1);
        mViewModel.getCollectListByType(getFiltrateParam());
    }

    @Override
    protected View bindFilter() {
        return mViewBinding.tvFilter;
    }

    @Override
    protected void preActive() {
        // Runs first so that getGroupName below and later requests see the group and class type
        // from this intent.
        mViewModel.initGroupIdClassType(getIntent());
        super.preActive();
        //初始化标题headerView
        NavigationCenterTitleBinding titleBinding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        titleBinding.title.setText("按类型查看");
        mViewBinding.tvProName.setRealText(mViewModel.getGroupName());
        BubblePopupWindowKt.attachFullInfo(mViewBinding.tvProName);
        initRecycler();
        initSmartRefresh();
        initFiltrateView();
        bindFiltrateView().setOnLoadMoreListener(new ReceivePaymentFiltrateView.OnLoadMoreListener() {
            @Override
            public void loadProject() {
                mViewModel.loadProjectHttp(true);
            }

            @Override
            public void loadUnit(int page, String keyword, boolean isRefresh) {
                // Unit search is narrowed to the project of the first selected unit when any unit
                // is selected; otherwise null is sent.
                mViewModel.loadUnitHttp(page , keyword, unitSelect != null && !unitSelect.isEmpty() ? unitSelect.get(0).getPro_id() : null, true);
            }
        });
    }

    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();
        //设置汇总的头部
        mViewModel.typeListShowDataAll.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String allPrice) {
                setHeaderAllView(allPrice);
            }
        });
        mViewModel.payUnitListData.observe(this, list -> {
            bindFiltrateView().loadHttpDataUnit(list);
        });
        //按类型账单列表监听
        mViewModel.typeListShowData.observe(this, new Observer<List<TypeListBean>>() {
            @Override
            public void onChanged(List<TypeListBean> list) {
                // Both indicators are stopped, whichever of refresh or load-more started the
                // request.
                mViewBinding.smartRefresh.finishRefresh();
                mViewBinding.smartRefresh.finishLoadMore();
                // The page is set before each request, so page 1 here means a fresh load and the
                // old rows are dropped; any other page appends.
                if (mViewModel.getCurrentPage() == 1) {
                    mList.clear();
                }
                if (list == null || list.isEmpty()) {
                    mViewBinding.smartRefresh.setNoMoreData(true);
                } else {
                    // Fewer than 20 rows marks the last page: a full page of 20 keeps load-more
                    // on, while 7 rows turns it off.
                    mViewBinding.smartRefresh.setNoMoreData(list.size() < 20);
                    mList.addAll(list);
                }
                adapter.notifyDataSetChanged();
                // The empty state follows the accumulated list, not the latest page, so an empty
                // page 3 still shows the earlier rows.
                if (mList.isEmpty()) {
                    mViewBinding.multipleView.showEmpty();
                } else {
                    mViewBinding.multipleView.showContent();
                }
            }
        });
        mViewModel.proListData.observe(this, list -> {
            bindFiltrateView().setProjectList(list);
        });
        LiveEventBus
                .get("receive_payment_type_change")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        LUtils.d(ReceivePaymentTypeShowActivity.class.getSimpleName(), "receive_payment_type_change" + o.toString());
                        mViewModel.getCollectListByType(getFiltrateParam());
                    }
                });
        mViewModel.refreshUnit.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                // Null is the cleared state written below, so that second notification returns
                // here without refreshing again.
                if (value == null){
                    return;
                }
                bindFiltrateView().refreshUnit();
                // Setting null consumes the event, so a later re-observation does not refresh the
                // unit list again from the old value.
                mViewModel.refreshUnit.setValue(null);
            }
        });
    }

    @Override
    protected void dataObserve() {
        super.dataObserve();
        mViewModel.getCollectListByType(getFiltrateParam());
        bindFiltrateView().setStatusList(mViewModel.loadContractListData());
    }

    @Override
    protected void onFiltrateViewOpened() {
        super.onFiltrateViewOpened();
    }

    private void initSmartRefresh() {
        mViewBinding.smartRefresh.setPureScrollMode(1);
        mViewBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //滚动到底部
                mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
                // The page is advanced before the request so the list observer sees a page above 1
                // and appends.
                mViewModel.getCollectListByType(getFiltrateParam());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //滚动到顶部
                mViewModel.setCurrentPage(1);
                mViewModel.getCollectListByType(getFiltrateParam());
            }
        });
    }

    private void initFiltrateView() {
        // The project filter shows only for a company account whose collection class is not "2";
        // the type filter is hidden in every case.
        if (!mViewModel.isCompany() || TextUtils.equals(collection_class, "2")) {
            mViewBinding.filtrateView.hideProject();
        }
        mViewBinding.filtrateView.hideType();
    }

    /**
     * 初始化recyclerView
     */
    private void initRecycler() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReceivePaymentTypeShowAdapter(mList);
        // Inflated against the root for layout parameters but not attached to it, then added to
        // flContainer.
        allBindingHead = ItemReceivePaymentPriceAllBinding.inflate(LayoutInflater.from(this),mViewBinding.getRoot(),false);
        mViewBinding.flContainer.addView(allBindingHead.getRoot());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            jumpStrategy(position);
        });
        mViewBinding.recyclerView.setAdapter(adapter);

    }


    private void setHeaderAllView(String amount) {
        if (allBindingHead == null) {
            return;
        }
        // The amount arrives as a string and is divided by 100 before formatting, e.g. "12345"
        // becomes 123.45.
        allBindingHead.tvAllPrice.setText(MoneyTextFormatUtil.formatAmountUnit(MathUtils.divide(amount, "100")));

        allBindingHead.tvAllPrice.setLayerPaint(AppTextUtils.getTextPaint(allBindingHead.tvAllPrice));
        allBindingHead.tvTempPrice.setLayerPaint(AppTextUtils.getTextPaint(allBindingHead.tvTempPrice));

    }


    /**
     * 跳转到详情的策略
     */
    private void jumpStrategy(int position) {
        // Packs the inherited filter state and the tapped row's type id into the result, then
        // finishes so the caller receives RESULT_OK. The receiver must read these fixed keys; for
        // example, the end time is under BEAN2 and the type id is under BEAN1.
        Intent intent = new Intent();
        intent.putExtra("INT", status);
        intent.putExtra("BEAN", (Serializable) proSelect);
        intent.putExtra("unit_type", (Serializable) unitSelect);
        intent.putExtra("STRING", startTime);
        intent.putExtra("BEAN2", endTime);
        intent.putExtra("BEAN1", mList.get(position).getType_id());
        intent.putExtra("startTimeShow", startTimeShow);
        intent.putExtra("endTimeShow", endTimeShow);
        setResult(RESULT_OK, intent);
        finish();

    }

}
