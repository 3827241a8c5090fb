/*
 * Form for adding or editing a material's name, standard, model and unit. The "BOOLEAN" extra
 * picks edit mode. "BEAN" fills the fields and gives the material id, and "group_info" gives
 * class_type and group_id for the request. Committing checks that name and unit are filled. In
 * edit mode it asks for confirmation when the values differ from the original, then sends
 * editMaterial through the presenter. On success addSuccess closes the screen and posts two
 * EventBus events. Leaving with unsaved input, by the back key or the title bar, first offers a
 * save dialog.
 */
package com.dortario.material;

import android.app.Dialog;
import android.view.View;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.MaterialList;
import com.dortario.dialog.CommentDialog;
import com.dortario.mvp.base.BaseActivity;
import com.dortario.mvp.contract.AddMaterialContract;
import com.dortario.mvp.presenter.AddMaterialPresenter;
import com.dortario.mvvm.materialpurchase.bean.MaterialDataBean;
import com.dortario.mvvm.materialpurchase.eventbus.EventBusAddMaterialPurchase;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityAddMaterialBinding;
import com.torlanex.jgj.jianpan.R;
import com.jz.common.bean.BaseEventBusBean;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 新增/编辑 材料
 */
public class EditMaterialActivity extends BaseActivity<AddMaterialPresenter, ActivityAddMaterialBinding> implements AddMaterialContract.View {
    /**
     * True in edit mode. It selects the title, the success text and whether changes need
     * confirmation.
     */
    private boolean modify;
    private GroupDiscussionInfo info;
    private String class_type, group_id;
    /**
     * Original values as opened, compared with the current input to detect edits; null when no
     * "BEAN" was passed.
     */
    private MaterialList.Detail material;
    /**
     * Stays 0 when no material was passed. It is sent with every request and in the posted event
     * bean.
     */
    private int material_id;

    @Override
    protected AddMaterialPresenter createPresenter() {
        return new AddMaterialPresenter();
    }

    @Override
    protected void initDataAndEvents() {
        // Defaults to false, meaning add mode.
        modify = getIntent().getBooleanExtra("BOOLEAN", false);
        material = (MaterialList.Detail) getIntent().getSerializableExtra("BEAN");
        info = (GroupDiscussionInfo) getIntent().getSerializableExtra("group_info");

        if (material != null) {
            material_id = material.getId();
            viewBinding.materialName.setText(AppTextUtils.setTextNonNull(material.getMaterial_name()));
            viewBinding.sizeName.setText(AppTextUtils.setTextNonNull(material.getStandard()));
            viewBinding.typeName.setText(AppTextUtils.setTextNonNull(material.getModel()));
            viewBinding.unitName.setText(AppTextUtils.setTextNonNull(material.getUnit()));
        }
        if (info != null) {
            class_type = info.getClass_type();
            group_id = info.getGroup_id();
        }
        viewBinding.titleLayout.title.setText(modify ? R.string.modify_material_title : R.string.add_material_title);
        setOnClick(viewBinding.commit);
        Utils.setEditViewMustSelectText(viewBinding.member, viewBinding.member.getText().toString());
        Utils.setEditViewMustSelectText(viewBinding.unitTip, viewBinding.unitTip.getText().toString());
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Compares against the commit id from the common R class.
        if (v.getId() == com.jz.common.R.id.commit) {
            commit();
        }
    }

    private void commit() {
        // judgeInput returns true when a required field is empty, after it has already shown a
        // notice.
        boolean isInputEmpty = judgeInput();
        if (isInputEmpty) {
            return;
        }
        if (modify) {
            // Example: in edit mode, changing only the unit from "kg" to "t" makes this differ
            // from material, so the confirmation dialog appears. With nothing changed the request
            // goes straight out.
            MaterialList.Detail materialDetail = new MaterialList.Detail(
                    AppTextUtils.getEditText(viewBinding.materialName),
                    AppTextUtils.getEditText(viewBinding.sizeName),
                    AppTextUtils.getEditText(viewBinding.typeName),
                    AppTextUtils.getEditText(viewBinding.unitName));
            // When no original was passed in edit mode, no confirmation is asked.
            if (material != null && !material.equals(materialDetail)) {
                confirmModify();
            } else {
                httpEditRequest();
            }
        } else {
            httpEditRequest();
        }
    }

    /**
     * Warns that every record under this material name takes the new values. Only the right button
     * sends the request; the left button's handler is empty.
     */
    private void confirmModify(){
        CommentDialog commentDialog = new CommentDialog.Builder(this)
                .setSingleButton(false)
                .setCloseable(false)
                .setContentVisibility(false)
                .setRightButtonTextColor(com.torlanex.useri.R.color.scaffold_primary)
                .setTipsText("修改后材料名称下的所有记录都将应用最新的修改，确认修改吗？")
                .build();
        commentDialog.show();
        VdsAgent.showDialog((Dialog) commentDialog);
        commentDialog.setOnMultipleButtonClickListener(new CommentDialog.OnMultipleButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
            }

            @Override
            public void onRightButtonClick(View view) {
                httpEditRequest();
            }
        });
    }

    /**
     * Checks name first, then unit, so only the first missing field gets a notice. Standard and
     * model may be empty.
     */
    private boolean judgeInput() {
        boolean isEmpty = false;

        if (AppTextUtils.checkInputIsEmpty(viewBinding.materialName)) {
            CommonMethod.makeNoticeShort(getApplicationContext(), "请填写材料名称", false);
            isEmpty = true;
        } else if (AppTextUtils.checkInputIsEmpty(viewBinding.unitName)) {
            CommonMethod.makeNoticeShort(getApplicationContext(), "请填写单位", false);
            isEmpty = true;
        }
        return isEmpty;
    }

    /**
     * Shows the server message in a single-button dialog; the screen stays open so the input can
     * be corrected.
     */
    @Override
    public void addFail(String message) {
        CommentDialog commentDialog = new CommentDialog.Builder(this)
                .setSingleButton(true)
                .setCloseable(false)
                .setContentVisibility(false)
                .setSingleButtonText(getString(com.talbenor.library_base.R.string.confirm))
                .setTipsText(AppTextUtils.setTextNonNull(message))
                .build();
        commentDialog.show();
        VdsAgent.showDialog((Dialog) commentDialog);
    }

    @Override
    public void addSuccess() {
        String hint = modify ? "修改材料成功" : "添加材料成功";
        CommonMethod.makeNoticeShort(getApplicationContext(), hint, true);
        setResult(RESULT_OK);
        // finish() only schedules closing, so the fields below can still be read for the event.
        finish();
        //更新材料列表
        EventBus.getDefault().post(new BaseEventBusBean("refresh_choose_material_list"));
        // Carries the saved values and material_id, which is 0 when adding, to listeners of the
        // purchase event.
        MaterialDataBean bean = new MaterialDataBean();
        bean.setMaterial_name(AppTextUtils.getEditText(viewBinding.materialName));
        bean.setStandard(AppTextUtils.getEditText(viewBinding.sizeName));
        bean.setModel(AppTextUtils.getEditText(viewBinding.typeName));
        bean.setUnit(AppTextUtils.getEditText(viewBinding.unitName));
        bean.setId(material_id);
        EventBus.getDefault().post(new EventBusAddMaterialPurchase(4, bean));

    }

    /**
     * Edit mode asks to save only when the input differs from the original. Add mode leaves
     * directly only when all four fields are empty; any text triggers the save dialog.
     */
    @Override
    public void onFinish(View view) {
        if (modify) {
            MaterialList.Detail materialDetail = new MaterialList.Detail(
                    AppTextUtils.getEditText(viewBinding.materialName),
                    AppTextUtils.getEditText(viewBinding.sizeName),
                    AppTextUtils.getEditText(viewBinding.typeName),
                    AppTextUtils.getEditText(viewBinding.unitName));
            if (material != null && !material.equals(materialDetail)) {
                saveDialog("保存修改内容？");
            } else {
                super.onFinish(view);
            }
        } else {
            if (AppTextUtils.checkInputIsEmpty(viewBinding.materialName) &&
                    AppTextUtils.checkInputIsEmpty(viewBinding.sizeName) &&
                    AppTextUtils.checkInputIsEmpty(viewBinding.typeName) &&
                    AppTextUtils.checkInputIsEmpty(viewBinding.unitName)) {
                super.onFinish(view);
            } else {
                saveDialog("保存添加内容？");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Sends the back key through the same unsaved-input check as the title bar.
        onFinish(viewBinding.getRoot());
    }

    /**
     * 保存对话框
     *
     * @param hint 提示文字
     */
    private void saveDialog(String hint) {
        CommentDialog commentDialog = new CommentDialog.Builder(this)
                .setSingleButton(false)
                .setCloseable(false)
                .setContentVisibility(false)
                .setRightButtonTextColor(com.torlanex.useri.R.color.scaffold_primary)
                .setRightText(getString(com.talbenor.library_base.R.string.save))
                .setTipsText(hint)
                .build();
        commentDialog.show();
        VdsAgent.showDialog((Dialog) commentDialog);
        // The left button leaves without saving. The right button validates first and stays open
        // if a required field is empty. Then edit mode goes through confirmModify, and add mode
        // sends the request directly.
        commentDialog.setOnMultipleButtonClickListener(new CommentDialog.OnMultipleButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
                if (judgeInput()) {
                    return;
                }
                if (modify) {
                    confirmModify();
                } else {
                    httpEditRequest();
                }
            }
        });
    }

    //接口请求
    private void httpEditRequest() {
        // The same call serves add and edit; the mode is told apart only by material_id.
        mPresenter.editMaterial(class_type,
                group_id,
                AppTextUtils.getEditText(viewBinding.materialName),
                AppTextUtils.getEditText(viewBinding.sizeName),
                AppTextUtils.getEditText(viewBinding.typeName),
                AppTextUtils.getEditText(viewBinding.unitName),
                material_id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_material;
    }

    @Override
    protected boolean useViewBinding() {
        return true;
    }

}
