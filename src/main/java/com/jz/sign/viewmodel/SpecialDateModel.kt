/*
 * Declares a view model built from the Application with no members beyond those of
 * ArchAndroidViewModel.
 */
package com.jz.sign.viewmodel

import android.app.Application

import com.torlanex.scaffold.keel.viewmodel.ArchAndroidViewModel

class SpecialDateModel(application: Application) : ArchAndroidViewModel(application)
