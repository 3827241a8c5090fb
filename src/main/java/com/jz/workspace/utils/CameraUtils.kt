/*
 * Opens the multi-image picker activity in single or multiple selection mode, but only after
 * camera and storage permissions are granted. Each selector function takes a description bean from
 * the XPermissionUtils singleton and requests three permissions. Only in the grant callback does
 * it build an Intent with picker extras and pass it, along with the caller's
 * ActivityResultCallback, to ARouterActivityResultApi.registerForActivityResult. The variants
 * differ only in which extras they set: the camera flag, the maximum count, the select mode, the
 * system-camera flag and the preselected paths.
 */
package com.jz.workspace.utils

import android.Manifest
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.result.ARouterActivityResultApi
import com.jz.basic.tools.permissionx.XPermissionUtils
import com.jz.basic.tools.permissionx.bean.PermissionBean
import com.jz.basic.tools.permissionx.listener.PermissionResultListener
import java.util.ArrayList
import me.nereo.multi_image_selector.MultiImageSelectorActivity

/**
 * @Description:    相机工具类
 */
object CameraUtils {
    const val REQUEST_IMAGE = 2

    const val REQUEST_IMAGE_WEB = 3

    const val IMAGE_CROP = 5

    /**
     * 多选模式
     *
     * @param activity
     * @param mSelectPath
     * @param maxNumber     最大可选择图片数量
     * @param isShowCamera  是否显示拍照
     */
    fun multiSelector(
        activity: FragmentActivity,
        mSelectPath: ArrayList<String>,
        maxNumber: Int,
        isShowCamera: Boolean,
        activityResultCallback: ActivityResultCallback<ActivityResult>
    ) {
        //permissionInfos
        val permissionInfos: PermissionBean = XPermissionUtils.getInstance().getCameraAndExternalStorageInfo()
        // The call returns before any choice is made. The Intent is built and launched later,
        // inside GrantedPermission, so code after multiSelector cannot assume the picker is
        // already open.
        XPermissionUtils.getInstance().getPermission(activity, object : PermissionResultListener {
            // Runs only when all three permissions listed at the end of the call are granted. Here
            // isShowCamera and maxNumber go straight into the extras, and select_count_mode is 1.
            override fun GrantedPermission() {
                // 生成intent
                val intent = Intent(activity, MultiImageSelectorActivity::class.java).apply {
                    // 是否显示调用相机拍照
                    putExtra("show_camera", isShowCamera)
                    // 最大可选择图片数量
                    putExtra("max_select_count", maxNumber)
                    // 选择模式`单选 / 多选
                    putExtra("select_count_mode", 1)
                    // 默认选择
                    if (mSelectPath.isNotEmpty()) {
                        // mSelectPath is non-null in this variant, so only emptiness is checked.
                        // An empty list leaves default_list out of the Intent entirely rather than
                        // sending an empty list.
                        putExtra("default_list", mSelectPath)
                    }
                }

                // 注册回调监听，带返回值
                ARouterActivityResultApi.registerForActivityResult(
                    activity,
                    intent,
                    activityResultCallback
                )
            }

            // On denial nothing is launched and nothing calls activityResultCallback, so the
            // caller gets no result in that case.
            override fun DeniedPermission() {
            }

        }, permissionInfos, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * 单选模式
     *
     * @param activity
     * @param mSelectPath
     */
    fun singleSelector(
        activity: FragmentActivity,
        mSelectPath: ArrayList<String>?,
        activityResultCallback: ActivityResultCallback<ActivityResult>
    ) {
        // Passes false for userSystemCamera, so select_system_camera is sent as false.
        singleSelector(activity, mSelectPath, false, activityResultCallback)
    }

    /**
     * 单选模式
     *
     * @param activity
     * @param mSelectPath
     * @param userSystemCamera 是否使用系统拍照
     */
    fun singleSelector(
        activity: FragmentActivity,
        mSelectPath: ArrayList<String>?,
        userSystemCamera: Boolean,
        activityResultCallback: ActivityResultCallback<ActivityResult>
    ) {
        //permissionInfos
        val permissionInfos: PermissionBean = XPermissionUtils.getInstance().getCameraAndExternalStorageInfo()
        // Uses the same permission set as multiSelector. It differs in the extras: show_camera is
        // fixed to true, select_system_camera is added, and max_select_count is never set.
        XPermissionUtils.getInstance().getPermission(activity, object : PermissionResultListener {
            // select_count_mode is 0 here, while every other function in this object passes 1.
            override fun GrantedPermission() {
                // 生成intent
                val intent = Intent(activity, MultiImageSelectorActivity::class.java).apply {
                    // 是否显示调用相机拍照
                    putExtra("show_camera", true)
                    // 是否使用系统拍照
                    putExtra("select_system_camera", userSystemCamera)
                    // 选择模式`单选 / 多选
                    putExtra("select_count_mode", 0)
                    // 默认选择
                    if (mSelectPath != null && mSelectPath.size > 0) {
                        // A null list and an empty list are treated the same way: default_list is
                        // omitted. For example, passing null or an empty ArrayList both leave the
                        // picker with no preselected paths.
                        putExtra("default_list", mSelectPath)
                    }
                }

                // 注册回调监听，带返回值
                ARouterActivityResultApi.registerForActivityResult(
                    activity,
                    intent,
                    activityResultCallback
                )
            }

            // A denial skips the Intent and the launch, so activityResultCallback is never invoked
            // from here.
            override fun DeniedPermission() {
            }

        }, permissionInfos, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * 多选模式
     *
     * @param activity
     * @param mSelectPath
     * @param maxNumber 最大可选择图片数量
     */
    fun multiSelectorWeb(
        activity: FragmentActivity,
        mSelectPath: ArrayList<String>?,
        maxNumber: Int,
        activityResultCallback: ActivityResultCallback<ActivityResult>
    ) {
        //permissionInfos
        val permissionInfos: PermissionBean = XPermissionUtils.getInstance().getCameraAndExternalStorageInfo()
        // Same extras as multiSelector except two things: show_camera is always true, and
        // mSelectPath may be null, so its guard checks for null before size.
        XPermissionUtils.getInstance().getPermission(activity, object : PermissionResultListener {
            // maxNumber is passed through unchecked, so any value the caller gives, including 0 or
            // a negative one, reaches max_select_count as is.
            override fun GrantedPermission() {
                // 生成intent
                val intent = Intent(activity, MultiImageSelectorActivity::class.java).apply {
                    // 是否显示调用相机拍照
                    putExtra("show_camera", true)
                    // 最大可选择图片数量
                    putExtra("max_select_count", maxNumber)
                    // 选择模式`单选 / 多选
                    putExtra("select_count_mode", 1)
                    // 默认选择
                    if (mSelectPath != null && mSelectPath.size > 0) {
                        // Sent only when the list is non-null and has at least one entry.
                        putExtra("default_list", mSelectPath)
                    }
                }

                // 注册回调监听，带返回值
                ARouterActivityResultApi.registerForActivityResult(
                    activity,
                    intent,
                    activityResultCallback
                )
            }

            // No Intent is launched after a denial, and the callback receives nothing.
            override fun DeniedPermission() {
            }

        }, permissionInfos, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * 单选模式
     *
     * @param activity
     * @param mSelectPath
     */
    fun singleSelectorWeb(
        activity: FragmentActivity,
        mSelectPath: ArrayList<String>?,
        activityResultCallback: ActivityResultCallback<ActivityResult>
    ) {
        //permissionInfos
        val permissionInfos: PermissionBean = XPermissionUtils.getInstance().getCameraAndExternalStorageInfo()
        // Limits the selection to one image, but does it differently from singleSelector. It
        // passes select_count_mode 1 together with max_select_count 1, instead of mode 0.
        XPermissionUtils.getInstance().getPermission(activity, object : PermissionResultListener {
            // Sets no select_system_camera extra. Whatever the picker does when that extra is
            // absent applies here.
            override fun GrantedPermission() {
                // 生成intent
                val intent = Intent(activity, MultiImageSelectorActivity::class.java).apply {
                    // 是否显示调用相机拍照
                    putExtra("show_camera", true)
                    // 最大可选择图片数量
                    putExtra("max_select_count", 1)
                    // 选择模式`单选 / 多选
                    putExtra("select_count_mode", 1)
                    // 默认选择
                    if (mSelectPath != null && mSelectPath.size > 0) {
                        // Preselected paths are forwarded even though the limit is 1. A list such
                        // as ["a", "b"] is still sent as a whole as default_list.
                        putExtra("default_list", mSelectPath)
                    }
                }

                // 注册回调监听，带返回值
                ARouterActivityResultApi.registerForActivityResult(
                    activity,
                    intent,
                    activityResultCallback
                )
            }

            // A denial ends the flow silently: no launch happens and no result is delivered to
            // activityResultCallback.
            override fun DeniedPermission() {
            }

        }, permissionInfos, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
