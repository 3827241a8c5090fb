/*
 * Screen for creating (businessType 1) or editing (businessType 2) a group's alert setting for one
 * material: threshold amount, on/off status and receivers. preActive injects the routed extras and
 * sets up the form, and in edit mode dataObserve asks the view model for the existing detail,
 * which comes back through observed LiveData and fills the fields and mReceivers. The material
 * comes back through onActivityResult, receivers through an Rx-wrapped activity result, and an
 * EventBus event clears the chosen material when its id matches. Saving validates the form and
 * calls the view model's modify method in both modes; its response shows a toast, sets RESULT_OK
 * and finishes.
 */
package com.dortario.mvvm.materialmanage.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.SelecteActorActivity;
import com.dortario.common.GroupMemberInfo;
import com.dortario.common.MaterialList;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.materialmanage.bean.MaterialAlertDetailDto;
import com.dortario.mvvm.materialmanage.bean.PersonInfoForReceiverDto;
import com.dortario.mvvm.materialmanage.viewmodel.MaterialAlertSettingViewModel;
import com.dortario.mvvm.materialpurchase.eventbus.EventBusAddMaterialPurchase;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.StringUtils;
import com.dortario.util.TextTools;
import com.dortario.util.Utils;
import com.dortario.util.sfr.ActivityResult;
import com.dortario.util.sfr.RxStartActivityForResult;
import com.torlanex.jgj.corporate.databinding.ActivityMaterialAlertAddOrModifyBinding;
import com.torlanex.library.core.base.BaseActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 为特定班组 添加或者 修改 某种材料的预警设置
 */
public class MaterialAlertAddOrModifyActivity extends BaseActivity<ActivityMaterialAlertAddOrModifyBinding, MaterialAlertSettingViewModel> {
    /**
     * Material picked in add mode, set only by onActivityResult and cleared by dealEventBus;
     * saving in add mode stops while it is null, and in edit mode it stays null.
     */
    private MaterialList.Detail material;
    /**
     * The routed fields are package-visible because the injector in this package assigns them
     * directly; they are filled when preActive calls ARouter inject.
     */
    @Autowired(name = "key_class_type")
    String mClassType;
    @Autowired(name = "key_group_name")
    String mGroupName;
    @Autowired(name = "key_group_id")
    String mGroupId;
    /**
     * 1 selects add mode and 2 selects edit mode; any other value skips both title branches and
     * the detail request.
     */
    @Autowired(name = "key_business_type")
    int businessType;
    @Autowired(name = "key_alert_id")
    int mAlertId;
    /**
     * In edit mode this comes from the extra; in add mode fillData overwrites it with the picked
     * material's id, and saving sends it as the material key.
     */
    @Autowired(name = "key_material_id")
    long mMaterialId;
    /**
     * Holds the pending receiver-picker subscription; it is disposed before a new pick and in
     * onDestroy, so at most one callback is live.
     */
    private Disposable mDisposableOfSelectReceiver;

    /**
     * Current receivers, null until a detail loads or a pick returns; saving replaces null with an
     * empty list before validating.
     */
    private List<PersonInfoForReceiverDto> mReceivers;
    private String titleAdd = "添加材料预警";
    private String titleMOdify = "修改材料预警";
    private String alertReceiverText = "预警接收人";
    private String toastTextAfterSave = "保存成功";
    private String toastTextAfterModify = "修改成功";
    /**
     * Message shown after a successful save, chosen by mode in preActive.
     */
    private String realToastText = "保存成功";

    @Override
    protected void preActive() {
        // Injection must come first because the branches below read businessType and mGroupName;
        // the EventBus registration is undone in onDestroy.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        if (businessType == 1) {
            realToastText = this.toastTextAfterSave;
            mViewBinding.topBar.title.setText(titleAdd);
            mViewBinding.ivGotoSelectMaterial.setVisibility(View.VISIBLE);
        } else if (businessType == 2) {
            realToastText = toastTextAfterModify;
            mViewBinding.topBar.title.setText(titleMOdify);
            mViewBinding.ivGotoSelectMaterial.setVisibility(View.INVISIBLE);
        }
        mViewBinding.tvNameOfGroup.setText(mGroupName);
        mViewBinding.tvNameOfMaterial.setOnClickListener(v -> {
            selectMaterial();
        });
        Utils.setEditTextDecimalNumberLength(mViewBinding.etAmountOfAlert, 7, 2);
        mViewBinding.tvReceiverOfAlert.setOnClickListener(v -> {
            selectReceiver();
        });
        // Add mode starts with the alert enabled and the receiver title marked required; in edit
        // mode the status comes from the loaded detail.
        if (businessType == 1)
        {
            mViewBinding.ibStatus.setSelected(true);
            Utils.setRequiredForTextTitle(mViewBinding.tvReceiverText);
        }
        // Toggling mirrors the save rule: receivers are required only while the status is
        // selected, so the plain label is restored when it is turned off.
        mViewBinding.ibStatus.setOnClickListener(v -> {
            mViewBinding.ibStatus.setSelected(!mViewBinding.ibStatus.isSelected());
            if (mViewBinding.ibStatus.isSelected()) {
                Utils.setRequiredForTextTitle(mViewBinding.tvReceiverText);
            } else {
                mViewBinding.tvReceiverText.setText(alertReceiverText);
            }
        });

        mViewBinding.btSave.setOnClickListener(v -> saveMaterialAlertDetailToRemote());
    }

    @Override
    protected void subscribeObserver() {
        //material-alert展示到ui
        mViewModel.getMaterialAlertDetailLive().observe(this, this::showMaterialAlertDetailToUi);
        // Every emission shows the mode's toast, returns RESULT_OK and closes the screen; the
        // emitted value is not read here.
        mViewModel.getModifyMaterialAlertRespLive().observe(this, (isModifySuccess) -> {
            CommonMethod.makeNoticeShort(realToastText, true);
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    protected void dataObserve() {
        //非添加请求详情，展示数据
        if (businessType == 2) {
            getMaterialAlertInfo();
        }
    }

    @Override
    protected void onDestroy() {
        // The picker subscription is disposed before teardown so its callback cannot write to the
        // binding after the activity is gone.
        if (mDisposableOfSelectReceiver != null) {
            mDisposableOfSelectReceiver.dispose();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getMaterialAlertInfo() {
        // The detail is looked up by class type, group id and material id, and the answer arrives
        // in showMaterialAlertDetailToUi.
        mViewModel.requestMaterialAlertDetail(mClassType, mGroupId, mMaterialId);
    }

    /**
     * A null detail hides the model and unit rows and leaves the other fields untouched. Receivers
     * are copied into a new list so the later clear() in selectReceiver never changes the DTO's
     * own list, and status 1 maps to the selected toggle.
     */
    private void showMaterialAlertDetailToUi(MaterialAlertDetailDto materialAlertDetail) {
        if (materialAlertDetail == null) {
            mViewBinding.llModel.setVisibility(View.GONE);
            mViewBinding.llUnit.setVisibility(View.GONE);
        } else {
            mViewBinding.llModel.setVisibility(View.VISIBLE);
            mViewBinding.llUnit.setVisibility(View.VISIBLE);
            //保存时需要
            if (materialAlertDetail.receiveUserList != null) {
                mReceivers = new ArrayList<>(materialAlertDetail.receiveUserList);
            } else if (mReceivers == null) {
                mReceivers = new ArrayList<>();
            } else {
                mReceivers.clear();
            }
            mViewBinding.tvNameOfMaterial.setText(materialAlertDetail.materialName);
            mViewBinding.tvModel.setText(String.format("%s/%s",
                    TextTools.transformNullOrEmptyToPlaceholder(materialAlertDetail.standard),
                    TextTools.transformNullOrEmptyToPlaceholder(materialAlertDetail.model)));
            mViewBinding.tvUnit.setText(materialAlertDetail.unit);
            mViewBinding.etAmountOfAlert.setText(Utils.m2PackSafeEmptyAndZeroFriendly(materialAlertDetail.earlyWarningNum));
            mViewBinding.tvReceiverOfAlert.setText(buildReceiverString(materialAlertDetail.receiveUserList));
            mViewBinding.ibStatus.setSelected(materialAlertDetail.earlyWarningStatus == 1 ? true : false);
        }
    }

    /**
     * Posts to the UI thread. Null clears the material fields; a non-null material also updates
     * mMaterialId so that a later save targets it.
     */
    private void fillData(MaterialList.Detail m) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (m == null) {
                    mViewBinding.llModel.setVisibility(View.GONE);
                    mViewBinding.llUnit.setVisibility(View.GONE);
                    mViewBinding.tvNameOfMaterial.setText("");
                    mViewBinding.tvModel.setText("");
                    mViewBinding.tvUnit.setText("");
                } else {
                    mViewBinding.llModel.setVisibility(View.VISIBLE);
                    mViewBinding.llUnit.setVisibility(View.VISIBLE);
                    mMaterialId = m.getId();
                    mViewBinding.tvNameOfMaterial.setText(m.getMaterial_name());
                    mViewBinding.tvModel.setText(String.format("%s/%s",
                            TextTools.transformNullOrEmptyToPlaceholder(m.getStandard()),
                            TextTools.transformNullOrEmptyToPlaceholder(m.getModel())));
                    mViewBinding.tvUnit.setText(m.getUnit());
                }
            }
        });
    }

    /**
     * Picking is possible only in add mode, where the picker icon is visible; the current id is
     * passed as the single preselected entry, and the choice returns through onActivityResult.
     */
    private void selectMaterial() {
        if (businessType == 1) {
            ArrayList<Integer> mIds = new ArrayList<>();
            mIds.add((int) mMaterialId);
            ActionStartUtils.actionStartChooseMaterialActivity(this, mIds, true, 1);
        }
    }

    /**
     * The uids of the current receivers are joined with commas and passed so the picker can show
     * who is already chosen.
     */
    private void selectReceiver() {
        List<String> uidArray = new ArrayList<>();
        if (mReceivers != null) {
            for (PersonInfoForReceiverDto item : mReceivers) {
                uidArray.add(item.uid);
            }
        }
        Intent intent = new Intent(this, SelecteActorActivity.class);
        intent.putExtra("uid", StringUtils.joinedString(",", uidArray));
        intent.putExtra("title", "选择接收人");
        intent.putExtra("group_id", mGroupId);
        intent.putExtra("group_name", GlobalVariable.getCurrentInfo().getGroup_name());
        intent.putExtra("BOOLEAN", false);
        intent.putExtra("display_unregister", false);
        if (mDisposableOfSelectReceiver != null) {
            mDisposableOfSelectReceiver.dispose();
        }
        mDisposableOfSelectReceiver = RxStartActivityForResult.from(MaterialAlertAddOrModifyActivity.this)
                .startActivityForResult(intent, 1001).subscribe(new Consumer<ActivityResult>() {
                    @Override
                    public void accept(ActivityResult activityResult) throws Exception {
                        try {
                            // Any result code other than 0 counts as a pick. The whole list is
                            // then replaced by the GroupMemberInfo items in the "BEAN" extra, and
                            // other item types are skipped.
                            if (activityResult.getResultCode() != 0) {
                                Intent data = activityResult.getData();
                                Serializable receivers = data.getSerializableExtra("BEAN");
                                if (mReceivers == null) {
                                    mReceivers = new ArrayList<>();
                                } else {
                                    mReceivers.clear();
                                }
                                if (receivers instanceof List) {
                                    for (Object item : (List) receivers) {
                                        if (item instanceof GroupMemberInfo) {
                                            PersonInfoForReceiverDto newItem = new PersonInfoForReceiverDto();
                                            newItem.uid = ((GroupMemberInfo) item).getUid();
                                            newItem.realName = ((GroupMemberInfo) item).getReal_name();
                                            mReceivers.add(newItem);
                                        }
                                    }
                                }
                                mViewBinding.tvReceiverOfAlert.setText(buildReceiverString(mReceivers));
                            }
                        } catch (Exception e) {
                        }

                    }
                });
    }

    /**
     * Checks run in order (material in add mode, then amount, then receivers), and the first
     * failure shows a toast and returns.
     */
    private void saveMaterialAlertDetailToRemote() {
        if (material == null && businessType == 1) {
            CommonMethod.makeNoticeShort("请选择材料", false);
            return;
        }
        int status = mViewBinding.ibStatus.isSelected() ? 1 : 0;
        Double earlyWarningNum = null;
        try {
            String alertAmountStr = mViewBinding.etAmountOfAlert.getText().toString();
            if (TextUtils.isEmpty(alertAmountStr)) {
                CommonMethod.makeNoticeShort("请输入预警数量", false);
                return;
            }
            // An empty field always stops the save, but text that fails to parse stops it only
            // when the status is 1; otherwise earlyWarningNum stays null and is sent as null.
            earlyWarningNum = Double.parseDouble(alertAmountStr);
        } catch (Exception e) {
            if (status == 1) {
                CommonMethod.makeNoticeShort("请输入预警数量", false);
                return;
            }
        }
        if (mReceivers == null) {
            mReceivers = new ArrayList<>();
        }
        // Receivers are required only for an enabled alert, so a disabled alert can be saved with
        // an empty list.
        if (mReceivers.isEmpty() && status == 1) {
            CommonMethod.makeNoticeShort("请选择预警接收人", false);
            return;
        }
        List<String> receivers = new ArrayList<>();
        for (PersonInfoForReceiverDto item : mReceivers) {
            receivers.add(item.uid);
        }
        // 统一调用修改接口
        mViewModel.modifyMaterialAlert(mClassType, mGroupId, mMaterialId, earlyWarningNum,
                status, receivers);
    }

    /**
     * 最多只展示两个人，后面的人数合并展示
     */
    private String buildReceiverString(List<PersonInfoForReceiverDto> receivers) {
        // Trace: names A, B, C give "A、B" from the loop, which breaks on the third item with index
        // 3, and then "等3人" is added, so the result is "A、B等3人". Two names give "A、B", one name
        // gives "A", and null or empty gives "无".
        int maxDisplays = 2;//最多展示人数
        StringBuilder result = new StringBuilder();
        if (receivers == null || receivers.isEmpty()) {
            result.append("无");
        } else if (receivers.size() == 1) {
            result.append(receivers.get(0).realName);
        } else {
            int index = 0;
            for (PersonInfoForReceiverDto item : receivers) {
                index++;
                if (index <= maxDisplays) {
                    result.append(item.realName);
                    if (index < maxDisplays) {
                        result.append("、");
                    }
                } else {
                    break;
                }
            }
            // index exceeds maxDisplays only when the loop reached a third item and broke, so
            // lists of two names get no count suffix.
            if (index > maxDisplays) {
                result.append("等");
                result.append(receivers.size());
                result.append("人");
            }
        }
        return result.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 296 is handled. The "BEAN" extra is cast to MaterialList.Detail,
        // stored, and shown through fillData.
        if (resultCode == 296) {
            if (data == null) return;
            material = (MaterialList.Detail) data.getSerializableExtra("BEAN");
            fillData(material);
        }
    }

    /**
     * Runs on the main thread. A type 5 event whose material id equals the current selection
     * clears the selection and its fields, so an add-mode save then asks for a new material.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(EventBusAddMaterialPurchase busAddMaterialPurchase) {
        if (busAddMaterialPurchase == null || busAddMaterialPurchase.getType() != 5) return;
        if (busAddMaterialPurchase.getMaterialData() == null) return;
        if (material == null) return;
        if (material.getId() != busAddMaterialPurchase.getMaterialData().getId()) return;
        this.material = null;
        fillData(null);
    }
}
