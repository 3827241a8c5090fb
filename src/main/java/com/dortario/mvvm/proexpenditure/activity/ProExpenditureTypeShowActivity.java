/*
 * Lists payment totals grouped by expenditure type for one project, with pull-to-refresh and paged
 * load-more, and hands the tapped type back to the calling screen as a filter choice. The first
 * request starts in dataObserve; refresh and load-more first set the view model's current page and
 * then request again. Every response arrives through the typeShowData observer, which uses that
 * page number to choose between replacing and appending rows in mList. mList is the same list
 * object the adapter draws from. Tapping a row builds a fee option from that row, sets it as the
 * activity result and finishes.
 */
package com.dortario.mvvm.proexpenditure.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.ExpenditureOption;
import com.dortario.mvvm.costbudget.bean.dto.FeeItemInfoForAddedDto;
import com.dortario.mvvm.proexpenditure.adapter.ProExpenditureTypeShowAdapter;
import com.dortario.mvvm.proexpenditure.bean.TypeShowListBean;
import com.dortario.mvvm.proexpenditure.viewmodel.PaymentManagerViewModel;
import com.dortario.util.AppTextUtils;
import com.dortario.widget.DrawerLayoutExpenditure;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.torlanex.jgj.corporate.databinding.ActivityProExpenditureTypeShowBinding;
import com.torlanex.jgj.corporate.databinding.ItemProExpenditurePriceAllBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.MathUtils;
import com.torlanex.scaffold.popup.popuowindow.BubblePopupWindowKt;
import com.torlanex.scaffold.utils.MoneyTextFormatUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ProExpenditureTypeShowActivity extends ProExpenditureBaseActivity<ActivityProExpenditureTypeShowBinding, PaymentManagerViewModel> implements View.OnClickListener {

    private ProExpenditureTypeShowAdapter adapter;
    /**
     * Shared by reference with the adapter: the observer clears or appends here and then calls
     * notifyDataSetChanged, so this list must never be reassigned.
     */
    private List<TypeShowListBean> mList = new ArrayList<>();

    private ItemProExpenditurePriceAllBinding allBindingHead;


    /**
     * This screen has no contract selection, so this override is left empty.
     */
    @Override
    public void getContract(int type, String unitId, String unitName, String contractId) {

    }

    /**
     * Opens this screen through the ARouter path, passing the caller's bundle and the collection
     * class string under "KEY_COLLECTION_CLASS".
     */
    public static void startAction(Context context, Bundle bundle, String collectionClass) {
        ARouter.getInstance().build("/pro/expenditure/type_show")
                .with(bundle).withString("KEY_COLLECTION_CLASS", collectionClass)
                .navigation(context);
    }

    @Override
    protected void preActive() {
        super.preActive();
        NavigationCenterTitleBinding.bind(mViewBinding.getRoot()).title.setText("按类型查看");
        mViewBinding.tvFilter.setText(R.string.labor_filter);
        mViewBinding.tvProName.setRealText(mViewModel.getGroupName());
        // The project name view gets a bubble popup, presumably so a name too long for the row can
        // still be read in full.
        BubblePopupWindowKt.attachFullInfo(mViewBinding.tvProName);
        setOnClick(mViewBinding.tvFilter);
        // The adapter must exist before any response arrives, because the observer calls
        // adapter.setTotalAmount and notifyDataSetChanged.
        initRecycler();
        initSmartRefresh();

        initFiltrateView();
    }

    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();
        mViewModel.typeShowData.observe(this, bean -> {
            if(bean == null){
                return;
            }
            // The header total and the adapter's total both come from each response, so the
            // percentages in the rows are measured against the latest total.
            setHeaderAllView(bean.getTotal_amount() + "");
            adapter.setTotalAmount(bean.getTotal_amount());
            // Page 1 means a first load or a refresh, so old rows are dropped. A page with fewer
            // than 20 rows counts as the last one: 13 rows gives finishRefresh(0, true, true),
            // which marks that there is no more data. An empty page always marks no more data.
            if(mViewModel.getCurrentPage()==1){//刷新
                mList.clear();
                if(bean.getList().isEmpty()){
                    mViewBinding.smartRefresh.finishRefresh(0, true, true);
                }else{
                    mViewBinding.smartRefresh.finishRefresh(0, true, bean.getList().size() < 20);
                    mList.addAll(bean.getList());
                }
            }else{
                // Later pages are appended to the rows already shown, with the same 20-row rule
                // for load-more.
                if(bean.getList().isEmpty()){
                    mViewBinding.smartRefresh.finishLoadMore(0, true, true);
                }else{
                    mViewBinding.smartRefresh.finishLoadMore(0, true, bean.getList().size() < 20);
                    mList.addAll(bean.getList());
                }
            }
            adapter.notifyDataSetChanged();
            // The empty view is chosen from the merged list, not from the last page, so an empty
            // later page keeps the earlier rows visible.
            if(mList.isEmpty()){
                mViewBinding.multipleView.showEmpty();
            }else{
                mViewBinding.multipleView.showContent();
            }
        });
    }


    @Override
    protected void dataObserve() {
        super.dataObserve();
        // The first load uses whatever page the view model currently holds, together with the
        // current filter parameters.
        mViewModel.getSummaryListByType(getFiltrateParam(), false);

    }

    private void initFiltrateView() {
        // The group-name filter is hidden only for non-company users. The fee and subitem filters
        // are always hidden, since this screen itself is where a fee type is picked.
        if (!mViewModel.isCompany()) {
            bindFiltrateView().hideGroupName();
        }
        bindFiltrateView().hideSelectFee();
        bindFiltrateView().hideSelectSubitem();
    }

    @Override
    protected DrawerLayoutExpenditure bindFiltrateView() {
        return mViewBinding.layoutDrawerChild;
    }

    @Override
    protected DrawerLayout bindDrawerLayout() {
        return mViewBinding.drawerLayout;
    }

    @Override
    protected View bindFilter() {
        return mViewBinding.tvFilter;
    }

    @Override
    protected void onClickConfirmFiltrate(ExpenditureOption option) {
        // Confirming the drawer filter asks for the summary again with the new parameters, passing
        // true as the second argument where other requests pass false.
        mViewModel.getSummaryListByType(getFiltrateParam(), true);
    }

    private void initSmartRefresh() {
        SmartRefreshLayoutWrap smartRefreshLayoutWrapV2 = mViewBinding.smartRefresh;
        SmartRefreshLayoutWrap smartRefreshLayout = mViewBinding.smartRefresh;
        smartRefreshLayoutWrapV2.setPureScrollMode(1);
        mViewBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the observer sees a page above 1 and
                // appends the results.
                mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
                mViewModel.getSummaryListByType(getFiltrateParam(), false);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the observer clear mList before adding the new
                // results.
                mViewModel.setCurrentPage(1);
                mViewModel.getSummaryListByType(getFiltrateParam(), false);

            }
        });
    }

    private void initRecycler() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProExpenditureTypeShowAdapter(mList);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            jumpStrategy(position);
        });
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    private void setHeaderAllView(String totalAmount) {
        // The total string goes through MathUtils.divide by "1" before the amount-and-unit
        // formatting, and both header price views then get their layer paint from their own text
        // paint.
        mViewBinding.titleTotal.tvAllPrice.setText(MoneyTextFormatUtil.formatAmountUnit(MathUtils.divide(totalAmount, "1")));
        mViewBinding.titleTotal.tvAllPrice.setLayerPaint(AppTextUtils.getTextPaint(mViewBinding.titleTotal.tvAllPrice));
        mViewBinding.titleTotal.tvTempPrice.setLayerPaint(AppTextUtils.getTextPaint(mViewBinding.titleTotal.tvTempPrice));
    }

    /**
     * The options field comes from the base class and may be null on first use. The tapped row's
     * type_id, turned into a string, and its name become the fee, and the whole option is returned
     * as RESULT_OK under "BEAN" before the screen closes.
     */
    private void jumpStrategy(int position) {
        if (options == null){
            options = new ExpenditureOption();
        }
        FeeItemInfoForAddedDto dto = new FeeItemInfoForAddedDto();
        dto.setTypeId(mList.get(position).getType_id() + "");
        dto.setTypeName(mList.get(position).getName());
        options.setFee(dto);

        Intent intent = new Intent();
        intent.putExtra("BEAN", options);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
