/*
 * View model that publishes unit choices through LiveData, narrowed by an optional search key.
 */
package com.jz.workspace.model

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.bean.NewUnitSelectBean

class ChoosePopWindowModel constructor(application: Application) :
    WorkSpaceBaseViewModel(application) {
    var unitData: MutableLiveData<List<NewUnitSelectBean>> = MutableLiveData()

    fun setUnitDataList(list: List<NewUnitSelectBean>, searchKey: String?) {
        // A null or empty key posts the full list unchanged, so the non-null assertion below is
        // only reached with text.
        if (TextUtils.isEmpty(searchKey)) {
            unitData.postValue(list)
            return
        }
        val afetList: MutableList<NewUnitSelectBean> = arrayListOf()
        // Keeps input order and tests itemName for a case-sensitive substring; "ab" matches "cab"
        // but not "AB". postValue lets this run off the main thread.
        list.forEachIndexed { _, newUnitSelectBean ->
            if (newUnitSelectBean.itemName.contains(searchKey!!)) {
                afetList.add(newUnitSelectBean)
            }
        }
        unitData.postValue(afetList)
    }
}
