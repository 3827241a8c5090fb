/*
 * Shows three kinds of text prompt dialog, all built the same way: each method builds a dialog for
 * the given context, sets its title, content and button texts, attaches one click listener and
 * shows the dialog at once. The caller's block runs only when the confirm button is clicked. If
 * block returns true, the dialog stays open. A false return, and every other click, dismisses it.
 */
package com.jz.common.utils

import android.content.Context
import android.view.View
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog
import com.torlanex.scaffold.popup.dialog.TextContentSingleFilledBtWctDialog
import com.torlanex.scaffold.popup.dialog.TextContentSingleUnfilledBtWctDialog
import com.jz.basic.popup.TaggedPopup
import com.jz.common.R

object DialogUtils {
    fun showSingleFilledBt(
        context: Context,
        title: CharSequence? = "温馨提示",
        content: CharSequence,
        btn: CharSequence? = "确定",
        block: ((taggedPopup: TaggedPopup) -> Boolean)
    ) {
        val dialog = TextContentSingleFilledBtWctDialog.Builder {
            TextContentSingleFilledBtWctDialog(context)
        }.setContentText(content)
            .setBottomBtText(btn)
            .setTitleText(title)
            .setOnDialogViewClickListener { dialog, view ->
                if (view.id == R.id.bt_bottom) {
                    // A true result keeps the dialog open, for example while input is still being
                    // checked; false falls through to the dismiss below.
                    if (block(dialog)) {
                        return@setOnDialogViewClickListener
                    }
                }
                // Reached for any clicked view other than bt_bottom, and when block returns false.
                dialog.dismissPopup()
            }.build()
        dialog.show()
    }

    fun showSingleUnFilledBt(
        context: Context,
        title: CharSequence? = "温馨提示",
        content: CharSequence,
        btn: CharSequence? = "确定",
        block: ((taggedPopup: TaggedPopup) -> Boolean)
    ) {
        val dialog = TextContentSingleUnfilledBtWctDialog.Builder {
            TextContentSingleUnfilledBtWctDialog(context)
        }.setContentText(content)
            .setBottomBtText(btn)
            .setTitleText(title)
            .setOnDialogViewClickListener { dialog, view ->
                if (view.id == R.id.bt_bottom) {
                    if (block(dialog)) {
                        return@setOnDialogViewClickListener
                    }
                }
                dialog.dismissPopup()
            }.build()
        dialog.show()
    }

    fun showDoubleUnfilledBt(
        context: Context,
        title: CharSequence? = "温馨提示",
        content: CharSequence,
        btn: CharSequence? = "确定",
        block: ((taggedPopup: TaggedPopup) -> Boolean)
    ) {
        // Unlike the two single-button methods, null btn and title are replaced here with the
        // defaults, and the start button always carries the cancel label.
        val dialog = TextContentDoubleContainedButtonDialog.Builder {
            TextContentDoubleContainedButtonDialog(context)
        }.setContentText(content)
            .setBottomStartBtText("取消")
            .setBottomEndBtText(btn ?: "确定")
            .setTitleText(title ?: "温馨提示")
            .setOnDialogViewClickListener { dialog, view ->
                if (view.id == R.id.bt_bottom_end) {
                    // Only the end button runs block; a start-button click skips it and is
                    // dismissed.
                    if (block(dialog)) {
                        return@setOnDialogViewClickListener
                    }
                }
                dialog.dismissPopup()
            }.build()
        dialog.show()
    }
}
