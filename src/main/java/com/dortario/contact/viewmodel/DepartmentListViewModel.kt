/*
 * An empty view model that adds nothing to its ArchAndroidViewModel base.
 */
package com.dortario.contact.viewmodel

import android.app.Application

import com.torlanex.scaffold.keel.viewmodel.ArchAndroidViewModel

class DepartmentListViewModel(application: Application): ArchAndroidViewModel(application) {
}
