/*
 * Shows a permission explanation dialog. Its title, text and two button labels come from a
 * PermissionBean, and each falls back to a fixed literal when empty. Either button dismisses the
 * dialog and then reports the choice through PermissonIntetcface: the left button as failure, the
 * right as success. An outside touch does not cancel it, but the back key does, and that calls
 * neither callback.
 */
package com.torlanex.library.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.R;
import com.torlanex.library.base.bean.PermissionBean;

import java.util.List;

public class ContentAndTitleDialog extends Dialog implements View.OnClickListener {
    private List<String> permission;
    private PermissonIntetcface permissonIntetcface;
    private PermissionBean permissionBean;

    /**
     * permissionBean must be non-null because initView reads it at once.
     */
    public ContentAndTitleDialog(Context context, PermissionBean permissionBean, PermissonIntetcface permissonIntetcface) {
        super(context, R.style.Custom_Progress);
        setContentView(R.layout.dialog_content_and_title);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        this.permissionBean = permissionBean;
        this.permissonIntetcface = permissonIntetcface;
        initView();


    }

    public void initView() {

        ((TextView) findViewById(R.id.tv_title)).setText(!TextUtils.isEmpty(permissionBean.getDeniedPermistitle()) ? permissionBean.getDeniedPermistitle() : "即将开始申请权限");
        ((TextView) findViewById(R.id.tv_desc)).setText(!TextUtils.isEmpty(permissionBean.getDeniedPermisContent()) ? permissionBean.getDeniedPermisContent() : "即将开始申请权限");
        ((TextView) findViewById(R.id.tv_left)).setText(!TextUtils.isEmpty(permissionBean.getClosePermContent()) ? permissionBean.getClosePermContent() : "以后设置");
        ((TextView) findViewById(R.id.tv_right)).setText(!TextUtils.isEmpty(permissionBean.getOpenPermContent()) ? permissionBean.getOpenPermContent() : "前往开启");
        findViewById(R.id.tv_left).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
    }

    /**
     * Can be called any time after construction, because the layout is set in the constructor.
     */
    public void showTitle(boolean show) {
        View view = findViewById(R.id.tv_title);
        view.setVisibility(show ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(view, show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Dismissed before the callback runs, so both buttons close the dialog even when no
        // callback is set.
        dismiss();
        int id = view.getId();
        if (id == R.id.tv_left) {
            if (null != permissonIntetcface) {
                permissonIntetcface.PermissonFail();
            }

        } else if (id == R.id.tv_right) {
            if (null != permissonIntetcface) {
                permissonIntetcface.PermissonSuccess();
            }
        }
    }

    public interface PermissonIntetcface {
        void PermissonSuccess();

        void PermissonFail();
    }
}
