/*
 * Shows the collection record list. The filter, drawer, refresh and list behaviour belong to
 * ReceivePaymentBaseActivity; this class adds the title and hands its layout's views to the base
 * through the bind methods.
 */
package com.dortario.mvvm.receive_payment.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.receive_payment.weight.ReceivePaymentFiltrateView;
import com.dortario.widget.MultipleStatusView;
import com.torlanex.jgj.corporate.databinding.ActivityReceivePaymentRecordListBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ReceivePaymentRecordListActivity extends ReceivePaymentBaseActivity<ActivityReceivePaymentRecordListBinding> {
    private NavigationCenterTitleBinding bindingNavigation;
    
    /**
     * Passes every filter argument to startBase with this screen's route path;
     * ReceivePaymentProjectShowActivity calls it with one project and status -1.
     */
    public static void startAction(Context context, int type, int status, List<FiltrateCommonOptionView.CommonOptionBean> groupsList, List<FiltrateCommonOptionView.CommonOptionBean> ownersList, String startTime, String endTime, Bundle bundle, String queryType) {
        startBase(context, "/mvvm/receive_payment/record_list", type, status, groupsList, ownersList, startTime, endTime, bundle, queryType);
    }

    @Override
    protected void preActive() {
        // The base setup runs before the title is set.
        super.preActive();
        initTitleView();
    }

    // 导航条
    private void initTitleView() {
        bindingNavigation = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText("收款记录");
    }

    @Override
    protected ReceivePaymentFiltrateView bindFiltrateView() {
        return mViewBinding.filtrateView;
    }

    @Override
    protected DrawerLayout bindDrawerLayout() {
        return mViewBinding.drawerLayout;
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
    protected View bindFilter() {
        return mViewBinding.tvFilter;
    }

    @Override
    protected MultipleStatusView bindMultipleStatusView() {
        return mViewBinding.multipleView;
    }
}
