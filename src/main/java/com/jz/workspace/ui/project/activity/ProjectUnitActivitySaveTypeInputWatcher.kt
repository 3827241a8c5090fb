/*
 * Text watcher for a popup's input that copies the current text into a shared reference, so the
 * reference's owner can read what was typed.
 */
package com.jz.workspace.ui.project.activity

import android.widget.TextView
import com.jz.basic.popup.TaggedPopup
import com.jz.basic.popup.TextWatcherForPopup
import kotlin.jvm.internal.Ref

class ProjectUnitActivitySaveTypeInputWatcher(val input: Ref.ObjectRef<CharSequence?>) :
    TextWatcherForPopup {
    override fun onTextChanged(
        popup: TaggedPopup,
        view: TextView,
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Each change overwrites the earlier value, so only the latest text is kept, and a null s
        // is stored as null.
        input.element = s
    }

}
