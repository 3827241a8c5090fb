/*
 * Fetches the organization's member tree for groupId and classType and sorts every user list by
 * letter before publishing it. The request passes through the loading, system-exception and
 * business-error transformers. Its doOnNext step sorts the users that have no department, then
 * recursively sorts each department's users and child departments. The subscriber posts the data
 * on success or null otherwise.
 */
package com.jz.workspace.ui.organizationalstructure.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torlanex.scaffold.keel.bean.RespRoot
import com.torlanex.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.torlanex.scaffold.utils.LetterSortUtils
import com.jz.basic.network.ApiManager
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.net.NApiOfWorkSpace
import com.jz.workspace.ui.organizationalstructure.bean.CompanyMemberBean
import com.jz.workspace.ui.organizationalstructure.bean.DepartmentBean
import com.jz.workspace.ui.organizationalstructure.bean.UserBean
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

/**
 * @description 机构 ViewModel
 */
class OrganizationalStructureViewModel(application: Application) : WorkSpaceBaseViewModel(application) {
    /**
     * Holds the latest member tree, or null after a failed response.
     */
    var mutableLiveData = MutableLiveData<CompanyMemberBean?>()

    fun getPersonManagerData() {
        val params = HashMap<String, String>()
        params["class_type"] = classType
        params["group_id"] = groupId
        var process = ApiManager.getAnnotationApiService(NApiOfWorkSpace::class.java)
            .personManage(params)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .compose(LoadingCountProcessTransformer(this))
            .compose(SystemExceptionTipsProcessTransformer.createCom<RespRoot<CompanyMemberBean>>(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .doOnNext {
                // 排序
                sortUser(it.data?.no_department_users)
                // Sorting runs on the io thread before posting, so observers receive lists that
                // are already ordered.
                it.data?.list?.forEach { bean ->
                    sortUserDepartmentBean(bean)
                }
            }
            .subscribe {
                if (it.success()) {
                    mutableLiveData.postValue(it.data)
                } else {
                    mutableLiveData.postValue(null)
                }
            }
        addDisposable(process)
    }

    private fun sortUserDepartmentBean(res: DepartmentBean) {
        sortUser(res.users)
        // The recursion walks child departments depth-first and stops at a department whose child
        // list is null or empty.
        if (res.child != null && res.child.isNotEmpty()) {
            res.child.forEach { bean ->
                sortUserDepartmentBean(bean)
            }
        }
    }

    private fun sortUser(data: List<UserBean>?) {
        // Gives LetterSortUtils getters and setters so it can read each user's real_name and write
        // sortLetters and pinYin back onto the same UserBean objects.
        LetterSortUtils.setLetterSort(data,
                { it.sortLetters },
                { it.real_name },
                { t, sortLetters -> t.sortLetters = sortLetters },
                { t, pinYin -> t.pinYin = pinYin },
                { it.pinYin })
    }

}
