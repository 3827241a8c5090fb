/*
 * Keeps one process-wide VoicePopupManager that owns at most one VoicePopupWindow, tied to the
 * activity it was built for. requestPermission asks for audio, network and storage permissions
 * and, once they are granted, builds the window and watches the activity lifecycle so the window
 * is released when the activity ends. show, cancel, stop and isRecording only act on or read that
 * window. release drops the window and the singleton, so the next getInstance call starts fresh.
 */
package com.torlanex.library.base.baiduasr;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.torlanex.library.base.bean.PermissionBean;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.base.utils.CommonMethod;

public class VoicePopupManager {

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object.
     */
    private static volatile VoicePopupManager manager;
    /**
     * Window for the activity passed to the latest requestPermission; it is null before a grant
     * and after release.
     */
    private VoicePopupWindow popupWindow;

    private VoicePopupManager() {
    }

    public static VoicePopupManager getInstance() {
        if (manager == null) {
            synchronized (VoicePopupManager.class) {
                if (manager == null) {
                    manager = new VoicePopupManager();
                }
            }
        }
        return manager;
    }

    /**
     * 获取 popUpWIndow
     *
     * @param isClickOutSide 外部是否可点击
     * @param context        context
     * @return VoicePopupWindow
     */
    public VoicePopupWindow requestPermission(final boolean isClickOutSide, final FragmentActivity context) {
        // A window built for another activity is released and dropped, so each activity gets its
        // own.
        if (popupWindow != null && popupWindow.activity != context) {
            popupWindow.release();
            popupWindow = null;
        }
        if (popupWindow == null) {
            // The window is built only in the grant callback, so the value returned below is
            // whatever the field holds when this method returns.
            PermissionBean voiceAndExternalStorageInfo = XPermissionUtils.getInstance().getVoiceAndExternalStorageInfoForVoice();
            XPermissionUtils.getInstance().getPermission(context, new PermissionResultListener() {
                @Override
                public void GrantedPermission() {
                    // created is captured so the observer below releases only its own window, not
                    // a newer one made for another activity.
                    final VoicePopupWindow created = new VoicePopupWindow(context, isClickOutSide);
                    popupWindow = created;
                    context.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                        @Override
                        public void onCreate(@NonNull LifecycleOwner owner) {

                        }

                        @Override
                        public void onStart(@NonNull LifecycleOwner owner) {

                        }

                        @Override
                        public void onResume(@NonNull LifecycleOwner owner) {

                        }

                        @Override
                        public void onPause(@NonNull LifecycleOwner owner) {
                            // Releasing on pause while finishing frees the window before destroy;
                            // onDestroy covers the other cases.
                            if (context.isFinishing() && popupWindow == created) {
                                VoicePopupManager.this.release();
                            }
                        }

                        @Override
                        public void onStop(@NonNull LifecycleOwner owner) {

                        }

                        @Override
                        public void onDestroy(@NonNull LifecycleOwner owner) {
                            if (popupWindow == created) {
                                VoicePopupManager.this.release();
                            }
                        }
                    });
                }

                @Override
                public void DeniedPermission() {
                    CommonMethod.makeNoticeShort(context, "权限未打开，请先授权", false);
                }
            }, voiceAndExternalStorageInfo,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.INTERNET,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return popupWindow;
    }


    /**
     * 开始录音
     */
    public void show() {
        if (popupWindow != null) {
            popupWindow.show();
        }
    }

    public void release() {
        if (popupWindow != null) {
            popupWindow.release();
        }
        // Clearing manager too means getInstance builds a new object next time; callers holding
        // the old instance keep a manager with no window.
        popupWindow = null;
        synchronized (VoicePopupManager.class) {
            if (manager == this) {
                manager = null;
            }
        }
    }

    /**
     * 取消录音
     */
    public void cancel() {
        // Both act only while the window shows, so calling them when nothing is recording does
        // nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.cancel();
        }
    }


    /**
     * 结束录音
     */
    public void stop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.stop();
        }
    }

    /**
     * 是否正在录音
     *
     * @return boolean
     */
    public boolean isRecording() {
        // Recording is taken to mean the window is showing.
        return popupWindow == null ? false : popupWindow.isShowing();
    }
}
