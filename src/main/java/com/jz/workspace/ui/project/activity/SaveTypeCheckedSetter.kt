/*
 * Callback storing each reported checked state in the shared AtomicBoolean, replacing the last.
 */
package com.jz.workspace.ui.project.activity

import java.util.concurrent.atomic.AtomicBoolean

internal class SaveTypeCheckedSetter(private val checked: AtomicBoolean) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        checked.set(p1)
    }
}
