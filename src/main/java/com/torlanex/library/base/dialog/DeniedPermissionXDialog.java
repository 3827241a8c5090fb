package com.torlanex.library.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.talbenor.library_base.R;
import com.torlanex.library.base.bean.PermissionBean;
import com.torlanex.library.base.utils.StringUtil;
import com.permissionx.guolindev.dialog.RationaleDialog;

import java.util.Arrays;
import java.util.List;

/**
 * The title and description come from PermissionBean and fall back to fixed text when empty. The
 * button labels are fixed strings, and callers can change them through chained setters. As a
 * PermissionX RationaleDialog, it hands the library its positive and negative button views and its
 * permission list. The library then attaches its own handlers to those buttons. setContentView
 * runs in the constructor before initView, because initView and every getter look views up by id.
 */
public class DeniedPermissionXDialog extends RationaleDialog {

    private List<String> permission;
    private PermissionBean permissionBean;//配置信息

    /**
     * permissionBean must be non-null, since initView calls its getters directly. The varargs
     * become a fixed-size list backed by the array.
     */
    public DeniedPermissionXDialog(Context context, PermissionBean permissionBean, String... permission) {
        super(context, R.style.Custom_Progress);
        setContentView(R.layout.dialog_content_and_title);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        this.permissionBean = permissionBean;
        this.permission = Arrays.asList(permission);
        initView();
    }

    /**
     * Null or empty values fall back to "即将开始申请权限", and that same string serves as the default for
     * both the title and the description.
     */
    public void initView() {
        ((TextView)findViewById(R.id.tv_title)).setText(!TextUtils.isEmpty(permissionBean.getDeniedPermistitle())?
                permissionBean.getDeniedPermistitle():"即将开始申请权限");

        ((TextView)findViewById(R.id.tv_desc)).setText(!TextUtils.isEmpty(permissionBean.getDeniedPermisContent())?
                permissionBean.getDeniedPermisContent():"即将开始申请权限");
        ((TextView)findViewById(R.id.tv_left)).setText("以后设置");
        ((TextView)findViewById(R.id.tv_right)).setText("前往开启");
    }

    public DeniedPermissionXDialog setTextLeft(String content){
        // A null or empty argument keeps the current label, so a chain like
        // setTextLeft(null).setTextRight("去设置") changes only the right button.
        if (!StringUtil.isNullOrEmpty(content)){
            ((TextView)findViewById(R.id.tv_left)).setText(content);
        }
        return this;
    }

    public DeniedPermissionXDialog setTextRight(String content){
        if (!StringUtil.isNullOrEmpty(content)){
            ((TextView)findViewById(R.id.tv_right)).setText(content);
        }
        return this;
    }

    @Override
    public View getPositiveButton() {
        return findViewById(R.id.tv_right);
    }

    @Override
    public View getNegativeButton() {
        return findViewById(R.id.tv_left);
    }

    @Override
    public List<String> getPermissionsToRequest() {
        return permission;
    }
}
