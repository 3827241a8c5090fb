/*
 * Builds a modal dialog that explains why one runtime permission is needed and offers a button to
 * open it. The constructor inflates the layout and then calls initView, which picks the icon and
 * texts from the first permission given. The close icon only dismisses. The open button dismisses
 * and then calls the supplied PermissionResultListener, which does the actual request.
 */
package com.dortario.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.workerimpl.R;

public class CustomPermissionDialog extends Dialog implements View.OnClickListener {

    /**
     * Optional callback; when it is null, the open button just closes the dialog.
     */
    private PermissionResultListener permissionResult;
    private Context context;

    /**
     * The layout must be set before initView runs, because initView finds its views by id. The
     * back key can cancel the dialog, but a touch outside it cannot.
     */
    public CustomPermissionDialog(Context activity, PermissionResultListener permissionResultListener, String... permission) {
        super(activity, R.style.Custom_Progress);
        setContentView(R.layout.dialog_custom_permission);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        permissionResult = permissionResultListener;
        context = activity;
        initView(permission);
    }

    /**
     * Only permission[0] is read, so at least one non-null permission must be passed. A permission
     * outside the six cases leaves the layout's own text and image. Ids come from two R classes,
     * so the inflated layout must hold views for all of them.
     */
    public void initView(String... permission) {
        this.findViewById(com.jz.mqtt.R.id.iv_close).setOnClickListener(this);
        this.findViewById(R.id.tv_open).setOnClickListener(this);
        ImageView imageView = this.findViewById(com.jz.mqtt.R.id.img_top);
        TextView textView_desc = findViewById(com.jz.mqtt.R.id.tv_desc);
        TextView textView_set = findViewById(R.id.tv_open);
        switch (permission[0]) {
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                textView_set.setText("开启定位权限");
                textView_desc.setText("暂未开启定位权限，将不能免费享受：附近招工信息推荐、本地老乡的工作推荐、加入本地工友群、开工签到等服务。");
                Utils.setBackGround(imageView, ContextCompat.getDrawable(context, R.drawable.icon_permission_location));
                break;
            case Manifest.permission.RECORD_AUDIO:
                textView_set.setText("开启麦克风权限");
                textView_desc.setText("需要使用手机麦克风和存储权限，才能使用“语音聊天”等功能，请开启权限");
                Utils.setBackGround(imageView, ContextCompat.getDrawable(context, R.drawable.icon_permission_record_audio));
                break;
            case Manifest.permission.CAMERA:
                textView_set.setText("开启相机和储权权限");
                textView_desc.setText("需要使用手机相机和储存权限，才能使用“拍照”等功能，请开启权限");
                Utils.setBackGround(imageView, ContextCompat.getDrawable(context, R.drawable.icon_permission_ccamera));
                break;
            case Manifest.permission.CALL_PHONE:
                textView_set.setText("开启手机识拨号权限");
                textView_desc.setText("需要使用手机识拨号权限，才能拨 打电话给招工方或工人、班组长， 快速找到工作、招到工人");
                Utils.setBackGround(imageView, ContextCompat.getDrawable(context, com.talbenor.library_base.R.drawable.icon_permission_call));
                break;
            case Manifest.permission.READ_CONTACTS:
                textView_set.setText("开启通讯录权限");
                textView_desc.setText("需要开启手机通讯录权限，才能使 用“手机通讯录”和“快速添加班组 成员”等功能，请开启权限");
                Utils.setBackGround(imageView, ContextCompat.getDrawable(context, R.drawable.icon_permission_contact));
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                textView_set.setText("开启存储权限");
                textView_desc.setText("需要使用手机储存权限，才能使用 “记工”和“考勤表”等功能，请开启权限");
                Utils.setBackGround(imageView, ContextCompat.getDrawable(context, R.drawable.icon_permission_sdcard));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The click is handed to VdsAgent before any dismiss happens.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == com.jz.mqtt.R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_open) {
            // Dismissing first means the dialog is already gone when the listener starts its
            // permission flow.
            dismiss();
            if (permissionResult != null) {
                permissionResult.openPermission();
            }
        }
    }

    public interface PermissionResultListener {
        void openPermission();
    }
}
