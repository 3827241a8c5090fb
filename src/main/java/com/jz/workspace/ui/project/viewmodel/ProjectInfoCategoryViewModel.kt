package com.jz.workspace.ui.project.viewmodel

import android.app.Application

import com.jz.workspace.base.WorkSpaceBaseViewModel

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * 项目类别
 */
@HiltViewModel
class ProjectInfoCategoryViewModel @Inject constructor(application: Application) :
    WorkSpaceBaseViewModel(application) {

}
