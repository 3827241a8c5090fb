/*
 * Read-only detail screen for one cooperating unit whose id comes from "int_parameter"; it
 * registers on the event bus in preActive and unregisters in onDestroy. When the edit screen posts
 * "cooperator_save_success" it fetches the record again, and the bottom button, shown only when
 * is_allow_edit is 1, opens that edit screen with type -1 and this id.
 */
package com.dortario.mvvm.cooperator.activity;

import android.text.TextUtils;
import android.view.View;

import com.dortario.mvvm.cooperator.bean.CooperatorDataBean;
import com.dortario.mvvm.cooperator.viewmodel.CooperatorDetailViewModel;
import com.dortario.util.ActionStartUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityCooperatorDetailBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.bean.BaseEventBusBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 合作单位 - 单位详情
 */
public class CooperatorDetailActivity extends BaseActivity<ActivityCooperatorDetailBinding, CooperatorDetailViewModel> {

    /**
     * 0 when the extra is absent; the detail request is still made with it.
     */
    private int cooperatorId;

    @Override
    protected void preActive() {
        //注册事件总线
        EventBus.getDefault().register(this);
        cooperatorId = getIntent().getIntExtra("int_parameter", 0);
        initView();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.cooperatorDetailLD.observe(this, this::showDetailData);
    }

    @Override
    protected void dataObserve() {
        mViewModel.getCooperatorDetail(cooperatorId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销事件总线
        EventBus.getDefault().unregister(this);
    }

    /**
     * 处理事件总线
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(BaseEventBusBean busBean) {
        // Events of other types on the bus are ignored.
        if ("cooperator_save_success".equals(busBean.getType())) {
            mViewModel.getCooperatorDetail(cooperatorId);
        }
    }

    private void initView() {
        NavigationRightTitleBinding binding = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        binding.title.setText("合作单位详情");
        mViewBinding.bottomLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Type -1 makes the edit screen show the type picker and take the type from the loaded
            // record.
            ActionStartUtils.actionStartAddCooperatorActivity(this, "修改合作单位", -1, cooperatorId);

        });
    }

    private void showDetailData(CooperatorDataBean dataBean) {
        mViewBinding.ciCooperatorType.showContent(dataBean.getUnit_type_name());
        mViewBinding.ciCooperatorName.showContent(dataBean.getUnit_name());
        mViewBinding.ciLinkman.showContent(dataBean.getLinkman_name());
        mViewBinding.ciPhone.showContent(dataBean.getLinkman_telephone());
        // Blank duty or remark is shown as a "none" placeholder instead of an empty field.
        if (!TextUtils.isEmpty(dataBean.getDuty())) {
            mViewBinding.ciDuty.showContent(dataBean.getDuty());
        } else {
            mViewBinding.ciDuty.showContent("无");
        }
        if (!TextUtils.isEmpty(dataBean.getRemark())) {
            mViewBinding.etRemark.setText(dataBean.getRemark());
        } else {
            mViewBinding.etRemark.setText("备注：无");
        }
        //1-有按钮权限，非1-无按钮权限
        int visibility = dataBean.getIs_allow_edit() == 1 ? View.VISIBLE : View.GONE;
        mViewBinding.bottomLayout.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(mViewBinding.bottomLayout, visibility);
    }

}
