/*
 * Filters and converts a caller-supplied list of JgjAddrList members. Results are published
 * through two LiveData fields rather than returned, so the UI observes searchData and
 * showDialogData.
 */
package com.dortario.account.ui.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dortario.common.JgjAddrList
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean

class SearchAccountModel(application: Application) : WorkSpaceBaseViewModel(application) {
    val searchData = MutableLiveData<ArrayList<JgjAddrList>>()
    val showDialogData = MutableLiveData<List<CompanyUserBean>>()
    fun searchList(keySearch: String, data: ArrayList<JgjAddrList>?) {
        val list = arrayListOf<JgjAddrList>()
        data?.let {
            for (item in data) {
                // Matching is a case-sensitive substring test on real_name, so an empty keySearch
                // matches every member.
                if (item.real_name.contains(keySearch)) list.add(item)
            }
            // postValue can be called from any thread. When data is null nothing is posted, and
            // observers keep the last list.
            searchData.postValue(list)
        }
    }

    /**
     * 从通讯录已选中的成员，来组合成数组
     */
    fun chooseList(data: ArrayList<JgjAddrList>?){
        val list = arrayListOf<CompanyUserBean>()
        data?.let {
            for (item in data) {
                val bean = CompanyUserBean()
                if (item.isAccount_select) {
                    bean.plt_user_id = item.uid
                    bean.avatar = item.head_pic
                    bean.name = item.real_name
                    // Only group_user 1 marks the resulting bean as a manager.
                    bean.setIs_manager(item.group_user == 1)
                    list.add(bean)
                }
            }
            showDialogData.postValue(list)
        }
    }
}
