/*
 * A PopupWindow subclass whose setPopParameter must be called to apply full width, wrap-content
 * height, focus, outside-touch dismissal, the action-sheet animation and a transparent background,
 * and to register itself as its own dismiss listener. onDismiss and setAlpha do nothing.
 */
package com.torlanex.scaffold.popup.popuowindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.torlanex.scaffold.R

open class PopupWindowExpand(val context: Context) : PopupWindow(),PopupWindow.OnDismissListener {
  var popView: View? = null

    fun setPopParameter() {
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.isFocusable = true
        this.animationStyle = R.style.ScaffoldActionSheetAnimation
        val dw = ColorDrawable(0x00000000)
        this.setOnDismissListener(this)
        this.setBackgroundDrawable(dw)
        this.isOutsideTouchable = true
    }

    fun setAlpha(setAlpha: Boolean) {
    }


    override fun onDismiss() {

    }

}
