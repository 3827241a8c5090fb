/*
 * Confirmation dialog for deleting one contact group. The constructor inflates its view binding
 * and blocks back-key and outside-touch cancelling. Confirm hands the group's id, as a string, to
 * the listener's doDel and closes, while cancel just closes.
 */
package com.torlanex.telephonebook.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.dortario.util.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogDelGroupBinding;
import com.torlanex.telephonebook.bean.SelectGroupBean;
import com.torlanex.workerimpl.R;

/**
 * 删除分组
 */
public class DelGroupDialog extends Dialog implements View.OnClickListener {
    private DialogDelGroupBinding viewBinding;
    private Context context;
    private SelectGroupBean selectGroupBean; //分组实体
    private OnDelListener onDelListener;

    public DelGroupDialog(Context context, SelectGroupBean selectGroupBean, OnDelListener onDelListener) {
        super(context, R.style.Custom_Progress);
        this.context = context;
        this.selectGroupBean=selectGroupBean;
        this.onDelListener=onDelListener;
        setDialogView();
    }


    /**
     * Alternative setup that sets the dialog_del_group layout directly and wires the buttons by
     * id; the constructor calls setDialogView instead.
     */
    public void createLayout() {
        setContentView(com.torlanex.jgj.jianpan.R.layout.dialog_del_group);
        findViewById(com.jz.common.R.id.tv_cancel).setOnClickListener(this);
        findViewById(com.jz.common.R.id.tv_confirm).setOnClickListener(this);
    }


    public void setDialogView() {
        viewBinding= DialogDelGroupBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = DensityUtils.dp2px(getContext(), 270);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        viewBinding.tvCancel.setOnClickListener(this);
        viewBinding.tvConfirm.setOnClickListener(this);
    }

    /**
     * Turns back-key and outside-touch cancelling on or off together; call it after construction
     * to override the disabled default from setDialogView.
     */
    public void commendAttribute(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        setCancelable(cancel);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == com.jz.common.R.id.tv_cancel) {
            dismiss();
        } else if (id == com.jz.common.R.id.tv_confirm) {
            if (onDelListener!=null){
                // selectGroupBean is dereferenced here, so it must be non-null whenever a listener
                // is set.
                onDelListener.doDel(String.valueOf(selectGroupBean.getId()));
            }
            // The dialog closes on confirm whether or not a listener was given.
            dismiss();
        }
    }

    public interface OnDelListener {
        void doDel(String groupId); //分组id
    }
}
