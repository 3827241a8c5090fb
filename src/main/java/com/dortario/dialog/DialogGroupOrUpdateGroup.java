/*
 * Shows a dialog for creating a group or renaming one, depending on which constructor is used.
 * Each constructor inflates and sizes the window in setDialogView before createLayout wires the
 * views, since createLayout reads the binding. Confirm rejects empty or filtered names, then
 * operateGroup sends one of two request overloads chosen by the unit id. Success forwards the
 * returned group to the caller's listener and dismisses the dialog. Failure also goes to the
 * listener but leaves the dialog open, while close reports a failure and dismisses.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortario.application.UclientApplication;
import com.dortario.common.LaborGroupInfo;
import com.dortario.listener.HttpRequestListener;
import com.dortario.util.AppTextUtils;
import com.dortario.util.AppUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.DensityUtils;
import com.dortario.util.HttpUtils;
import com.dortario.util.KeyBoardUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogStartRecordBinding;
import com.torlanex.library.base.custom.ContainsEmojiEditText;
import com.torlanex.workerimpl.R;

/**
 * Description： 新建组或者修改组弹窗_劳务端
 */
public class DialogGroupOrUpdateGroup extends Dialog implements View.OnClickListener {

    /**
     * Holds every view. It is null until setDialogView runs.
     */
    private DialogStartRecordBinding viewBinding;
    private String groupId;
    private String proId;
    private int unitId;
    /**
     * A non-null value switches on edit mode, which changes the title, the button text, the
     * prefilled name and the ids sent.
     */
    private LaborGroupInfo laborGroupInfo;
    private HttpRequestListener httpRequestListener;

    /**
     * Edit mode. proId and groupId stay null, so operateGroup reads both ids from laborGroupInfo.
     */
    public DialogGroupOrUpdateGroup(Activity context, LaborGroupInfo laborGroupInfo, HttpRequestListener httpRequestListener) {
        super(context, R.style.Custom_Progress);
        this.laborGroupInfo = laborGroupInfo;
        this.httpRequestListener = httpRequestListener;
        setDialogView();
        createLayout();
    }

    /**
     * Create mode. laborGroupInfo stays null, which gives operatorType 0 and unit id -1, so the
     * overload without a unit id is used.
     */
    public DialogGroupOrUpdateGroup(Activity context, String proId, String groupId, HttpRequestListener httpRequestListener) {
        super(context, R.style.Custom_Progress);
        this.httpRequestListener = httpRequestListener;
        this.proId = proId;
        this.groupId = groupId;
        setDialogView();
        createLayout();
    }

    public void setDialogView() {
        viewBinding = DialogStartRecordBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Fixes the width at 270dp converted to pixels, and the height wraps the content.
        lp.width = DensityUtils.dp2px(getContext(), 270);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // Neither an outside touch nor the back key dismisses. Only close or a successful request
        // does.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

    }


    public void createLayout() {
        ContainsEmojiEditText editProname = viewBinding.editProname;
        editProname.setHint(com.torlanex.jgj.jianpan.R.string.input_group_tips);
        viewBinding.txtProTitle.setText(laborGroupInfo != null ? com.torlanex.jgj.jianpan.R.string.modify_group_name : com.torlanex.jgj.jianpan.R.string.create_group);
        viewBinding.btnRed.setText(laborGroupInfo != null ? com.talbenor.library_base.R.string.save : com.torlanex.jgj.jianpan.R.string.create_confirm);
        viewBinding.btnRed.setOnClickListener(this);
        viewBinding.imgClose.setOnClickListener(this);
        //限制班组名称不能超过20个字符
        editProname.requestFocus();
        // Android applies filters to setText too, so a prefilled name longer than 20 characters is
        // cut to 20.
        editProname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        KeyBoardUtils.openKeybord(viewBinding.editProname, getContext());
        // Prefills only a non-empty name and puts the cursor at its end.
        if (laborGroupInfo != null && !TextUtils.isEmpty(laborGroupInfo.getGroup_name())) {
            editProname.setText(laborGroupInfo.getGroup_name());
            editProname.setSelection(viewBinding.editProname.getText().toString().length());
        }
        editProname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Strips hyphens as the user types. For example, "A-B" becomes "AB" with the
                // cursor at position 2. The setText call fires this callback again, but that pass
                // finds no hyphen, so it does not loop.
                String proName = AppTextUtils.getEditText(editProname);
                String replace = proName.replace("-", "");
                if (!proName.equals(replace)) {
                    editProname.setText(replace);
                    editProname.setSelection(replace.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == com.torlanex.jgj.jianpan.R.id.btn_red) {
            // An empty name shows a notice, and the dialog and keyboard stay as they are.
            if (AppTextUtils.checkInputIsEmpty(viewBinding.editProname)) {
                CommonMethod.makeNoticeLong(getContext(), "请输入班组名称", false);
            } else {
                String proName = AppTextUtils.getEditText(viewBinding.editProname);
                // A false result stops here without sending anything.
                boolean filterAppImportantWord = AppUtils.filterAppImportantWord(getContext(), proName, "班组", false);
                if(!filterAppImportantWord){
                    return;
                }
                // The request starts before the keyboard closes. The dialog itself is dismissed
                // only in the success callback.
                operateGroup();
                KeyBoardUtils.closeKeyboard(viewBinding.editProname, getContext());
            }
        } else if (id == R.id.img_close) {
            KeyBoardUtils.closeKeyboard(viewBinding.editProname, getContext());
            // Closing is reported to the caller as a failure.
            if (httpRequestListener != null) {
                httpRequestListener.httpFail();
            }
            dismiss();
        }
    }

    /**
     * 创建，修改班组
     */
    public void operateGroup() {
        // Gives 1 (edit) only with info and a non-zero group id. Info whose group id is 0 sends 0
        // with ids taken from the info, including group id "0".
        int operatorType = laborGroupInfo != null && laborGroupInfo.getGroup_id() != 0 ? 1 : 0;
        // Numeric ids are turned into strings by concatenation, so 12 is sent as "12".
        String operatorProId = laborGroupInfo == null ? proId : laborGroupInfo.getPro_id() + "";
        String operatorGroupId = laborGroupInfo == null ? groupId : laborGroupInfo.getGroup_id() + "";
        // Gives -1 when there is no info or no unit info, and otherwise the unit's id.
        int unitId = laborGroupInfo == null ? -1 : (laborGroupInfo.getUnit_info() != null ? laborGroupInfo.getUnit_info().getId() : -1);
        // Any negative unit id, not only -1, selects the overload without a unit id.
        if (unitId < 0) {
            HttpUtils.initialize().operatorLaborGroup(getContext(), operatorProId, operatorGroupId, AppTextUtils.getEditText(viewBinding.editProname), operatorType, new HttpRequestListener<LaborGroupInfo>() {
                @Override
                public void httpSuccess(LaborGroupInfo laborGroupInfo) {
                    if (httpRequestListener != null) {
                        httpRequestListener.httpSuccess(laborGroupInfo);
                    }
                    // Only edits show a success notice. Creation relies on the caller's listener.
                    if (operatorType == 1) {
                        CommonMethod.makeNoticeShort(getContext(), "修改成功！", true);
                    }
                    dismiss();
                }

                @Override
                public void httpFail() {
                    if (httpRequestListener != null) {
                        httpRequestListener.httpFail();
                    }
                }
            });
        } else {
            // Same as the first branch except that unitId is passed on.
            HttpUtils.initialize().operatorLaborGroup(getContext(), operatorProId, operatorGroupId, AppTextUtils.getEditText(viewBinding.editProname), operatorType, unitId, new HttpRequestListener<LaborGroupInfo>() {
                @Override
                public void httpSuccess(LaborGroupInfo laborGroupInfo) {
                    if (httpRequestListener != null) {
                        httpRequestListener.httpSuccess(laborGroupInfo);
                    }
                    if (operatorType == 1) {
                        CommonMethod.makeNoticeShort(getContext(), "修改成功！", true);
                    }
                    dismiss();
                }

                @Override
                public void httpFail() {
                    if (httpRequestListener != null) {
                        httpRequestListener.httpFail();
                    }
                }
            });

        }


    }

    /**
     * 发送广播通知刷新
     */
    public void sendBroadCast(String action, LaborGroupInfo laborGroupInfo) {
        // Builds an intent for the given action and adds the group under "BEAN" only when one is
        // given. It is sent through the application context, so only local receivers get it.
        Intent intent = new Intent(action);
        if (laborGroupInfo != null) {
            Bundle b = new Bundle();
            b.putSerializable("BEAN", laborGroupInfo);
            intent.putExtras(b);
        }
        LocalBroadcastManager.getInstance(UclientApplication.getInstance()).sendBroadcast(intent);
    }
}
