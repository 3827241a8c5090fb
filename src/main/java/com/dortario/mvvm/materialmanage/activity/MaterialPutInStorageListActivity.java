/*
 * Lists purchase orders in two tabs, not yet stocked and stocked, each with its own adapter,
 * refresh layout and empty view. Both tabs share one view model LiveData. currentSelectFlag
 * decides which tab a request is for and which tab a result fills. Two loaded flags let a tab
 * switch skip reloading. The put-in-storage event clears both flags so each tab reloads when it is
 * next shown. Tapping a row opens the detail screen with that order's id.
 */
package com.dortario.mvvm.materialmanage.activity;

import android.view.View;

import com.dortario.common.widget.CommonEmptyView;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.materialmanage.adapter.AdapterMaterialPutInStorage;
import com.dortario.mvvm.materialmanage.viewmodel.MaterialPutInStorageListViewModel;
import com.dortario.mvvm.materialpurchase.bean.MaterialPurchaseListBean;
import com.dortario.util.ActionStartUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityMaterialPutInStorageListBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.bean.BaseEventBusBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialPutInStorageListActivity extends BaseActivity<ActivityMaterialPutInStorageListBinding, MaterialPutInStorageListViewModel> {

    /**
     * Built once in initView and attached only when a tab's first page comes back empty.
     */
    private CommonEmptyView emptyViewPutInNot;
    private CommonEmptyView emptyViewPutIn;
    private AdapterMaterialPutInStorage adapterPutInNot;
    private AdapterMaterialPutInStorage adapterPutIn;
    /**
     * Set when a result arrives for that tab and cleared by the put-in-storage event; a tab switch
     * refreshes only while its flag is false.
     */
    private boolean isGetPutInNotData;
    private boolean isGetPutInData;

    /**
     * Tab ids only; getMaterialPurchaseList maps them to server statuses 1 and 2.
     */
    public final int PUT_IN_NOT = 0;
    public final int PUT_IN = 1;
    private int currentSelectFlag = PUT_IN_NOT;


    @Override
    protected void preActive() {
        // Registered here and unregistered in onDestroy, so the subscriber lives as long as the
        // screen.
        EventBus.getDefault().register(this);

        initView();
        initRadioGroup();
        initRecyclerView();
        initSmartRefreshLayout();
    }

    @Override
    protected void subscribeObserver() {
        // A result goes to whichever tab is selected when it arrives.
        mViewModel.materialPurchaseListLD.observe(this, purchaseListBeans -> {
            if (currentSelectFlag == PUT_IN_NOT) {
                isGetPutInNotData = true;
                if (purchaseListBeans == null || purchaseListBeans.size() == 0) {
                    // 空布局
                    if (mViewBinding.sfPutInNot.getPageNum() == 1) {
                        adapterPutInNot.setEmptyView(emptyViewPutInNot);
                    }
                }
                // loadDataFinish is called even for null or empty results.
                mViewBinding.sfPutInNot.loadDataFinish(purchaseListBeans);
            } else {
                isGetPutInData = true;
                if (purchaseListBeans == null || purchaseListBeans.size() == 0) {
                    // 空布局
                    if (mViewBinding.sfPutIn.getPageNum() == 1) {
                        adapterPutIn.setEmptyView(emptyViewPutIn);
                    }
                }
                mViewBinding.sfPutIn.loadDataFinish(purchaseListBeans);
            }
        });
    }

    @Override
    protected void dataObserve() {
        // The first load is for the default not-stocked tab.
        getMaterialPurchaseList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(BaseEventBusBean eventBean) {
        // This type string matches the event the detail screen posts after a successful submit.
        if ("material_purchase_put_in_storage".equals(eventBean.getType())) {
            // 两个列表都需重新加载，先刷新当前显示的列表
            isGetPutInData = false;
            isGetPutInNotData = false;
            // Only the visible tab refreshes now; the other reloads on its next switch because its
            // flag is false.
            if (currentSelectFlag == PUT_IN_NOT) {
                mViewBinding.sfPutInNot.autoRefresh();
            } else {
                mViewBinding.sfPutIn.autoRefresh();
            }
        }
    }

    private void initView() {
        NavigationRightTitleBinding.bind(mViewBinding.getRoot()).title.setText("材料入库");

        emptyViewPutInNot = new CommonEmptyView(this, false, "", "暂无未入库的采购单~");
        emptyViewPutIn = new CommonEmptyView(this, false, "", "暂无已入库的采购单~");

        mViewBinding.bottomLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Opens the stock in/out edit screen for the current group.
            ActionStartUtils.actionStartStockInOutEditActivity(this, GlobalVariable.getCurrentInfo());
        });
    }

    private void initRadioGroup() {

        mViewBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radiobtn_put_in_not:
                    // Re-selecting the current tab does nothing.
                    if (currentSelectFlag == PUT_IN_NOT) {
                        // 重复点击
                        return;
                    }
                    currentSelectFlag = PUT_IN_NOT;
                    // The flag is set and changeState runs before autoRefresh, because the refresh
                    // callback reads currentSelectFlag to choose the status and page.
                    changeState();
                    if (!isGetPutInNotData) {
                        mViewBinding.sfPutInNot.autoRefresh();
                    }
                    break;
                case R.id.radiobtn_put_in:
                    if (currentSelectFlag == PUT_IN) {
                        // 重复点击
                        return;
                    }
                    currentSelectFlag = PUT_IN;
                    changeState();
                    if (!isGetPutInData) {
                        mViewBinding.sfPutIn.autoRefresh();
                    }
                    break;
                default:
                    break;
            }
        });
        mViewBinding.radiobtnPutIn.setText("已入库");
        mViewBinding.radiobtnPutInNot.setText("未入库");
    }

    private void initRecyclerView() {

        adapterPutInNot = new AdapterMaterialPutInStorage();
        adapterPutIn = new AdapterMaterialPutInStorage();

        mViewBinding.rvPutInNot.setAdapter(adapterPutInNot);
        mViewBinding.rvPutIn.setAdapter(adapterPutIn);

        // Both tabs open the same detail screen with the order id.
        adapterPutInNot.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            MaterialPurchaseListBean item = adapterPutInNot.getItem(position);
            if (item == null) {
                return;
            }
            ActionStartUtils.actionStartMaterialPutInStorageDetailActivity(this, item.getId());
        });

        adapterPutIn.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            MaterialPurchaseListBean item = adapterPutIn.getItem(position);
            if (item == null) {
                return;
            }
            ActionStartUtils.actionStartMaterialPutInStorageDetailActivity(this, item.getId());
        });
    }

    private void initSmartRefreshLayout() {
        // Each refresh layout is linked to its own adapter.
        mViewBinding.sfPutInNot.setBaseQuickAdapter(adapterPutInNot);
        mViewBinding.sfPutIn.setBaseQuickAdapter(adapterPutIn);
        // Refresh and load more call the same method; the page comes from the layout's getPageNum.
        mViewBinding.sfPutInNot.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMaterialPurchaseList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getMaterialPurchaseList();
            }
        });
        mViewBinding.sfPutIn.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMaterialPurchaseList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getMaterialPurchaseList();
            }
        });
    }

    /**
     * Syncs the checked button, the indicator images and which list is visible with
     * currentSelectFlag.
     */
    private void changeState() {
        if (currentSelectFlag == PUT_IN) {
            mViewBinding.radiobtnPutIn.setChecked(true);
            mViewBinding.radiobtnImgPutIn.setVisibility(View.VISIBLE);
            mViewBinding.radiobtnImgPutInNot.setVisibility(View.GONE);
            mViewBinding.sfPutIn.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) mViewBinding.sfPutIn, View.VISIBLE);
            mViewBinding.sfPutInNot.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) mViewBinding.sfPutInNot, View.GONE);
        } else {
            mViewBinding.radiobtnPutInNot.setChecked(true);
            mViewBinding.radiobtnImgPutIn.setVisibility(View.GONE);
            mViewBinding.radiobtnImgPutInNot.setVisibility(View.VISIBLE);
            mViewBinding.sfPutInNot.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) mViewBinding.sfPutInNot, View.VISIBLE);
            mViewBinding.sfPutIn.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) mViewBinding.sfPutIn, View.GONE);
        }
    }

    /**
     * 获取采购单列表
     */
    private void getMaterialPurchaseList() {
        // For example, the stocked tab sends status 2 with the sfPutIn layout's current page
        // number.
        int status;
        int pageNum;
        // 1:未入库  2:已入库
        if (currentSelectFlag == PUT_IN_NOT) {
            status = 1;
            pageNum = mViewBinding.sfPutInNot.getPageNum();
        } else {
            status = 2;
            pageNum = mViewBinding.sfPutIn.getPageNum();
        }
        mViewModel.getMaterialPurchaseList(status, pageNum);
    }
}
