/*
 * Titled group of modules with a mutable expanded flag.
 */
package com.jz.workspace.ui.company.bean

data class CommonModules(
    val title: String,
    val modules: List<Module>?,
    var expand: Boolean,
)
