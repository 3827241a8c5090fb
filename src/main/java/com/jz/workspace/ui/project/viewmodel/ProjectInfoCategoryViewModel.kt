package com.jz.workspace.ui.project.viewmodel

import android.app.Application

import com.jz.workspace.base.WorkSpaceBaseViewModel

import javax.inject.Inject

/**
 * 项目类别
 */
class ProjectInfoCategoryViewModel @Inject constructor(application: Application) :
    WorkSpaceBaseViewModel(application) {

}
