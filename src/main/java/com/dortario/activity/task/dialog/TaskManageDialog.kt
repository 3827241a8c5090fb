/*
 * Bottom-sheet dialog offering share, modify, delete and cancel; each of the three actions closes
 * the sheet and then reports its choice as an integer to the callback set with setOnClickListener.
 */
package com.dortario.activity.task.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.torlanex.jgj.corporate.databinding.DialogTaskManageBinding
import com.jz.basic.popup.dialog.bottomsheet.BottomSheetDialogTagged
import com.jz.common.R

class TaskManageDialog(context: Context) :
    BottomSheetDialogTagged(context, R.style.ScaffoldBottomSheetDialogTransparent_DisableDrag) {

    /**
     * Must be set through setOnClickListener before any action is tapped, since reading an unset
     * lateinit throws.
     */
    private lateinit var listener: (Int) -> Unit
    private val viewBinding by lazy {
        DialogTaskManageBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Reading viewBinding here inflates the layout on first access, so the views exist before
     * onCreate wires their listeners.
     */
    init {
        setContentView(viewBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.run {
            tvCancel.setOnClickListener {
                dismissPopup()
            }
            // Codes: 0 share, 1 modify, 2 delete; cancel only dismisses.
            tvShare.setOnClickListener {
                dismissPopup()
                listener(0)
            }
            tvModify.setOnClickListener {
                dismissPopup()
                listener(1)
            }
            tvDelete.setOnClickListener {
                dismissPopup()
                listener(2)
            }
        }
    }

    override fun applyUiAttrs() {
        super.applyUiAttrs()
    }

    fun setOnClickListener(listener: (Int) -> Unit) {
        this.listener = listener
    }
}
