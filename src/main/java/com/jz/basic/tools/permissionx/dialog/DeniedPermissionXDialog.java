/*
 * A PermissionX RationaleDialog built on a layout with a title, a description and two buttons. The
 * constructor sets the layout and stores the bean and permission names before initView writes the
 * texts, because initView reads the bean. PermissionX then takes the right text view as the
 * positive button, the left one as the negative button, and the stored list as the permissions to
 * request.
 */
package com.jz.basic.tools.permissionx.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jz.basic.R;
import com.jz.basic.tools.permissionx.bean.PermissionBean;
import com.permissionx.guolindev.dialog.RationaleDialog;

import java.util.Arrays;
import java.util.List;

/**
 * 权限被拒绝后引导前往设置页的弹窗，PermissionX从下面的覆写中取按钮和权限列表
 */
public class DeniedPermissionXDialog extends RationaleDialog {

    private final PermissionBean permissionBean;
    private final List<String> permission;

    public DeniedPermissionXDialog(@NonNull Context context, PermissionBean permissionBean, String... permission) {
        super(context, R.style.Basic_Custom_Progress);
        setContentView(R.layout.basic_dialog_content_and_title);
        // Touching outside does not close it, while the back key still can.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        this.permissionBean = permissionBean;
        this.permission = Arrays.asList(permission);
        initView();
    }

    public void initView() {
        // A null bean or empty text falls back to one default string, used for both the title and
        // the description.
        String title = permissionBean == null ? null : permissionBean.getDeniedPermistitle();
        String content = permissionBean == null ? null : permissionBean.getDeniedPermisContent();
        ((TextView) findViewById(R.id.tv_title)).setText(!TextUtils.isEmpty(title) ? title : "即将开始申请权限");
        ((TextView) findViewById(R.id.tv_desc)).setText(!TextUtils.isEmpty(content) ? content : "即将开始申请权限");
        ((TextView) findViewById(R.id.tv_left)).setText("以后设置");
        ((TextView) findViewById(R.id.tv_right)).setText("前往开启");
    }

    @NonNull
    @Override
    public View getPositiveButton() {
        return findViewById(R.id.tv_right);
    }

    @Override
    public View getNegativeButton() {
        return findViewById(R.id.tv_left);
    }

    @NonNull
    @Override
    public List<String> getPermissionsToRequest() {
        return permission;
    }
}
