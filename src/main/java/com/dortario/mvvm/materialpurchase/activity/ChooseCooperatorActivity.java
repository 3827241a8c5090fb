/*
 * Lets the user pick a cooperator unit for a purchase order: a supplier, a party A unit or a
 * signing unit, chosen by the cooperatorTypeId passed to startAction. preActive reads the intent
 * extras and builds the views, and dataObserve then requests page 1. The view model sends back
 * each page through providerLiveData, and the observer merges it into list, marks the preselected
 * unit and hands list to the adapter. Tapping a row posts EventBusAddMaterialPurchase and closes
 * the screen. Search typing, pull-to-refresh, load-more and a save-success event all go through
 * loadData.
 */
package com.dortario.mvvm.materialpurchase.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.mvvm.cooperator.bean.CooperatorDataBean;
import com.dortario.mvvm.materialpurchase.adapter.AdapterChooseProvider;
import com.dortario.mvvm.materialpurchase.eventbus.EventBusAddMaterialPurchase;
import com.dortario.mvvm.materialpurchase.viewmodel.ChooseProviderViewModel;
import com.dortario.mvvm.materialpurchase.widget.MaterialPurchaseAddView;
import com.dortario.mvvm.unitinfo.activity.CompanyInformationAddActivity;
import com.dortario.mvvm.unitinfo.activity.UnitInformationActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityChooseProviderBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.basic.tools.interfimpl.JgjTextWatcher;
import com.jz.common.R;
import com.jz.common.bean.BaseEventBusBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 采购单选择供应商/甲方单位
 */
public class ChooseCooperatorActivity extends BaseActivity<ActivityChooseProviderBinding, ChooseProviderViewModel> {

    /**
     * Extra key for the group id that is passed on to CompanyInformationAddActivity when a new
     * unit is added.
     */
    private static final String SELECT_GROUP_ID = "selectGroupId";
    private int providerId;//供应商id
    /**
     * 1 selects suppliers, 7 selects party A units and -1 selects signing units; any other value
     * leaves the title and add buttons without a target.
     */
    private int cooperatorTypeId = 0;//新建采购单带来的类型添加页面（判断是供应商还是建设单位）
    private AdapterChooseProvider adapter;
    private MaterialPurchaseAddView footView;
    private NavigationCenterTitleBinding bindingNavigation;
    private String tvButtonText = "";
    String unitType = "";
    //接口参数，添加协作单位类型
    // 单位类型[unit_type]
    //1:业主方单位，2:供应商单位
    public ArrayList<CooperatorDataBean> list = new ArrayList<>();

    private String keyword;
    private String selectGroupId;


    /**
     * Same as the five-argument overload with a null selectGroupId.
     */
    public static void startAction(Context context, Bundle bundle, int providerId, int cooperatorTypeId) {
        startAction(context, bundle, providerId, cooperatorTypeId, null);
    }

    public static void startAction(Context context, Bundle bundle, int providerId, int cooperatorTypeId,
                                   String selectGroupId) {
        ARouter.getInstance().build("/mvvm/material_purchase/activity/choose_cooperator_activity")
                .with(bundle)
                .withInt("int_parameter", providerId)
                .withInt("int_parameter1", cooperatorTypeId)
                .withString(SELECT_GROUP_ID, selectGroupId)
                .navigation(context);
    }

    /**
     * Order matters: initData must set cooperatorTypeId and unitType before the views read them.
     * initView must set tvButtonText before initRecyclerView builds the footer. initEmptyView runs
     * after initView, so its texts replace the ones initView put on the empty view.
     */
    @Override
    protected void preActive() {
        EventBus.getDefault().register(this);
        initData();
        initView();
        initSearchView();
        initEmptyView();
        initRecyclerView();
        initSmartRefreshLayout();
        initOnClickListener();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.providerLiveData.observe(this, temps -> {
            if (temps != null) {
                // Page 1 replaces list and ends the refresh; later pages are appended and end the
                // load-more. A page with fewer than 20 items marks the end, so 15 results turn off
                // further loading.
                if (mViewModel.getCurrentPage() == 1) {
                    list.clear();
                    if (temps.isEmpty()) {
                        //最后一页
                        mViewBinding.refreshLayout.finishRefresh(0, true, true);
                    } else {
                        mViewBinding.refreshLayout.finishRefresh(0, true, temps.size() < 20);
                        list.addAll(temps);
                    }
                } else {
                    if (temps.isEmpty()) {
                        //最后一页
                        mViewBinding.refreshLayout.finishLoadMore(0, true, true);
                    } else {
                        mViewBinding.refreshLayout.finishLoadMore(0, true, temps.size() < 20);
                        list.addAll(temps);
                    }
                }
            }
            // Also reached when temps is null, so list keeps its earlier rows and the screen shows
            // whatever it already held.
            if (list.isEmpty()) {
                //默认显示空布局
                mViewBinding.multipleView.showEmpty();
            } else {
                // Rows whose id equals providerId are marked selected. Nothing clears the flag,
                // and with the default providerId of 0 no row with a real id is marked.
                for (CooperatorDataBean cooperatorDataBean : list) {
                    if (providerId == cooperatorDataBean.getId()) {
                        cooperatorDataBean.setSelected(true);
                    }
                }
                mViewBinding.multipleView.showContent();
                adapter.setNewData(list);
            }
        });
        // Any change signal from the view model reloads page 1 with the loading indicator.
        mViewModel.unitChangeLiveData.observe(this, empty -> loadData(true, true));
    }

    private void initEmptyView() {
        View emptyView = mViewBinding.multipleView.getEmptyView();
        TextView tvTop = emptyView.findViewById(R.id.tv_top);
        Button defaultBtn = emptyView.findViewById(R.id.defaultBtn);
        tvTop.setText(getString(com.torlanex.jgj.jianpan.R.string.not_data));
        defaultBtn.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(defaultBtn, View.VISIBLE);
        // unitType "1" (party A) gets the owner-unit label; every other value, including "", gets
        // the supplier label.
        defaultBtn.setText(getString(TextUtils.equals(unitType, "1") ? com.torlanex.jgj.jianpan.R.string.add_owner_unit : com.torlanex.jgj.jianpan.R.string.add_supplier_unit));
    }

    @Override
    protected void dataObserve() {
        loadData(true, true);
    }

    /**
     * The page number is changed before the request, so the view model reads the new page in
     * getCooperatorList. The current keyword is sent with every page, so load-more stays within
     * the search results.
     */
    private void loadData(boolean isFirst, boolean showLoading) {
        if (isFirst) {
            mViewModel.setCurrentPage(1);
        } else {
            mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
        }
        mViewModel.getCooperatorList(unitType, keyword, showLoading);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops a pending debounced search so that it cannot call loadData after the screen is
        // destroyed.
        mViewBinding.searchLayout.removeCallbacks(runnableSearch);
    }

    /**
     * Sent after a unit is saved on an add screen. The list scrolls to the top, and autoRefresh
     * fires the refresh listener, which reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(BaseEventBusBean eventBusBean) {
        if ("cooperator_save_success".equals(eventBusBean.getType())) {
            mViewBinding.recyclerView.scrollToPosition(0);
            mViewBinding.refreshLayout.autoRefresh();
        }
    }


    private void initData() {
        //群id，classType
        mViewModel.initGroupIdClassType(getIntent());
        providerId = getIntent().getIntExtra("int_parameter", 0);//供应商/甲方单位
        cooperatorTypeId = getIntent().getIntExtra("int_parameter1", 0);//协作单位类型
        selectGroupId = getIntent().getStringExtra(SELECT_GROUP_ID);
        // Maps the cooperator type to the API unit_type: 1 gives "2" (supplier), 7 gives "1"
        // (owner), and 0 or any negative value such as -1 gives "2". Any other positive value
        // leaves unitType as "".
        if (cooperatorTypeId > 0) {
            if (cooperatorTypeId == 1) {
                unitType = "2";
            } else if (cooperatorTypeId == 7) {
                unitType = "1";
            }
        } else {
            unitType = "2";
        }
    }

    /**
     * Title, empty text and add-button label all come from cooperatorTypeId. An unmatched id
     * leaves all three empty.
     */
    private void initView() {
        bindingNavigation = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        String title = "";
        String emptyText = "";
        switch (cooperatorTypeId) {
            case 7:
                tvButtonText = "添加甲方单位";
                title = "选择甲方单位";
                emptyText = "暂无甲方单位~";
                break;
            case 1:
                tvButtonText = "添加供应商";
                title = "选择供应商";
                emptyText = "暂无供应商~";
                break;
            case -1:
                tvButtonText = "添加签订单位";
                title = "选择签订单位";
                emptyText = "暂无签订单位~";
                break;
            default:
                break;
        }
        bindingNavigation.title.setText(title);
        initEmptyView(emptyText, tvButtonText);
    }

    private void initEmptyView(String emptyText, String buttonText) {
        TextView tvTop = mViewBinding.multipleView.getEmptyView().findViewById(R.id.tv_top);
        Button defaultBtn = mViewBinding.multipleView.getEmptyView().findViewById(R.id.defaultBtn);
        tvTop.setText(emptyText);
        defaultBtn.setText(buttonText);
    }

    private void initRecyclerView() {
        adapter = new AdapterChooseProvider();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerView.setLayoutManager(layoutManager);
        // A tap sends the chosen unit with code 1 to whoever listens for
        // EventBusAddMaterialPurchase, then closes this screen. A null item at the position is
        // ignored.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CooperatorDataBean bean = this.adapter.getItem(position);
            if (bean == null) {
                return;
            }
            EventBus.getDefault().post(new EventBusAddMaterialPurchase(1, bean));
            finish();
        });
        mViewBinding.recyclerView.setAdapter(adapter);
        // The footer is an add button shown under the list, labelled with the text initView chose.
        footView = new MaterialPurchaseAddView(this, tvButtonText, 20, 20);
        adapter.addFooterView(footView);
    }

    private void initSmartRefreshLayout() {
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> loadData(true, false));
        mViewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadData(false, false));
    }

    private void initOnClickListener() {
        // The footer and the empty-view button both lead to onClick, so adding a unit works
        // whether or not the list is empty.
        footView.getBinding().flAddMaterial.setOnClickListener(this);
        mViewBinding.multipleView.getEmptyView().findViewById(R.id.defaultBtn).setOnClickListener(this);
    }

    private void initSearchView() {
        mViewBinding.searchLayout.setBgColor(R.color.scaffold_f7f8f9);
        mViewBinding.searchLayout.setHintColor(ContextCompat.getColor(this, R.color.scaffold_color_cccccc));
        mViewBinding.searchLayout.setHint("输入单位名称搜索");
        mViewBinding.searchLayout.addTextChangedListener(new JgjTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Debounce: each keystroke cancels the pending search and schedules a new one, so
                // the request runs only after 200 ms without typing.
                mViewBinding.searchLayout.removeCallbacks(runnableSearch);
                mViewBinding.searchLayout.postDelayed(runnableSearch, 200);
            }
        });
    }

    /**
     * Field initialised when the object is built, so it already exists when the watcher and
     * onDestroy use it. It reads the typed text and reloads page 1 without the loading indicator.
     */
    private final Runnable runnableSearch = () -> {
        keyword = mViewBinding.searchLayout.getEditTextValue();
        loadData(true, false);
    };

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.defaultBtn
                || id == com.torlanex.jgj.jianpan.R.id.fl_add_material) {
            // Party A opens the company form with type 1 and suppliers with type 2, matching the
            // unit_type codes above. Signing units open UnitInformationActivity, which gets no
            // selectGroupId.
            switch (cooperatorTypeId) {
                case 7:
                    //甲方单位
                    CompanyInformationAddActivity.start(this, 1, mViewModel.getClassType(), mViewModel.getGroupId(), selectGroupId);
                    break;
                case 1:
                    //供应商
                    CompanyInformationAddActivity.start(this, 2, mViewModel.getClassType(), mViewModel.getGroupId(), selectGroupId);
                    break;
                case -1:
                    //签订单位
                    UnitInformationActivity.start(this, mViewModel.getClassType(), mViewModel.getGroupId());
                    break;
                default:
                    break;
            }
        }
    }
}
