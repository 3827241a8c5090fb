/*
 * Requests Android runtime permissions through PermissionX, checks whether the GPS provider is on,
 * and builds the PermissionBean text sets that the rationale and settings dialogs display. A
 * caller normally takes a bean from one of the get…Info factories and passes it, with the
 * permission names, to getPermission. getPermission shows a rationale dialog before the system
 * prompt and a settings dialog when permissions are permanently denied. It then reports the
 * outcome through PermissionResultListener.GrantedPermission or DeniedPermission. All callers
 * share one instance, so the isFirst flag used by getPermission is shared by every request.
 */
package com.jz.basic.tools.permissionx;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jz.basic.R;
import com.jz.basic.log.LogProxy;
import com.jz.basic.tools.permissionx.bean.PermissionBean;
import com.jz.basic.tools.permissionx.dialog.ContentAndTitleDialog;
import com.jz.basic.tools.permissionx.dialog.DeniedPermissionXDialog;
import com.jz.basic.tools.permissionx.dialog.GrantedPermissionXDialog;
import com.jz.basic.tools.permissionx.listener.PermissionResultListener;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.dialog.RationaleDialog;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * <p>
 * 开启权限工具类
 */
public class XPermissionUtils {
    /**
     * Log tag used for every LogProxy debug line in this class.
     */
    private final String TAG = "XPermissionUtils";
    private ContentAndTitleDialog dialog;

    private XPermissionUtils() {
    }

    /**
     * volatile is needed for the double-checked locking in getInstance, so that another thread
     * never sees a reference to a partly constructed instance.
     */
    private volatile static XPermissionUtils xPermissionUtils;

    /**
     * Double-checked locking: the outer null check skips the lock once the instance exists, and
     * the inner check stops two threads that both passed the first check from each creating an
     * instance.
     */
    public static XPermissionUtils getInstance() {
        if (xPermissionUtils == null) {
            synchronized (XPermissionUtils.class) {
                if (xPermissionUtils == null) {
                    xPermissionUtils = new XPermissionUtils();
                }
            }
        }
        return xPermissionUtils;
    }


    /**
     * @param activity
     * @param permissonIntetcface 回调接口
     * @Info GPS权限是否被动申请
     * @return: void
     */
    public void userPassiveGpsApplyPermission(Activity activity, PermissionResultListener permissonIntetcface) {
        // Only checks state and never prompts. The listener gets DeniedPermission when the GPS
        // provider is off or either location permission is missing, and GrantedPermission only
        // when GPS is on and both are granted.
        LocationManager locManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        //判断是不是有GPS服务
        boolean hasGps = locManager != null && locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (hasGps) {//判断是否开启GPS服务
            // -1 is PackageManager.PERMISSION_DENIED, so a denial of either the coarse or the fine
            // permission is enough to report denied.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == -1 || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == -1) {
                if (permissonIntetcface != null) {
                    permissonIntetcface.DeniedPermission();
                }
                return;
            }
            LogProxy.instance().d(TAG, "PermissionX:权限已经授权过");
            if (permissonIntetcface != null) {
                permissonIntetcface.GrantedPermission();
            }
        } else {
            if (permissonIntetcface != null) {
                permissonIntetcface.DeniedPermission();
            }
        }
    }

    /**
     * 是否有gps权限
     *
     * @param activity
     * @return
     */
    public boolean isHaveGpsPermission(Activity activity) {
        // Same test as userPassiveGpsApplyPermission but returned as a boolean: true only when GPS
        // is enabled and both location permissions equal 0 (PERMISSION_GRANTED). A null activity
        // gives false.
        if (null == activity)
            return false;
        LocationManager locManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        //判断是不是有GPS服务
        boolean hasGps = locManager != null && locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (hasGps) {//判断是否开启GPS服务
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != 0 || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != 0) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * @param activity
     * @param permissonIntetcface 回调接口
     * @return: void
     * @Info 获取定位权限
     */
    public void getLoactionPermission(Activity activity, PermissionBean permissionBean, PermissionResultListener permissonIntetcface) {
        // With GPS on, requests coarse and fine location through getPermission, with a rationale
        // dialog built for exactly those two permissions. With GPS off, no permission request is
        // made and the user is sent to the GPS settings prompt instead.
        LocationManager locManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if ((locManager != null && locManager.isProviderEnabled(LocationManager.GPS_PROVIDER))) {//判断是否开启GPS服务
            getPermission(activity, permissonIntetcface, permissionBean, new GrantedPermissionXDialog(activity, permissionBean, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            noGpsService(activity, permissionBean, permissonIntetcface);
        }
    }

    /**
     * 关闭了Gps 去设置GPS
     *
     * @param activity                 上下文
     * @param permissionResultListener 回调接口
     */
    public void noGpsService(Activity activity, PermissionBean permissionBean, PermissionResultListener permissionResultListener) {
        // Confirming opens the system location-source settings with request code 0, so any result
        // comes back to the activity's onActivityResult and this path does not call the listener.
        // Cancelling reports DeniedPermission.
        ContentAndTitleDialog dialog = new ContentAndTitleDialog(activity, permissionBean, new ContentAndTitleDialog.PermissonIntetcface() {
            @Override
            public void PermissonSuccess() {
                activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
            }

            @Override
            public void PermissonFail() {
                if (permissionResultListener != null) {
                    permissionResultListener.DeniedPermission();
                }
            }
        });
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }

    /**
     * Lets the rationale dialog appear only once per request. Because the instance is a singleton,
     * overlapping requests share and overwrite this flag.
     */
    private boolean isFirst = false;

    /**
     * 申请权限
     *
     * @param activity
     * @param permissonIntetcface
     * @param permissionBean
     * @param rationaleDialog
     * @param permissions         权限类型
     */
    public void getPermission(Activity activity, PermissionResultListener permissonIntetcface, PermissionBean permissionBean, RationaleDialog rationaleDialog, String... permissions) {
        // Reset at the start of each request, so every new request may show its rationale dialog
        // once.
        isFirst = true;
        LogProxy.instance().d(TAG, isFirst + "--PermissionX--即将申请的权限列表-" + new Gson().toJson(permissions));
        // Below API 23, permissions are granted at install time, so success is reported without
        // asking. An empty permission list is also reported as granted.
        if (permissions.length == 0 || Build.VERSION.SDK_INT < 23) {
            if (permissonIntetcface != null) {
                permissonIntetcface.GrantedPermission();
            }
            return;
        }

        // The cast means the activity must be a FragmentActivity, otherwise a ClassCastException
        // is thrown. explainReasonBeforeRequest makes PermissionX call onExplainRequestReason
        // before the system prompt appears.
        PermissionX.init((FragmentActivity) activity).permissions(permissions).explainReasonBeforeRequest().onExplainRequestReason(new ExplainReasonCallback() {
            @Override
            public void onExplainReason(@NotNull ExplainScope scope, @NotNull List<String> deniedList) {
                LogProxy.instance().d(TAG, isFirst + "----PermissionX--申请权限弹窗-" + deniedList);
                // The first explain callback of a request shows the rationale dialog and clears
                // the flag. Any later explain callback in the same request reports
                // DeniedPermission instead of showing the dialog again.
                if (isFirst) {
                    LogProxy.instance().d(TAG, isFirst + "----PermissionX-1111-申请权限弹窗-");
                    isFirst = false;
                    scope.showRequestReasonDialog(rationaleDialog);
                } else {
                    if (permissonIntetcface != null) {
                        permissonIntetcface.DeniedPermission();
                    }
                    LogProxy.instance().d(TAG, isFirst + "----PermissionX-22222-申请权限弹窗-");
                }
            }
        }).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                LogProxy.instance().d(TAG, "----PermissionX--区设置弹窗-" + deniedList);
                // PermissionX calls this for permissions the user has denied permanently. The
                // dialog is built from the bean and the full requested list, not just deniedList.
                scope.showForwardToSettingsDialog(new DeniedPermissionXDialog(activity, permissionBean, permissions));
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NotNull List<String> grantedList, @NotNull List<String> deniedList) {
                LogProxy.instance().d(TAG, "----PermissionX--GrantedPermission-CC");
                // allGranted is true only when every requested permission was granted. Any partial
                // grant is reported as DeniedPermission, and grantedList is not passed on.
                if (allGranted) {
                    LogProxy.instance().d(TAG, "----PermissionX--GrantedPermission-AA");
                    if (permissonIntetcface != null) {
                        LogProxy.instance().d(TAG, "----PermissionX--GrantedPermission-BB");
                        permissonIntetcface.GrantedPermission();
                    }
                } else {
                    if (permissonIntetcface != null) {
                        permissonIntetcface.DeniedPermission();
                    }
                }
            }
        });
    }


    /**
     * 获取权限
     *
     * @param activity
     */
    public void getPermission(Activity activity, PermissionResultListener permissonIntetcface, PermissionBean permissionBean, String... permissions) {
        // Convenience overload that builds the default rationale dialog from the same bean and
        // permissions before delegating to the main getPermission.
        getPermission(activity, permissonIntetcface, permissionBean, new GrantedPermissionXDialog(activity, permissionBean, permissions), permissions);
    }


    /**
     * 相机和存储
     */
    public PermissionBean getCameraAndExternalStorageInfo(boolean type) {
        // type selects the wording: true names the QR-code and album features, false names taking
        // photos. Both the granted text and the denied text change with it. The other fields are
        // the same for both values.
        PermissionBean permissionBean = new PermissionBean();
        permissionBean.setGrantedPermContent(type ? "需要使用手机相机和存储权限，才能使用“二维码、相册”功能，请开启权限" : "需要使用手机相机和存储权限，才能使用“拍照”等功能，请开启权限");
        permissionBean.setOpenPermContent("开启相机和存储权限");
        permissionBean.setOpenPermDrawable(R.drawable.basic_icon_permission_ccamera);
        permissionBean.setDeniedPermistitle("相机和存储服务已关闭");
        permissionBean.setDeniedPermisContent("开启相机和存储服务，才能使用“" + (type ? "二维码" : "拍照") + "”等功能。请到设置 > 应用管理 > 示例应用 > 权限管理中开启。");
        return permissionBean;
    }

    /**
     * 相机和存储
     */
    public PermissionBean getCameraAndExternalStorageInfo() {
        // Produces the same bean as getCameraAndExternalStorageInfo(false).
        PermissionBean permissionBean = new PermissionBean();
        permissionBean.setGrantedPermContent("需要使用手机相机和存储权限，才能使用“拍照”等功能，请开启权限");
        permissionBean.setOpenPermContent("开启相机和存储权限");
        permissionBean.setOpenPermDrawable(R.drawable.basic_icon_permission_ccamera);
        permissionBean.setDeniedPermistitle("相机和存储服务已关闭");
        permissionBean.setDeniedPermisContent("开启相机和存储服务，才能使用“" + "拍照" + "”等功能。请到设置 > 应用管理 > 示例应用 > 权限管理中开启。");
        return permissionBean;
    }


    /**
     * 检测权限是否并非全部被拒绝
     *
     * @return true 至少有一个权限未被拒绝  false 全部被拒绝（或未传入权限）
     */
    public boolean checkPermissions(Context context, String... permissions) {
        // Counts the permissions that are currently denied and returns true unless every one is
        // denied. Example: 3 permissions with 2 denied gives no = 2, which is not 3, so true. With
        // all 3 denied, no = 3, so false. An empty list gives 0 == 0, so false.
        int no = 0;
        for (String permission : permissions) {
            if (realCheck(context, permission)) {
                no++;
            }
        }
        return no != permissions.length;
    }

    /**
     * True when the permission is denied. The counter in checkPermissions therefore counts
     * denials, not grants.
     */
    private boolean realCheck(Context context, String p) {
        return ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * 相机
     */
    public PermissionBean getCameraInfo() {
        // Bean for the camera permission alone. It uses the same icon as the camera-and-storage
        // beans, with shorter texts that name no feature.
        PermissionBean permissionBean = new PermissionBean();
        permissionBean.setGrantedPermContent("需要使用拍照，请开启权限");
        permissionBean.setOpenPermContent("开启拍照权限");
        permissionBean.setOpenPermDrawable(R.drawable.basic_icon_permission_ccamera);
        permissionBean.setDeniedPermistitle("拍照服务已关闭");
        permissionBean.setDeniedPermisContent("开启拍照权限。请到设置 > 应用管理 > 示例应用 > 权限管理中开启。");
        return permissionBean;
    }

    /**
     * 麦克风和存储
     */
    public PermissionBean getVoiceAndExternalStorageInfo() {
        // Wording for the voice-chat feature. getVoiceAndExternalStorageInfoForVoice differs only
        // in naming speech recognition instead.
        PermissionBean permissionBean = new PermissionBean();
        permissionBean.setGrantedPermContent("需要使用手机麦克风和存储权限，才能使用“语音聊天”等功能，请开启权限");
        permissionBean.setOpenPermContent("开启麦克风和存储权限");
        permissionBean.setOpenPermDrawable(R.drawable.basic_icon_permission_record_audio);
        permissionBean.setDeniedPermistitle("麦克风服务已关闭");
        permissionBean.setDeniedPermisContent("开启麦克风和存储服务，才能使用“语音聊天”等功能。请到设置 > 应用管理 > 示例应用 > 权限管理中开启。");
        return permissionBean;
    }

    /**
     * 麦克风和存储
     */
    public PermissionBean getVoiceAndExternalStorageInfoForVoice() {
        // Same icon, title and button text as getVoiceAndExternalStorageInfo. Only the feature
        // named in the two content strings differs.
        PermissionBean permissionBean = new PermissionBean();
        permissionBean.setGrantedPermContent("需要使用手机麦克风和存储权限，才能使用“语音识别”等功能，请开启权限");
        permissionBean.setOpenPermContent("开启麦克风和存储权限");
        permissionBean.setOpenPermDrawable(R.drawable.basic_icon_permission_record_audio);
        permissionBean.setDeniedPermistitle("麦克风服务已关闭");
        permissionBean.setDeniedPermisContent("开启麦克风和存储服务，才能使用“语音识别”等功能。请到设置 > 应用管理 > 示例应用 > 权限管理中开启。");
        return permissionBean;
    }


    /**
     * 获取通讯录权限
     */
    public PermissionBean getContactsInfo() {
        // Bean for the contacts permission. getContactsInfoV2 keeps this icon, title, button and
        // denied text and changes only the rationale content.
        PermissionBean permissionBean = new PermissionBean();
        permissionBean.setGrantedPermContent("需要开启手机通讯录权限，才能使 用“手机通讯录”和“快速添加班组 成员”等功能，请开启权限");
        permissionBean.setOpenPermContent("开启通讯录权限");
        permissionBean.setOpenPermDrawable(R.drawable.basic_icon_permission_contact);
        permissionBean.setDeniedPermistitle("通讯录服务已关闭");
        permissionBean.setDeniedPermisContent("开启手机通讯录服务，才能使 用“通讯录”和“从手机联系人选择 班组长”等功能。请到设置 > 应用管理 > 示例应用 > 权限管理中开启。");
        return permissionBean;
    }

    /**
     * 获取通讯录权限
     */
    public PermissionBean getContactsInfoV2() {
        // Same as getContactsInfo except for the rationale text shown before the system prompt.
        PermissionBean permissionBean = new PermissionBean();
        permissionBean.setGrantedPermContent("由于使用\"快速添加班组成员\"等功能需要用到手机通讯录，请开启权限");
        permissionBean.setOpenPermContent("开启通讯录权限");
        permissionBean.setOpenPermDrawable(R.drawable.basic_icon_permission_contact);
        permissionBean.setDeniedPermistitle("通讯录服务已关闭");
        permissionBean.setDeniedPermisContent("开启手机通讯录服务，才能使 用“通讯录”和“从手机联系人选择 班组长”等功能。请到设置 > 应用管理 > 示例应用 > 权限管理中开启。");
        return permissionBean;
    }

    /**
     * 获取定位权限
     */
    public PermissionBean getLocationInfo() {
        // Texts for the location permission, matching the coarse and fine request made by
        // getLoactionPermission. The same bean is also shown by noGpsService when GPS is off.
        PermissionBean permissionBean = new PermissionBean();
        permissionBean.setGrantedPermContent("需要使用定位权限，才能获取到地址信息，请先开启权限。");
        permissionBean.setOpenPermContent("开启定位权限");
        permissionBean.setOpenPermDrawable(R.drawable.basic_icon_permission_location);
        permissionBean.setDeniedPermistitle("定位服务已关闭");
        permissionBean.setDeniedPermisContent("开启定位权限，才能使用该功能。请到设置 > 应用管理 > 示例应用 > 权限管理中开启。");
        return permissionBean;
    }


    /**
     * 存储权限
     */
    public PermissionBean getExternalStorageInfo() {
        // Bean for the storage permission alone, with its own sdcard icon.
        PermissionBean permissionBean = new PermissionBean();
        permissionBean.setGrantedPermContent("需使用手机存储权限，才能使用该功能，请开启权限");
        permissionBean.setOpenPermContent("开启存储权限");
        permissionBean.setOpenPermDrawable(R.drawable.basic_icon_permission_sdcard);
        permissionBean.setDeniedPermistitle("存储服务已关闭");
        permissionBean.setDeniedPermisContent("开启存储权限，才能使用该功能。请到设置 > 应用管理 > 示例应用 > 权限管理中开启。");
        return permissionBean;
    }

    /**
     * Combined camera, storage and location texts for the watermark camera, shown with the camera
     * icon. The permission names themselves are still supplied by the caller of getPermission.
     */
    public PermissionBean getCameraAndStorageAndGpsInfoForWatermark() {
        PermissionBean permissionBean = new PermissionBean();
        permissionBean.setGrantedPermContent("需要使用手机相机、存储和定位权限，才能使用水印相机功能，请开启权限");
        permissionBean.setOpenPermContent("开启相机、存储和定位权限");
        permissionBean.setOpenPermDrawable(R.drawable.basic_icon_permission_ccamera);
        permissionBean.setDeniedPermistitle("水印相机服务已关闭");
        permissionBean.setDeniedPermisContent("开启相机、存储和定位权限，才能使用水印相机功能。请到设置 > 应用管理 > 示例应用 > 权限管理中开启。");
        return permissionBean;
    }
}
