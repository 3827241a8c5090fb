/*
 * Base dialog that slides in from the right and fills the screen. Construction hides the soft
 * keyboard when the context is an Activity, onCreate installs the subclass's view and resizes the
 * window with no dimming, and attaching to the window switches the status bar to light mode.
 */
package com.jz.workspace.ui.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.KeyboardUtils
import com.torlanex.workspaceimpl.R
import com.jz.basic.popup.dialog.dialog.DialogTagged
import com.jz.common.utils.StatusBarUtils

/**
 * 从右到左打开的dialog
 * **/
abstract class CompanyRightToLeftBaseDialog constructor(context: Context) : DialogTagged(context, R.style.ScaffoldActionDialogRightToLeftAnimation) {

    /**
     * Called from onCreate, so a subclass must have its view built by the time the dialog is first
     * shown.
     */
    abstract fun getContentView(): View

    init {
        if (context is Activity) {
            KeyboardUtils.hideSoftInput(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentView())
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.setWindowAnimations(R.style.ScaffoldActionDialogRightToLeftAnimation)
        // Assigning the attributes back applies the full-screen width and height changed above.
        window?.attributes = window?.attributes
        // Clearing the dim flag and setting the dim amount to zero leaves the content behind the
        // dialog undarkened.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.setDimAmount(0f)

    }

    override fun onAttachedToWindow() {
        //设置状态栏模式
        StatusBarUtils.setStatusBarLightMode(window)
    }
}
