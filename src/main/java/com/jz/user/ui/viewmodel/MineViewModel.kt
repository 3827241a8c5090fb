/*
 * Declares a view model with no members beyond what its base class provides.
 */
package com.jz.user.ui.viewmodel

import android.app.Application

import com.torlanex.scaffold.keel.viewmodel.ArchAndroidViewModelKt

class MineViewModel(application: Application) :
    ArchAndroidViewModelKt(application) {

}
