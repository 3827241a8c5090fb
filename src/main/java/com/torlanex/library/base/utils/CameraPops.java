/*
 * Opens the image selector activity for single or multi selection after first requesting camera
 * and storage permissions through XPermissionUtils. Each method builds its Intent only inside the
 * granted callback, passing options as string extras plus any previous selection, then starts it
 * for a result. Callers tell results apart by request code: REQUEST_IMAGE for the plain selectors
 * and REQUEST_IMAGE_WEB for the web variants. A denied permission does nothing, so no result
 * arrives.
 */
package com.torlanex.library.base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.torlanex.library.base.bean.PermissionBean;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 照相界面相关
 */

public class CameraPops {

    /**
     * Request codes the calling activity matches in its result handler.
     */
    public static final int REQUEST_IMAGE = 2;//回调传值
    public static final int REQUEST_IMAGE_WEB = 3;//web里的照相
    public static final int IMAGE_CROP = 5;//裁剪回调码

    public static void multiSelector(Activity activity, ArrayList<String> mSelectPath, int maxNumber, boolean isShowCamera) {
        // The bean describing the camera and storage request is passed along with the three
        // permission names; the Intent is built only once all are granted.
        PermissionBean permissionBean = XPermissionUtils.getInstance().getCameraAndExternalStorageInfo();

        //相机及读写权限
        XPermissionUtils.getInstance().getPermission(activity, new PermissionResultListener() {
            // Runs only after the requested permissions are granted; the extras below use mode 1
            // (multi) with max_select_count capping picks, and show_camera follows the caller's
            // flag rather than being forced on.
            @Override
            public void GrantedPermission() {
                //用来实现多图选择
                Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
                // 是否显示摄像头
                intent.putExtra("show_camera", isShowCamera);
                // 最大可选择图片数量
                intent.putExtra("max_select_count", maxNumber);
                // 选择模式  多选
                intent.putExtra("select_count_mode", 1);
                // 默认选择
                if (mSelectPath != null && mSelectPath.size() > 0) {
                    // The earlier selection is added only when non-empty, so a null or empty list
                    // opens the selector with nothing preselected.
                    intent.putExtra("default_list", mSelectPath);
                }

                // Results come back under REQUEST_IMAGE, shared with singleSelector, so the caller
                // cannot tell these two apart by request code alone.
                activity.startActivityForResult(intent, REQUEST_IMAGE);
            }

            // Denial is ignored: no toast and no result reach the caller.
            @Override
            public void DeniedPermission() {
            }
        }, permissionBean, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }


    //单选，不使用系统照相机
    public static void singleSelector(final Activity activity, final ArrayList<String> mSelectPath) {
        // Delegates with userSystemCamera false, so select_system_camera is sent as false.
        singleSelector(activity, mSelectPath, false);
    }


    /**
     * Single mode 0 sends no max_select_count, the camera entry is always shown, and
     * userSystemCamera is passed through as select_system_camera.
     */
    public static void singleSelector(final Activity activity, final ArrayList<String> mSelectPath, final boolean userSystemCamera) {
        PermissionBean permissionBean = XPermissionUtils.getInstance().getCameraAndExternalStorageInfo();
        //相机及读写权限
        XPermissionUtils.getInstance().getPermission(activity, new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                //用来实现图片选择
                Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
                // 是否显示摄像头
                intent.putExtra("show_camera", true);
                // 是否可以选择系统照相机
                intent.putExtra("select_system_camera", userSystemCamera);
                // 选择模式  单选
                intent.putExtra("select_count_mode", 0);
                // 默认选择
                if (mSelectPath != null && mSelectPath.size() > 0) {
                    intent.putExtra("default_list", mSelectPath);
                }

                activity.startActivityForResult(intent, REQUEST_IMAGE);
            }

            @Override
            public void DeniedPermission() {
            }
        }, permissionBean, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 多选
     */
    public static void multiSelectorWeb(final Activity activity, final ArrayList<String> mSelectPath, final int maxNumber) {
        // Same flow as multiSelector, but the camera entry is always shown and the result returns
        // under REQUEST_IMAGE_WEB.
        PermissionBean permissionBean = XPermissionUtils.getInstance().getCameraAndExternalStorageInfo();

        //相机及读写权限
        XPermissionUtils.getInstance().getPermission(activity, new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                //用来实现多图选择
                Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
                // 是否显示摄像头
                intent.putExtra("show_camera", true);
                // 最大可选择图片数量
                intent.putExtra("max_select_count", maxNumber);
                // 选择模式  多选
                intent.putExtra("select_count_mode", 1);
                // 默认选择
                if (mSelectPath != null && mSelectPath.size() > 0) {
                    intent.putExtra("default_list", mSelectPath);
                }

                activity.startActivityForResult(intent, REQUEST_IMAGE_WEB);
            }

            @Override
            public void DeniedPermission() {
            }
        }, permissionBean, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * 单选
     */
    public static void singleSelectorWeb(final Activity activity, final ArrayList<String> mSelectPath) {
        // Emulates single choice with multi mode 1 and a maximum of 1, unlike singleSelector,
        // which uses mode 0; results return under REQUEST_IMAGE_WEB.
        PermissionBean permissionBean = XPermissionUtils.getInstance().getCameraAndExternalStorageInfo();
        //相机及读写权限
        XPermissionUtils.getInstance().getPermission(activity, new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                //用来实现图片选择
                Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
                // 是否显示摄像头
                intent.putExtra("show_camera", true);
                // 最大可选择图片数量
                intent.putExtra("max_select_count", 1);
                // 选择模式  多选模式，最多一张
                intent.putExtra("select_count_mode", 1);
                // 默认选择
                if (mSelectPath != null && mSelectPath.size() > 0) {
                    intent.putExtra("default_list", mSelectPath);
                }

                activity.startActivityForResult(intent, REQUEST_IMAGE_WEB);
            }

            @Override
            public void DeniedPermission() {
            }
        }, permissionBean, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

}
