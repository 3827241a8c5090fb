/*
 * Callback for permission request results, taking the same parameters as the Android result
 * callback.
 */
package com.jz.basic.permission;

/**
 * 接收{@link PermissionsFragment}转发的权限申请结果
 */
public interface PermissionHelper {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
