/*
 * Form screen that creates a cooperating unit or edits an existing one, with the mode set by
 * intent extras. "int_parameter" fixes the unit type, and -1 lets the user choose it; a non-zero
 * "int_parameter1" is the id of a record to edit. preActive reads the extras and sets labels,
 * dataObserve fetches the type list and the record as needed, and the observers fill the form.
 * Saving validates the fields, sends them through the view model, and on success posts
 * "cooperator_save_success" so other screens refresh before this one finishes.
 */
package com.dortario.mvvm.cooperator.activity;

import android.text.TextUtils;
import android.view.View;

import com.dortario.mvvm.cooperator.bean.CommonTypeDataBean;
import com.dortario.mvvm.cooperator.bean.CooperatorDataBean;
import com.dortario.mvvm.cooperator.dialog.CommonBottomPopWindow;
import com.dortario.mvvm.cooperator.viewmodel.AddCooperatorViewModel;
import com.dortario.util.CommonMethod;
import com.dortario.util.StrUtil;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityAddCooperatorBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.bean.BaseEventBusBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 合作单位 - 添加单位
 */
public class AddCooperatorActivity extends BaseActivity<ActivityAddCooperatorBinding, AddCooperatorViewModel> {

    //标题
    private String title;
    //类型
    private int cooperatorTypeId;
    /**
     * Type options cached from the first fetch and fed to the bottom picker; while it is empty,
     * tapping the type row fetches it instead of opening the picker.
     */
    private final ArrayList<CommonTypeDataBean> cooperatorTypeList = new ArrayList<>();
    //单位名称
    private String nameItemHint = "请输入单位名称";
    //唯一标志 是否是修改
    private Integer cooperatorId;

    @Override
    protected void preActive() {
        // initData must run first because initView reads title and cooperatorTypeId.
        initData();
        initView();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.cooperatorTypeLD.observe(this, this::dealCooperatorType);
        mViewModel.cooperatorDetailLD.observe(this, this::dealCooperatorDetail);
        mViewModel.saveCooperatorLD.observe(this, this::saveSuccess);
    }

    /**
     * 保存合作单位成功
     */
    private void saveSuccess(Object obj) {
        // A null cooperatorId means the record was new, which selects the create or edit message.
        CommonMethod.makeNoticeShort(this,  cooperatorId == null ? "保存成功" : "修改成功" , true);
        //刷新列表
        EventBus.getDefault().post(new BaseEventBusBean("cooperator_save_success"));
        finish();
    }

    @Override
    protected void dataObserve() {
        //类型不是写死的时，获取所有的类型
        if (cooperatorTypeId == -1) {
            // When editing with type -1 both requests run; whichever answers first, the record's
            // unit_type wins, because dealCooperatorType skips its default once a type is set.
            mViewModel.getCooperatorAllType();
        }
        if (cooperatorId != null){
            mViewModel.getCooperatorDetail(cooperatorId);
        }
    }

    private void initData() {
        title = getIntent().getStringExtra("STRING");
        //类型
        cooperatorTypeId = getIntent().getIntExtra("int_parameter", -1);
        int intExtra = getIntent().getIntExtra("int_parameter1", 0);
        // A missing or zero id becomes null, which later tells saveCooperator to create rather
        // than update.
        cooperatorId = intExtra == 0 ? null : intExtra;

    }

    private void initView() {
        NavigationRightTitleBinding binding = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        if (!TextUtils.isEmpty(title)) {
            binding.title.setText(title);
        } else {
            binding.title.setText("添加合作单位");
        }
        //当没有单位类型时，显示类型选择布局
        if (cooperatorTypeId != -1) {
            mViewBinding.ciCooperatorType.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.ciCooperatorType, View.GONE);
        }
        //供应商
        if (cooperatorTypeId == 1) {
            nameItemHint = "请输入供应商单位名称";
            mViewBinding.ciCooperatorName.setItemName("供应商单位名称", true);
            mViewBinding.ciCooperatorName.setItemHint(nameItemHint);
            mViewBinding.ciCooperatorName.setArrowVisibility(View.GONE);
            mViewBinding.ciLinkman.setArrowVisibility(View.GONE);
            mViewBinding.ciPhone.setArrowVisibility(View.GONE);
            mViewBinding.ciDuty.setArrowVisibility(View.GONE);
            //甲方
        } else if (cooperatorTypeId == 7) {
            nameItemHint = "请输入甲方单位名称";
            mViewBinding.ciCooperatorName.setItemName("甲方单位名称", true);
            mViewBinding.ciCooperatorName.setItemHint(nameItemHint);
        }

        // If the list is still empty the tap only requests it, and the picker opens on a later tap
        // after dealCooperatorType has filled the list.
        mViewBinding.ciCooperatorType.setListener(() -> {
            if (cooperatorTypeList.size() == 0) {
                mViewModel.getCooperatorAllType();
            } else {
                showPopWindow();
            }
        });
        mViewBinding.bottomLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Ignores rapid repeat taps so a single press cannot submit the form twice.
            if (!Utils.isFastDoubleClick()) {
                saveCooperator();
            }
        });

    }

    /**
     * Requires a non-empty list; the first entry becomes the default only when no type is set yet,
     * whether from the intent, the loaded record or an earlier pick.
     */
    protected void dealCooperatorType(List<CommonTypeDataBean> list) {
        //默认选第一个
        cooperatorTypeList.addAll(list);
        if (cooperatorTypeId != -1) {
            return;
        }
        list.get(0).setSelected(true);
        cooperatorTypeId = list.get(0).getId();
        mViewBinding.ciCooperatorType.showContent(list.get(0).getType_name());
    }

    protected void dealCooperatorDetail(CooperatorDataBean bean) {
        // The record's type replaces any default taken from the type list.
        cooperatorTypeId = bean.getUnit_type();
        mViewBinding.ciCooperatorType.showContent(bean.getUnit_type_name());
        mViewBinding.ciCooperatorName.showContent(bean.getUnit_name());
        mViewBinding.ciLinkman.showContent(bean.getLinkman_name());
        mViewBinding.ciPhone.showContent(bean.getLinkman_telephone());
        mViewBinding.ciDuty.showContent(bean.getDuty());
        if (!TextUtils.isEmpty(bean.getRemark())) {
            mViewBinding.etRemark.setText(bean.getRemark());
        }

    }

    private void showPopWindow() {
        CommonBottomPopWindow.showBottomPopWindow(this, new CommonBottomPopWindow(this, cooperatorTypeList, new CommonBottomPopWindow.OnCallBackListener() {
            @Override
            public void onCallBack(CommonTypeDataBean cooperatorData) {
                // The picked type is the one sent on save.
                cooperatorTypeId = cooperatorData.getId();
                mViewBinding.ciCooperatorType.showContent(cooperatorData.getType_name());
            }
        }));
    }

    /**
     * 保存合作单位
     */
    private void saveCooperator() {
        String unitName = mViewBinding.ciCooperatorName.getContent();
        String unitPerson = mViewBinding.ciLinkman.getContent();
        String phone = mViewBinding.ciPhone.getContent();
        String duty = mViewBinding.ciDuty.getContent();
        String remark = mViewBinding.etRemark.getText().toString();
        // Optional fields left blank are sent as null; required fields are checked in the order
        // name, contact, phone, phone format, and the first failure shows its message and stops
        // the save.
        duty = TextUtils.isEmpty(duty) ? null : duty;
        remark = TextUtils.isEmpty(remark) ? null : remark;
        if (TextUtils.isEmpty(unitName)) {
            CommonMethod.makeNoticeLong(this, nameItemHint, false);
            return;
        } else if (TextUtils.isEmpty(unitPerson)) {
            CommonMethod.makeNoticeLong(this, "请输入联系人姓名", false);
            return;
        } else if (TextUtils.isEmpty(phone)) {
            CommonMethod.makeNoticeLong(this, "请输入联系电话", false);
            return;
        } else if (!StrUtil.isMobileNum(phone)) {
            CommonMethod.makeNoticeLong(this, "请输入正确的电话号码", false);
            return;
        }
        mViewModel.saveCooperator(cooperatorTypeId, unitName, unitPerson, phone, duty, remark, cooperatorId);
    }
}
