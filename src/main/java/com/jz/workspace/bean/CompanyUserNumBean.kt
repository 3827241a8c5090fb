/*
 * Mutable data class of two nullable integers, so either count may be absent.
 */
package com.jz.workspace.bean

data class CompanyUserNumBean(
    var max: Int?,
    var used: Int?,
)
