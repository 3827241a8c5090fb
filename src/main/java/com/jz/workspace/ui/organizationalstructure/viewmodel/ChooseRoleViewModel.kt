/*
 * Loads the role list for the current group and class type and marks the roles and users that are
 * already in selectedList. The repository request runs on io threads. Its doOnNext step tags each
 * user with its role id and replaces matching entries in selectedList. A role is flagged selected
 * when all of its users matched. Successful results are posted to roleListLiveData, so
 * selectedList must be filled before loadRoleList for preselection to apply.
 */
package com.jz.workspace.ui.organizationalstructure.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlanex.scaffold.keel.bean.RespRoot
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.ui.organizationalstructure.bean.ApprovalRoleBean
import com.jz.workspace.ui.organizationalstructure.bean.UserBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ChooseRoleViewModel @Inject constructor(
    application: Application,
    private val workSpaceRepository: WorkSpaceRepository
) : WorkSpaceBaseViewModel(application) {

    /**
     * Users picked earlier; indexOf matches them by UserBean equality, and each match is replaced
     * with the freshly loaded object so later changes reach the displayed instances.
     */
    val selectedList = mutableListOf<UserBean>()

    private val _roleListLiveData = MutableLiveData<List<ApprovalRoleBean>>()

    val roleListLiveData: LiveData<List<ApprovalRoleBean>> = _roleListLiveData

    fun loadRoleList() {
        addDisposable(workSpaceRepository.getRoleList(groupId, classType)
                .compose(LoadingCountProcessTransformer<RespRoot<ApprovalRoleBean>>(this))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext { response ->
                    if (null != response.data && null != response.data!!.list) {
                        val roleList = response.data!!.list
                        val userList = mutableListOf<UserBean>()
                        roleList?.forEach { role ->
                            if (null != role.userList && role.userList!!.isNotEmpty()) {
                                // Counts how many of this role's users are already in
                                // selectedList.
                                var allSelect = 0
                                userList.addAll(role.userList!!)
                                role.userList!!.forEach out@{ user ->
                                    user.roleStr = role.id
                                    val idx = selectedList.indexOf(user)
                                    // A user not in selectedList keeps its loaded select value and
                                    // is not added.
                                    if (idx != -1) {
                                        selectedList[idx] = user
                                        user.select = true
                                        allSelect += 1
                                    }
                                }

                                // Example: a role with 3 users, all 3 in selectedList, becomes
                                // selected; with 2 of 3, role.selected is left as loaded; roles
                                // with a null or empty user list are never marked.
                                if (allSelect == role.userList!!.size) {
                                    role.selected = true
                                }
                            }
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.success() && response.data?.list != null) {
                        // Nothing is posted when the response fails or has no list, and errors are
                        // only printed, so observers keep the previous value.
                        _roleListLiveData.postValue(response.data?.list)
                    }
                }, { error ->
                    error.printStackTrace()
                })
        )
    }

    companion object {

        @JvmStatic
        fun createBundle(groupId: String, classType: String): Bundle {
            return Bundle().apply {
                putString("groupId", groupId)
                putString("classType", classType)
            }
        }
    }
}
