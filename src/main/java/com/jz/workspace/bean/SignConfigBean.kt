/*
 * Data class pairing an integer use_sign_url value with a sign_url string.
 */
package com.jz.workspace.bean

data class SignConfigBean(
    val use_sign_url: Int,
    val sign_url: String
)
