/*
 * On each change in the popup's text field, stores the latest text, which may be null, into the
 * shared Ref element for its holder to read later.
 */
package com.jz.workspace.ui.project.activity

import android.widget.TextView
import com.jz.basic.popup.TaggedPopup
import com.jz.basic.popup.TextWatcherForPopup
import kotlin.jvm.internal.Ref

/**
 * 文本监听器
 */
class SaveStatusTextWatcher(private val input: Ref.ObjectRef<CharSequence?>) : TextWatcherForPopup {
    override fun onTextChanged(
        popup: TaggedPopup,
        view: TextView,
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        input.element = s
    }
}
