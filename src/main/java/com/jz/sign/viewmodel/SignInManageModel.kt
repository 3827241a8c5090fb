/*
 * Holds the sign-in screens' server calls and publishes each result through its own LiveData
 * field. Each API method except the image upload builds its parameters, as a ParamsBuilder body or
 * a HashMap, and sends them through the NApiOfSign service. All requests run and deliver on the io
 * scheduler, pass through the loading-count and exception-tips transformers, and are registered in
 * mCompositeDisposable. Because results arrive off the main thread, they are published with
 * postValue, and most methods post only when the response reports success. Some fields are shared:
 * repairSignAudit receives both audit outcomes and the cancel result, and repairSignStatus
 * receives both new and edited applications.
 */
package com.jz.sign.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.torlanex.scaffold.keel.viewmodel.ArchAndroidViewModel
import com.jz.basic.network.ApiManager
import com.jz.common.net.ParamsBuilder
import com.jz.common.repo.CommonUploadRepository
import com.jz.common.utils.SingleLiveEvent
import com.jz.sign.bean.LaborGroupInfo
import com.jz.sign.bean.ReplenishSignDetailBean
import com.jz.sign.bean.SignInDetailBean
import com.jz.sign.bean.SignUserDetailDayBean
import com.jz.sign.net.NApiOfSign
import com.jz.sign.ui.bean.AdditionalSignaturesListBean
import com.jz.sign.ui.bean.AttendanceGroupInfoBean
import com.jz.sign.ui.bean.FaceTokenBean
import com.jz.sign.utils.TimeUtils

import io.reactivex.schedulers.Schedulers

/**
 * Every network method follows the same pattern, so a new call should copy it. Subscribe on io,
 * keep delivery on io, compose both transformers, and add the Disposable to the inherited
 * mCompositeDisposable.
 */
class SignInManageModel(application: Application) : ArchAndroidViewModel(application) {

    //人脸识别token
    var faceTokenBean: MutableLiveData<FaceTokenBean> = MutableLiveData()

    //上传确认成功
    var success: MutableLiveData<Any> = MutableLiveData()

    //签到详情
    var signInDetailData: MutableLiveData<SignInDetailBean> = MutableLiveData()

    /**
     * Filled only by getAttendanceGroupDetailData, and only after a successful response.
     */
    var signInGroupDetailData: MutableLiveData<AttendanceGroupInfoBean> = MutableLiveData()

    /**
     * 补卡
     */
    //补卡详情
    var repairDetailBean: MutableLiveData<ReplenishSignDetailBean> = MutableLiveData()
    //审核
    var repairSignAudit: MutableLiveData<String> = MutableLiveData()
    //补签申请提交结果
    var repairSignStatus: MutableLiveData<Any> = MutableLiveData()

    /**
     * Receives the list of strings returned by fileUpData's upload. It is not touched when the
     * upload response is unsuccessful.
     */
    var loadImages: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * Unlike the other fields, this one is set to null when the day request fails or errors.
     * Observers must handle a null value.
     */
    var userDayLiveData: MutableLiveData<SignUserDetailDayBean> = MutableLiveData()
    /**
     * Holds only the list part of the getAbnormalRecord response data, not the whole response
     * object.
     */
    var signaturesListBeanMutableLiveData = MutableLiveData<List<AdditionalSignaturesListBean>>()

    /**
     * The only value ever set is an empty string, so observers should treat it as a signal and not
     * read the payload.
     */
    private val _refreshLiveData = SingleLiveEvent<String>()
    val refreshLiveData: LiveData<String> = _refreshLiveData

    /**
     * Sets the value directly instead of posting it, unlike the network callbacks below, which all
     * use postValue.
     */
    fun postRefreshData(){
        _refreshLiveData.value = ""
    }

    /**
     * 人脸识别客户端的 token数据获取
     */
    fun getServerToken(company_id: String) {
        // The response is delivered on an io thread, not the main thread, which is why the result
        // is posted rather than set.
        mCompositeDisposable.add(ApiManager.getAnnotationApiService(NApiOfSign::class.java)
            .getServerToken(company_id)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .compose(LoadingCountProcessTransformer(this))
            .compose(SystemExceptionTipsProcessTransformer(this, "", false))
            .subscribe {
                if (it.success()) {
                    faceTokenBean.postValue(it.data)
                }
            })
    }

    /**
     * 上传人脸识别的返回数据
     */
    fun uploadServerVerified(id: String, company_id: String) {
        mCompositeDisposable.add(ApiManager.getAnnotationApiService(NApiOfSign::class.java)
            .uploadServerVerified(id, company_id)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .compose(LoadingCountProcessTransformer(this))
            .compose(SystemExceptionTipsProcessTransformer(this, "", false))
            .subscribe {
                if (it.success()) {
                    success.postValue(it.data)
                }
            })
    }

    /**
     *  获取签到详情
     */
    fun getSignInDetail(sign_id: String, class_type: String, group_id: String) {
        // This request sends its three fields as a ParamsBuilder body. The group and repair calls
        // below pass a plain HashMap to the service instead.
        val params = ParamsBuilder()
            .add("sign_id", sign_id)
            .add("class_type", class_type)
            .add("group_id", group_id)
            .toBody()
        mCompositeDisposable.add(ApiManager.getAnnotationApiService(NApiOfSign::class.java)
            .getSignInDetailData(params)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .compose(LoadingCountProcessTransformer(this))
            .compose(SystemExceptionTipsProcessTransformer(this, "", false))
            .subscribe {
                if (it.success()) {
                    signInDetailData.postValue(it.data)
                }
            })
    }

    /**
     *  获取考勤组详情
     */
    fun getAttendanceGroupDetailData( class_type: String, group_id: String, id:String) {
        // The HashMap is typed String to Any, so each value is sent as whatever type the caller
        // passed. Here all three are strings.
        val params = HashMap<String, Any>().apply {
            put("class_type", class_type)
            put("group_id", group_id)
            put("id", id)
        }
        mCompositeDisposable.add(ApiManager.getAnnotationApiService(NApiOfSign::class.java)
            .getAttendanceGroupInfo(params)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .compose(LoadingCountProcessTransformer(this))
            .compose(SystemExceptionTipsProcessTransformer(this, "", false))
            .subscribe {
                if (it.success()) {
                    signInGroupDetailData.postValue(it.data)
                }
            })
    }

    /**
     *  获取补卡详情
     */
    fun getRepairDetailData(class_type: String, group_id: String, repairId: Int) {
        val params = HashMap<String, Any>().apply {
            put("class_type", class_type)
            put("group_id", group_id)
            // The repair id goes in as an Int under the key "id", the same key the audit and
            // cancel calls use.
            put("id", repairId)
        }
        mCompositeDisposable.add(ApiManager.getAnnotationApiService(NApiOfSign::class.java)
            .getRepairDetailDetail(params)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .compose(LoadingCountProcessTransformer(this))
            .compose(SystemExceptionTipsProcessTransformer(this, "", false))
            .subscribe {
                if (it.success()) {
                    repairDetailBean.postValue(it.data)
                }
            })
    }

    /**
     * 补签审核
     */
    fun repairSignAudit(class_type: String, group_id: String, repairId: Int, reason: String, status: Int) {
        // The caller's reason is sent under "comments" and status under "audit_status". The
        // outcome is reported as the string "1" or "2" on repairSignAudit.
        val params = HashMap<String, Any>().apply {
            put("class_type", class_type)
            put("group_id", group_id)
            put("id", repairId)
            put("comments", reason)
            put("audit_status", status)
        }
        mCompositeDisposable.add(ApiManager.getAnnotationApiService(NApiOfSign::class.java)
            .repairSignAudit(params)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .compose(LoadingCountProcessTransformer(this))
            .compose(SystemExceptionTipsProcessTransformer(this, "", false))
            .subscribe({
                // The success branch posts "1" only when it.success() is true, and "2" otherwise,
                // the same value an error posts.
                repairSignAudit.postValue(if (it.success()) "1" else "2")
            }, {
                // Any stream error also yields "2", so an observer sees one value for every
                // non-success outcome.
                repairSignAudit.postValue("2")
            }))
    }

    /**
     * 取消补签申请
     */
    fun cancelRepairSign(class_type: String, group_id: String, repairId: Int) {
        val params = HashMap<String, Any>().apply {
            put("class_type", class_type)
            put("group_id", group_id)
            put("id", repairId)
        }
        // When cancelling succeeds, "2" is posted to repairSignAudit, the same LiveData the audit
        // call writes to.
        mCompositeDisposable.add(ApiManager.getAnnotationApiService(NApiOfSign::class.java)
            .cancelRepairSign(params)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .compose(LoadingCountProcessTransformer(this))
            .compose(SystemExceptionTipsProcessTransformer(this, "", false))
            .subscribe {
                if (it.success()) {
                    repairSignAudit.postValue("2")
                }
            })
    }

    /**
     * 提交补签申请
     */
    fun applyRepairSign(
        class_type: String, group_id: String, attendance_group_id: String, sign_type: Int,
        remark: String, replenish_sign_time: Long, imgs: String
    ) {
        // The apply and edit bodies differ only by the "id" field. A new application is sent
        // without one.
        val params = ParamsBuilder()
            .add("attendance_group_id", attendance_group_id)
            .add("sign_type", sign_type)
            .add("remark", remark)
            .add("replenish_sign_time", replenish_sign_time)
            .add("imgs", imgs)
            .add("class_type", class_type)
            .add("group_id", group_id)
            .toBody()
        // Both apply and edit post to repairSignStatus, so its observer cannot tell which call
        // produced the value.
        mCompositeDisposable.add(ApiManager.getAnnotationApiService(NApiOfSign::class.java)
            .applyRepairSign(params)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .compose(LoadingCountProcessTransformer(this))
            .compose(SystemExceptionTipsProcessTransformer(this, "", false))
            .subscribe {
                if (it.success()) {
                    repairSignStatus.postValue(it.data)
                }
            })
    }

    /**
     * 编辑补签申请
     */
    fun editRepairSign(
        class_type: String, group_id: String, attendance_group_id: String, sign_type: Int,
        remark: String, replenish_sign_time: Long, imgs: String, id: Int
    ) {
        val params = ParamsBuilder()
            .add("attendance_group_id", attendance_group_id)
            .add("sign_type", sign_type)
            .add("remark", remark)
            .add("replenish_sign_time", replenish_sign_time)
            .add("imgs", imgs)
            .add("id", id)
            .add("class_type", class_type)
            .add("group_id", group_id)
            .toBody()
        mCompositeDisposable.add(ApiManager.getAnnotationApiService(NApiOfSign::class.java)
            .editRepairSign(params)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .compose(LoadingCountProcessTransformer(this))
            .compose(SystemExceptionTipsProcessTransformer(this, "", false))
            .subscribe {
                if (it.success()) {
                    repairSignStatus.postValue(it.data)
                }
            })
    }

    /**
     * 补卡上传证明材料
     */
    fun fileUpData(imageBeans: List<String>?) {
        // The nullable list goes straight to CommonUploadRepository with the field name "file". No
        // request is built through NApiOfSign here.
        mCompositeDisposable.add(CommonUploadRepository.uploadImages(imageBeans, "file")
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .compose(LoadingCountProcessTransformer(this))
            .compose(SystemExceptionTipsProcessTransformer(this, "", false))
            .subscribe {
                if (it.success()) {
                    loadImages.postValue(it.data)
                }
            })
    }

    /**
     * 人员详情
     */
    val changeTabIndexLiveData: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * The attendance group id comes from the attendance_id argument. getAttendanceListData instead
     * reads it from laborGroupInfo.
     */
    fun getUserDetailDayData(
        attendance_id: String,
        appoint_time: String,
        sign_uid: String,
        user_type: String?,
        laborGroupInfo: LaborGroupInfo,
    ) {

        mCompositeDisposable.add(ApiManager.getAnnotationApiService(NApiOfSign::class.java)
            .getUserDetailDay(HashMap<String, Any>().apply {
                put("class_type", laborGroupInfo.class_type)
                put("group_id", laborGroupInfo.group_id)
                // Midnight is appended to the day string, which is parsed with the pattern
                // yyyy-MM-dd HH:mm:ss. The parsed value is then divided by 1000 before sending.
                put("appoint_time", TimeUtils.transformTimeDate("$appoint_time 00:00:00", "yyyy-MM-dd HH:mm:ss") / 1000)
                put("attendance_group_id", attendance_id)
                put("sign_uid", sign_uid)
                // A null or empty user_type falls back to "1", so "" sends "1" and "2" sends "2".
                put("user_type", if (TextUtils.isEmpty(user_type) || user_type == null) "1" else user_type)
            })
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .compose(LoadingCountProcessTransformer(this))
            .compose(SystemExceptionTipsProcessTransformer(this, "", false))
            .doOnNext { root ->
                if (root.success()) {
                    // doOnNext runs before the subscriber, so the placeholders below are in place
                    // by the time the data is posted.
                    val workTimeList = (root.data as SignUserDetailDayBean?)?.work_time_list
                    // A null or empty work_time_list is replaced by two placeholder entries, one
                    // with sign_type "1" and one with "2". A list with at least one entry is left
                    // unchanged.
                    if (workTimeList == null || workTimeList.isEmpty()) {
                        val list = createDefaultDayData("1")
                        val list1 = createDefaultDayData("2")
                        (root.data as SignUserDetailDayBean?)?.work_time_list = mutableListOf(list, list1)
                    }
                }
            }
            .subscribe({
                if (it.success()) {
                    userDayLiveData.postValue(it.data)
                } else {
                    // An unsuccessful response posts null, the same as a stream error below.
                    userDayLiveData.postValue(null)
                }
            }, {
                userDayLiveData.postValue(null)
            }))
    }

    /**
     * Builds a placeholder entry with type "default_error" and time "--:--". Only the sign_type
     * passed in varies.
     */
    fun createDefaultDayData(signType: String): SignUserDetailDayBean.WorkTimeList {
        return SignUserDetailDayBean.WorkTimeList().apply {
            type = "default_error"
            time = "--:--"
            sign_type = signType
        }
    }

    /**
     * 获取附加签名列表数据
     */
    fun getAttendanceListData(sign_uid: String, user_type: String?, laborGroupInfo: LaborGroupInfo) {
        // The same user_type fallback to "1" as in getUserDetailDayData applies here, and every
        // other field is taken from laborGroupInfo.
        val params = ParamsBuilder()
            .add("class_type", laborGroupInfo.class_type)
            .add("group_id", laborGroupInfo.group_id)
            .add("sign_uid", sign_uid)
            .add("user_type", if (TextUtils.isEmpty(user_type) || user_type == null) "1" else user_type)
            .add("attendance_group_id", laborGroupInfo.attendance_group_id)
            .toBody()
        mCompositeDisposable.add(ApiManager.getAnnotationApiService(NApiOfSign::class.java)
            .getAbnormalRecord(params)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .compose(LoadingCountProcessTransformer(this))
            .compose(SystemExceptionTipsProcessTransformer(this, "", false))
            .subscribe {
                if (it.success()) {
                    // Only it.data.list is posted, so any other fields in the response data are
                    // dropped.
                    signaturesListBeanMutableLiveData.postValue(it.data.list)
                }
            })
    }
}
