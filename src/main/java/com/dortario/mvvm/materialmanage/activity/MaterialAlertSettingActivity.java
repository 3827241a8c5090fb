/*
 * Shows one material alert's detail, deletes it after a confirmation dialog, and opens the shared
 * add-or-modify screen to edit it. preActive injects the routed fields and wires the buttons,
 * subscribeObserver binds the view model's detail and delete results, and dataObserve requests the
 * detail by class type, group id and material id. The loaded detail supplies mAlertId, which
 * delete and edit both send, so before a detail arrives they pass 0. A delete or a saved edit
 * reports RESULT_OK to the caller; after an edit the detail is also reloaded.
 */
package com.dortario.mvvm.materialmanage.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.mvvm.materialmanage.bean.MaterialAlertDetailDto;
import com.dortario.mvvm.materialmanage.bean.PersonInfoForReceiverDto;
import com.dortario.mvvm.materialmanage.viewmodel.MaterialAlertSettingViewModel;
import com.dortario.util.CommonMethod;
import com.dortario.util.TextTools;
import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.databinding.ActivityMaterialAlertSettingBinding;
import com.torlanex.library.core.base.BaseActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 材料预警详情
 */
public class MaterialAlertSettingActivity extends BaseActivity<ActivityMaterialAlertSettingBinding, MaterialAlertSettingViewModel> {
    /**
     * Request code for the edit screen; onActivityResult matches it to react to a saved change.
     */
    private static final int REQ_ALERT_MODIFY = 1003;

    @Autowired(name = "key_class_type")
    String mClassType;

    @Autowired(name = "key_group_name")
    String mGroupName;

    @Autowired(name = "key_group_id")
    String mGroupId;

    @Autowired(name = "key_material_id")
    long mMaterialId;

    private Disposable mDisposableOfSelectReceiver;
    private List<PersonInfoForReceiverDto> mReceivers;
    /**
     * Alert id taken from the last loaded detail and sent with delete and edit requests.
     */
    int mAlertId;

    @Override
    protected void preActive() {
        // Fills the routed fields from the Intent extras before anything else reads them.
        ARouter.getInstance().inject(this);

        mViewBinding.topBar.title.setText("\u6750\u6599\u9884\u8b66\u8be6\u60c5");

        mViewBinding.btDel.setOnClickListener(v -> showConfirmDialog());

        mViewBinding.btModify.setOnClickListener(v -> gotoModifyMaterialAlert());
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.getMaterialAlertDetailLive().observe(this, this::showMaterialAlertDetailToUi);

        // A successful delete closes this screen with RESULT_OK, which makes the list screen
        // reload.
        mViewModel.getmDelMaterialAlertRespLive().observe(this, b -> {
            CommonMethod.makeNoticeShort("\u5220\u9664\u6210\u529f", true);

            setResult(Activity.RESULT_OK);
            finish();
        });
    }

    @Override
    protected void dataObserve() {
        getDataFromRemote();
    }

    private void getDataFromRemote() {
        mViewModel.requestMaterialAlertDetail(mClassType, mGroupId, mMaterialId);
    }

    @Override
    protected void onDestroy() {
        if (mDisposableOfSelectReceiver != null) {
            mDisposableOfSelectReceiver.dispose();
        }
        super.onDestroy();
    }

    private void showMaterialAlertDetailToUi(MaterialAlertDetailDto dto) {
        // A null detail leaves the screen, mAlertId and the stored receivers unchanged.
        if (dto == null) {
            return;
        }

        mAlertId = dto.earlyWarningId;

        // Keeps its own copy of the receivers; when the detail has none, an earlier copy is
        // emptied rather than set to null.
        if (dto.receiveUserList != null) {
            mReceivers = new ArrayList<>(dto.receiveUserList);
        } else if (mReceivers != null) {
            mReceivers.clear();
        }

        mViewBinding.tvNameOfMaterial.setText(dto.materialName);
        // Standard and model are joined as standard/model, each replaced by a placeholder when
        // null or empty.
        mViewBinding.tvModel.setText(String.format("%s/%s",
                TextTools.transformNullOrEmptyToPlaceholder(dto.standard),
                TextTools.transformNullOrEmptyToPlaceholder(dto.model)));
        mViewBinding.tvUnit.setText(dto.unit);
        mViewBinding.tvAmountOfAlert.setText(Utils.m2PackSafeEmptyAndZeroFriendly(dto.earlyWarningNum));
        mViewBinding.tvReceiverOfAlert.setText(buildReceiverString(dto.receiveUserList));
        // Status 1 selects the first label; any other value, including 0, selects the second.
        mViewBinding.tvMaterialAlertStatus.setText(dto.earlyWarningStatus == 1 ? "\u5f00\u542f" : "\u5173\u95ed");
    }

    private void showConfirmDialog() {
        // Only the right button triggers deletion; the left callback does nothing.
        DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(this, "\u6e29\u99a8\u63d0\u793a",
                "", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickRightBtnCallBack() {
                delMaterialAlert();
            }

            @Override
            public void clickLeftBtnCallBack() {

            }
        });
        dialogLeftRightBtnConfirm.setSomeFixedParam();
        dialogLeftRightBtnConfirm.setHtmlContent(Utils.getHtml("#333333", "\u786e\u8ba4\u5220\u9664\u6b64\u6750\u6599\u9884\u8b66\u5417"));
        dialogLeftRightBtnConfirm.show();
    }

    private void delMaterialAlert() {
        // Deletion is keyed by mAlertId from the loaded detail, not by the material id.
        mViewModel.deleteMaterialAlert(mClassType, mGroupId, mAlertId);
    }

    private void gotoModifyMaterialAlert() {
        // Business type 2 opens the shared screen in edit mode, whereas the list screen passes 1
        // for adding; the alert id names the alert to change.
        ARouter.getInstance()
                .build("/mvvm/material_manage/activity/material_alert_add_or_modify")
                .withString("key_class_type", mClassType)
                .withString("key_group_name", mGroupName)
                .withString("key_group_id", mGroupId)
                .withLong("key_material_id", mMaterialId)
                .withInt("key_alert_id", mAlertId)
                .withInt("key_business_type", 2)
                .navigation(MaterialAlertSettingActivity.this, REQ_ALERT_MODIFY);
    }

    /**
     * Builds the receiver summary: a single name alone, the first two names with a separator
     * between them, plus a count suffix when there are more; a null or empty list yields a fixed
     * placeholder text.
     */
    private String buildReceiverString(List<PersonInfoForReceiverDto> receiverUserList) {
        StringBuilder sb = new StringBuilder();

        if (receiverUserList != null && !receiverUserList.isEmpty()) {
            if (receiverUserList.size() == 1) {
                sb.append(receiverUserList.get(0).realName);
            } else {
                // cc counts visited entries; it exceeds 2 only when a third entry exists, and the
                // loop breaks before appending that entry.
                int cc = 0;
                for (PersonInfoForReceiverDto dto : receiverUserList) {
                    cc += 1;
                    if (cc > 2) {
                        break;
                    }
                    sb.append(dto.realName);

                    // Example with receivers A, B, C: A and the separator, then B, then cc reaches
                    // 3 and the loop breaks, so the suffix with 3 follows. With exactly two, cc
                    // ends at 2 and no suffix is added.
                    if (cc < 2) {
                        sb.append("\u3001");
                    }
                }

                if (cc > 2) {//"等n人"
                    sb.append("\u7b49");
                    sb.append(receiverUserList.size());
                    sb.append("\u4eba");
                }
            }
        } else {
            sb.append("\u65e0");
        }

        return sb.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a saved edit matters here: RESULT_OK is passed on to the caller and the detail is
        // requested again.
        if (requestCode == REQ_ALERT_MODIFY) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                getDataFromRemote();
            }
        }
    }
}
