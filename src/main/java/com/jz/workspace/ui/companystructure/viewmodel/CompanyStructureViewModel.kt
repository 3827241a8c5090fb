/*
 * Loads a company's department tree and member list, merges them into one structure and publishes
 * the results and permission flags through LiveData. getCompanyStructure zips the tree request
 * with the member request, so CompanyStructureDataUtils receives both lists together before the
 * root department is posted to mutableLiveData. getCompanyStructureForDepartment reloads only
 * members and filters them by department. Permission flags come either asynchronously from
 * getPermission or synchronously from the get…Permission helpers. Each subscription is passed to
 * addDisposable, and groupId and classType are read from the base class.
 */
package com.jz.workspace.ui.companystructure.viewmodel

import android.app.Application
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torlanex.scaffold.keel.bean.RespListPack
import com.torlanex.scaffold.keel.bean.RespRoot
import com.torlanex.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.torlanex.scaffold.utils.LetterSortUtils
import com.jz.basic.databus.DataBus
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.JsonBodyBuilder
import com.jz.common.utils.LogPrintUtils
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.ui.companystructure.CompanyStructureDataUtils
import com.jz.workspace.ui.companystructure.bean.CompanyStructureBean
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

class CompanyStructureViewModel(application: Application) : WorkSpaceBaseViewModel(application) {

    val repository = WorkSpaceRepository()
    /**
     * Only updateCompanyData posts here; the tree loaded by getCompanyStructure goes to
     * mutableLiveData instead.
     */
    var companyStructureBeanLivaData = MutableLiveData<CompanyStructureBean>()
    var companyMemberBeanLivaData = MutableLiveData<List<CompanyUserBean>>()
    var addDepartmentMemberLivaData = MutableLiveData<Boolean>()
    var permissionRead = MutableLiveData<Boolean>()
    var permissionAdd = MutableLiveData<Boolean>()
    var permissionEdit = MutableLiveData<Boolean>()
    var permissionDelete = MutableLiveData<Boolean>()
    @JvmField
    var mutableLiveData = MutableLiveData<CompanyStructureBean>()

    fun updateCompanyData(companyMemberBean: CompanyStructureBean) {
        companyStructureBeanLivaData.postValue(companyMemberBean)
    }

    /**
     * Sorts each department's users, then recurses depth-first into its child departments; a null
     * or empty child list ends that branch.
     */
    private fun sortUserDepartmentBean(res: CompanyStructureBean) {
        sortUser(res.users)
        if (!res.child_departments.isNullOrEmpty()) {
            res.child_departments.forEach {
                sortUserDepartmentBean(it)
            }
        }
    }


    /**
     * LetterSortUtils reads each bean's name through these lambdas and writes the computed sort
     * letters and pinyin back onto the same bean.
     */
    private fun sortUser(data: List<CompanyUserBean>?) {
        LetterSortUtils.setLetterSort(list = data,
            getSortLetters = { it.sortLetters },
            getUsername = { it.name },
            setSortLetters = { it, s -> it.sortLetters = s },
            setPinYin = { it, s ->
                it.pinYin = s
            },
            getPinYin = { it.pinYin }
        )
    }

    private fun insertMemberInDepartment(data: List<CompanyUserBean>?, res: CompanyStructureBean) {
        LetterSortUtils.setLetterSort(list = data,
            getSortLetters = { it.sortLetters },
            getUsername = { it.name },
            setSortLetters = { it, s -> it.sortLetters = s },
            setPinYin = { it, s ->
                it.pinYin = s
            },
            getPinYin = { it.pinYin }
        )
    }


    fun getCompanyStructure() {
        // Both requests use the same three transformers, which handle system-exception tips,
        // business-error tips and the loading counter.
        val treeObservable = repository.getDepartmentTree1(groupId, classType)
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .compose(LoadingCountProcessTransformer(this))
        val listObservable = repository.getCompanyMemberList(groupId = groupId, classType = classType, loadEmpty = true)
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .compose(LoadingCountProcessTransformer(this))
        // zip emits only after both sources have produced a response and pairs the tree data with
        // the member list; an error from either source goes to the error handler instead.
        Observable.zip(treeObservable, listObservable, BiFunction<RespRoot<List<CompanyStructureBean>>, RespRoot<RespListPack<CompanyUserBean>?>, Pair<List<CompanyStructureBean>, List<CompanyUserBean>>> { t1, t2 ->
            Pair(t1.data, t2.data?.list)
        }).subscribe({
            // The member list is posted even when the tree data is null.
            companyMemberBeanLivaData.postValue(it.second)
            it.first?.run {
                // The merged result is a list whose first element is posted as the root
                // department.
                val res = CompanyStructureDataUtils.getCompanyStructureData(this, it.second)
                if (res != null) {
                    mutableLiveData.postValue(res[0])
                }
            }
        }, {
            // Posting an empty bean means observers still receive a value when either request
            // fails.
            mutableLiveData.postValue(CompanyStructureBean())
        }).run { addDisposable(this) }
    }


    /**
     * 获取某个部门的公司成员
     */
    fun getCompanyStructureForDepartment(departmentId: Int) {
        repository.getCompanyMemberList(groupId = groupId, classType = classType, loadEmpty = true)
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .compose(LoadingCountProcessTransformer<RespRoot<RespListPack<CompanyUserBean>?>>(this))
            .subscribe({
                // A null response, null data or null list all become an empty list.
                var list = it?.data?.list ?: emptyList()
                // A departmentId of zero or less keeps the whole company. For example, 5 keeps
                // only members whose department_ids contain 5.
                if (departmentId > 0) {
                    list = list.filter { mit -> mit.department_ids.contains(departmentId) }
                }
                companyMemberBeanLivaData.postValue(list)
            }, {
                // On failure observers receive an empty list, so earlier members are cleared.
                companyMemberBeanLivaData.postValue(emptyList())
            })
            .run { addDisposable(this) }

    }

    /**
     * 添加部门成员
     */
    fun addDepartmentMember(departmentId: String, ids: List<Int>) {
        // This chain uses the business-error and loading transformers but not the system-exception
        // transformer that the other requests use.
        repository.addDepartmentMember(groupId, classType, departmentId, ids)
            .compose(BusinessErrTipsProcessTransformer(this))
            .compose(LoadingCountProcessTransformer(this))
            .subscribe({
                // Posting true or false lets the screen tell success from failure.
                addDepartmentMemberLivaData.postValue(true)
            }, {
                addDepartmentMemberLivaData.postValue(false)
            })
            .run { addDisposable(this) }
    }

    /**
     * 获取人员数
     */
    fun getAllUserSize(): Int = (companyMemberBeanLivaData.value?.size ?: 0)


    fun getPermission() {
        // The eid is fetched asynchronously, and then all four flags are checked against that same
        // eid, each under its own permission key.
        CommonCallServiceRepository.getEidForApi(groupId, classType)
            .subscribe { s ->
                permissionRead.postValue(WorkspacePermissionUtils.getPermissionForEid(s ?: "", "organization-structure_read"))
                permissionAdd.postValue(WorkspacePermissionUtils.getPermissionForEid(s ?: "", "organization-structure_add"))
                permissionEdit.postValue(WorkspacePermissionUtils.getPermissionForEid(s ?: "", "organization-structure_edit"))
                permissionDelete.postValue(WorkspacePermissionUtils.getPermissionForEid(s ?: "", "organization-structure_delete"))
            }
            .run {
                addDisposable(this)
            }
    }

    /**
     * Unlike getPermission, these helpers look up the eid synchronously and return the result
     * directly.
     */
    fun getAddPermission() = WorkspacePermissionUtils.getPermissionForEid(CommonCallServiceRepository.getEid(groupId, classType), "organization-structure_add")
    /**
     * True if either add or edit permission is granted; when add is granted, the edit check is
     * skipped.
     */
    fun getEditOrAddPermission() = getAddPermission() || WorkspacePermissionUtils.getPermissionForEid(CommonCallServiceRepository.getEid(groupId, classType), "organization-structure_edit")
    fun getDelPermission() = WorkspacePermissionUtils.getPermissionForEid(CommonCallServiceRepository.getEid(groupId, classType), "organization-structure_delete")

    /**
     * Builds the "more" menu from the permission flags, pairing each label with an action code: 0
     * and 2 need edit permission, 1 needs delete. For example, delP=true and editP=false gives
     * only the entry with code 1.
     */
    fun getShowListMore(delP: Boolean, editP: Boolean): List<Pair<String, Int>> {
        return mutableListOf<Pair<String, Int>>().apply {
            if (editP) {
                add(Pair("批量移动员工", 0))
            }
            if (delP) {
                add(Pair("批量删除成员", 1))
            }
            if (editP)
                add(Pair("调整部门顺序", 2))
        }
    }

    fun moveUser(memberList: List<CompanyUserBean>?, targetDepartment: Int, originDepartment: Int, block: (() -> Unit)? = null) {
        // The body has the form members: [{employee_id, dst_department_id, src_department_id}],
        // with one object per member. Every object carries the same source and target departments.
        val body = JsonBodyBuilder.create()
        val member = JsonArray()
        // A null memberList still sends the request, with an empty members array.
        memberList?.forEach {
            member.add(
                JsonObject().apply {
                    addProperty("employee_id", it.id)
                    addProperty("dst_department_id", targetDepartment)
                    addProperty("src_department_id", originDepartment)
                }
            )
        }
        body.add("members", member)

        repository.putDepartmentMoveMembers(groupId, classType, body.build())
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .compose(LoadingCountProcessTransformer(this))
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // This DataBus event lets other screens listening on the same key refresh after
                // the move.
                DataBus.instance().with("company_structure_add_or_edit_member").postData("刷新")
                block?.invoke()
            }, {
                // Failures are only logged, so block is not called and no refresh event is sent.
                LogPrintUtils.e("批量移动成员错误信息", it)
            }).run {
                addDisposable(this)
            }
    }


}
