/*
 * Wraps Android runtime permission requests and location-service checks behind a lazily created
 * singleton, using the PermissionX library for the request flow and app dialogs for the
 * explanations. A caller gets a PermissionBean of dialog texts from one of the factory methods. It
 * then calls getPermission or a location entry point with a PermissionResultListener, and results
 * come back as GrantedPermission or DeniedPermission on that listener. The location entry points
 * first test whether the GPS provider is on; if it is off, they show a dialog leading to the
 * system location settings instead of requesting permissions. The isFirst flag is instance state
 * shared by every request: each getPermission call resets it, and that call's explain-reason
 * callback reads it.
 */
package com.torlanex.library.base.permissionx;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.R;
import com.torlanex.library.base.bean.PermissionBean;
import com.torlanex.library.base.dialog.ContentAndTitleDialog;
import com.torlanex.library.base.dialog.DeniedPermissionXDialog;
import com.torlanex.library.base.dialog.GrantedPermissionXDialog;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.utils.LUtils;
import com.jz.common.di.GsonPointKt;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.dialog.RationaleDialog;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public class XPermissionUtils {

    /**
     * Single shared instance, volatile so that the double-checked locking in getInstance publishes
     * a fully constructed object to other threads.
     */
    private static volatile XPermissionUtils xPermissionUtils;
    /**
     * Set to true at the start of each getPermission call and cleared the first time its
     * explain-reason callback runs. Because the instance is shared, a second request started
     * before the first one finishes resets the flag for both.
     */
    private boolean isFirst;

    private XPermissionUtils() {
    }

    /**
     * Creates the instance on first use. The second null check inside the lock stops two threads
     * that both passed the outer check from each creating an instance.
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
     * 检查是否能被允许
     *
     * @param context     内容
     * @param permissions 要判断的权限
     * @return true说明至少有一个未被禁止 false说明全部被禁。
     */
    public boolean checkPermissions(Context context, String... permissions) {
        // Counts denied permissions, so the result is true unless every one is denied. Example:
        // three permissions with two denied gives x = 2, which is not 3, so true. An empty array
        // gives 0 == 0 and returns false.
        int x = 0;
        for (String permission : permissions) {
            if (realCheck(context, permission)) {
                x++;
            }
        }
        return x != permissions.length;
    }

    /**
     * The sense is inverted: true means the permission is currently denied, which is what
     * checkSelfPermission reports for anything not granted.
     */
    private boolean realCheck(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
            return true;
        }
        return false;
    }

    /**
     * Only checks state and requests nothing. The listener gets GrantedPermission only when the
     * GPS provider is enabled and neither coarse nor fine location is denied; every other case
     * gets DeniedPermission. A null listener makes the call have no effect.
     */
    public void userPassiveGpsApplyPermission(Activity activity,PermissionResultListener permissionResultListener){
        LocationManager locationManager = (LocationManager)activity.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = false;
        // A missing LocationManager leaves gps false, so that case is handled like GPS switched
        // off.
        if (locationManager != null) {
            gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }

        if (gps
            && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED) {
            // 当系统GPS打开后，和拥有权限的情况下，回调逻辑
            LUtils.e("PermissionX:权限已经授权过");
            if (permissionResultListener != null){
                permissionResultListener.GrantedPermission();
            }
        }else {
            if (permissionResultListener != null){
                // 关闭了移动GPS，或者没有权限，回调逻辑
                permissionResultListener.DeniedPermission();
            }
        }
    }

    /**
     * Two-step variant for when GPS is off: a rationale dialog is shown first, and the settings
     * prompt appears only after its positive button is pressed. With GPS on, it behaves like
     * getLoactionPermission.
     */
    public void getLoactionPermissionForSet(final Activity activity, final PermissionBean permissionBean, final PermissionResultListener permissionResultListener){
        LocationManager locationManager = (LocationManager)activity.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = false;
        if (locationManager != null) {
            gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }

        if (!gps) {
            // 关闭了移动GPS
            showNoGPSPermissionAndDialog(activity, permissionBean, permissionResultListener);
        }else {
            // 当系统GPS打开后回调逻辑
            getPermission(activity, permissionResultListener, permissionBean
                    , new GrantedPermissionXDialog(activity, permissionBean, Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
                    , Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     *  没有打开gps服务关闭的处理,需要自行处理gps 手动返回 requestCode 为 0
     */
    private void showNoGPSPermissionAndDialog(final Activity activity, final PermissionBean permissionBean, final PermissionResultListener permissionResultListener){
        final GrantedPermissionXDialog grantedPermissionXDialog = new GrantedPermissionXDialog(activity, permissionBean, Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION);
        grantedPermissionXDialog.show();
        VdsAgent.showDialog((Dialog) grantedPermissionXDialog);
        // Non-cancelable, so back presses and outside touches cannot close it; it closes only
        // through its buttons.
        grantedPermissionXDialog.setCancelable(false);
        grantedPermissionXDialog.setCanceledOnTouchOutside(false);
        View sure_grant = grantedPermissionXDialog.getPositiveButton();
        View btn_cancel = grantedPermissionXDialog.getNegativeButton();
        sure_grant.setClickable(true);
        sure_grant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                grantedPermissionXDialog.dismiss();
                // Overwrites texts on the caller's PermissionBean in place before building the
                // settings prompt, so that same bean object carries the GPS wording from then on.
                permissionBean.setClosePermContent("我知道了");
                permissionBean.setOpenPermContent("打开GPS");
                permissionBean.setDeniedPermisContent("打开GPS，可快速设置工人签到地址");
                // The returned dialog is already showing, and showTitle(false) is applied to it
                // afterwards.
                noGpsService(activity, permissionBean, permissionResultListener).showTitle(false);
            }
        });

        // The negative button may be absent. Cancelling only dismisses the dialog and sends
        // nothing to the listener.
        if (btn_cancel != null){
            btn_cancel.setClickable(true);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    grantedPermissionXDialog.dismiss();
                }
            });
        }
    }

    /**
     * With GPS on, requests coarse and fine location together. With GPS off, shows the
     * location-settings prompt at once and requests no permission.
     */
    public void getLoactionPermission(final Activity activity, PermissionBean permissionBean, final PermissionResultListener permissionResultListener){
        LocationManager locationManager = (LocationManager)activity.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = false;
        if (locationManager != null) {
            gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        if (!gps) {
            // 关闭了移动GPS
            noGpsService(activity, permissionBean, permissionResultListener);
        }else {
            // 当系统GPS打开后回调逻辑
            getPermission(activity, permissionResultListener, permissionBean
                    , new GrantedPermissionXDialog(activity, permissionBean, Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
                    , Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }


    /**
     * The confirm path opens the system location settings with request code 0, and the fail path
     * reports DeniedPermission. The confirm path calls no listener method, so the outcome has to
     * be handled in the activity's onActivityResult for code 0. The dialog is returned so callers
     * can adjust it after it is shown.
     */
    public ContentAndTitleDialog noGpsService(final Activity activity, PermissionBean permissionBean, final PermissionResultListener permissionResultListener) {
        //没有打开gps服务关闭的处理,需要自行处理gps 手动返回 requestCode 为 0
        final ContentAndTitleDialog contentAndTitleDialog = new ContentAndTitleDialog(activity, permissionBean, new ContentAndTitleDialog.PermissonIntetcface() {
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
        contentAndTitleDialog.show();
        VdsAgent.showDialog((Dialog) contentAndTitleDialog);
        return contentAndTitleDialog;
    }

    /**
     * 获取权限
     *
     * @param permissonIntetcface 成功或失败的回调
     * @param permissionBean      权限提示语信息等
     * @param permissions         要申请的权限
     */
    public void getPermission(final Activity context, final PermissionResultListener permissonIntetcface, final PermissionBean permissionBean, RationaleDialog rationaleDialog, final String... permissions) {

        // Re-armed on every call so that the first explain-reason callback of this request shows
        // the rationale dialog.
        isFirst = true;
        GsonPointKt.getGson();
        LUtils.e("--PermissionX--即将申请的权限列表-", permissions);

        //如果权限为空，或低于6.0 ，直接回调成功
        if (permissions.length == 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (permissonIntetcface != null) {
                permissonIntetcface.GrantedPermission();
            }
            return;
        }

        // PermissionX needs a FragmentActivity. Any other Activity makes this return with neither
        // listener method called.
        if (!(context instanceof FragmentActivity)) return;

        // explainReasonBeforeRequest makes PermissionX run the explain-reason callback before the
        // system prompt, so the rationale dialog appears first.
        PermissionX.init((FragmentActivity) context)
                .permissions(permissions)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(final ExplainScope scope, List<String> deniedList) {

                        LUtils.e("----PermissionX--申请权限弹窗-" + deniedList);
                        // The first callback shows the rationale dialog. Any later callback in the
                        // same request, once the user has refused, reports DeniedPermission
                        // instead of explaining again.
                        if (isFirst) {
                            LUtils.e(isFirst + "----PermissionX-1111-申请权限弹窗-");
                            isFirst = false;
                            scope.showRequestReasonDialog(rationaleDialog);
                        } else {
                            if (permissonIntetcface != null) {
                                permissonIntetcface.DeniedPermission();
                            }
                            LUtils.e(isFirst + "----PermissionX-22222-申请权限弹窗-");
                        }
                    }
                }).onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        LUtils.e("----PermissionX--区设置弹窗-" + deniedList);
                        // Reached for permissions that can no longer be requested in-app. The
                        // dialog, built from the same bean and permission list, offers the route
                        // to the app's settings page.
                        scope.showForwardToSettingsDialog(new DeniedPermissionXDialog(context, permissionBean, permissions));
                    }
                }).request(new RequestCallback() {
                    @Override//权限请求结果的回调
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        LUtils.e("----PermissionX--GrantedPermission-" + "CC");
                        // allGranted holds only when every requested permission was granted, so a
                        // partial grant still reports DeniedPermission.
                        if (allGranted) {
                            LUtils.e("----PermissionX--GrantedPermission-" + "AA");
                            if (permissonIntetcface != null) {
                                LUtils.e("----PermissionX--GrantedPermission-" + "BB");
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
     * @param context
     * @param callbackListener 监听
     * @param permissionBean 权限文言信息
     * @param permissions 权限
     */
    public void getPermission(final Activity context, final PermissionResultListener callbackListener, final PermissionBean permissionBean, final String... permissions) {
        // Uses a GrantedPermissionXDialog built from the same bean and permissions as the
        // rationale dialog.
        getPermission(context,callbackListener,permissionBean,new GrantedPermissionXDialog(context, permissionBean, permissions),permissions);
    }


    /**
     * flag selects the wording in both the request text and the denied text: true names the QR
     * code and album features, false names photo taking. Each call returns a new bean, so a caller
     * can change it without affecting others.
     */
    public PermissionBean getCameraAndExternalStorageInfo(boolean flag) {
        PermissionBean cameraAndExternal = new PermissionBean();
        cameraAndExternal.setGrantedPermContent(flag ? "需要使用手机相机和存储权限，才能使用“二维码、相册”功能，请开启权限" : "需要使用手机相机和存储权限，才能使用“拍照”等功能，请开启权限");
        cameraAndExternal.setOpenPermContent("开启相机和存储权限");
        cameraAndExternal.setOpenPermDrawable(R.drawable.icon_permission_ccamera);
        cameraAndExternal.setDeniedPermistitle("相机和存储服务已关闭");
        cameraAndExternal.setDeniedPermisContent("开启相机和存储服务，才能使用“" + (flag ? "二维码" : "拍照") + "”等功能。请到设置 > 应用管理 > 吉工家 > 权限管理中开启。");

        return cameraAndExternal;
    }

    /**
     * Defaults to the photo-taking wording, the same as passing false.
     */
    public PermissionBean getCameraAndExternalStorageInfo() {
        return getCameraAndExternalStorageInfo(false);
    }

    /**
     * Like the other factories, fills a fresh bean with request text, open-button text, icon, and
     * denied title and text, here covering the camera alone.
     */
    public PermissionBean getCameraInfo() {
        PermissionBean camera = new PermissionBean();
        camera.setGrantedPermContent("需要使用拍照，请开启权限");
        camera.setOpenPermContent("开启拍照权限");
        camera.setOpenPermDrawable(R.drawable.icon_permission_ccamera);
        camera.setDeniedPermistitle("拍照服务已关闭");
        camera.setDeniedPermisContent("开启拍照权限。请到设置 > 应用管理 > 建盘 > 权限管理中开启。");
        return camera;
    }

    /**
     * Microphone and storage texts worded for voice chat, with the audio icon.
     */
    public PermissionBean getVoiceAndExternalStorageInfo() {
        PermissionBean camera = new PermissionBean();
        camera.setGrantedPermContent("需要使用手机麦克风和存储权限，才能使用“语音聊天”等功能，请开启权限");
        camera.setOpenPermContent("开启麦克风和存储权限");
        camera.setOpenPermDrawable(R.drawable.icon_permission_record_audio);
        camera.setDeniedPermistitle("麦克风服务已关闭");
        camera.setDeniedPermisContent("开启麦克风和存储服务，才能使用“语音聊天”等功能。请到设置 > 应用管理 > 建盘 > 权限管理中开启。");
        return camera;
    }

    /**
     * Contacts texts for the address-book and team-member features, with the contact icon.
     */
    public PermissionBean getContactsInfo() {
        PermissionBean contacts = new PermissionBean();
        contacts.setGrantedPermContent("需要开启手机通讯录权限，才能使 用“手机通讯录”和“快速添加班组 成员”等功能，请开启权限");
        contacts.setOpenPermContent("开启通讯录权限");
        contacts.setOpenPermDrawable(R.drawable.icon_permission_contact);
        contacts.setDeniedPermistitle("通讯录服务已关闭");
        contacts.setDeniedPermisContent("开启手机通讯录服务，才能使 用“通讯录”和“从手机联系人选择 班组长”等功能。请到设置 > 应用管理 > 建盘 > 权限管理中开启。");
        return contacts;
    }


    /**
     * Generic location texts. The GPS-off flow in showNoGPSPermissionAndDialog later overwrites
     * some of them on the same bean.
     */
    public PermissionBean getLocationInfo() {
        PermissionBean location = new PermissionBean();
        location.setGrantedPermContent("需要使用手机定位权限，才能使用该功能，请开启权限。");
        location.setOpenPermContent("开启定位权限");
        location.setOpenPermDrawable(R.drawable.icon_permission_location);
        location.setDeniedPermistitle("定位服务已关闭");
        location.setDeniedPermisContent("开启定位权限，才能使用该功能。请到设置 > 应用管理 > 建盘 > 权限管理中开启。");
        return location;
    }

    /**
     * Generic storage texts with the storage-card icon.
     */
    public PermissionBean getExternalStorageInfo() {
        PermissionBean externalStorage = new PermissionBean();
        externalStorage.setGrantedPermContent("需使用手机存储权限，才能使用该功能，请开启权限");
        externalStorage.setOpenPermContent("开启存储权限");
        externalStorage.setOpenPermDrawable(R.drawable.icon_permission_sdcard);
        externalStorage.setDeniedPermistitle("存储服务已关闭");
        externalStorage.setDeniedPermisContent("开启存储权限，才能使用该功能。请到设置 > 应用管理 > 建盘 > 权限管理中开启。");
        return externalStorage;
    }

    /**
     * Same microphone and storage pattern as getVoiceAndExternalStorageInfo, but worded for speech
     * recognition.
     */
    public PermissionBean getVoiceAndExternalStorageInfoForVoice() {
        PermissionBean camera = new PermissionBean();
        camera.setGrantedPermContent("需要使用手机麦克风和存储权限，才能使用“语音识别”等功能，请开启权限");
        camera.setOpenPermContent("开启麦克风和存储权限");
        camera.setOpenPermDrawable(R.drawable.icon_permission_record_audio);
        camera.setDeniedPermistitle("麦克风服务已关闭");
        camera.setDeniedPermisContent("开启麦克风和存储服务，才能使用“语音识别”等功能。请到设置 > 应用管理 > 吉工家 > 权限管理中开启。");
        return camera;
    }

    /**
     * Texts cover camera, storage and location together for the watermark camera, with the camera
     * icon.
     */
    public PermissionBean getCameraAndStorageAndGpsInfoForWatermark() {
        PermissionBean permissionBean = new PermissionBean();
        permissionBean.setGrantedPermContent("需要使用手机相机、存储和定位权限，才能使用水印相机功能，请开启权限");
        permissionBean.setOpenPermContent("开启相机、存储和定位权限");
        permissionBean.setOpenPermDrawable(R.drawable.icon_permission_ccamera);
        permissionBean.setDeniedPermistitle("水印相机服务已关闭");
        permissionBean.setDeniedPermisContent("开启相机、存储和定位权限，才能使用水印相机功能。请到设置 > 应用管理 > 吉工家 > 权限管理中开启。");
        return permissionBean;
    }
}
