package com.dortario.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Description：
 * 进入公司是否有权限判断修改
 */
public class CompanyPermissionInfo {
    /**
     * 权限判断(若为1有权限，若为0无权限,权限仅限该接口) has_qqqxgl : 1
     */

    @SerializedName("has_qqqxgl")
    public int hasCompanyPermission;
}
