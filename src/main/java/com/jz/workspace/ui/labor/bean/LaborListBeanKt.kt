/*
 * Null-safe display helpers for labor and certificate beans.
 */
package com.jz.workspace.ui.labor.bean

fun LaborListBean?.isAgeEmpty() = (this?.age ?: 0) == 0 && (this?.birth ?: 0L) <= 0L

/**
 * An empty but non-null real_name still wins over nick_name.
 */
fun LaborListBean?.getShowName() = this?.real_name ?: this?.nick_name ?: ""

fun LaborListBean?.getShowTel() = this?.phone ?: ""

fun CertificatesBean?.getCerName() = this?.cert_name ?: ""
