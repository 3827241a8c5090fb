/*
 * Starts the image selector only after the camera and storage permissions are granted.
 */
package com.jz.common.selector

import android.app.Activity
import com.jz.basic.tools.permissionx.XPermissionUtils
import com.jz.basic.tools.permissionx.listener.PermissionResultListener

/**
 * @description 选择器工具类
 * @filePath com.jz.common.selector.SelectorTools
 */
object SelectorTools {

    /**
     * @description 选中照片
     * @param activity 上下文
     * @param selector 选择器
     * @param max 最大几张
     * @param selected 已选中的照片
     * @param tag 额外的信息
     */
    @JvmStatic
    fun checkPermissionAndStartupImageSelector(
        activity: Activity,
        selector: ImageSelector,
        max: Int,
        selected: List<String>?,
        tag: String?
    ) {
        // The selector starts inside the grant callback, so nothing is launched until the user
        // grants the permissions; DeniedPermission is empty, so a refusal does nothing.
        XPermissionUtils.getInstance().getPermission(
            activity,
            object : PermissionResultListener {
                override fun GrantedPermission() {
                    // The activity serves as the launch context for the selector Intent, and max
                    // and selected pass through unchanged.
                    selector.startup(ImageSelector.StartupParameter(activity, max, selected), tag)
                }

                override fun DeniedPermission() {}
            },
            XPermissionUtils.getInstance().cameraAndExternalStorageInfo,
            "android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
    }
}
