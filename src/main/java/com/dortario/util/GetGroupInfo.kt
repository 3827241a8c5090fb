package com.dortario.util

/**
 * 获取当前Activity/Fragment中的组信息
 */
interface GetGroupInfo {
    /**
     * 获取组ID
     * @return 组ID
     */
    fun getGroupId(): String

    /**
     * 获取班组类型
     * @return 班组类型
     */
    fun getClassType(): String
}
