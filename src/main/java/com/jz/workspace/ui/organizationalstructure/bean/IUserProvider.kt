/*
 * Provides the user fields that member rows read to draw a person.
 */
package com.jz.workspace.ui.organizationalstructure.bean

/**
 * 用户信息提供者
 */
interface IUserProvider {

    fun getName(): CharSequence

    fun getPhone(): CharSequence

    fun getAvatar(): String

    fun getRoleType(): Int

    fun getIsActive(): Int
}
