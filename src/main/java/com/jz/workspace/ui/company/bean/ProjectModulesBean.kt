/*
 * Wraps project Modules with two permission flags, passing setSelectType and initExpand on, and
 * does nothing when project_modules is null.
 */
package com.jz.workspace.ui.company.bean

data class ProjectModulesBean(
    var project_modules: Modules?,
    var all_permissions: Boolean?,
    var permission_customized: Boolean?
){
    fun setSelectType(){
        project_modules?.setSelectType()
    }
    fun initExpand(){
        project_modules?.initExpand()
    }
}
