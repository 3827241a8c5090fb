/*
 * Shows one invoice record, loaded by id through the view model, and lets the user edit or delete
 * it. The id and the operate type come from the launch extras set by startAction. Each time detail
 * data arrives, the edit button's visibility is set and both detail fragments are rebuilt. The
 * delete flow goes confirm dialog, then view model delete, then the isSuccess observer, which
 * either finishes the screen or re-enables delete and reloads. An EventBus subscription, held
 * between preActive and onDestroy, reloads the detail when an "add_invoice_success" event is
 * posted.
 */
package com.dortario.mvvm.invoice.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.mvvm.invoice.bean.InvoiceManagementBean;
import com.dortario.mvvm.invoice.fragment.InvoiceDetailBaseFragment;
import com.dortario.mvvm.invoice.fragment.InvoiceDetailMoreFragment;
import com.dortario.mvvm.invoice.viewmodel.InvoiceModuleViewModel;
import com.dortario.util.CommonMethod;
import com.torlanex.jgj.corporate.databinding.ActivityCompanyInformationShowBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.bean.BaseEventBusBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceManagementDetailActivity extends BaseActivity<ActivityCompanyInformationShowBinding, InvoiceModuleViewModel> {

    public String invoiceId;
    public int operateType;
    private InvoiceManagementBean detailInfoBean;
    private NavigationCenterTitleBinding bindingNavigation;

    /**
     * The "STRING" and "operate_type" keys here must match the ones read back in initIntent.
     */
    public static void startAction(Context context, Bundle bundle, String invoiceId,int operateType) {
        ARouter.getInstance()
                .build("/mvvm/invoice/invoice_detail")
                .with(bundle)
                .withString("STRING", invoiceId)
                .withInt("operate_type", operateType)
                .navigation(context);
    }

    @Override
    protected void preActive() {
        EventBus.getDefault().register(this);
        initIntent();
        initView();
        initListener();
    }

    private void initIntent() {
        // The view model takes its group id and class type from the same intent, and groupIdBean
        // later builds the bundle handed to the edit screens.
        mViewModel.initGroupIdClassType(getIntent());
        invoiceId = getIntent().getStringExtra("STRING");
        // A missing extra gives -1, which like any value other than 1 takes the receive-invoice
        // branches for the title and the edit target.
        operateType = getIntent().getIntExtra("operate_type", -1);
    }

    private void initListener() {
        enableBtn(true);
        // Editing is only offered when the loaded record has isAllowEdit == 1; taps before the
        // detail has loaded are ignored.
        mViewBinding.btnAdd.setRightOnClickListener(view -> {
            if (detailInfoBean == null) return;
            if (detailInfoBean.getIsAllowEdit() == 1) {
                //编辑
                if (operateType == 1) {
                    //开票入账
                    ExportInvoiceAddEditActivity.startAction(this,mViewModel.groupIdBean.createBundleInner(), invoiceId);
                } else {
                    //收票入账
                    ReceiveInvoiceAddEditActivity.startAction(this,mViewModel.groupIdBean.createBundleInner(), invoiceId);
                }
            }
        });
    }


    private void setViewData(InvoiceManagementBean bean) {
        detailInfoBean = bean;
        // The button stays hidden from initView until a record arrives that allows editing.
        mViewBinding.btnAdd.setVisibility(bean.getIsAllowEdit() == 1 ? View.VISIBLE : View.GONE);
        initMoreView(bean);
    }

    private void initMoreView(InvoiceManagementBean bean) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace rather than add, so a reload after an edit or a failed delete swaps in fresh
        // fragments instead of stacking them.
        transaction.replace(R.id.fl_container_top, InvoiceDetailBaseFragment.getInstance(bean,operateType));
        transaction.replace(com.jz.common.R.id.fl_container, InvoiceDetailMoreFragment.getInstance(bean));

        transaction.commit();
    }

    private void initView() {
        bindingNavigation = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        mViewBinding.btnAdd.setVisibility(View.GONE);
        // Builds a three-part title: the middle part is grey, 15dp, and the two outer parts are
        // dark.
        if (operateType == 1) {
            Context context = this;
            SpanUtils.with(bindingNavigation.title)
                    .append(getString(R.string.export_invoice))
                    .setForegroundColor(ContextCompat.getColor(context, com.torlanex.workerimpl.R.color.color_333333))
                    .append(getString(R.string.output_invoice))
                    .setForegroundColor(ContextCompat.getColor(context, com.torlanex.workerimpl.R.color.color_666666))
                    .setFontSize(15, true)
                    .append(getString(R.string.recording))
                    .setForegroundColor(ContextCompat.getColor(context, com.torlanex.workerimpl.R.color.color_333333))
                    .create();
        } else {
            Context context = this;
            SpanUtils.with(bindingNavigation.title)
                    .append(getString(R.string.receive_invoice))
                    .setForegroundColor(ContextCompat.getColor(context, com.torlanex.workerimpl.R.color.color_333333))
                    .append(getString(R.string.input_invoice))
                    .setForegroundColor(ContextCompat.getColor(context, com.torlanex.workerimpl.R.color.color_666666))
                    .setFontSize(15, true)
                    .append(getString(R.string.recording))
                    .setForegroundColor(ContextCompat.getColor(context, com.torlanex.workerimpl.R.color.color_333333))
                    .create();
        }
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.isSuccess.observe(this, isSuccess -> {
            // A null value is treated as a failed delete.
            if (isSuccess != null && isSuccess) {
                CommonMethod.makeNoticeLong(this, getString(R.string.delete_success), true);
                // Other screens are notified the record is gone before this screen closes.
                EventBus.getDefault().post(new BaseEventBusBean("delete_invoice_success"));
                finish();
            } else {//删除失败
                // The delete button, disabled when the request was sent, is restored, and the
                // record is reloaded because it may have changed.
                enableBtn(true);
                mViewModel.loadInvoiceDetail(invoiceId);
            }
        });
        mViewModel.invoiceDetailLiveData.observe(this, data -> {
            // A null detail means the record no longer exists, so the screen posts the same
            // deletion event and closes.
            if (data == null) {
                //未查询到数据
                EventBus.getDefault().post(new BaseEventBusBean("delete_invoice_success"));
                finish();
            } else {
                setViewData(data);
            }
        });
    }


    @Override
    protected void dataObserve() {
        mViewModel.loadInvoiceDetail(invoiceId);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(BaseEventBusBean eventBusBean) {
        if ("add_invoice_success".equals(eventBusBean.getType())) {
            mViewModel.loadInvoiceDetail(invoiceId);
        }
    }

    private void enableBtn(boolean enable) {
        // Passing null removes the delete handler, so repeated taps while a delete is pending
        // cannot send a second request.
        mViewBinding.btnAdd.setLeftOnClickListener(enable ? leftCLick : null);
    }

    private final View.OnClickListener leftCLick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (detailInfoBean == null) {
                return;
            }
            // 删除
            DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(
                    InvoiceManagementDetailActivity.this,
                    "温馨提示", "确定删除该条信息？", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                @Override
                public void clickRightBtnCallBack() {
                    mViewModel.deleteInvoice(invoiceId);
                    // Delete stays disabled until the isSuccess observer re-enables it on failure.
                    enableBtn(false);
                }

                @Override
                public void clickLeftBtnCallBack() {
                }
            });
            dialogLeftRightBtnConfirm.setSomeFixedParam();
            dialogLeftRightBtnConfirm.show();
        }

    };

    public final Runnable runnable = this::finish;
}
