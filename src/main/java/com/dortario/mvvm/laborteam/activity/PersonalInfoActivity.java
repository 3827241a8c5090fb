/*
 * Shows one team member's details, looked up by the "uid" intent extra. dataObserve asks the view
 * model to fetch them, and the result arrives through personalInfoLiveData, which fills the fields
 * and keeps the latest record. Events from the edit and add-card screens trigger a new fetch. The
 * two bottom buttons open the add-card screen or the edit screen and pass along the current
 * record.
 */
package com.dortario.mvvm.laborteam.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.JgjAddrList;
import com.dortario.common.widget.BottomTwoButtonLayout;
import com.dortario.mvvm.laborteam.viewmodel.LaborTeamViewModel;
import com.dortario.mvvm.labour_realname.activity.LabourRealNameAddCardActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityPersonalInfoBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;

@Route(path = "/labour/personal_info")
public class PersonalInfoActivity extends BaseActivity<ActivityPersonalInfoBinding, LaborTeamViewModel> {


    private String uId;
    private JgjAddrList memberBean;

    /**
     * Started for a result with request code 1.
     */
    public static void startAction(Activity activity, Bundle bundle, String uid) {
        ARouter.getInstance().build("/labour/personal_info")
                .with(bundle)
                .withString("uid", uid)
                .navigation(activity, 0x01);
    }


    @Override
    protected void preActive() {
        initIntentData();
        initView();
        initListener();

    }


    @Override
    protected void subscribeObserver() {
        mViewModel.personalInfoLiveData.observe(this, memberBean -> {
            // A null result is ignored, so the last shown record and memberBean stay in place.
            if (memberBean != null) {
                this.memberBean = memberBean;
                setViewData(memberBean);
            }
        });
        LiveEventBus.get("personal_info_change").observe(this, o -> {
            // Only the exact "修改" payload, which the edit screen posts on success, triggers a
            // reload.
            if (TextUtils.equals(o.toString(), "修改")) {
                dataObserve();
            }
        });
        // Any payload on this event triggers a reload.
        LiveEventBus.get("labour_add_info_change").observe(this, o -> dataObserve());
    }

    @Override
    protected void dataObserve() {
        mViewModel.getPersonalInfo();
    }

    private void initIntentData() {
        mViewModel.initGroupIdClassType(getIntent());
        uId = getIntent().getStringExtra("uid");
        mViewModel.setUid(uId);
    }


    private void initView() {
        NavigationCenterTitleBinding titleBinding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        titleBinding.title.setText(getString(R.string.people_remark_info));
    }

    private void initListener() {
        mViewBinding.bottomLayout.setLeftOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            Intent intent = LabourRealNameAddCardActivity.createIntent(PersonalInfoActivity.this, mViewModel.getGroupIdBean().createBundleInner());
            // Passes whatever record was last loaded; before the first fetch completes, memberBean
            // is still null.
            intent.putExtra("BEAN1", memberBean);
            startActivity(intent);
        });
        mViewBinding.bottomLayout.setRightOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            ModifyPersonalInfoActivity.startAction(PersonalInfoActivity.this, mViewModel.getGroupIdBean().createBundleInner(), memberBean);
        });
    }

    private void setViewData(JgjAddrList bean) {
        BottomTwoButtonLayout bottomLayout = mViewBinding.bottomLayout;
        // The action buttons are hidden when the member is verified (is_verify == 1) or has no
        // telephone, and shown otherwise.
        int visibility = bean.getIs_verify() == 1 || TextUtils.isEmpty(bean.getTelephone()) ? View.GONE : View.VISIBLE;
        bottomLayout.setVisibility(visibility);
        // Reports the visibility change to the analytics agent.
        VdsAgent.onSetViewVisibility((View) bottomLayout, visibility);
        mViewBinding.tvName.setText(TextUtils.isEmpty(bean.getReal_name()) ? "" : bean.getReal_name());
        mViewBinding.tvPhone.setText(TextUtils.isEmpty(bean.getTelephone()) ? "" : bean.getTelephone());
        mViewBinding.tvIDNumber.setText(TextUtils.isEmpty(bean.getIdCardNum()) ? "" : bean.getIdCardNum());
        mViewBinding.tvBankCardNum.setText(TextUtils.isEmpty(bean.getCardNum()) ? "" : bean.getCardNum());
        mViewBinding.tvBankName.setText(TextUtils.isEmpty(bean.getBankName()) ? "" : bean.getBankName());
        mViewBinding.tvOpenAccountBank.setText(TextUtils.isEmpty(bean.getOpenAccountBank()) ? "" : bean.getOpenAccountBank());
        mViewBinding.tvContactName.setText(TextUtils.isEmpty(bean.getContactName()) ? "" : bean.getContactName());
        mViewBinding.tvContactPhone.setText(!TextUtils.isEmpty(bean.getContactTelephone()) ? bean.getContactTelephone() : "");

    }
}
