/*
 * Supplies a custom rationale dialog to the PermissionX library, shown before permissions are
 * requested. It keeps the permission names given to the constructor and hands them back from
 * getPermissionsToRequest. The library drives the request through the views returned as the
 * positive (right) and negative (left) buttons. initView fills the message and top image from a
 * PermissionBean.
 */
package com.jz.basic.tools.permissionx.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jz.basic.R;
import com.jz.basic.tools.permissionx.bean.PermissionBean;
import com.permissionx.guolindev.dialog.RationaleDialog;

import java.util.Arrays;
import java.util.List;

public class GrantedPermissionXDialog extends RationaleDialog {
    private PermissionBean permissionBean;
    private Context context;
    private List<String> permission;

    /**
     * Outside touches do not close the dialog, but back does. Arrays.asList gives a fixed-size
     * list backed by the varargs array, so passing no names yields an empty list.
     */
    public GrantedPermissionXDialog(@NonNull Context context, PermissionBean permissionBean, String... str) {
        super(context, R.style.Basic_Custom_Progress);
        setContentView(R.layout.basic_dialog_custom_xpermission);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        this.permissionBean = permissionBean;
        this.context = context;
        permission = Arrays.asList(str);
        initView();
    }


    public void initView() {
        TextView tvDesc = findViewById(R.id.tv_desc);
        tvDesc.setText(!TextUtils.isEmpty(permissionBean.getGrantedPermContent()) ? permissionBean.getGrantedPermContent() : "确定申请权限");

        ImageView imgTop = findViewById(R.id.img_top);
        // The lookup runs during construction, so getOpenPermDrawable must already hold a valid
        // drawable id.
        imgTop.setBackground(ContextCompat.getDrawable(context, permissionBean.getOpenPermDrawable()));
    }

    @NonNull
    @Override
    public View getPositiveButton() {
        return findViewById(R.id.tv_right);
    }

    @NonNull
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
