/*
 * Shows the labour fee payout detail for one project and group: contract amount, change visa
 * additions and reductions, the unpaid amount and a list of payment records. preActive runs
 * initIntentData first, so the group id and class type are set before dataObserve calls
 * getLabourAccountDetail. Tapping a record opens the payment record detail screen. A null detail
 * from the view model is treated as a deletion: it is announced on the payment_record_info_change
 * bus so the list screen reloads, and this screen closes.
 */
package com.dortario.mvvm.labouraccount.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.mvvm.labouraccount.adapter.LabourAccountDetailAdapter;
import com.dortario.mvvm.labouraccount.bean.LabourAccountBean;
import com.dortario.mvvm.labouraccount.bean.LabourAccountDetailBean;
import com.dortario.mvvm.labouraccount.viewmodel.LabourAccountViewModel;
import com.dortario.mvvm.proexpenditure.activity.PaymentRecordDetailActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityLabourAccountDetailBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.mqtt.R;

/**
 * 劳务费支出详情
 */
@Route(path = "/mvvm/labour/activity/labour_account_detail_activity")
public class LabourAccountDetailActivity extends BaseActivity<ActivityLabourAccountDetailBinding, LabourAccountViewModel> {
    /**
     * Taken from the intent bean; both stay null if no bean was passed, and that null pair is then
     * sent to the view model.
     */
    private String groupId;
    private String classType;

    public static void start(LabourAccountBean bean) {
        ARouter.getInstance().build("/mvvm/labour/activity/labour_account_detail_activity")
                .withSerializable("BEAN", bean)
                .navigation();
    }

    @Override
    protected void preActive() {
        initIntentData();
        mViewBinding.rvPaidDetail.setLayoutManager(new LinearLayoutManager(this));
        TextView tvTitle = findViewById(R.id.title);
        tvTitle.setText("劳务费支出详情");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.accountDetailLiveData.observe(this, bean -> {
            // A null detail means the record is gone: listeners are told with the "删除" payload and
            // the screen closes.
            if (bean == null) {
                LiveEventBus.get("payment_record_info_change").post("删除");
                finish();
                return;
            }
            mViewBinding.tvProjectName.setText(bean.getGroup_name());
            mViewBinding.tvGroupName.setText(bean.getLabor_group_name());
            // If there is no labour user, the leader name is left empty.
            mViewBinding.tvGroupLeader.setText(bean.getLabor_user() == null ? "" : bean.getLabor_user().getReal_name());
            mViewBinding.tvContractAmount.setText(bean.getContract_amount());
            mViewBinding.tvProjectAddAmount.setText(bean.getChange_visa_add());
            mViewBinding.tvProjectReduceAmount.setText(bean.getChange_visa_reduce());
            mViewBinding.tvToPayAmount.setText(bean.getNot_pay_money());
            // A new adapter is built on every emission, so a reload replaces the whole list.
            LabourAccountDetailAdapter adapter = new LabourAccountDetailAdapter(bean.getExpend_list())
                    .setListener(new Consumer<LabourAccountDetailBean.ExpendListBean>() {
                        @Override
                        public void accept(LabourAccountDetailBean.ExpendListBean expendListBean) {
                            // The bundle is built from the view model's group id bean, and the
                            // record is identified by its id as a string.
                            PaymentRecordDetailActivity.startAction(LabourAccountDetailActivity.this,
                                    mViewModel.getGroupIdBean().createBundleInner(),
                                    String.valueOf(expendListBean.getId()));
                        }
                    });
            mViewBinding.rvPaidDetail.setAdapter(adapter);
        });
        LiveEventBus.get("payment_record_info_change").observe(this, o -> {
            // Only the "删除" payload triggers a reload here, while the list screen reloads on any
            // payload.
            if (TextUtils.equals(o.toString(), "删除")) {
                dataObserve();
            }
        });
    }

    @Override
    protected void dataObserve() {
        // Uses the fields that initIntentData set during preActive.
        mViewModel.getLabourAccountDetail(classType, groupId);
    }

    private void initIntentData() {
        LabourAccountBean bean = (LabourAccountBean) getIntent().getSerializableExtra("BEAN");
        // Without a bean, both fields are left unset and the method returns early.
        if (bean == null) {
            return;
        }
        groupId = bean.getGroup_id();
        classType = bean.getClass_type();
    }
}
