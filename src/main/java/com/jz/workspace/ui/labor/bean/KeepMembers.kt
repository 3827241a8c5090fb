package com.jz.workspace.ui.labor.bean

/**
 * 标记需保留成员名的数据类（Gson按字段名解析，混淆时不可改名）
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class KeepMembers
