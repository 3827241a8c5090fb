/*
 * Lists payment totals grouped by supplier, using the same debounced search and paged refresh flow
 * as the project view, and returns the tapped supplier to the caller. It reuses the project-show
 * layout with the project-name row hidden, and each request also sends a collection class taken
 * from the intent. Paging runs through the view model's current page: search and refresh reset it
 * to 1, load-more increments it, and the supplierListShowData observer replaces or appends to
 * mList based on that number. Picking a row sets RESULT_OK with an ExpenditureOption under "BEAN"
 * that holds the supplier as its selected unit, then finishes.
 */
package com.dortario.mvvm.proexpenditure.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.ExpenditureOption;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.proexpenditure.adapter.ProExpenditureSupplierAdapter;
import com.dortario.mvvm.proexpenditure.bean.SupplierBean;
import com.dortario.mvvm.proexpenditure.viewmodel.PaymentManagerViewModel;
import com.torlanex.jgj.corporate.databinding.ActivityProExpenditureProjectShowBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.workerimpl.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ProExpenditureSupplierActivity extends BaseActivity<ActivityProExpenditureProjectShowBinding,
        PaymentManagerViewModel> {

    private ProExpenditureSupplierAdapter adapter;
    private List<SupplierBean> mList = new ArrayList<>();
    /**
     * Starts as "companyWithOutTeam", but initIntentData overwrites it with the intent extra,
     * which is null when the extra is absent.
     */
    protected String collection_class = "companyWithOutTeam";
    private String inputValue = "";

    // Runs the search once typing has paused
    private final Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            inputValue = mViewBinding.searchLayout.getEditTextValue();
            // Page 1 makes the observer replace the list with the search results.
            mViewModel.setCurrentPage(1);
            loadHttp(false);
        }
    };

    /**
     * collectClass travels as the "KEY_COLLECTION_CLASS" string extra, alongside the bundle's
     * extras.
     */
    public static void startAction(Context context, Bundle bundle, String collectClass) {
        ARouter.getInstance()
                .build("/pro/expenditure/project_show")
                .withString("KEY_COLLECTION_CLASS", collectClass)
                .with(bundle)
                .navigation(context);
    }

    @Override
    protected void preActive() {
        initIntentData();

        NavigationCenterTitleBinding bindingNavigation = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText("按供应商查看");
        mViewBinding.proNameLayout.setVisibility(View.GONE);

        initSearch();
        initRecycler();
        initSmartRefresh();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.supplierListShowData.observe(this, beans -> {
            // Same paging rule as the project list: page 1 replaces the list, later pages append,
            // and a page that is empty or under 20 rows sets no-more-data.
            if (mViewModel.getCurrentPage() == 1) {
                mList.clear();
                if (beans.isEmpty()) {
                    mViewBinding.smartRefresh.finishRefresh(0, true, true);
                } else {
                    mViewBinding.smartRefresh.finishRefresh(0, true, beans.size() < 20);
                    mList.addAll(beans);
                }
            } else {
                if (beans.isEmpty()) {
                    mViewBinding.smartRefresh.finishLoadMore(0, true, true);
                } else {
                    mViewBinding.smartRefresh.finishLoadMore(0, true, beans.size() < 20);
                    mList.addAll(beans);
                }
            }
            adapter.notifyDataSetChanged();
            // Emptiness is judged on the whole list, so an empty second page keeps earlier rows
            // visible.
            if (mList.isEmpty()) {
                mViewBinding.multipleView.showEmpty();
            } else {
                mViewBinding.multipleView.showContent();
            }
        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.setCurrentPage(1);
        // Only the first load shows a dialog; every other load passes false.
        loadHttp(true);
    }

    private void loadHttp(boolean showDialog) {
        mViewModel.getExpendListBySupplier(inputValue, collection_class, showDialog);
    }

    private void initIntentData() {
        // Replaces the field's default with the value the launcher supplied.
        collection_class = getIntent().getStringExtra("KEY_COLLECTION_CLASS");
        mViewModel.initGroupIdClassType(getIntent());
    }

    private void initSearch() {
        mViewBinding.searchLayout.setHint("请输入供应商名称查找");
        mViewBinding.searchLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mViewBinding.searchLayout.removeCallbacks(runnableSearch);
                // Each edit reschedules the search 200 ms later, so a burst of typing sends a
                // single request.
                mViewBinding.searchLayout.postDelayed(runnableSearch, 200);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        mViewBinding.searchLayout.setMargin(DensityUtils.dp2px(this, 12));
        mViewBinding.searchLayout.setBgColor(R.color.white);
    }

    private void initSmartRefresh() {
        mViewBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests the next page number; refresh returns to page 1. Both keep
                // the current search text.
                mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
                loadHttp(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mViewModel.setCurrentPage(1);
                loadHttp(false);
            }
        });
    }

    private void initRecycler() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProExpenditureSupplierAdapter(this, mList);
        adapter.setOnItemClickListener((adapter, view, position) -> jumpStrategy(position));
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    // Returns the chosen supplier to the caller as the selected unit
    private void jumpStrategy(int position) {
        FiltrateCommonOptionView.CommonOptionBean unitBean = new FiltrateCommonOptionView.CommonOptionBean();
        // The supplier's id fills both the pro and group ids, made a string by concatenation (id
        // 42 becomes "42"), and its unit name fills both name fields.
        unitBean.setPro_id(mList.get(position).getId() + "");
        unitBean.setGroup_id(mList.get(position).getId() + "");
        unitBean.setPro_name(mList.get(position).getUnit_name());
        unitBean.setGroup_name(mList.get(position).getUnit_name());
        ExpenditureOption expenditureOption = new ExpenditureOption();
        expenditureOption.setSelectUnit(unitBean);
        // The returned option has only its selected unit set here, so the caller receives no other
        // filter values from this screen.
        Intent intent = new Intent();
        intent.putExtra("BEAN", expenditureOption);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending debounced search so it does not fire after the activity is
        // destroyed.
        mViewBinding.searchLayout.removeCallbacks(runnableSearch);
    }
}
