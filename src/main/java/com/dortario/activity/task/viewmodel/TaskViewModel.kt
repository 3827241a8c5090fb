/*
 * Holds a task screen's group context and loads its data through ApiService, publishing results
 * into LiveData. classType, groupId and proId fall back to groupIdBean when unset or empty, and
 * initGroupIdClassType can fill the first two from a GroupDiscussionInfo. loadTaskList posts page
 * rows and, for company groups on page one, broadcasts the total through DataBus. loadTaskCount
 * requests a one-row page only to read its paging count. On failure each request posts an empty or
 * zero value, so observers still receive something.
 */
package com.dortario.activity.task.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dortario.activity.task.event.ChangeTaskCountEvent
import com.dortario.common.GroupDiscussionInfo
import com.dortario.common.TaskBean
import com.dortario.common.WechatBean
import com.dortario.mvvm.receive_payment.bean.GroupIdBean
import com.dortario.network.ApiService
import com.torlanex.library.core.base.BaseResponse
import com.torlanex.library.core.base.BaseViewModel
import com.torlanex.library.core.common.Transformer
import com.torlanex.library.core.http.ParamHashMap
import com.torlanex.library.core.observer.DataObserver
import com.jz.basic.databus.DataBus
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TaskViewModel @Inject constructor(application: Application, val apiService: ApiService) : BaseViewModel(application) {
    // class_type，company：公司
    // 以下字段为空时取 groupIdBean 中的值
    var classType: String? = null
        get() = if (!field.isNullOrEmpty()) field else groupIdBean.classType
    var groupId: String? = null
        get() = if (!field.isNullOrEmpty()) field else groupIdBean.groupId
    val groupIdBean: GroupIdBean = GroupIdBean()

    /**
     * initGroupIdClassType never sets this, so only a direct assignment or the groupIdBean
     * fallback supplies it.
     */
    var proId: String? = null
        get() = if (!field.isNullOrEmpty()) field else groupIdBean.proId

    var groupInfo: GroupDiscussionInfo? = null

    // <editor-fold defaultstate="collapsed" desc="LiveData">
    var listLiveData = MutableLiveData<List<TaskBean>>()
    var wxStatusLiveData = MutableLiveData<WechatBean>()
    /**
     * Nullable because the posted count comes from result?.paging?.count, which can be null.
     */
    var proTaskCountLiveData = MutableLiveData<Int?>()
    var noProTaskCountLiveData = MutableLiveData<Int?>()
    // </editor-fold>

    companion object{
        const val TASK_PRO = "1"
        const val TASK_PRO_NO = "0"
    }

    // <editor-fold defaultstate="collapsed" desc="initGroupIdClassType">
    fun initGroupIdClassType(groupInfo: GroupDiscussionInfo?) {
        // A null groupInfo leaves the current values untouched.
        groupInfo?.let {
            classType = it.class_type
            groupId = it.group_id
        }
    }
    // </editor-fold>

    fun getWeChatStatus() {
        apiService.wxStatus.compose(Transformer.schedulersMain()).subscribe(object : DataObserver<WechatBean>(this, false) {
            override fun onSuccess(response: BaseResponse<WechatBean>) {
                wxStatusLiveData.postValue(response.result)
            }

            override fun onFailure(throwable: Throwable) {
                // Posts an empty WechatBean, so observers get a value on error as well as on
                // success.
                wxStatusLiveData.postValue(WechatBean())
            }
        })
    }
    // <editor-fold defaultstate="collapsed" desc="loadTaskList">
    fun loadTaskList(map: ParamHashMap?, showDialog: Boolean, position: Int = 1) {
        apiService.loadTaskList(map).compose<BaseResponse<TaskBean>>(Transformer.schedulersMain())
            .subscribe(object : DataObserver<TaskBean>(this, showDialog) {
                override fun onSuccess(result: BaseResponse<TaskBean>) {
                    listLiveData.postValue(result.result.list)
                    // Only the first page reports the total, and only for company groups; position
                    // is passed through unchanged so receivers know which caller the count belongs
                    // to.
                    if (currentPage == 1 && isCompany) {
                        DataBus.instance()
                            .with<Any>("task_count")
                            .postData(ChangeTaskCountEvent(position, result.result?.paging?.count))
                    }
                }

                override fun onFailure(throwable: Throwable) {
                    listLiveData.postValue(ArrayList<TaskBean>())
                }
            })
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="loadTaskCount">
    fun loadTaskCount(taskType:Int) {
        // Non-company groups get no request and no LiveData update at all.
        if (!isCompany){
            return
        }
        val map = ParamHashMap().apply {
            put("class_type", classType)
            put("group_id", groupId)
            put("is_query_team_task", taskType)
            put("is_need_page_info", 1)  //  1：需要分页信息   0：不需要
            put("page", 1)
            // Page 1 of size 1 keeps the payload to at most one row, since only paging.count is
            // read.
            put("pagesize", 1)
        }
        apiService.loadTaskList(map).compose(Transformer.schedulersMain()).subscribe(object : DataObserver<TaskBean>(this, false){
            override fun onSuccess(result: BaseResponse<TaskBean>) {
                // taskType 1 updates proTaskCountLiveData; any other value updates
                // noProTaskCountLiveData.
                if (taskType == 1){
                    proTaskCountLiveData.postValue(result.result?.paging?.count)
                }else {
                    noProTaskCountLiveData.postValue(result.result?.paging?.count)
                }
            }

            override fun onFailure(throwable: Throwable) {
                if (taskType == 1){
                    // A failed count shows as 0 rather than keeping the old value.
                    proTaskCountLiveData.postValue(0)
                }else {
                    noProTaskCountLiveData.postValue(0)
                }
            }
        })
    }
    // </editor-fold>

    override fun subscribeEvent() {

    }

    /**
     * Uses the resolved classType, so the groupIdBean fallback counts too; null never matches.
     */
    val isCompany: Boolean
        get() = "company" == classType
}
