/*
 * Walks a tree of CompanyStructureBean departments, each holding users and child_departments, to
 * count, collect, find and flag members. The companion functions keep no state: they attach a flat
 * user list to departments by id, find a department or its path from the root, and add up counts.
 * The instance methods set isSelect or isEnableSelect on every copy of a user in the tree.
 * Selections are recorded in selectedList, which can hold one entry per copy of a user; the NoDup
 * getters remove duplicates when the list is read.
 */
package com.jz.workspace.ui.companystructure

import com.google.gson.Gson
import com.jz.common.utils.LogPrintUtils
import com.jz.workspace.ui.companystructure.bean.CompanyStructureBean
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean

class CompanyStructureDataUtils {

    companion object{
        /**
         * Returns (total, selected, disabled) for this department and all its descendants; a
         * selected user is counted as selected even when disabled, and a user listed in several
         * departments is counted once per listing.
         */
        fun childDepartmentSize(rootDepartment: CompanyStructureBean): Triple<Int,Int,Int> {
            var totalSize = 0
            var selectedSize = 0
            var disableSize = 0

            for (item in rootDepartment.users) {
                totalSize++
                when {
                    item.isSelect -> selectedSize++
                    !item.isEnableSelect -> disableSize++
                }
            }
            for (item in rootDepartment.child_departments) {
                val childCount = childDepartmentSize(item)
                totalSize += childCount.first
                selectedSize += childCount.second
                disableSize += childCount.third
            }
            return Triple(totalSize,selectedSize,disableSize)
        }

        /**
         * 根据部门递归组装成人员list，部门是无部门下一级的全部成员集合
         */
        fun childDepartmentUserList(pathDepartment: CompanyStructureBean, initList: MutableList<CompanyUserBean>) {

            // Adds the department's own users before going into its children, so the list is in
            // depth-first order and can hold the same user more than once.
            pathDepartment.users.forEach {
                initList.add(it)
            }
            pathDepartment.child_departments.forEach {
                childDepartmentUserList(it, initList)
            }
        }
        fun isHaveChildDepartment(rootDepartment: CompanyStructureBean):Boolean{
            // Looks only one level down: true when there are any direct users or any child
            // department.
            return if (rootDepartment.users.size>0) true else rootDepartment.child_departments.size>0
        }
        fun getCurrentLevelBean(
            department_id: Int,
            rootDepartmentList: List<CompanyStructureBean>?
        ): CompanyStructureBean? {
            if (rootDepartmentList == null) return null
            try {
                // Depth-first search that checks each node before its subtree and returns the
                // first match; an exception is logged and gives null.
                for (item in rootDepartmentList) {
                    if (item.id == department_id) return item
                    getCurrentLevelBean(department_id, item.child_departments)?.also { return it }
                }
            } catch (e: Exception) {
                LogPrintUtils.e("!", e.toString())
            }
            return null
        }
        /**
         * 将每个获取到的人员数据赋值到其所在部门数据中
         */
        fun getCompanyStructureData(
            root: List<CompanyStructureBean>?,
            userList: List<CompanyUserBean>?
        ): List<CompanyStructureBean>? {
            if (userList == null) return root
            try {
                for (item in userList) {
                    if (item.department_ids.isEmpty()){
                        getCurrentLevelBean(root?.get(0)?.id ?: 0, root)?.users?.add(item)
                    }
                    // Each id that matches a department adds the user there, so a user in two
                    // departments ends up in both lists, and ids that match nothing are skipped;
                    // the tree is changed in place.
                    item.department_ids.forEach {
                        val currentLevelBean = getCurrentLevelBean(it, root)
                        if (it == currentLevelBean?.id) {
                            getCurrentLevelBean(it, root)?.users?.add(item)
                        }

                    }
                }
            } catch (e: Exception) {
                LogPrintUtils.e("?", e.toString())
            }
            return root
        }

        /***
         * 获取选中部id所在分的树位置
         */
        fun forChildPath(
            childList: List<CompanyStructureBean>?,
            id: Int,
            path: MutableList<CompanyStructureBean>
        ): Boolean {
            if (childList == null) return false
            // any stops at the first branch that holds the id, and each node on it is added as the
            // recursion unwinds, so path runs from the match up to the top-level child.
            return childList.any {
                val foundSelf = it.id == id
                val foundChild = if (foundSelf) true
                else forChildPath(it.child_departments, id, path)
                (foundSelf || foundChild).also { e ->
                    if (e) path.add(it)
                }
            }
        }
        /***
         * 获取获取所在层级集合
         */
        fun  loadDepartmentForId(id:Int,all: CompanyStructureBean):List<CompanyStructureBean>{
            val pathDepartment = mutableListOf<CompanyStructureBean>()
            // Id 0 gives an empty path; otherwise the root is appended and the list reversed, so
            // root A, child B, grandchild C with id 7 gives [A, B, C], and an id that is not found
            // gives [A].
            if (id == 0) return pathDepartment
            forChildPath(all.child_departments, id, pathDepartment)
            pathDepartment.add(all)
            pathDepartment.reverse()
            return pathDepartment
        }
    }
    /**
     * 根据部门ID，设置下一级部门及人员选择状态
     * current：当前的部门对象
     * rootDepartment：所有的部门对象
     */
     fun selectMembersWithDepartmentId(
        current: CompanyStructureBean,
        rootDepartment: CompanyStructureBean,
        select: Boolean
    ): CompanyStructureBean {
        // Each user's change is applied across the whole root tree, so copies in other departments
        // change too; the root is returned, not current.
        current.select = select

        current.users.forEach { item ->
            selectMembersWithUid(item.id, rootDepartment, select)
        }
        current.child_departments.forEach {
            selectMembersWithDepartmentId(it, rootDepartment, select)
        }
        return rootDepartment
    }
    var selectedList :MutableList<CompanyUserBean> =mutableListOf()
     fun selectMembersWithUid(
        uid: Int,
        companyStructureBean: CompanyStructureBean,
        select: Boolean
    ): CompanyStructureBean {
        companyStructureBean.users.forEach {
            // Users that cannot be selected keep their state and are neither added to nor removed
            // from selectedList.
            if (it.id == uid&&it.isEnableSelect) {
                it.isSelect = select
                // The list gets one add per occurrence in the tree, so it can hold duplicates.
                // A deselect drops every matching element.
                if (select)selectedList.add(it)
                else selectedList.removeAll(listOf(it))
            }
        }
        companyStructureBean.child_departments.forEach {
            selectMembersWithUid(uid, it, select)
        }
        return companyStructureBean
    }
    fun setDisableMembersWithUid(
        uid: Int,
        companyStructureBean: CompanyStructureBean,
        enale: Boolean
    ): CompanyStructureBean {
        // Changes only isEnableSelect, leaving isSelect and selectedList as they are.
        companyStructureBean.users.forEach {
            if (it.id == uid) {
                it.isEnableSelect =enale
            }
        }
        companyStructureBean.child_departments.forEach {
            setDisableMembersWithUid(uid, it, enale)
        }
        return companyStructureBean
    }
    fun setDisableWithDepartmentId(
        current: CompanyStructureBean,
        rootDepartment: CompanyStructureBean,
        enale: Boolean
    ): CompanyStructureBean {
        current.users.forEach { item ->
            setDisableMembersWithUid(item.id, rootDepartment, enale )
        }
        current.child_departments.forEach {
            setDisableWithDepartmentId(it, rootDepartment, enale)
        }
        return rootDepartment
    }

    /**
     * 获取已选择中的人员集合（无重复）
     */
     fun getNoDupSelectList(): MutableList<CompanyUserBean> {
        return removeDuplicationByTreeSet(selectedList)
    }

    /**
     * 获取已选择中的人员集合转成Json（无重复）
     */
     fun getNoDupSelectJson(): String {
        return Gson().toJson(removeDuplicationByTreeSet(selectedList))
    }

    /**
     * 获取已选择中的人员数量（无重复）
     */
     fun getNoDupSelectSize(): Int {
        return removeDuplicationByTreeSet(selectedList).size
    }

    /**
     * 对Bean去重
     */
     fun removeDuplicationByTreeSet(list: List<CompanyUserBean>): MutableList<CompanyUserBean> {
        // distinct keeps the first of each set of equal elements, so the result depends on how
        // CompanyUserBean defines equality.
        return list.distinct().toMutableList()
    }
}
