/*
 * Keeps one lazily created manager that owns at most one VoicePopupWindow, bound to the activity
 * it was built for. requestPermission asks XPermissionUtils for recording, network and storage
 * permissions. Only in the grant callback does it build the window and attach a lifecycle observer
 * that releases that window when its activity finishes or is destroyed. show, cancel, stop and
 * isRecording forward to the current window and do nothing when none exists. release tears the
 * window down and clears the singleton, so the next getInstance() starts fresh.
 */
package com.jz.common.components.speech;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.torlanex.scaffold.popup.toast.WeakToast;
import com.jz.basic.tools.permissionx.XPermissionUtils;
import com.jz.basic.tools.permissionx.bean.PermissionBean;
import com.jz.basic.tools.permissionx.listener.PermissionResultListener;

public class VoicePopupManager {

    /**
     * volatile makes the double-checked locking in getInstance() work: without it, another thread
     * could see a reference to a manager whose construction has not finished.
     */
    private static volatile VoicePopupManager manager;

    private VoicePopupWindow popupWindow;

    private VoicePopupManager() {
    }


    public static VoicePopupManager getInstance() {
        if (manager == null) {
            synchronized (VoicePopupManager.class) {
                // The second check inside the lock stops two threads that both passed the outer
                // check from each creating a manager.
                if (manager == null) {
                    manager = new VoicePopupManager();
                }
            }
        }
        return manager;
    }


    /**
     * Returns whatever popupWindow holds when the method returns, so a window built in the grant
     * callback is only returned if that callback ran before this return; otherwise the caller gets
     * null.
     */
    public VoicePopupWindow requestPermission(boolean canClickOut, FragmentActivity context) {
        // The activity comparison is by reference: a window built for another activity is released
        // and dropped so a new one is built for this context.
        if (popupWindow != null && popupWindow.activity != context) {
            popupWindow.release();
            popupWindow = null;
        }
        // When a window already exists for this same activity, no permission request is made and
        // the existing window is returned as is.
        if (popupWindow == null) {
            PermissionBean voiceAndExternalStorageInfoForVoice = XPermissionUtils.getInstance().getVoiceAndExternalStorageInfoForVoice();
            XPermissionUtils.getInstance().getPermission(context, new PermissionResultListener() {
                @Override
                public void GrantedPermission() {
                    // created is captured so the observer can tell whether the manager still holds
                    // this exact window before releasing it.
                    final VoicePopupWindow created = new VoicePopupWindow(context, canClickOut);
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

                            // A finishing activity is released at pause, which is earlier than
                            // onDestroy. onDestroy then finds popupWindow already null and
                            // skips release().
                            if (context.isFinishing() && popupWindow == created) {
                                release();
                            }
                        }

                        @Override
                        public void onStop(@NonNull LifecycleOwner owner) {

                        }

                        @Override
                        public void onDestroy(@NonNull LifecycleOwner owner) {
                            // release() here is the manager instance that registered this
                            // observer. That may no longer be the current singleton if release()
                            // has already run. Only this activity's own window is released.
                            if (popupWindow == created) {
                                release();
                            }
                        }
                    });
                }

                @Override
                public void DeniedPermission() {
                    // On denial only a toast is shown and popupWindow stays null, so show(),
                    // stop() and the rest stay no-ops.
                    WeakToast.instance().showShortToast(context, "权限未打开，请先授权", -2);
                }
            }, voiceAndExternalStorageInfoForVoice, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return popupWindow;
    }

    public void show() {
        if (popupWindow != null) {
            popupWindow.show();
        }
    }

    public void show(View view) {
        if (popupWindow != null) {
            popupWindow.show(view);
        }
    }


    public void release() {
        if (popupWindow != null) {
            popupWindow.release();
        }
        // Clearing the static as well, when this is still the current manager, makes the next
        // getInstance() build a fresh manager with no window attached.
        popupWindow = null;
        if (manager == this) {
            manager = null;
        }
    }


    /**
     * 取消录音识别
     */
    public void cancel() {
        // Both cancel and stop act only while the window is showing, since a hidden window has no
        // active session.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.cancel();
        }
    }

    /**
     * 提前结束录音识别
     */
    public void stop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.stop();
        }
    }


    //判断识别器是否正在识别中
    public boolean isRecording() {
        // Recording is judged by visibility alone: a showing window counts as recording.
        if (popupWindow == null) {
            return false;
        }
        return popupWindow.isShowing();
    }
}
