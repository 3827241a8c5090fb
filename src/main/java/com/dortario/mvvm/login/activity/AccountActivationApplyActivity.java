/*
 * Form screen for applying to have an account activated: it collects name, job, phone, enterprise
 * name, city and a staff-size tag, validates them and sends them through the view model's
 * saveApplyInfo. Fields are pre-filled from the app's stored phone and, when the launch carried a
 * "userBean" extra, from that UserStatusBean. enableBtn removes the submit listener while a
 * request is pending and restores it when saveLiveData reports false. On success it stores
 * account_active as 2, opens ApplyAccountActiveActivity and finishes. The back key is swallowed
 * and the left nav view hidden, so leaving otherwise goes through the right title action, which
 * logs out and jumps to the login screen.
 */
package com.dortario.mvvm.login.activity;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.application.UclientApplication;
import com.dortario.common.CityInfoMode;
import com.dortario.db.datacenter.dataoperations.dbimpl.WorkTypeListDbHelperImpl;
import com.dortario.mvvm.login.bean.UserStatusBean;
import com.dortario.mvvm.login.viewmodel.AccountActivationApplyModel;
import com.dortario.util.CommonMethod;
import com.dortario.util.DataUtil;
import com.dortario.util.SPUtils;
import com.dortario.util.Utils;
import com.dortario.work.dialog.DialogSelectCity;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.library.base.utils.AppTextUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.scaffold.inputFilter.CNInputFilter;
import com.torlanex.userimpl.databinding.UserAccountActiveApplyActivityBinding;
import com.torlanex.workerimpl.R;
import com.jz.common.i.IUserExitProvider;

import java.io.Serializable;

/**
 * Describe: 申请开通
 */
@Deprecated
public class AccountActivationApplyActivity extends BaseActivity<UserAccountActiveApplyActivityBinding, AccountActivationApplyModel> implements View.OnClickListener {

    /**
     * Created on the first city-field click and reused afterwards, keeping the callback built on
     * that first click.
     */
    private DialogSelectCity dialogSelectCity;
    private NavigationRightTitleBinding bindingNavigation;

    /**
     * Both startAction overloads route to the same path; the second adds the "userBean" extra that
     * initIntentData reads.
     */
    protected static void startAction(Context context) {
        ARouter.getInstance()
                .build("/mvvm/login/account_activation_apply")
                .navigation(context);
    }
    protected static void startAction(Context context,UserStatusBean userStatusBean) {
        ARouter.getInstance()
                .build("/mvvm/login/account_activation_apply")
                .withSerializable("userBean",userStatusBean)
                .navigation(context);
    }

    /**
     * City code from the extra or from the dialog pick; it is sent with the application and used
     * to preselect the dialog.
     */
    private String city_code;

    /**
     * Tag string of the chosen staff-size button; commitApply refuses to submit while it is empty.
     */
    private String enterprisePeopleNumTag = null;//企业人数标签

    @Override
    protected void preActive() {
        initView();
    }

    public void initView() {
        // Hidden together with the back-key override in onKeyDown, so this screen offers no plain
        // back navigation.
        if(mViewBinding.titleLayout.getNavbarLeftLayoutView() != null){
            mViewBinding.titleLayout.getNavbarLeftLayoutView().setVisibility(View.GONE);
        }
        // The right title action logs out; the outcome arrives through logoutLiveData.
        mViewBinding.titleLayout.setOnNavbarRightClickListener(v -> {
            mViewModel.logout(getApplicationContext());
        });

        //限制姓名
        mViewBinding.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8), new CNInputFilter()});
        //限制职务
        mViewBinding.etJob.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10),new CNInputFilter()});
        //限制企业名称
        mViewBinding.etEnterpriseName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});

        // Pre-fills the phone from the application; initIntentData also sets etPhone when a
        // "userBean" extra is present.
        String tel = UclientApplication.getTelephone();
        mViewBinding.etPhone.setText(tel);

        // Installs the submit listener.
        enableBtn(true);

        // The third argument marks a button becoming checked; only then is its tag read, so each
        // radio button needs a tag.
        mViewBinding.rgPeopleNum.setOnCheckedChangeListener((radioGroup, i, b) -> {
            if (b) {
                RadioButton radioButton = findViewById(i);
                enterprisePeopleNumTag = radioButton.getTag().toString();
            }
        });
    }

    /**
     * Without the extra it returns early and the values from initView stay.
     */
    private void initIntentData() {
        Serializable serializableExtra = getIntent().getSerializableExtra("userBean");
        UserStatusBean userStatusBean = (UserStatusBean) serializableExtra;
        if (userStatusBean == null) {
            return;
        }
        mViewBinding.etName.setText(userStatusBean.getUsername());
        mViewBinding.etJob.setText(userStatusBean.getJob());
        mViewBinding.etPhone.setText(userStatusBean.getTelephone());
        mViewBinding.etEnterpriseName.setText(userStatusBean.getCompanyName());
        mViewBinding.etEnterpriseCity.setText(userStatusBean.getAddr());
        city_code = userStatusBean.getCityCode();
        // staffScope is turned into text, e.g. 3 becomes "3", which must equal a radio button's
        // tag to be checked below.
        enterprisePeopleNumTag = userStatusBean.getStaffScope() + "";
        checkedRadioButton(userStatusBean.getStaffScope() + "");
    }

    /**
     * Searches two levels, LinearLayout children of the group and then their RadioButtons; buttons
     * placed directly in the group are not looked at.
     */
    private void checkedRadioButton(String tag) {
        for (int i = 0; i < mViewBinding.rgPeopleNum.getChildCount(); i++) {
            View childAt = mViewBinding.rgPeopleNum.getChildAt(i);
            if (childAt instanceof LinearLayout) {
                for (int j = 0; j < ((LinearLayout) childAt).getChildCount(); j++) {
                    View childAt1 = ((LinearLayout) childAt).getChildAt(j);
                    if (childAt1 instanceof RadioButton) {
                        RadioButton radioButton = ((RadioButton) childAt1);
                        // Each button whose tag matches is checked; with no match none is checked,
                        // though enterprisePeopleNumTag is already set.
                        if (radioButton.getTag().toString().equals(tag)) {
                            radioButton.setChecked(true);
                        }
                    }

                }
            }
        }
    }


    @Override
    protected void subscribeObserver() {
        // false restores the submit listener so the user can try again.
        mViewModel.saveLiveData.observe(this, isSave -> {
            if (!isSave) {
                enableBtn(true);
                return;
            }
            CommonMethod.makeNoticeLong(this, "申请成功", true);
            // Stores 2 under "account_active" in preferences before moving to the review screen.
            SPUtils.put("account_active", 2);
            //跳转审核
            ApplyAccountActiveActivity.startAction(this);
            finish();
        });
        mViewModel.logoutLiveData.observe(this, isOut -> {
            // Clears the local work-type records and the logged-in data, opens login through
            // IUserExitProvider, then closes this screen.
            if (isOut) {
                //清空数据库中之前的数据
                WorkTypeListDbHelperImpl.initialize().deleteMyWorkAll();
                DataUtil.logonOut(this);
                ARouter.getInstance().navigation(IUserExitProvider.class).jumpToLogin(this, 16, 4);
                finish();
            }
        });
    }

    @Override
    protected void dataObserve() {
        initIntentData();
    }

    @Override
    public void onClick(View v) {
        // Only the city field is handled by this listener.
        if (v.getId() == R.id.et_enterprise_city) {
            if (dialogSelectCity == null) {
                dialogSelectCity = new DialogSelectCity(this, false, 2, false, false,
                        false, "选择企业所在省市", resultCode -> {
                    // The dialog is dismissed before the result is checked, so it closes even when
                    // the result is not a CityInfoMode.
                    dialogSelectCity.dismiss();
                    if (resultCode instanceof CityInfoMode) {
                        CityInfoMode selectCityInfo = (CityInfoMode) resultCode;
                        // Hong Kong, Taiwan and Macau show the province alone; special cities show
                        // the city alone; otherwise, e.g. province A and city B with no hometown,
                        // the text is "A | B" passed through str_formate.
                        if (Utils.isHongKongTaiWanAoMen(selectCityInfo.getProvince_name())) {
                            mViewBinding.etEnterpriseCity.setText(String.format(getString(com.torlanex.jgj.jianpan.R.string.str_formate), selectCityInfo.getProvince_name()));
                        } else if (Utils.isSpecialCity(selectCityInfo.getCity_name())) {
                            mViewBinding.etEnterpriseCity.setText(String.format(getString(com.torlanex.jgj.jianpan.R.string.str_formate), selectCityInfo.getCity_name()));
                        } else {
                            //判断是否存在家乡，不存在不拼接
                            if (TextUtils.isEmpty(selectCityInfo.getHometown_name())) {
                                mViewBinding.etEnterpriseCity.setText(String.format(getString(com.torlanex.jgj.jianpan.R.string.str_formate), selectCityInfo.getProvince_name() + " | " + selectCityInfo.getCity_name()));
                            } else {
                                mViewBinding.etEnterpriseCity.setText(String.format(getString(com.torlanex.jgj.jianpan.R.string.str_formate), selectCityInfo.getCity_name() + " | " + selectCityInfo.getHometown_name()));
                            }
                        }
                        // The code changes only when a CityInfoMode comes back, so a different
                        // result leaves the previous code.
                        city_code = selectCityInfo.getCity_code();
                    }
                });
                // Styling is applied once, when the dialog is created.
                dialogSelectCity.styleAccountActivation();
            }
            dialogSelectCity.setAlpha(true);
            // Preselects the current city_code with level 2 on every open.
            dialogSelectCity.setDefaultCodes(city_code, 2);
            dialogSelectCity.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Checks name, enterprise name, city and staff size in that order, showing the first failure
     * and stopping; job and phone are not required.
     */
    private void commitApply() {
        if (TextUtils.isEmpty(AppTextUtils.getEditText(mViewBinding.etName))) {
            CommonMethod.makeNoticeLong(this, "请输入姓名", false);
            return;
        }
        if (TextUtils.isEmpty(AppTextUtils.getEditText(mViewBinding.etEnterpriseName))) {
            CommonMethod.makeNoticeLong(this, "请输入企业名称", false);
            return;
        }
        if (TextUtils.isEmpty(mViewBinding.etEnterpriseCity.getText().toString().trim())) {
            CommonMethod.makeNoticeLong(this, "请选择企业所在省市", false);
            return;
        }
        if (TextUtils.isEmpty(enterprisePeopleNumTag)) {
            CommonMethod.makeNoticeLong(this, "请选择企业人数", false);
            return;
        }
        mViewModel.saveApplyInfo(AppTextUtils.getEditText(mViewBinding.etName),
                AppTextUtils.getEditText(mViewBinding.etJob),
                AppTextUtils.getEditText(mViewBinding.etPhone),
                AppTextUtils.getEditText(mViewBinding.etEnterpriseName),
                city_code,
                enterprisePeopleNumTag,
                true);
        // Removing the listener right after sending blocks double submission until saveLiveData
        // answers.
        enableBtn(false);
    }

    private void enableBtn(boolean isEnable) {
        // Passing null leaves the button with no click handling.
        mViewBinding.btnCommit.setOnClickListener(!isEnable ? null : v -> commitApply());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // android 拦截点击物理按键返回键
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                return true;//不执行父类点击事件
            }
        }
        // Keys other than a back key press go to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
