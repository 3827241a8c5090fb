/*
 * Edits a team member's personal and bank details. The member arrives as a serialized record under
 * "BEAN", fills the form, and sets the uid on the view model. On save, the name is checked and the
 * fields are sent through the view model, with the save button disabled until the result arrives.
 * On success, a "personal_info_change" event is posted so listeners can reload, a notice is shown,
 * and the activity closes 1.5 s later.
 */
package com.dortario.mvvm.laborteam.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.JgjAddrList;
import com.dortario.mvvm.laborteam.viewmodel.LaborTeamViewModel;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityModifyPersonalInfoBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;

@Route(path = "/labour/modify_personal_info")
public class ModifyPersonalInfoActivity extends BaseActivity<ActivityModifyPersonalInfoBinding, LaborTeamViewModel> {


    private JgjAddrList userBean;

    /**
     * The bundle carries the group context that initGroupIdClassType reads; the member record goes
     * under "BEAN".
     */
    public static void startAction(Context context, Bundle bundle, JgjAddrList bean) {
        ARouter.getInstance()
                .build("/labour/modify_personal_info")
                .with(bundle)
                .withSerializable("BEAN", bean)
                .navigation(context);
    }

    @Override
    protected void preActive() {
        initIntentData();
        initView();
    }

    @Override
    protected void dataObserve() {

    }


    @Override
    protected void subscribeObserver() {
        // A null or false result re-enables the save button so the user can retry.
        mViewModel.isSuccess.observe(this, isSuccess -> {
            if (isSuccess != null && isSuccess) {
                LiveEventBus.get("personal_info_change").post("修改");
                CommonMethod.makeNoticeLong(this, getString(R.string.update_success), true);
                // Waits 1.5 s before finishing so the success notice can be seen.
                mViewBinding.btnSave.postDelayed(runnable, 1500);
            } else {
                enableBtn(true);
            }
        });
    }

    /**
     * Kept as a field so onDestroy can remove this exact pending callback.
     */
    public final Runnable runnable = this::finish;

    private void initIntentData() {
        mViewModel.initGroupIdClassType(getIntent());
        userBean = (JgjAddrList) getIntent().getSerializableExtra("BEAN");
        // Without a record, the form stays empty and no uid is set on the view model.
        if (userBean == null) return;
        setViewData(userBean);
        mViewModel.setUid(userBean.getUid());
    }

    private void initView() {
        NavigationCenterTitleBinding titleBinding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        titleBinding.title.setText(getString(R.string.people_remark_info));
        Utils.setEditViewMustSelectText(mViewBinding.tvName, getString(R.string.real_name));
        Utils.setEditViewMustSelectText(mViewBinding.tvPhone, getString(R.string.phone_number));
        // Caps input at 46 characters, matching the upper bound that modify checks.
        mViewBinding.etName.setFilters((new InputFilter[]{new InputFilter.LengthFilter(46)}));
        mViewBinding.etContactName.setFilters((new InputFilter[]{new InputFilter.LengthFilter(46)}));
        enableBtn(true);
    }

    private void setViewData(JgjAddrList bean) {
        mViewBinding.etName.setText(TextUtils.isEmpty(bean.getReal_name()) ? "" : bean.getReal_name());
        // The phone number is only displayed; modify never sends it.
        mViewBinding.tvTelPhone.setText(TextUtils.isEmpty(bean.getTelephone()) ? "" : bean.getTelephone());
        mViewBinding.etIdNumber.setText(TextUtils.isEmpty(bean.getIdCardNum()) ? "" : bean.getIdCardNum());
        mViewBinding.etBankCardNum.setText(TextUtils.isEmpty(bean.getCardNum()) ? "" : bean.getCardNum());
        mViewBinding.etBankName.setText(TextUtils.isEmpty(bean.getBankName()) ? "" : bean.getBankName());
        mViewBinding.etOpeningBank.setText(TextUtils.isEmpty(bean.getOpenAccountBank()) ? "" : bean.getOpenAccountBank());
        mViewBinding.etContactName.setText(TextUtils.isEmpty(bean.getContactName()) ? "" : bean.getContactName());
        mViewBinding.etContactPhone.setText(!TextUtils.isEmpty(bean.getContactTelephone()) ? bean.getContactTelephone() : "");
    }


    private void modify() {
        String name = AppTextUtils.getEditText(mViewBinding.etName);
        String idNumber = AppTextUtils.getEditText(mViewBinding.etIdNumber);
        String bankNumber = AppTextUtils.getEditText(mViewBinding.etBankCardNum);
        String bankName = AppTextUtils.getEditText(mViewBinding.etBankName);
        String bankAddress = AppTextUtils.getEditText(mViewBinding.etOpeningBank);
        String contactName = AppTextUtils.getEditText(mViewBinding.etContactName);
        String contactPhone = AppTextUtils.getEditText(mViewBinding.etContactPhone);
        if (TextUtils.isEmpty(name)) {
            CommonMethod.makeNoticeLong(getString(R.string.input_name_hint), false);
            return;
        }
        // Names must be 2 to 46 characters; for example, "A" (length 1) is rejected with a notice
        // and nothing is sent.
        if (name.length() < 2 || name.length() > 46) {
            CommonMethod.makeNoticeShort("请输入正确的姓名", false);
            return;
        }
        mViewModel.modifyPersonalInfo(name, idNumber, bankNumber, bankName, bankAddress, contactName, contactPhone);

        // Disabled only after a valid request is sent; the isSuccess observer turns the button
        // back on when the save fails.
        enableBtn(false);
    }

    private void enableBtn(boolean enable) {
        // Enabling attaches the click handler; disabling removes it by setting the listener to
        // null.
        mViewBinding.btnSave.setOnClickListener(enable ? v -> {
            VdsAgent.lambdaOnClick(v);
            modify();
        } : null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewBinding != null) {
            // Cancels a pending delayed finish so it cannot run after the activity is destroyed.
            mViewBinding.btnSave.removeCallbacks(runnable);
        }
    }
}
