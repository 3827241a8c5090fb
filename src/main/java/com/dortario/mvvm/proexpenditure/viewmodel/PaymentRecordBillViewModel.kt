/*
 * Loads payment records page by page for the group described by the intent's class type and group
 * id. initGroupIdClassType must run first, so that groupIdBean holds both values that loadPage
 * sends with every request. Each request asks for 20 rows. The result, or an empty list on
 * failure, is posted to listData for observers to render.
 */
package com.dortario.mvvm.proexpenditure.viewmodel

import android.app.Application
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.dortario.mvvm.proexpenditure.bean.GetPaymentRecordByRequestBean
import com.dortario.mvvm.receive_payment.bean.GroupIdBean
import com.dortario.network.HttpFactory
import com.dortario.network.UnitInfoApiService
import com.torlanex.library.core.base.BaseResponse
import com.torlanex.library.core.base.BaseViewModel
import com.torlanex.library.core.common.Transformer
import com.torlanex.library.core.observer.DataObserver

class PaymentRecordBillViewModel(application: Application) : BaseViewModel(application) {

    val groupIdBean = GroupIdBean()

    val listData = MutableLiveData<List<GetPaymentRecordByRequestBean>>()
    /**
     * A null intent leaves groupIdBean unchanged, so both getters keep returning their previous
     * values.
     */
    fun initGroupIdClassType(intent: Intent?) {
        intent?.let {
            groupIdBean.initIntentData(intent)
        }

    }

    fun getClassType(): String? {
        return groupIdBean.classType
    }

    fun getGroupId(): String? {
        return groupIdBean.groupId
    }

    fun loadPage(id: String, page: Int, isShowDialog: Boolean) {
        HttpFactory.get().createApi(UnitInfoApiService::class.java)
            .getPaymentRecordByRequestList(getClassType(), getGroupId(), id, page, 20)
            .compose(Transformer.schedulersMain())
            .subscribe(object :
                DataObserver<List<GetPaymentRecordByRequestBean>>(
                    this, isShowDialog
                ) {
                override fun onSuccess(result: BaseResponse<List<GetPaymentRecordByRequestBean>>) {
                    // postValue delivers to observers on the main thread, and a null result is
                    // turned into an empty list.
                    listData.postValue(result.result ?: emptyList())
                }

                override fun onFailure(throwable: Throwable) {
                    // Failure also posts an empty list, so observers of listData see the same
                    // value for an error as for no records.
                    listData.postValue(emptyList())
                }
            })
    }

    override fun subscribeEvent() {}


}
