package com.jz.basic.tools.permissionx.listener;

/**
 * 权限申请结果监听
 */
public interface PermissionResultListener {
    /**
     * 申请的权限已全部授予
     */
    void GrantedPermission();

    /**
     * 有权限被拒绝
     */
    void DeniedPermission();
}
