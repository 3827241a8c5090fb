/*
 * Receives a loaded department tree as a list of DepartmentItemBean for display.
 */
package com.jz.workspace.ui.company.i

import com.jz.workspace.ui.company.bean.DepartmentItemBean

interface LoadTreeResultListener {
   fun showTree(departmentTree: List<DepartmentItemBean>)
}
