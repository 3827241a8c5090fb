/*
 * Writes each checked-state change into the shared AtomicBoolean, overwriting the previous value.
 */
package com.jz.workspace.ui.project.activity

import java.util.concurrent.atomic.AtomicBoolean

/**
 * 选中监听器（Java Function1 语义）
 */
internal class SaveStatusCheckedListener(
    private val checked: AtomicBoolean
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        checked.set(value)
    }
}
