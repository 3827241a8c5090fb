/*
 * Writes each checked state it receives into a shared AtomicBoolean so the code that owns it can
 * read it later.
 */
package com.jz.workspace.ui.project.activity

import java.util.concurrent.atomic.AtomicBoolean

internal class ProjectUnitActivitySaveTypeChecked(private val checked: AtomicBoolean) :
    Function1<Boolean, Unit> {
    override fun invoke(isChecked: Boolean) {
        checked.set(isChecked)
    }

}
