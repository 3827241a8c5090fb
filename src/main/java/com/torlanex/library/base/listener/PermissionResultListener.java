/*
 * Callback pair reporting whether a requested permission was granted or denied.
 */
package com.torlanex.library.base.listener;

/**
 * 权限返回监听
 */

public interface PermissionResultListener {
    void GrantedPermission();

    void DeniedPermission();
}
