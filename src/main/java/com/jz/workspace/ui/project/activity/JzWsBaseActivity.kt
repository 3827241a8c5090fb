package com.jz.workspace.ui.project.activity

/**
 * The workspace screen base with a view binding and a view model, under the name the project
 * status screen uses for it.
 */
typealias JzWsBaseActivity<VB, VM> = BaseMvvmActivity<VB, VM>
