/*
 * Loads a workspace's department tree, trims it to a depth limit, and publishes the first
 * top-level node as the company and its direct children as the visible list. A selection list held
 * by the view model is matched against each published level to set select flags, and is kept
 * ordered by level. Helpers build root-to-node breadcrumb paths, read the organization-read
 * permission and save a new child order for one parent.
 */
package com.jz.workspace.ui.company.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.basic.databus.DataBus
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.ui.company.bean.DepartmentItemBean

class DepartmentListViewModel(application: Application) :
    WorkSpaceBaseViewModel(application) {
    /**
     * 所有的组织结构
     */
    private val _departmentHttpAll = MutableLiveData<List<DepartmentItemBean>?>()
    /**
     * Departments the user has picked. Entries are matched by the bean's equals, and a freshly
     * loaded matching bean replaces the old entry so the list holds the instance carrying select =
     * true.
     */
    val departmentSelectList = mutableListOf<DepartmentItemBean>()

    /**
     * Direct children of the department currently shown; sortDepartment reads its current value as
     * the order to save.
     */
    val departmentList = MutableLiveData<List<DepartmentItemBean>>()

    /**
     * The first top-level node of the loaded tree, whose children fill departmentList.
     */
    val companyDataLiveData = MutableLiveData<DepartmentItemBean>()

    val permissionRead = MutableLiveData<Boolean>()

    /**
     * true after a sort save succeeds, false after it fails.
     */
    public val saveSortSuccess = MutableLiveData<Boolean>()


    /**
     * The tree is pruned in place before publishing. On error the raw tree is cleared to null and
     * the visible list to empty.
     */
    fun loadTreeDepartment(departmentId: String?, selectLevelLimit: Int) {
        addDisposable(repository.getDepartmentTree(groupId,classType)
            .compose(LoadingCountProcessTransformer(this))
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .subscribe({
                _departmentHttpAll.postValue(it.data)
                //获取当前的信息
                val departmentForId = getDepartmentForId(it.data, departmentId)
                // If departmentId is found at level 2, the limit becomes 2 even when
                // selectLevelLimit is 4; a null level or an id not in the tree falls back to
                // selectLevelLimit.
                val levelLimit = departmentForId?.level ?: selectLevelLimit
                //移除不必要的数据
                checkLevelLimit(it.data, departmentId, levelLimit)
                //处理赋值
                loadDepartmentForHttp(it.data)
            }, {
                _departmentHttpAll.postValue(null)
                loadDepartmentForHttp(null)
            }))
    }

    /**
     * Depth-first search that checks a node, then its child_departments, before the next sibling,
     * and returns the first node whose id equals departmentId. Returns null for null or empty data
     * or a null id.
     */
    fun getDepartmentForId(
        data: List<DepartmentItemBean>?,
        departmentId: String?,
    ): DepartmentItemBean? {
        if (data == null || data.isNullOrEmpty() || departmentId == null) {
            return null
        }
        for (it in data) {
            val departmentForId = if (it.id == departmentId) {
                it
            } else {
                getDepartmentForId(it.child_departments, departmentId)
            }
            if (departmentForId != null) {
                return departmentForId
            }
        }
        return null
    }

    /**
     * Prunes in place: a node whose id is departmentId, or whose level is at least the limit,
     * keeps itself but loses all its children. A null level counts as 0, so it is never pruned by
     * level. With limit 3, a level-3 node stays visible as a leaf and nothing deeper survives.
     */
    private fun checkLevelLimit(
        data: List<DepartmentItemBean>?,
        departmentId: String?,
        selectLevelLimit: Int,
    ) {
        if (data == null || data.isNullOrEmpty()) {
            return
        }
        for (it in data) {
            if (it.id == departmentId || (it.level ?: 0) >= selectLevelLimit) {
                it.child_departments = null
            } else {
                checkLevelLimit(it.child_departments, departmentId, selectLevelLimit)
            }
        }
    }

    /**
     * The first top-level node is treated as the company. Its select flag is synced with the
     * selection list, it is posted to companyDataLiveData, and its children go to departmentList.
     * Null or empty input posts an empty list and leaves companyDataLiveData unchanged.
     */
    private fun loadDepartmentForHttp(dataALL: List<DepartmentItemBean>?) {
        if (dataALL == null || dataALL.isNullOrEmpty()) {
            departmentList.postValue(ArrayList())
            return
        }
        val first = dataALL.first()
        val indexOf = departmentSelectList.indexOf(first)
        if (indexOf != -1) {
            first.select = true
            departmentSelectList[indexOf] = first
        } else {
            first.select = false
        }
        companyDataLiveData.postValue(first)
        loadDepartment(first)
    }

    /**
     * Each direct child is marked selected when the selection list holds an equal bean, and that
     * entry is swapped for the child instance. Null data or null children posts an empty list.
     */
    fun loadDepartment(data: DepartmentItemBean?) {
        data?.child_departments?.let {
            for (bean in it) {
                val indexOf = departmentSelectList.indexOf(bean)
                if (indexOf != -1) {
                    bean.select = true
                    departmentSelectList[indexOf] = bean
                } else {
                    bean.select = false
                }
            }
        }
        departmentList.postValue(data?.child_departments ?: ArrayList())
    }


    //遍历父类
    fun forChildPath(
        childList: List<DepartmentItemBean>?,
        id: Int,
        path: MutableList<DepartmentItemBean>,
    ): Boolean {
        // Depth-first search that compares each child's id string with id. On a match, that child
        // and then each ancestor on the way back up are appended, so path ends up bottom-up and
        // leaves out the owner of the first list. Returns whether id was found.
        if (childList == null) {
            return false
        }
        var isChild = false
        for (childBean in childList) {
            val forChildPath = if (childBean.id == id.toString()) {
                isChild = true
                isChild
            } else {
                forChildPath(childBean.child_departments, id, path)
            }
            if (forChildPath) {
                path.add(childBean)
                isChild = forChildPath
                break
            }
        }
        return isChild
    }

    /**
     * Builds a root-to-target breadcrumb. For all → A → B and the id of B, forChildPath fills [B,
     * A], all is appended, and reversing gives [all, A, B]. An id not in the tree yields just
     * [all]; id 0 yields an empty list.
     */
    fun loadDepartmentForId(id: Int, all: DepartmentItemBean): List<DepartmentItemBean> {
        val list = ArrayList<DepartmentItemBean>()
        if (id != 0) {
            val path = ArrayList<DepartmentItemBean>()
            forChildPath(all.child_departments, id, path)
            path.add(all)
            path.reverse()
            return path
        }
        return list
    }

    /**
     * A duplicate by equals is not added again. The list is re-sorted by level after every add.
     */
    fun addSelectDepartmentItemBean(data: DepartmentItemBean) {
        if (!departmentSelectList.contains(data)) {
            departmentSelectList.add(data)
        }
        sortSelect()
    }

    /**
     * sortBy is stable and puts null levels before any non-null level.
     */
    private fun sortSelect() {
        if (departmentSelectList.size > 1) {
            departmentSelectList.sortBy { it.level }
        }
    }

    fun removeSelectDepartmentItemBean(data: DepartmentItemBean) {
        departmentSelectList.remove(data)
    }

    /**
     * Replaces the whole selection; a null list just clears it.
     */
    fun setSelectDepartmentList(list: List<DepartmentItemBean>?) {
        departmentSelectList.clear()
        list?.let {
            departmentSelectList.addAll(it)
            sortSelect()
        }
    }

    /**
     * Posts whether the workspace's eid grants the organization-structure_read permission.
     */
    fun getPermission() {
        addDisposable(
            CommonCallServiceRepository.getEidForApi(groupId, classType)
                .subscribe {
                    permissionRead.postValue(
                        WorkspacePermissionUtils.getPermissionForEid(
                            it,
                            "organization-structure_read"
                        )
                    )
                }
        )
    }

    /**
     * 保存排序
     */
    fun sortDepartment(pid: Int) {
        // Saves the order currently held in departmentList as the child order of parent pid.
        val value = departmentList.value
        if (value.isNullOrEmpty()) {
            return
        }
        // 保存排序的idList
        val collection = value.map { it.intId() ?: 0 }
        // Both outcomes post on the same DataBus channel, so other department lists reload either
        // way. The result then goes out through saveSortSuccess.
        addDisposable(
            repository.putDepartmentTreeSort(
                pid, groupId, classType,
                collection
            )
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .subscribe({
                    //通知部门列表刷新
                    DataBus.instance().with("/workspace_impl/department/list_sort")
                        .postData("刷新")
                    saveSortSuccess.postValue(true)
                }, {
                    //通知部门列表刷新
                    DataBus.instance().with("/workspace_impl/department/list_sort")
                        .postData("异常刷新")
                    saveSortSuccess.postValue(false)
                }
                )
        )
    }

    /**
     * A new repository for each view model instance; the load and sort calls above read it.
     */
    val repository = WorkSpaceRepository()

}
