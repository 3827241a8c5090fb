/*
 * A PermissionX RationaleDialog built on the dialog_custom_xpermission layout. The description
 * comes from getGrantedPermContent, falling back to "确定申请权限" when it is empty. The top image comes
 * from getOpenPermDrawable. The button labels come from the layout, and tv_right and tv_left are
 * handed to the library as the positive and negative buttons along with the permission list.
 */
package com.torlanex.library.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talbenor.library_base.R;
import com.torlanex.library.base.bean.PermissionBean;
import com.permissionx.guolindev.dialog.RationaleDialog;

import java.util.Arrays;
import java.util.List;

public class GrantedPermissionXDialog extends RationaleDialog {

    /**
     * Assigned in the constructor before initView runs, because initView needs it to resolve the
     * drawable.
     */
    private Context context;
    private List<String> permission;
    private PermissionBean permissionBean;//配置信息

    /**
     * permissionBean must be non-null, and getOpenPermDrawable must return a valid drawable
     * resource id; otherwise initView fails while the dialog is being built.
     */
    public GrantedPermissionXDialog(Context context,  PermissionBean permissionBean, String... permission) {
        super(context, R.style.Custom_Progress);
        setContentView(R.layout.dialog_custom_xpermission);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        this.permissionBean = permissionBean;
        this.context = context;
        this.permission = Arrays.asList(permission);
        initView();
    }

    public void initView() {
       ((TextView)findViewById(R.id.tv_desc)).setText(!TextUtils.isEmpty(permissionBean.getGrantedPermContent())?
           permissionBean.getGrantedPermContent():"确定申请权限");

        ((ImageView)findViewById(R.id.img_top)).setBackground(ContextCompat.getDrawable(context, permissionBean.getOpenPermDrawable()));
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
