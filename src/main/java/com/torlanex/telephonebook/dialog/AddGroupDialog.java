/*
 * Modal dialog for naming a new contact group or renaming an existing one, chosen by type (1 adds,
 * any other value modifies). The constructor stores its arguments and builds the view at once,
 * pre-filling the current name when modifying. On confirm the trimmed name must be non-empty and
 * must differ from every name in the supplied list. Only then is the listener's doAdd or doModify
 * called, after which the dialog closes.
 */
package com.torlanex.telephonebook.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogTelephonebookAddGroupBinding;
import com.torlanex.telephonebook.bean.SelectGroupBean;
import com.torlanex.workerimpl.R;

import java.util.List;

/**
 * 新增|修改分组
 */
public class AddGroupDialog extends Dialog implements View.OnClickListener {
    private DialogTelephonebookAddGroupBinding viewBinding;
    private Context context;
    private int type; //分组操作类型，  1 添加 2 修改
    private SelectGroupBean selectGroupBean;
    private List<SelectGroupBean> list;
    private OnAddModifyListener onAddModifyListener;

    public AddGroupDialog(Context context, int type, SelectGroupBean selectGroupBean, List<SelectGroupBean> list, OnAddModifyListener onAddModifyListener) {
        super(context, R.style.Custom_Progress);
        this.context = context;
        this.type = type;
        this.selectGroupBean = selectGroupBean;
        this.list = list;
        this.onAddModifyListener = onAddModifyListener;
        setDialogView();
    }


    /**
     * Sizes the window to 270dp wide with wrapped height and turns off back-key and outside-touch
     * cancelling, so only the two buttons close it.
     */
    public void setDialogView() {
        viewBinding = DialogTelephonebookAddGroupBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = DensityUtils.dp2px(getContext(), 270);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        if (type == 1) {
            viewBinding.titleText.setText("添加分组");
        } else {
            viewBinding.titleText.setText("修改分组");
            if (selectGroupBean != null && !TextUtils.isEmpty(selectGroupBean.getCat_name())) {
                viewBinding.etName.setText(selectGroupBean.getCat_name());
                // Places the cursor after the pre-filled name so typing appends to it.
                viewBinding.etName.setSelection(selectGroupBean.getCat_name().length());
            }
        }
        viewBinding.tvCancel.setOnClickListener(this);
        viewBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // Ids are compared against the shared common R class, so the layout's button ids must be
        // tv_cancel and tv_confirm.
        if (id == com.jz.common.R.id.tv_cancel) {
            dismiss();
        } else if (id == com.jz.common.R.id.tv_confirm) {
            if (AppTextUtils.checkInputIsEmpty(viewBinding.etName)) {
                CommonMethod.makeNoticeShort(context, "请输入分组名称", false);
                return;
            }

            // This is an exact, case-sensitive match of the trimmed input against each stored
            // name: ' Team ' is refused if 'Team' exists, while 'team' is accepted.
            if (list != null && list.size() > 0) {
                for (SelectGroupBean bean : list) {
                    if (bean.getCat_name().equals(viewBinding.etName.getText().toString().trim())) {
                        CommonMethod.makeNoticeShort(context, "已存在相同分组，请重新编辑。", false);
                        return;
                    }
                }
            }

            // With no listener the dialog still closes, discarding the name.
            if (onAddModifyListener != null) {
                if (type == 1) {
                    onAddModifyListener.doAdd(viewBinding.etName.getText().toString().trim());
                } else {
                    // The group id is passed as a string, so id 12 becomes "12".
                    onAddModifyListener.doModify(String.valueOf(selectGroupBean.getId()), viewBinding.etName.getText().toString().trim());
                }
            }
            dismiss();
        }
    }


    public interface OnAddModifyListener {
        void doAdd(String name); //添加(分组名称)

        void doModify(String groupId, String newName); //修改(分组id,分组名称)
    }
}
