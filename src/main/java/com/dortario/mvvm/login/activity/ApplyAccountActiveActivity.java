/*
 * Shows the status of an account-activation application and lets the user log out, call support,
 * reapply or start using the account. dataObserve asks LoginViewModel for the activation info. The
 * userStatusLiveData observer passes it to setViewInfo, which inflates one of three ViewStub
 * layouts chosen by the audit status and fills the shared detail fields. Logout and "use" results
 * come back through LiveData observers that clear or update local state and then leave the screen.
 * The back key is consumed, so this screen cannot be left with it.
 */
package com.dortario.mvvm.login.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.db.datacenter.dataoperations.dbimpl.WorkTypeListDbHelperImpl;
import com.dortario.mvvm.login.bean.UserStatusBean;
import com.dortario.mvvm.login.viewmodel.LoginViewModel;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppTextUtils;
import com.dortario.util.DataUtil;
import com.dortario.util.DateUtil;
import com.dortario.util.FastClickUtil;
import com.dortario.util.SPUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityApplyAccountActiveBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.userimpl.databinding.UserLayoutAccountActiveStatusNotPassBinding;
import com.torlanex.userimpl.databinding.UserLayoutAccountActiveStatusPassBinding;
import com.torlanex.userimpl.databinding.UserLayoutAccountActiveStatusProcessBinding;
import com.jz.common.i.IUserExitProvider;
import com.jz.common.utils.CallPhoneUtil;

@Deprecated
public class ApplyAccountActiveActivity extends BaseActivity<ActivityApplyAccountActiveBinding, LoginViewModel> {

    private View noActiveView;
    private View processView;
    private View passedView;
    private UserLayoutAccountActiveStatusNotPassBinding notPassBinding;
    private UserLayoutAccountActiveStatusProcessBinding processBinding;
    private UserLayoutAccountActiveStatusPassBinding passedBinding;

    /**
     * Opens this screen through its ARouter path rather than an explicit Intent, with fromActivity
     * as the navigation context.
     */
    public static void startAction(Activity fromActivity) {
        ARouter.getInstance()
                .build("/mvvm/login/account_activation_detail")
                .navigation(fromActivity);
    }

    @Override
    protected void preActive() {
        initView();
        // The hotline starts with the CallPhoneUtil value, and the phone observer overwrites it
        // whenever the view model emits a number.
        mViewBinding.tvHotline.setText(CallPhoneUtil.getCallCustomerServicePhone(this));
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.phone.observe(this, phone -> mViewBinding.tvHotline.setText(phone));
        // A false result is ignored. On true, the work-type table is cleared before
        // DataUtil.logonOut, then the login route is opened and this screen finishes.
        mViewModel.logoutLiveData.observe(this, aBoolean -> {
            if (aBoolean) {
                WorkTypeListDbHelperImpl.initialize().deleteMyWorkAll();
                DataUtil.logonOut(ApplyAccountActiveActivity.this);
                ARouter.getInstance().navigation(IUserExitProvider.class).jumpToLogin(ApplyAccountActiveActivity.this, 16, 4);
                finish();
            }
        });
        // A null status is skipped, so a failed fetch leaves whatever is already shown.
        mViewModel.userStatusLiveData.observe(this, userStatusBean -> {
            if (userStatusBean != null) {
                setViewInfo(userStatusBean);
            }
        });
        mViewModel.useLiveData.observe(this, aBoolean -> {
            if (aBoolean) {
                // Resetting "account_active" to 0 comes before opening the main screen with the
                // "to_operating_floor" argument, and this activity then finishes.
                SPUtils.put("account_active", 0);
                ActionStartUtils.actionStartToMain(ApplyAccountActiveActivity.this, "to_operating_floor");
                ApplyAccountActiveActivity.this.finish();
            }
        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.getAccountActiveInfo();
    }

    private void initView() {
        // Binds the included title bar from the root view and hides its left button and bottom
        // line, which leaves the right "logout" text as the bar's action.
        NavigationRightTitleBinding bottomNavigationBinding = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bottomNavigationBinding.tvLeft.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) bottomNavigationBinding.tvLeft, View.GONE);
        bottomNavigationBinding.navigationBottomLine.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(bottomNavigationBinding.navigationBottomLine, View.GONE);
        bottomNavigationBinding.title.setText(getString(R.string.account_active_apply));
        bottomNavigationBinding.rightTitle.setText(getString(R.string.logout));
        bottomNavigationBinding.rightTitle.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Logout is requested only when FastClickUtil.isSafeFastDoubleClick accepts the click.
            if (FastClickUtil.isSafeFastDoubleClick(v)) {
                logout();
            }
        });
        mViewBinding.tvCall.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            CallPhoneUtil.callCustomerServicePhone(ApplyAccountActiveActivity.this);
        });
    }

    private void logout() {
        mViewModel.logout(getApplicationContext());
    }

    private void setViewInfo(UserStatusBean userStatusBean) {
        // Status 2 selects the rejected layout and 1 the passed layout. Any other value, including
        // 0, selects the in-review layout.
        if (userStatusBean.getAdminAuditStatus() == 2) {
            //激活审核被拒
            lazyNoActiveView(userStatusBean);
        } else if (userStatusBean.getAdminAuditStatus() == 1) {
            //激活审核通过
            lazyPassedView();
        } else {
            //激活审核中
            lazyProcessView();
        }
        mViewBinding.tvApplyInfo.setLayerPaint(AppTextUtils.getTextPaint(mViewBinding.tvApplyInfo));
        mViewBinding.tvApplyInfo.setText(getString(R.string.account_active_apply_info));
        mViewBinding.tvContactUs.setLayerPaint(AppTextUtils.getTextPaint(mViewBinding.tvContactUs));
        mViewBinding.tvContactUs.setText(getString(R.string.contact_us_2));

        // createDate is in seconds. The 1000L literal makes the product a long, so a value such as
        // 1700000000 does not overflow int when converted to milliseconds.
        String format = DateUtil.getDateToString(userStatusBean.getCreateDate() * 1000L, "yyyy年MM月dd日");
        mViewBinding.tvSubmitDate.setText(format);
        mViewBinding.tvRealName.setText(userStatusBean.getUsername());
        // A null or empty job shows the placeholder "无".
        mViewBinding.tvPost.setText(!TextUtils.isEmpty(userStatusBean.getJob()) ? userStatusBean.getJob() : "无");
        mViewBinding.tvMobile.setText(userStatusBean.getTelephone());
        mViewBinding.tvCompanyName.setText(userStatusBean.getCompanyName());

        mViewBinding.tvProvinceCity.setText(userStatusBean.getAddr());
        // staffScope codes 1 to 7 map to headcount bands, so 3 gives "21-50人". Any other code,
        // including 0, gives "未知".
        String staffText = userStatusBean.getStaffScope() == 1 ? "1-10人" : userStatusBean.getStaffScope() == 2 ? "11-20人"
                : userStatusBean.getStaffScope() == 3 ? "21-50人" : userStatusBean.getStaffScope() == 4 ? "51-100人"
                : userStatusBean.getStaffScope() == 5 ? "101-200人" : userStatusBean.getStaffScope() == 6 ? "201-500人"
                : userStatusBean.getStaffScope() == 7 ? "500人以上" : "未知";
        mViewBinding.tvPersonCount.setText(staffText);
    }

    private void lazyNoActiveView(UserStatusBean userStatusBean) {
        // A ViewStub can be inflated only once, so the inflated view is kept in the field and
        // later emissions rebind it instead of inflating again.
        if (noActiveView == null) {
            noActiveView = mViewBinding.notPassStub.inflate();
        }
        // Rebinding on every call refreshes the reason text and makes the reapply listener capture
        // the latest status bean.
        notPassBinding = UserLayoutAccountActiveStatusNotPassBinding.bind(noActiveView);
        notPassBinding.tvNotPassTitle.setLayerPaint(AppTextUtils.getTextPaint(notPassBinding.tvNotPassTitle));
        notPassBinding.tvNotPassTitle.setText(getString(R.string.active_not_pass));
        notPassBinding.tvNotPassReason.setText(userStatusBean.getContent());
        notPassBinding.tvReapply.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Hands the current status bean to the application screen. This screen is not
            // finished, so it stays underneath.
            AccountActivationApplyActivity.startAction(ApplyAccountActiveActivity.this, userStatusBean);
        });
    }

    private void lazyProcessView() {
        if (processView == null) {
            processView = mViewBinding.processStub.inflate();
        }
        processBinding = UserLayoutAccountActiveStatusProcessBinding.bind(processView);
        processBinding.tvProcessTitle.setLayerPaint(AppTextUtils.getTextPaint(processBinding.tvProcessTitle));
    }

    private void lazyPassedView() {
        if (passedView == null) {
            passedView = mViewBinding.passStub.inflate();
        }
        passedBinding = UserLayoutAccountActiveStatusPassBinding.bind(passedView);
        passedBinding.tvUse.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The result of commitUse arrives through useLiveData, which is handled in
            // subscribeObserver.
            mViewModel.commitUse();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back-key press is swallowed before super sees it. All other keys and actions fall
        // through to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
