package com.jz.workspace.ui.project.activity

import androidx.viewbinding.ViewBinding
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.base.WorkSpaceBaseViewModel

/**
 * Workspace screen with a view binding and a view model: the view model is created through
 * createViewModel and loaded with the group id and class type from the intent, then preActive,
 * subscribeObserver and dataObserve run in that order (WorkSpaceBaseActivity). The subclass
 * inflates VB and sets it as the content view.
 */
abstract class BaseMvvmActivity<VB : ViewBinding, VM : WorkSpaceBaseViewModel> : WorkSpaceBaseActivity<VM>()
