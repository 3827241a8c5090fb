/*
 * Shows a labour team member's real-name record read-only and lets the user delete it or open the
 * edit screen. preActive takes the record id from the launching intent, and dataObserve asks the
 * view model to load it. The detail LiveData then fills every field, or closes the page when the
 * result is null. Both button actions stay disabled until data arrives, and again while a delete
 * is pending. A refresh flag, raised by the labour_add_info_change bus event, triggers reloads.
 * After a delete, the page unhooks that reload, posts on the same bus and finishes after a 1.5
 * second delay.
 */
package com.dortario.mvvm.labour_realname.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.mvvm.laborteam.bean.IdentityInfo;
import com.dortario.mvvm.labour_realname.bean.IdCardDetailBean;
import com.dortario.mvvm.labour_realname.bean.LabourWorkTapeListBean;
import com.dortario.mvvm.labour_realname.viewmodel.LabourRealNameViewModel;
import com.dortario.util.CommonMethod;
import com.dortario.util.DateUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityLabourRealNameShowInfo0608Binding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.scaffold.watcher.BankTextWatcher;

import java.util.List;

/**
 * 实名信息显示页面
 *
 */
public class LabourRealNameShowInfoActivity extends BaseActivity<ActivityLabourRealNameShowInfo0608Binding, LabourRealNameViewModel> {
    /**
     * Id of the shown record. It is read from the intent in preActive and used for loading,
     * deleting and editing; it is null if the launcher did not pass it.
     */
    String detailId;

    /**
     * The bundle's extras are copied onto the intent, which preActive later hands whole to the
     * view model; the record id is added under the "detailId" key.
     */
    public static Intent createIntent(Context context, Bundle bundle, String detailId) {
        Intent intent = new Intent(context, LabourRealNameShowInfoActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("detailId", detailId);
        return intent;
    }

    @Override
    protected void preActive() {
        mViewModel.initGroupIdClassType(getIntent());
        detailId = getIntent().getStringExtra("detailId");
        initView();
    }

    private void initView() {
        // The title bar is bound from the activity's own root view, so its views must be part of
        // this activity's layout.
        NavigationCenterTitleBinding titleBinding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        titleBinding.title.setText("人员信息");
        // Both actions stay off until the first detail arrives, so nothing can delete or edit
        // before the record is known.
        enableBtn(false);
    }

    /**
     * Reloads the detail whenever refresh becomes true, treating null as no change. Posting false
     * afterwards resets the flag so that the next true counts as a new change.
     */
    private final Observer<Boolean> changeObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean isChanged) {
            if (isChanged != null && isChanged) {
                mViewModel.getDetailById(detailId);
                //重置刷新标志
                mViewModel.refresh.postValue(false);
            }
        }
    };

    @Override
    protected void subscribeObserver() {
        // A null result means the record is gone: the page unhooks reloads, notifies other screens
        // and closes.
        mViewModel.detailBeanMutableLiveData.observe(this, new Observer<IdCardDetailBean>() {
            @Override
            public void onChanged(IdCardDetailBean idCardDetailBean) {
                if (idCardDetailBean == null) {
                    removeDataListener();
                    finish();
                } else {
                    setViewData(idCardDetailBean);
                    enableBtn(true);
                }
            }
        });
        mViewModel.isDeletedSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDeleted) {
                // On success, the listener is removed before the notice so that the bus post
                // cannot reload this page, and the page closes 1.5 seconds later through runnable.
                // A false or null result turns the buttons back on after they were disabled when
                // the delete was confirmed.
                if (isDeleted != null && isDeleted) {
                    removeDataListener();
                    CommonMethod.makeNoticeLong(LabourRealNameShowInfoActivity.this, "删除成功", true);
                    mViewBinding.btnNext.postDelayed(runnable, 1500L);
                } else {
                    enableBtn(true);
                }
            }
        });
        mViewModel.refresh.observe(this, changeObserver);
        // Any post on this key, including the one from removeDataListener, raises refresh;
        // changeObserver turns that into a reload only while it is still attached.
        LiveEventBus.get("labour_add_info_change").observe(this, value -> {
            mViewModel.refresh.postValue(true);
        });
    }

    private void setViewData(IdCardDetailBean idCardDetailBean) {
        // Missing sections are replaced with defaults on the bean itself, so the getter chains
        // below can run without null checks.
        if (idCardDetailBean.getUser_info() == null) {
            idCardDetailBean.setUser_info(IdCardDetailBean.IdCardUserInfo.createDefault());
        }
        //基本信息
        mViewBinding.inputRealNameEtt.setText(idCardDetailBean.getUser_info().getReal_name());
        mViewBinding.inputTelephoneEtt.setText(idCardDetailBean.getUser_info().getTelephone());
        mViewBinding.inputIdCardEtt.setText(idCardDetailBean.getUser_info().getIdcard());
        mViewBinding.inputSexEtt.setText(idCardDetailBean.getUser_info().getSexStr());
        mViewBinding.inputNationEtt.setText(idCardDetailBean.getUser_info().getNationality());
        // Birth is stored as yyyyMMdd and shown as yyyy年MM月dd日, so 19900102 becomes 1990年01月02日.
        mViewBinding.inputBirthdayEtt.setText(DateUtil.geDateToString(idCardDetailBean.getUser_info().getBirth(),
                "yyyyMMdd", "yyyy年MM月dd日"));
        mViewBinding.inputAddressEtt.setText(idCardDetailBean.getUser_info().getAddress());
        //证件信息
        mViewBinding.inputIssuingAuthorityEtt.setText(idCardDetailBean.getUser_info().getSign_organization());
        String startDate = DateUtil.geDateToString(idCardDetailBean.getUser_info().getSign_date(),
                "yyyyMMdd", "yyyy.MM.dd");
        String endDate = DateUtil.geDateToString(idCardDetailBean.getUser_info().getInvalid_date(),
                "yyyyMMdd", "yyyy.MM.dd");
        // An empty formatted date shows as 无. For example, a sign date of 20150301 with an invalid
        // date that formats to empty displays as 2015.03.01-无.
        startDate = TextUtils.isEmpty(startDate) ? "无" : startDate;
        endDate = TextUtils.isEmpty(endDate) ? "无" : endDate;
        mViewBinding.inputValidityPeriodEtt.setText(startDate + "-" + endDate);
        //银行卡信息
        if (idCardDetailBean.getBank_info() == null) {
            idCardDetailBean.setBank_info(IdCardDetailBean.IdCardBankInfo.createDefault());
        }
        mViewBinding.inputBankCardNumberEtt.setText(BankTextWatcher.transformBankStr(idCardDetailBean.getBank_info().getCard_num()));
        mViewBinding.inputBankNameEtt.setText(idCardDetailBean.getBank_info().getAccount_name());
        mViewBinding.inputBankEtt.setText(idCardDetailBean.getBank_info().getOpen_account_bank());
        //身份信息
        if (idCardDetailBean.getIdentity_info() == null) {
            idCardDetailBean.setIdentity_info(IdCardDetailBean.IdentityInfo.createDefault());
        }
        // The position and work-type beans are filled in too, because the identity branches below
        // read their names without checks.
        if (idCardDetailBean.getIdentity_info().getPosition_info() == null) {
            idCardDetailBean.getIdentity_info().setPosition_info(new LabourWorkTapeListBean.PositionBean());
        }
        if (idCardDetailBean.getIdentity_info().getWork_type_info() == null) {
            idCardDetailBean.getIdentity_info().setWork_type_info(new LabourWorkTapeListBean.WorkTypeBean());
        }
        String identity = idCardDetailBean.getIdentity_info().getIdentity();
        LinearLayout llLabour = mViewBinding.llLabour;
        // The labour group row and its divider are shown first and hidden only in the
        // project-department branch, so a later call does not keep GONE from an earlier record.
        // Each change is mirrored to VdsAgent.
        llLabour.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility((View) llLabour, View.VISIBLE);
        View viewLabourLine = mViewBinding.viewLabourLine;
        viewLabourLine.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(viewLabourLine, View.VISIBLE);
        // Identity 1 shows the position and hides the group row, and 2 shows the work type and
        // groups. Any other value, including null, shows 无 everywhere.
        if ("1".equals(identity)) {
            //项目部
            mViewBinding.tvIdentity.setText("项目部");
            mViewBinding.typeName.setText("职位");
            mViewBinding.tvTypeOfWork.setText(idCardDetailBean.getIdentity_info().getPosition_info().getPosition_name());
            llLabour.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) llLabour, View.GONE);
            viewLabourLine.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewLabourLine, View.GONE);
        } else if ("2".equals(identity)) {
            //工人
            mViewBinding.tvIdentity.setText("工人");
            mViewBinding.typeName.setText("工种");
            mViewBinding.tvTypeOfWork.setText(idCardDetailBean.getIdentity_info().getWork_type_info().getWork_type_name());
            StringBuilder stringBuilder = new StringBuilder();
            List<IdentityInfo.LaborGroupInfo> laborGroupInfoList = idCardDetailBean.getIdentity_info().getLabor_group_list();
            // Group names are joined with 丶, so groups A and B give A丶B; a null or empty list
            // leaves the text empty.
            if (laborGroupInfoList != null && !laborGroupInfoList.isEmpty()) {
                for (IdentityInfo.LaborGroupInfo laborGroupInfo : laborGroupInfoList) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append("丶");
                    }
                    stringBuilder.append(laborGroupInfo.getGroupName());
                }
            }
            mViewBinding.tvGroup.setText(stringBuilder.toString());
        } else {
            //无
            mViewBinding.tvIdentity.setText("无");
            mViewBinding.tvTypeOfWork.setText("无");
            mViewBinding.tvGroup.setText("无");
            mViewBinding.typeName.setText("工种");
        }
        // The unit name falls back to 无 when the unit is missing or its name is empty; the two
        // contact fields below follow the same rule.
        if (idCardDetailBean.getIdentity_info().getUnit_info() == null ||
                TextUtils.isEmpty(idCardDetailBean.getIdentity_info().getUnit_info().getUnit_name())) {
            mViewBinding.tvGroupLabour.setText("无");
        } else {
            mViewBinding.tvGroupLabour.setText(idCardDetailBean.getIdentity_info().getUnit_info().getUnit_name());
        }
        if (!TextUtils.isEmpty(idCardDetailBean.getIdentity_info().getContact_name())) {
            mViewBinding.inputNameEtt.setText(idCardDetailBean.getIdentity_info().getContact_name());
        } else {
            mViewBinding.inputNameEtt.setText("无");
        }
        if (!TextUtils.isEmpty(idCardDetailBean.getIdentity_info().getContact_telephone())) {
            mViewBinding.inputPhoneEtt.setText(idCardDetailBean.getIdentity_info().getContact_telephone());
        } else {
            mViewBinding.inputPhoneEtt.setText("无");
        }
    }

    /**
     * Kept as a field so that the exact instance posted after a successful delete can be removed
     * again in onDestroy.
     */
    public final Runnable runnable = this::finish;

    /**
     * Detaching changeObserver first matters: otherwise the bus post below would come back through
     * the bus observer and raise refresh, reloading a deleted record.
     */
    private void removeDataListener() {
        mViewModel.refresh.removeObserver(changeObserver);
        LiveEventBus.get("labour_add_info_change").post("删除");
    }

    @Override
    protected void dataObserve() {
        //初始化数据
        mViewModel.getDetailById(detailId);
    }

    @Override
    public void onClick(View v) {
        // Reports the click to VdsAgent before the normal BaseActivity handling.
        VdsAgent.onClick(this, v);
        super.onClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable stops the delayed finish from firing after destroy; the
        // check skips this when no binding exists.
        if (mViewBinding != null) {
            //移除延迟关闭页面的回调
            mViewBinding.btnNext.removeCallbacks(runnable);
        }
    }


    /**
     * Passing null removes both listeners, which disables the button sides. Passing true installs
     * delete-with-confirmation on the left and edit on the right, with new listener objects on
     * each call.
     */
    final void enableBtn(boolean enable) {
        mViewBinding.btnNext.setLeftOnClickListener(enable ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.lambdaOnClick(v);
                DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(LabourRealNameShowInfoActivity.this,
                        "温馨提示", "确定删除该人员吗？", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                    @Override
                    public void clickRightBtnCallBack() {
                        // The buttons stay off while the delete request runs; the isDeletedSuccess
                        // observer turns them back on if it fails.
                        mViewModel.deletedRealName(detailId);
                        enableBtn(false);
                    }

                    @Override
                    public void clickLeftBtnCallBack() {
                    }
                });
                dialog.setSomeFixedParam0425();
                dialog.show();
                VdsAgent.showDialog((Dialog) dialog);
            }
        } : null);
        mViewBinding.btnNext.setRightOnClickListener(enable ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.lambdaOnClick(v);
                // Opens the edit screen with the group bundle from the view model and this
                // record's id.
                startActivity(LabourRealNameAddAndEditGroupActivity.createIntent(LabourRealNameShowInfoActivity.this,
                        mViewModel.getGroupIdBean().createBundleInner(), detailId, null));
            }
        } : null);
    }
}
