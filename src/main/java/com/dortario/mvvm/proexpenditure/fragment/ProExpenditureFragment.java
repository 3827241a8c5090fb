/*
 * Shows the expenditure summary header, the record list or an empty state, and the filter entry
 * for one expenditure scope, on top of the inherited list and filter behaviour. Header taps start
 * other expenditure activities. Type and supplier pages are started through resultLauncher, and an
 * ExpenditureOption they return under "BEAN" becomes the active filter and is reapplied at once.
 * The filter drawer belongs to the host ProExpenditureNewActivity, and the filter panel is one
 * lazily built DrawerLayoutExpenditure. The add button stays hidden until the create-privilege
 * LiveData reports true.
 */
package com.dortario.mvvm.proexpenditure.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.common.ExpenditureOption;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.proexpenditure.activity.AddOrEditPaymentRecordActivity;
import com.dortario.mvvm.proexpenditure.activity.ProExpenditureListActivity;
import com.dortario.mvvm.proexpenditure.activity.ProExpenditureNewActivity;
import com.dortario.mvvm.proexpenditure.activity.ProExpenditureProjectShowActivity;
import com.dortario.mvvm.proexpenditure.activity.ProExpenditureSupplierActivity;
import com.dortario.mvvm.proexpenditure.activity.ProExpenditureTypeShowActivity;
import com.dortario.widget.DrawerLayoutExpenditure;
import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.FragmentProExpenditureBinding;
import com.torlanex.library.base.utils.MathUtils;
import com.torlanex.signimpl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;

public class ProExpenditureFragment extends ProExpenditureBaseFragment<FragmentProExpenditureBinding> {
   DrawerLayoutExpenditure drawerLayoutExpenditure;
    private ActivityResultLauncher<Intent> resultLauncher;
    private boolean isUnit;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because registerForActivityResult must be called before the
        // fragment is started.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A result without data is ignored and the current filter stays in place.
            if (result != null && result.getData() != null){
                Serializable serializableExtra=result.getData().getSerializableExtra("BEAN");
                if (serializableExtra instanceof ExpenditureOption){
                    // If "BEAN" is missing or of another type, options keeps its old value but is
                    // still reapplied below.
                    options=(ExpenditureOption)serializableExtra;
                }
                showFilter(options != null);
                onClickConfirmFiltrate(options);
            }
        });
    }

    @Override
    protected void preActive() {
        super.preActive();
        mViewBinding.btnAdd.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mViewBinding.btnAdd, View.GONE);
        // Position 1 or a non-company scope switches the header to the supplier view and hides the
        // group name in the filter panel; isUnit later picks the target page.
        if (position == 1 || !mViewModel.isCompany()){
            mViewBinding.head.tvShowClass.setText("按供应商查看");
            isUnit = true;
            bindFiltrateView().hideGroupName();
        }else {
            mViewBinding.head.tvShowClass.setText("按项目查看");
            isUnit = false;
        }
        initTitleView();

    }

    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();
        mViewModel.createPrivilegeLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isAdd) {
                // A null or false privilege keeps the add button hidden.
                int visibility = Boolean.TRUE.equals(isAdd) ? View.VISIBLE : View.GONE;
                mViewBinding.btnAdd.setVisibility(visibility);
                VdsAgent.onSetViewVisibility(mViewBinding.btnAdd, visibility);
            }
        });
        mViewModel.summaryData.observe(this,it -> {
            if (it != null){
                String progress = MathUtils.setScaleStr(it.getContact_paid_rate() + "") + "%";
                // contact_paid_rate must be a numeric string; for example "45.6" puts a rounded 46
                // on a bar whose maximum is 100, while the text shows the MathUtils-formatted
                // value plus "%".
                int int_progress = Math.round(Float.parseFloat(it.getContact_paid_rate()));
                mViewBinding.head.tvProgress.setText(progress);
                mViewBinding.head.progressBar.setMax(100);
                mViewBinding.head.progressBar.setProgress(int_progress);
                mViewBinding.head.priceViewContract.setNormalTextValue(it.getMoney_with_contact());
                mViewBinding.head.priceViewContractVisa.setNormalTextValue(it.getContact_with_visa_money());
                mViewBinding.head.priceViewContractNo.setNormalTextValue(it.getMoney_without_contact());
                mViewBinding.head.priceViewAll.setNormalTextValue(it.getMoney_total());
            }else {
                // With no summary the four amounts show "0", but the progress text and bar keep
                // their previous values.
                mViewBinding.head.priceViewContract.setNormalTextValue("0");
                mViewBinding.head.priceViewContractVisa.setNormalTextValue("0");
                mViewBinding.head.priceViewContractNo.setNormalTextValue("0");
                mViewBinding.head.priceViewAll.setNormalTextValue("0");
            }
        });
        mViewModel.emptyUI.observe(this,it -> {
            // Only an explicit false shows the list; null or true shows the empty layout.
            if (it != null && !it){
                // 显示正常界面
                showContent();
            }else {
                //  显示默认界面
                showEmpty();
            }
        });
    }
    private void showEmpty() {
        // showEmpty and showContent toggle the same three views in opposite directions.
        View defaultView = mViewBinding.scrollViewEmpty.findViewById(R.id.defaultLayout);
        if (defaultView != null){
            defaultView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(defaultView, View.VISIBLE);
        }
        mViewBinding.scrollViewEmpty.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mViewBinding.scrollViewEmpty, View.VISIBLE);
        mViewBinding.recyclerView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mViewBinding.recyclerView, View.GONE);
    }
    private void showContent() {
        View defaultView = mViewBinding.scrollViewEmpty.findViewById(R.id.defaultLayout);
        if (defaultView != null){
            defaultView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(defaultView, View.GONE);
        }
        mViewBinding.scrollViewEmpty.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mViewBinding.scrollViewEmpty, View.GONE);
        mViewBinding.recyclerView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mViewBinding.recyclerView, View.VISIBLE);
    }

    @Override
    protected void dataObserve() {
        super.dataObserve();
        // The privilege request runs after the base setup, and its answer arrives through
        // createPrivilegeLiveData.
        mViewModel.createPrivilege();
    }

    @Override
    protected void loadHttpList(boolean isNext, boolean isLazy) {
        super.loadHttpList(isNext, isLazy);
    }

    private void initTitleView() {
        setOnClick(mViewBinding.head.tvShowType,mViewBinding.head.tvShowClass);
        setOnClick(mViewBinding.head.priceViewContract,mViewBinding.head.priceViewContractVisa);
        setOnClick(mViewBinding.head.priceViewContractNo,mViewBinding.head.priceViewAll);
        mViewBinding.btnAdd.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // The add page gets the current group bundle and no existing record.
            AddOrEditPaymentRecordActivity.startAction(getContext(), mViewModel.getGroupIdBean().createBundleInner(), null);
        });
    }

    /**
     * 下拉刷新是否可以禁用
     */
    @Override
    protected void httpLoadCallBack(boolean isEnable) {
        super.httpLoadCallBack(isEnable);
        // The first child of the app bar can scroll away only while isEnable is true; flags 0 pin
        // it in place.
        View childAt = mViewBinding.appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) childAt.getLayoutParams();
        if (isEnable){
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        }else {
            layoutParams.setScrollFlags(0);
        }
        childAt.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        if (v == mViewBinding.head.tvShowType) {
//按类别查看
            jumpNextPageUnitAndType(ProExpenditureTypeShowActivity.class);
        } else if (v == mViewBinding.head.tvShowClass) {
            //按项目查看/按供应商查看
            if (isUnit){
                jumpNextPageUnitAndType(ProExpenditureSupplierActivity.class);
            }else {
                ProExpenditureProjectShowActivity.startAction(getContext(),mViewModel.getGroupIdBean().createBundleInner());
            }
        } else if (v == mViewBinding.head.priceViewContract) {
            ExpenditureOption expenditureOption = new ExpenditureOption();

            // The contract amount opens the list preset with the status option "有合同" and value 1.
            expenditureOption.setStatusData(new FiltrateCommonOptionView.CommonOptionBean("有合同",1));
            ProExpenditureListActivity.startAction(getContext(),mViewModel.getGroupIdBean().createBundleInner(),expenditureOption, collection_class);
       } else if (v == mViewBinding.head.priceViewContractVisa) {
           // The visa amount opens the list without any preset filter.
           ProExpenditureListActivity.startAction(getContext(),mViewModel.getGroupIdBean().createBundleInner(),null, collection_class);
       } else if (v == mViewBinding.head.priceViewContractNo) {
           ExpenditureOption expenditureOption = new ExpenditureOption();

           // The no-contract amount presets the status option "全部" with value 2.
           expenditureOption.setStatusData(new FiltrateCommonOptionView.CommonOptionBean("全部", 2));
           ProExpenditureListActivity.startAction(getContext(),mViewModel.getGroupIdBean().createBundleInner(),expenditureOption, collection_class);
         }

    }

    @Override
    protected SmartRefreshLayout bindSmartRefreshLayout() {
        return mViewBinding.smartRefresh;

    }

    @Override
    protected RecyclerView bindRecyclerView() {
        return mViewBinding.recyclerView;
    }

    @Override
    protected DrawerLayoutExpenditure bindFiltrateView() {
        // One panel instance is created and reused, so every bindFiltrateView call in the base
        // class uses the same view.
        if (drawerLayoutExpenditure == null) {
            drawerLayoutExpenditure = new DrawerLayoutExpenditure(getContext());
        }
        return drawerLayoutExpenditure;
    }

    @Override
    protected DrawerLayout bindDrawerLayout() {
        // Returns null when the fragment is not hosted by ProExpenditureNewActivity.
        return getContext() instanceof ProExpenditureNewActivity ? ((ProExpenditureNewActivity) getContext()).mViewBinding.drawerLayout : null;
    }

    @Override
    protected View bindFilter() {
        return mViewBinding.headFilter.tvFilter;
    }

    @Override
    protected void openDrawerLayout() {
        // Opening is delegated to the host activity, which receives the panel instance; outside
        // that host nothing happens.
        if (getContext() instanceof ProExpenditureNewActivity) {
            ((ProExpenditureNewActivity) getContext()).openDrawerLayout(bindFiltrateView());
        }

    }

    private void jumpNextPageUnitAndType(Class<?> cls){
        Intent intent=new Intent(getContext(),cls);
        intent.putExtras(mViewModel.getGroupIdBean().createBundleInner());
        intent.putExtra("KEY_COLLECTION_CLASS",collection_class);
        // Launched through resultLauncher so that a filter chosen on the target page comes back to
        // the handler in onCreate.
        resultLauncher.launch(intent);

    }

    @Override
    public boolean isHomeReceivePayment() {
        return true;
    }

    public void setExpenditureOption(ExpenditureOption option) {
        // Only stores the option: the filter button styling and the list are not refreshed here.
        options=option;
    }

}
