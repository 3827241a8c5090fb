/*
 * Builds and shows a dialog with a text field and an on/off switch, used to add a project-type
 * name. The switch state is kept in an AtomicBoolean and the typed text in a captured var. The
 * dialog's listeners update both, and both are read when the confirm button is pressed. Pressing
 * confirm with empty text shows an error and returns early. Otherwise the listener receives
 * groupTag, the text and the switch state.
 */
package com.dortario.mvvm.project.weight

import android.content.Context
import android.text.InputFilter
import android.widget.TextView
import com.torlanex.scaffold.inputFilter.CNInputFilter
import com.jz.basic.popup.TaggedPopup
import com.jz.basic.popup.TextWatcherForPopup
import com.jz.workspace.ui.dialog.EditSwitchDialog
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic

object DialogHelper {

    @JvmStatic
    fun showCreateProjectTypeDialog(
        context: Context,
        groupTag: String?=null,
        tagName: String?=null,
        listener: ((String?, String?, Boolean) -> Unit)
    ) {
        // Starts true, so if the user never toggles the switch, the listener reports it as
        // enabled.
        val check = AtomicBoolean(true)

        // Seeded with tagName, so pressing confirm without editing returns the preset name instead
        // of failing the empty check.
        var input: CharSequence? = tagName

        val dialog = EditSwitchDialog(context)

        EditSwitchDialog.Builder { dialog }.setSwitchCheck(check.get())
            .setSwitchTitle("启用" to "禁用")
            .setOnCheckListener { check.set(it) }
            .setHint("请输入项目类型名称")
                .setContent(input)
            .addTextWatcher (object : TextWatcherForPopup {
                override fun onTextChanged(popup: TaggedPopup, view: TextView, s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Keeps input in step with every edit, because the confirm handler reads this
                    // var rather than the view's text.
                    input = s
                }
            })
            .setInputFilter(arrayOf<InputFilter>(CNInputFilter(), InputFilter.LengthFilter(10)))
            .setBottomStartBtText("取消")
            .setBottomEndBtText("确定")
            .setTitleText("新增项目类型")
            .setOnDialogViewClickListener { popup, view ->
                if (popup is EditSwitchDialog) {
                    when (view.id) {
                        // Cancel and the close icon only dismiss the dialog, and the listener is
                        // not called.
                        com.jz.common.R.id.bt_bottom_start, com.jz.common.R.id.ib_close -> popup.dismissPopup()
                        com.torlanex.useri.R.id.bt_bottom_end -> {
                            // Null and empty text count as empty. The error appears on the dialog,
                            // and nothing is passed back.
                            if (input.isNullOrEmpty()) {
                                popup.setErrorText("请输入项目类型名称")
                                return@setOnDialogViewClickListener
                            }
                            // groupTag is passed back unchanged so the caller knows which group
                            // the new type belongs to; the switch's state says whether it is enabled.
                            listener(groupTag, input?.toString(), check.get())
                        }
                    }
                }
            }.build().show()
    }
}
