/*
 * Shows one receive-payment record. The screen is opened through ARouter with the record id and a
 * history flag, loads the detail through the view model, and fills two fragments with the result.
 * The edit and delete buttons act only when the loaded detail allows admin changes. Deleting asks
 * for confirmation, broadcasts delete events over LiveEventBus, then closes after a delay. The
 * screen also listens for change events to reload, or to close when its own record was deleted,
 * and treats a null detail result as a deleted record.
 */
package com.dortario.mvvm.receive_payment.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.mvvm.receive_payment.bean.CollectDetailBean;
import com.dortario.mvvm.receive_payment.fragment.DetailInfoShowTopFragment;
import com.dortario.mvvm.receive_payment.fragment.DetailShowMoreFragment;
import com.dortario.mvvm.receive_payment.viewmodel.ReceivePaymentViewModel;
import com.dortario.util.CommonMethod;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityCompanyInformationShowBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.jz.common.bean.BaseEventBusBean;
import dagger.hilt.android.AndroidEntryPoint;
import com.torlanex.library.core.base.BaseActivity;

@AndroidEntryPoint
public class ReceivePaymentDetailActivity extends BaseActivity<ActivityCompanyInformationShowBinding, ReceivePaymentViewModel> {
    /**
     * Record id read from the STRING extra. It is used for every load, edit and delete request and
     * to match incoming delete events.
     */
    public String showId;
    /**
     * History flag read from the BOOLEAN extra and passed into the top fragment.
     */
    public boolean history;
    /**
     * The last loaded detail. It stays null until the first load completes, and until then both
     * button handlers do nothing.
     */
    private CollectDetailBean detailInfoBean;


    public static void startAction(Activity activity, String id, boolean history) {
        startAction(activity, id, history, null);
    }

    public static void startAction(Activity activity, String id, boolean history, Bundle bundle) {
        // The caller's bundle is attached first, then the id and history extras are added, and
        // navigation starts with request code 5.
        ARouter.getInstance()
                .build("/mvvm/receive_payment/record_detail")
                .with(bundle)
                .withString("STRING", id)
                .withBoolean("BOOLEAN", history)
                .navigation(activity, 5);
    }

    @Override
    protected void preActive() {
        initIntent();
        initView();
        initListener();

        LiveEventBus.get("receive_payment_info_change").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Only the modify message reloads; other messages on this key are ignored here.
                if (TextUtils.equals(o.toString(), "修改")) {
                    dataObserve();
                }
            }
        });

        LiveEventBus.get("receive_payment_info_change_history").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof BaseEventBusBean) {
                    BaseEventBusBean eventBusBean = (BaseEventBusBean) o;
                    // A delete event for this same id closes the screen. Any other history event,
                    // including a delete of a different record, triggers a reload.
                    if ("删除".equals(eventBusBean.getType())&&showId.equals(eventBusBean.getGroupId())){
                        finish();
                    } else {
                        dataObserve();
                    }
                }

            }
        });
    }

    private void initIntent() {
        showId = getIntent().getStringExtra("STRING");
        history = getIntent().getBooleanExtra("BOOLEAN", false);
        // The view model keeps the group id and class type from the intent and later rebuilds them
        // with createBundleInner for fragments and child screens.
        mViewModel.initGroupIdClassType(getIntent());
    }

    private void initListener() {
        // Delete starts enabled. It is cleared once the user confirms and is enabled again if the
        // delete fails.
        enableBtn(true);
        mViewBinding.btnAdd.setRightOnClickListener(v -> {
            // Taps are ignored until a detail has loaded and it allows admin changes.
            if (this.detailInfoBean == null || !this.detailInfoBean.isAdminChange()) {
                return;
            }
            ReceivePaymentAddEditActivity.startAction(this, showId,mViewModel.getGroupIdBean().createBundleInner());
        });
    }


    private void initMoreView(CollectDetailBean detailInfoBean) {
        // Using replace on both containers swaps out the previous fragments, so reloading again
        // does not stack copies.
        FragmentTransaction manager = getSupportFragmentManager().beginTransaction();
        DetailInfoShowTopFragment contractInfoTopFragment = DetailInfoShowTopFragment.getInstance(detailInfoBean, history,mViewModel.getGroupIdBean().createBundleInner());
        manager.replace(R.id.fl_container_top, contractInfoTopFragment);
        DetailShowMoreFragment detailShowMoreFragment = DetailShowMoreFragment.getInstance(detailInfoBean,mViewModel.getGroupIdBean().createBundleInner());
        manager.replace(com.jz.common.R.id.fl_container, detailShowMoreFragment);
        manager.commit();
    }

    private void initView() {
        NavigationCenterTitleBinding centerTitleViewBand = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        centerTitleViewBand.title.setText("收款详情");
        // Hidden until a detail arrives; setViewData shows it only for records that allow admin
        // changes.
        mViewBinding.btnAdd.setVisibility(View.GONE);
    }

    private void setViewData(CollectDetailBean detailInfoBean) {
        this.detailInfoBean = detailInfoBean;
        mViewBinding.btnAdd.setVisibility(detailInfoBean.isAdminChange() ? View.VISIBLE : View.GONE);
        initMoreView(detailInfoBean);
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.isSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A null or false result counts as failure: the delete handler is restored and the
                // detail reloaded.
                if (aBoolean != null && aBoolean) {
                    // Posts a plain delete message for the list screens and a BaseEventBusBean
                    // carrying this id. This screen's own history listener matches that id and
                    // finishes.
                    LiveEventBus.get("receive_payment_info_change").post("删除");
                    LiveEventBus.get("receive_payment_info_change_history").post(new BaseEventBusBean("删除", showId));
                    CommonMethod.makeNoticeLong(ReceivePaymentDetailActivity.this
                            , "删除成功！", true);
                    // Finish is delayed by 1500 ms; onDestroy removes the pending callback if the
                    // screen ends earlier.
                    mViewBinding.btnAdd.postDelayed(runnable, 1500);
                } else {
                    enableBtn(true);
                    mViewModel.loadDetailHttp(showId);
                }
            }
        });
        mViewModel.detailBeanData.observe(this, new Observer<CollectDetailBean>() {
            @Override
            public void onChanged(CollectDetailBean collectDetailBean) {
                // A missing detail means the record is gone, so the list screens are told to
                // refresh and this screen closes.
                if (collectDetailBean == null) {
                    LiveEventBus.get("receive_payment_info_change").post("删除");
                    ReceivePaymentDetailActivity.this.finish();
                    return;
                }
                setViewData(collectDetailBean);
            }
        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.loadDetailHttp(showId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewBinding!=null){
            mViewBinding.btnAdd.removeCallbacks(runnable);
        }

    }

    /**
     * Kept as a single field so the same instance can be both posted and removed.
     */
    public final Runnable runnable = this::finish;

    private void enableBtn(boolean enable) {
        // Passing null removes the delete handler, so a second delete cannot be started while one
        // is in flight.
        mViewBinding.btnAdd.setLeftOnClickListener(enable ? leftCLick : null);
    }

    private final View.OnClickListener leftCLick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same guard as the edit button: no loaded detail or no admin-change right means no
            // dialog.
            if (detailInfoBean == null || !detailInfoBean.isAdminChange()) {
                return;
            }
            DialogLeftRightBtnConfirm rightBtnConfirm = new DialogLeftRightBtnConfirm(ReceivePaymentDetailActivity.this,
                    "温馨提示", "确定删除该收款记录吗？", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                @Override
                public void clickLeftBtnCallBack() {

                }

                @Override
                public void clickRightBtnCallBack() {
                    mViewModel.deleteDetail(showId);
                    // The delete handler is removed right after the request is sent; the isSuccess
                    // observer restores it on failure.
                    enableBtn(false);
                }
            });
            rightBtnConfirm.setSomeFixedParam();
            rightBtnConfirm.show();
        }
    };
}
