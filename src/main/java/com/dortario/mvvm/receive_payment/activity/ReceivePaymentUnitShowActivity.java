/*
 * Lists party-A units, searchable by name, and returns the tapped unit to the caller as an
 * activity result. preActive reads the collection class and group from the intent, then sets up
 * the search box, list and refresh layout. subscribeObserver handles the paged result and two
 * refresh triggers, and dataObserve loads page 1. Every request goes through loadHttp, which sends
 * the current search text and collection class to getCollectListByUnit. The page number in the
 * view model decides whether results replace mList or extend it.
 */
package com.dortario.mvvm.receive_payment.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.receive_payment.adapter.ReceivePaymentUnitShowAdapter;
import com.dortario.mvvm.receive_payment.bean.UnitShowListBean;
import com.dortario.mvvm.receive_payment.viewmodel.ReceivePaymentViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityReceivePaymentRecordProjectShowBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.workerimpl.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import com.torlanex.library.core.base.BaseActivity;

@AndroidEntryPoint
public class ReceivePaymentUnitShowActivity extends BaseActivity<ActivityReceivePaymentRecordProjectShowBinding, ReceivePaymentViewModel> {

    private ReceivePaymentUnitShowAdapter adapter;

    /**
     * The adapter holds this list by reference, so it is cleared and refilled in place.
     */
    private List<UnitShowListBean> mList = new ArrayList<>();

    /**
     * Search text last applied by runnableSearch; it starts empty, so the first load sends an
     * empty keyword.
     */
    private String inputValue = "";

    /**
     * The default "1" is replaced in initIntentData by the intent extra, which is null when the
     * caller did not set KEY_COLLECTION_CLASS.
     */
    protected String collection_class = "1";

    /**
     * Routes via ARouter, copying the bundle and adding the collection class under the key that
     * initIntentData reads.
     */
    public static void startAction(Context context,Bundle bundle, String collectionClass) {
        ARouter.getInstance().build("/mvvm/receive_payment/record_unit_show")
                .with(bundle)
                .withString("KEY_COLLECTION_CLASS", collectionClass)
                .navigation(context);
    }

    @Override
    protected void preActive() {
        // Intent data is read first so the view model and collection_class are set before any
        // later load uses them.
        initIntentData();
        initView();
        initRecycler();
        initSmartRefresh();
    }

    private void initIntentData() {
        Intent intent = getIntent();
        collection_class = intent.getStringExtra("KEY_COLLECTION_CLASS");
        mViewModel.initGroupIdClassType(intent);
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.unitListShowData.observe(this, new Observer<List<UnitShowListBean>>() {
            @Override
            public void onChanged(List<UnitShowListBean> list) {
                mViewBinding.smartRefresh.finishRefresh();
                mViewBinding.smartRefresh.finishLoadMore();
                // Page 1 means a fresh load, so old rows are dropped; higher pages append.
                if (mViewModel.getCurrentPage() == 1){
                    mList.clear();
                }
                if (list == null||list.isEmpty()) {
                    mViewBinding.smartRefresh.setNoMoreData(true);
                } else {
                    // Fewer than 20 rows marks the last page: 20 keeps load-more on, 12 turns it
                    // off.
                    mViewBinding.smartRefresh.setNoMoreData(list.size() < 20);
                    mList.addAll(list);
                }
                adapter.notifyDataSetChanged();
                // The empty state follows the accumulated rows, not just the latest page.
                if (mList.isEmpty()){
                    mViewBinding.multipleView.showEmpty();
                }else {
                    mViewBinding.multipleView.showContent();
                }
            }
        });
        //收款信息变更后刷新List

        LiveEventBus.
                get("receive_payment_info_change")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        LUtils.d(ReceivePaymentUnitShowActivity.class.getSimpleName(), "receive_payment_info_change" + o.toString());

                        // A change to payment info restarts from page 1 so the whole list is
                        // fetched again.
                        mViewModel.setCurrentPage(1);
                        loadHttp(true);
                    }
                });
        mViewModel.refreshUnit.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                if (value ==null){
                    return;
                }
                // Reuses dataObserve to reload from page 1, then clears the value so each trigger
                // is handled once.
                dataObserve();
                mViewModel.refreshUnit.setValue(null);
            }
        });
    }

    @Override
    protected void dataObserve() {
        // Starts at page 1 with isRefresh true; the refreshUnit observer also calls it.
        mViewModel.setCurrentPage(1);
        loadHttp(true);
    }

    private void loadHttp(boolean isRefresh) {
        // isRefresh is passed through unchanged: true for the initial and event-driven loads,
        // false for pull, load-more and search.
        mViewModel.getCollectListByUnit(inputValue, collection_class, isRefresh);
    }

    private void initView() {
        NavigationCenterTitleBinding bindTitle = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        bindTitle.title.setText("按甲方单位查看");

        mViewBinding.searchLayout.setHint("请输入甲方单位名称查找");
        mViewBinding.searchLayout.setHintTextColor(Color.parseColor("#cccccc"));
        mViewBinding.searchLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //先删除runnable，然后重新添加，使执行时间延迟
                mViewBinding.searchLayout.removeCallbacks(runnableSearch);
                // Typing "ab" quickly schedules a single search for "ab", which runs 200 ms after
                // the last key.
                mViewBinding.searchLayout.postDelayed(runnableSearch,200);
            }
        });
        mViewBinding.searchLayout.setMargin(DensityUtils.dp2px(this, 12));
        mViewBinding.searchLayout.setBgColor(R.color.white);
    }

    private void initSmartRefresh() {
        mViewBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //滚动到底部
                mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
                loadHttp(false);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //滚动到顶部
                mViewModel.setCurrentPage(1);
                loadHttp(false);
            }
        });
    }

    /**
     * 初始化recyclerView
     */
    private void initRecycler() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReceivePaymentUnitShowAdapter(this, mList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                jumpStrategy(position);
            }
        });
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Reads the text when it fires, not when it was typed, and starts again from page 1 of the
     * results.
     */
    private final Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            inputValue = mViewBinding.searchLayout.getEditTextValue();
            mViewModel.setCurrentPage(1);
            loadHttp(false);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending search so it cannot run after the activity is destroyed.
        mViewBinding.searchLayout.removeCallbacks(runnableSearch);
    }

    /**
     * 跳转到详情的策略
     */
    private void jumpStrategy(int position) {
        // The unit id goes into both pro_id and group_id, and the unit name into both name fields,
        // of a one-item list. That list is returned under unit_type, the same key the type screen
        // uses for its unitSelect.
        FiltrateCommonOptionView.CommonOptionBean commonOptionBean = new FiltrateCommonOptionView.CommonOptionBean();
        commonOptionBean.setPro_id(mList.get(position).getUnit_id());
        commonOptionBean.setGroup_id(mList.get(position).getUnit_id());
        commonOptionBean.setPro_name(mList.get(position).getUnit_name());
        commonOptionBean.setGroup_name(mList.get(position).getUnit_name());
        List<FiltrateCommonOptionView.CommonOptionBean> list = new ArrayList<>();
        list.add(commonOptionBean);

        Intent intent = new Intent();
        intent.putExtra("unit_type", (Serializable) list);
        setResult(RESULT_OK, intent);

        finish();
    }
}
