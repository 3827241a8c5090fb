/*
 * Shows a two-button dialog after a permission was refused, taking its title and message from a
 * PermissionBean and reporting the user's choice through PermissonIntetcface. The constructor
 * inflates the layout, then initView fills the texts and wires both buttons to onClick. onClick
 * closes the dialog and then calls the callback: the left button ("set later") maps to
 * PermissonFail and the right one ("go enable") to PermissonSuccess.
 */
package com.jz.basic.tools.permissionx.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jz.basic.R;
import com.jz.basic.tools.permissionx.bean.PermissionBean;

import java.util.List;

public class ContentAndTitleDialog extends Dialog implements View.OnClickListener {
    private PermissionBean permissionBean;
    private PermissonIntetcface permissonIntetcface;
    private List<String> permission;

    /**
     * Outside touches do not close the dialog, but the back key does, and then neither callback
     * runs. permissionBean must be non-null because initView reads it at once.
     */
    public ContentAndTitleDialog(Context context, PermissionBean permissionBean, PermissonIntetcface permissonIntetcface) {
        super(context, R.style.Basic_Custom_Progress);
        setContentView(R.layout.basic_dialog_content_and_title);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        this.permissionBean = permissionBean;
        this.permissonIntetcface = permissonIntetcface;

        initView();
    }


    public void initView() {
        TextView tvTitle = findViewById(R.id.tv_title);
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the fixed
        // default text.
        tvTitle.setText(!TextUtils.isEmpty(permissionBean.getDeniedPermistitle()) ? permissionBean.getDeniedPermistitle() : "即将开始申请权限");

        TextView tvDesc = findViewById(R.id.tv_desc);
        tvDesc.setText(!TextUtils.isEmpty(permissionBean.getDeniedPermisContent()) ? permissionBean.getDeniedPermisContent() : "即将开始申请权限");

        TextView tvLeft = findViewById(R.id.tv_left);
        tvLeft.setText("以后设置");

        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText("前往开启");

        findViewById(R.id.tv_left).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The dialog is closed for either button before the callback runs, and a null callback is
        // simply skipped.
        dismiss();
        int id = v.getId();
        if (id == R.id.tv_left) {
            if (permissonIntetcface != null) {
                permissonIntetcface.PermissonFail();
            }
        } else if (id == R.id.tv_right) {
            if (permissonIntetcface != null) {
                permissonIntetcface.PermissonSuccess();
            }
        }
    }


    public interface PermissonIntetcface {
        void PermissonSuccess();

        void PermissonFail();
    }
}
