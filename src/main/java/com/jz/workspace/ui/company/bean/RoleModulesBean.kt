/*
 * Holds enterprise and project module groups, and each method forwards the same call to whichever
 * group is present, skipping a null one.
 */
package com.jz.workspace.ui.company.bean

data class RoleModulesBean(
    var enterprise_modules: Modules?,
    var project_modules: Modules?
){

    fun setSelectType(){
        enterprise_modules?.apply {
            setSelectType()
        }
        project_modules?.apply {
            setSelectType()
        }
    }

    fun initExpand(){
        enterprise_modules?.apply {
            initExpand()
        }
        project_modules?.apply {
            initExpand()
        }
    }

}
