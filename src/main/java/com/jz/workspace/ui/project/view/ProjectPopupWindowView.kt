package com.jz.workspace.ui.project.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner

import com.torlanex.scaffold.getDrawableCompat
import com.torlanex.scaffold.getScreenHeight
import com.torlanex.workspaceimpl.R

/**
 * Builds and configures the popup without showing it; the caller shows it and may shrink it with
 * setRealHeight.
 */
fun FragmentActivity.showProjectPopupWindow(lifecycleOwner:LifecycleOwner,viewModelStoreOwner:ViewModelStoreOwner,groupId:String,classType:String,companyId:String,anchor:View,itemClick:((String,String)->Unit)):PopupWindow {
    val popupWindow = PopupWindow(this)
    popupWindow.setBackgroundDrawable(getDrawableCompat(this, R.drawable.workspace_bg_fill_transparent));
    popupWindow.isFocusable = true
    popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
    popupWindow.height = ViewGroup.LayoutParams.MATCH_PARENT
    popupWindow.isOutsideTouchable = true
    var projectPopupWindowView = ProjectPopupWindowView(this)
    projectPopupWindowView.setBaseInfo(groupId,classType,companyId)
    projectPopupWindowView.setPopupWindow(popupWindow)
    projectPopupWindowView.setItemClick(itemClick)
    popupWindow.contentView = projectPopupWindowView
   // This changes the host activity's window, not the popup's, and is not restored here.
   window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    // The content view sits outside the activity's view tree, so the lifecycle and ViewModel
    // owners are set on it directly for its children to find.
    ViewTreeLifecycleOwner.set(projectPopupWindowView, lifecycleOwner)
    ViewTreeViewModelStoreOwner.set(projectPopupWindowView, viewModelStoreOwner)
    return popupWindow
}

/**
 * Fits the popup into the space below the anchor, e.g. root height 2000, anchor top 300 and anchor
 * height 100 give 1600.
 */
fun PopupWindow.setRealHeight(context: Context, anchor: View) {
    val loc = IntArray(2)
    anchor.getLocationOnScreen(loc)
    // The context must be an Activity; any other Context fails this cast.
    val decorView: View? = (context as Activity).window?.decorView
    val rootView = if (decorView is ViewGroup) {
        decorView.getChildAt(0)
    } else {
        null
    }
    // Falls back to the screen height when the decor view has no first child.
    val screenH = if (rootView != null){
        rootView.height
    } else {
        getScreenHeight(context)
    }
    height = (screenH - loc[1] - anchor.height)
}
