/*
 * Supplies fixed local data for a labor custom-fields screen: six category entries and nine field
 * entries, each published through its own LiveData. Neither loader reads parent or filed. The nine
 * fields are the same whichever category is selected.
 */
package com.jz.workspace.ui.labor.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torlanex.workspaceimpl.R
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.ui.labor.bean.LaborCustomBean
import com.jz.workspace.ui.labor.bean.LaborCustomFieldBean

class CompanyLaborCustomFieldsViewModel(application: Application) : WorkSpaceBaseViewModel(application) {
    var parent: LaborCustomBean? = null

    var listLiveData:MutableLiveData<List<LaborCustomBean>> = MutableLiveData()
    val mList = mutableListOf<LaborCustomBean>()
    fun loadData() {
        // Clearing first makes repeated calls replace the entries rather than stack them, so two
        // calls still leave six.
        mList.clear()
        mList.addAll(
            listOf(
                LaborCustomBean(1, "1", "基本信息", R.drawable.woskpace_ic_jbxx_20dp),
                LaborCustomBean(2, "2", "实名认证", R.drawable.workspace_ic_smrz_20dp),
                LaborCustomBean(3, "3", "补充信息", R.drawable.workspace_ic_bcxx_20dp),
                LaborCustomBean(4, "4", "工作信息", R.drawable.workspace_ic_gzxx_20dp),
                LaborCustomBean(5, "5", "银行卡信息", R.drawable.workspace_ic_yhkxx_20dp),
                LaborCustomBean(6, "6", "技能证书", R.drawable.workspace_ic_jnzs_20dp),
            )
        )
        // The LiveData holds mList itself, so a later loadData also changes the list that
        // observers already received.
        listLiveData.postValue(mList)
    }


    var listFieldsLiveData: MutableLiveData<List<LaborCustomFieldBean>> = MutableLiveData()
    var filed: LaborCustomFieldBean? = null
    var fields = mutableListOf<LaborCustomFieldBean>()
    fun loadChildData() {
        // Clearing first keeps fields at nine entries however often this runs.
        fields.clear()
        // The first two entries pass 1 as the second argument and the rest pass 0. Entries 14 and
        // 15 pass only three arguments, so the constructor defaults fill in their remaining
        // parameters.
        fields.addAll(
            listOf(
                LaborCustomFieldBean(11, 1, "姓名", false, false, false, true),
                LaborCustomFieldBean(12, 1, "手机号", false, false, false, true),
                LaborCustomFieldBean(13, 0, "身份证号", false, false, false, true),
                LaborCustomFieldBean(14, 0, "出生日期"),
                LaborCustomFieldBean(15, 0, "年龄"),
                LaborCustomFieldBean(16, 0, "性别", false, false, false, true),
                LaborCustomFieldBean(17, 0, "民族", false, false, false, false),
                LaborCustomFieldBean(18, 0, "文化程度", false, false, false, false),
                LaborCustomFieldBean(19, 0, "政治面貌", false, false, false, false),
            )
        )
        // As with mList, the posted value is the mutable fields list itself, not a snapshot.
        listFieldsLiveData.postValue(fields)
    }


}
