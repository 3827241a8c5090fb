/*
 * Popup text watcher that keeps the shared ObjectRef holding the most recent text of the watched
 * field, overwritten on every change.
 */
package com.jz.workspace.ui.project.activity

import android.widget.TextView

import com.jz.basic.popup.TaggedPopup
import com.jz.basic.popup.TextWatcherForPopup

import kotlin.jvm.internal.Ref

class SaveTypeTextWatcher(private val input: Ref.ObjectRef<CharSequence?>) :
    TextWatcherForPopup {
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
