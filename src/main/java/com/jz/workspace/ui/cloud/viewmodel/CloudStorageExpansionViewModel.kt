/*
 * Backs the cloud storage expansion screen. Each request method starts an RxJava call and composes
 * the same three keel transformers in the same order. It then posts the response's data into a
 * private MutableLiveData exposed read-only, or posts null on error. The order calls first resolve
 * an eid from the base class's getGroupId and getClassType through CommonCallServiceRepository,
 * then flatMap into the office API on the io scheduler. Every subscription is handed to
 * addDisposable. Pay way and hotline are plain setters on their LiveData.
 */
package com.jz.workspace.ui.cloud.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlanex.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.basic.network.ApiManager
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.JsonBodyBuilder
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.bean.PayComboOrderBean
import com.jz.workspace.net.HApiOfOffice
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.ui.cloud.bean.EffectiveCorporateBean
import com.jz.workspace.ui.cloud.bean.PayMethodBean
import com.jz.workspace.ui.cloud.bean.TransferInformation
import io.reactivex.schedulers.Schedulers

class CloudStorageExpansionViewModel(application: Application) : WorkSpaceBaseViewModel(application) {
    private val officeService = ApiManager.getAnnotationApiService(HApiOfOffice::class.java)
    private val mPurchaseInfoLive = MutableLiveData<Any>() // 查询购买记录
    private val mTransferInfoLive = MutableLiveData<TransferInformation>() // 获取对公转账信息
    private val payMethodList = MutableLiveData<PayMethodBean>() // 获取支付方式
    /**
     * This starts at 1, so payWayLive already holds a value before onPayWayChanged is first
     * called.
     */
    private val mPayWayLive = MutableLiveData<Int>(1)
    private val mCustomerServiceHotlineLive = MutableLiveData<String>() // 设置客服电话
    private val mEffectiveCorporateBeanLive = MutableLiveData<EffectiveCorporateBean>() // 获取企业会员信息
    private val mAmountOfOrderLive = MutableLiveData<Long>() // 获取扩容费用
    private val mPayComboOrderLive = MutableLiveData<PayComboOrderBean>() // 扩容下单接口



    /**
     * Each getter below returns its backing MutableLiveData typed as LiveData, so only this class
     * can change the value.
     */
    val purchaseInfoLive: LiveData<Any> get() = mPurchaseInfoLive

    val transferInfoLive: LiveData<TransferInformation> get() = mTransferInfoLive

    val payMethod: LiveData<PayMethodBean> get() = payMethodList

    val customerServiceHotlineLive: LiveData<String> get() = mCustomerServiceHotlineLive

    val payWayLive: LiveData<Int> get() = mPayWayLive

    val amountOfOrderLive: LiveData<Long> get() = mAmountOfOrderLive

    val payOfComboOrderLive: LiveData<PayComboOrderBean> get() = mPayComboOrderLive

    val effectiveCorporateBeanLive: LiveData<EffectiveCorporateBean> get() = mEffectiveCorporateBeanLive


    /**
     * setValue updates synchronously and must run on the main thread, unlike the postValue used by
     * the request callbacks.
     */
    fun setHotLine(telephone: String?) {
        mCustomerServiceHotlineLive.setValue(telephone)
    }

    fun onPayWayChanged(payWay: Int) {
        mPayWayLive.setValue(payWay)
    }

    /**
     * 获取企业有效套餐
     */
    fun getEffectiveCorporatePackage(groupId: String, classType: String, spaceRepository: WorkSpaceRepository) {
        // This posts respRoot.data on success or null on any error, so observers must treat null
        // as a failed lookup.
        val disposable = spaceRepository.getEffectiveCorporatePackage(groupId,classType)
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .compose(LoadingCountProcessTransformer(this))
            .subscribe(
                { respRoot -> mEffectiveCorporateBeanLive.postValue(respRoot.data) }
            )
            { mEffectiveCorporateBeanLive.postValue(null) }
        addDisposable(disposable)
    }

    /**
     * 获取支付方式
     */
    fun getPaymentMethod() {
        // subscribeOn(Schedulers.io()) moves the call off the calling thread. Results reach the
        // LiveData through postValue, which may be called from a background thread.
        val disposable = officeService.getPayment()
            .subscribeOn(Schedulers.io())
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .compose(LoadingCountProcessTransformer(this))
            .subscribe(
                { respRoot -> payMethodList.postValue(respRoot.data) }
            )
            { payMethodList.postValue(null) }
        addDisposable(disposable)
    }

    /**
     * 获取转账信息
     */
    fun getReceipt() {
        // This posts the transfer information, or null on failure, into transferInfoLive.
        val disposable = officeService.getReceipt()
            .subscribeOn(Schedulers.io())
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .compose(LoadingCountProcessTransformer(this))
            .subscribe(
                { respRoot -> mTransferInfoLive.postValue(respRoot.data) }
            )
            { mTransferInfoLive.postValue(null) }
        addDisposable(disposable)
    }

    fun onExpansionSpaceChanged(input: String) {
    }

    /**
     * 扩容 -- 获取订单金额
     */
    fun getComboOrder(
        add_cloud_disk_size: Int? = null,
        order_id: Int,
        valid_end: Long? = null
    ) {
        // The eid must be known before the combo order request is built, hence the flatMap. An
        // error in either step reaches the same error callback and posts null to
        // amountOfOrderLive. getComboOrder is called positionally with null in the second, fourth
        // and fifth slots and a trailing 1.
        val disposable = CommonCallServiceRepository.getEidForApi(getGroupId(),getClassType())
            .flatMap{officeService.getComboOrder(it, null,add_cloud_disk_size,null,null,valid_end,order_id,1).subscribeOn(Schedulers.io())
            }.compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .compose(LoadingCountProcessTransformer(this))
            .subscribe(
                { respRoot -> mAmountOfOrderLive.postValue(respRoot.data) }
            )
            { mAmountOfOrderLive.postValue(null) }
        addDisposable(disposable)
    }

    /**
     * 扩容 -- 下单接口
     */
    fun payComboOrder(
        add_cloud_disk_size: Int? = null,
        payWay: Int?,
        payAmount: Long?,
        order_id: Int,
        valid_end: Long?
    ) {
        // This uses the same eid-then-request chain as getComboOrder, but sends a JSON body
        // instead of positional arguments.
        val disposable = CommonCallServiceRepository.getEidForApi(getGroupId(),getClassType())
            .flatMap {
                // The body is built inside flatMap, after the eid has been resolved. The nullable
                // arguments are passed to add as they are, so how a null is written depends on
                // JsonBodyBuilder.
                val jsonBuilder = JsonBodyBuilder.create()
                jsonBuilder.add("add_cloud_disk_size", add_cloud_disk_size)
                // The key is sent with the spelling payment_chanel. Its value is the payWay
                // argument, not payWayLive.
                jsonBuilder.add("payment_chanel", payWay)
                // trade_type is fixed at 1 for every order placed here.
                jsonBuilder.add("trade_type", 1)
                jsonBuilder.add("actual_amount", payAmount)
                jsonBuilder.add("order_id",order_id)
                jsonBuilder.add("valid_end",valid_end)
                officeService.payComboOrder(it,jsonBuilder.build()).subscribeOn(Schedulers.io())
            }.compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .compose(LoadingCountProcessTransformer(this))
            .subscribe(
                { respRoot -> mPayComboOrderLive.postValue(respRoot.data) }
            )
            { mPayComboOrderLive.postValue(null) }
        addDisposable(disposable)
    }

    /**
     * 获取订单状态
     */
    fun getComboOrderStatus(order_id: Int) {
        // Both callbacks are empty, so the status response is not stored in any LiveData of this
        // class.
        val disposable = CommonCallServiceRepository.getEidForApi(getGroupId(),getClassType())
            .flatMap { officeService.getComboOrderStatus(it,order_id).subscribeOn(Schedulers.io()) }
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .compose(LoadingCountProcessTransformer(this))
            .subscribe(
                { }
            ) { }
        addDisposable(disposable)
    }
}
