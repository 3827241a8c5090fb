/*
 * Backs an attendance sign-in screen. It loads sign settings, submits a sign-in as a multipart
 * form with watermark images, loads a user's attendance summary and per-category detail rows,
 * uploads images, works out date ranges and pages through repair records. Every request runs on
 * the RxJava io scheduler and passes through the loading-count and exception-tips transformers,
 * and its disposable is kept in mCompositeDisposable. Results arrive off the main thread, so they
 * are published with postValue. adapterListView is shared state: getUserDetailStatistics fills it
 * with summary rows, and getUserDetailItemStatistics later attaches child rows to one of them
 * through transform, so the summary has to be loaded first.
 */
package com.jz.sign.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.torlanex.scaffold.keel.viewmodel.ArchAndroidViewModel
import com.torlanex.scaffold.utils.MathUtils
import com.jz.basic.network.ApiManager
import com.jz.common.net.ParamsBuilder
import com.jz.common.repo.CommonUploadRepository
import com.jz.sign.bean.LaborGroupInfo
import com.jz.sign.bean.RepairListBean
import com.jz.sign.bean.SignInSuccess
import com.jz.sign.bean.SignSetBean
import com.jz.sign.net.NApiOfSign
import com.jz.sign.ui.bean.CompanyTeamUserInfoBean
import com.jz.sign.ui.bean.SignDetailStatisticsBean
import com.jz.sign.ui.bean.SignDetailStatisticsItemBean
import com.jz.sign.utils.ImageUtils
import com.jz.sign.utils.TimeUtils
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap

class SignInFragmentModel(application: Application) : ArchAndroidViewModel(application) {

    /**
     * Receives null when the response is not a success, so observers must handle null.
     */
    var signInSet = MutableLiveData<SignSetBean>()

    /**
     * Set only on success; a failed sign-in posts nothing here.
     */
    var signInSuccess = MutableLiveData<SignInSuccess>()

    /**
     * Holds the strings returned by fileUpData; it is posted only on success.
     */
    var loadImages = MutableLiveData<List<String>>()

    /**
     * 统计table列表数据
     */
    var userDetailItemListLiveData = MutableLiveData<List<SignDetailStatisticsItemBean>>()

    /**
     * Receives null on a failed response, the same as signInSet.
     */
    var repairListRecord = MutableLiveData<RepairListBean>()

    /**标记考勤页面要刷新了**/
    var refresh = MutableLiveData<String>()


    /**
     * Summary rows from createDefault. transform also mutates these same row objects in place, and
     * getUserDetailItemStatistics then reposts the unchanged reference so observers redraw.
     */
    var adapterListView=MutableLiveData<List<CompanyTeamUserInfoBean>?>()
    var userDetailLiveData=MutableLiveData<SignDetailStatisticsBean?>()

    /**
     * The arguments are passed to the API in the order group_id then classType, the reverse of
     * this method's parameter order.
     */
    fun getSignSet(classType:String, group_id: String) {
        mCompositeDisposable.add(ApiManager.getAnnotationApiService(NApiOfSign::class.java).getSignSet(group_id,classType)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer(this, "", false))
                .subscribe {
                    if (it.success()) {
                        signInSet.postValue(it.data)
                    } else {
                        signInSet.postValue(null)
                    }
                })
    }


    /**
     * Turns the watermark paths into file parts, pairs them with the text fields in
     * signInRequestParts, then flatMaps into the upload. outwork defaults to 0 and is always sent,
     * because putRequestBody skips only null or empty text and "0" is not empty.
     */
    fun signInSignIn(attendance_group_id: String,
                     class_type: String,
                     group_id: String,
                     sign_addr: String,
                     sign_addr_detai: String,
                     sign_type: Int,
                     sign_way: Int,
                     lng: String,
                     lat: String,
                     location_id: String?,
                     remark: String?,
                     img_url: String?,
                     water_mark_pic: List<String>?,
                     outwork: Int = 0,
                     sign_rule_version: String?
    ) {

        mCompositeDisposable.add(ImageUtils.getImagesFiles(water_mark_pic, "water_mark_pic").
        map {
            signInRequestParts(this, attendance_group_id, class_type, group_id, sign_addr,
                    sign_addr_detai, sign_type, sign_way, lng, lat, location_id, remark, img_url,
                    sign_rule_version, outwork, it)
        }.flatMap {
            ApiManager.getAnnotationApiService(NApiOfSign::class.java).signInSignIn(it.first, it.second)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer(this, "", false))
                .subscribe {
                    if (it.success()) {
                        signInSuccess.postValue(it.data)
                    } else {
                        // Response code 200018 posts "1" to refresh so the page reloads. Any other
                        // failure leaves both LiveData fields untouched.
                        if (it.code == 200018) {
                            refresh.postValue("1")
                        }
                    }
                })
    }

    /**
     * Loads the detail rows for one summary category, chosen by tag. The matching summary row must
     * already be in adapterListView, or transform has nothing to attach the rows to.
     */
    fun getUserDetailItemStatistics(
            attendance_id: String,
            startTime: String,
            endTime: String,
            sign_uid: String,
            user_type: String?,
            tag: String,
                                    laborGroupInfo: LaborGroupInfo
    ) {
        val map = HashMap<String, Any>()
        map["class_type"] = laborGroupInfo.class_type
        map["group_id"] = laborGroupInfo.group_id

        // The start day is pinned to 00:00:00 and the end day to 23:59:59, so the range covers
        // both whole days. Each parsed value is divided by 1000 before it is sent.
        map["start_time"] = TimeUtils.transformTimeDate("$startTime 00:00:00", "yyyy-MM-dd HH:mm:ss")/1000

        map["end_time"] = TimeUtils.transformTimeDate("$endTime 23:59:59", "yyyy-MM-dd HH:mm:ss")/1000
        map["attendance_group_id"] = attendance_id
        map["sign_uid"] = sign_uid
        map["type"] = tag
        // A null or empty user_type becomes "1".
        map["user_type"] = if (TextUtils.isEmpty(user_type) || user_type == null) "1" else user_type


        mCompositeDisposable.add(ApiManager.getAnnotationApiService(NApiOfSign::class.java).getUserDetailItemStatistics(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer(this, "", false))
                .doOnNext {
                    // This runs before subscribe, so the child rows are attached to the cached
                    // summary row before the list is reposted. It reads it.data.list whether or
                    // not the response is a success.
                    val list=it.data.list

                    transform(list, tag)

                }.subscribe {
                    if (it.success()) {
                        // Reposts the same list object. The rows were changed in place, so without
                        // this post observers would not redraw. The failure branch reposts as
                        // well.
                        adapterListView.postValue(adapterListView.value)

                        userDetailItemListLiveData.postValue(it.data.list)
                    } else {
                        adapterListView.postValue(adapterListView.value)
                    }
                })
    }


    companion object {
        /**
         * The map step of signInSignIn: the watermark file parts (it) paired with the text fields.
         * SignInFragmentModelFunction calls it too.
         */
        @JvmStatic
        fun signInRequestParts(model: SignInFragmentModel,
                               attendance_group_id: String,
                               class_type: String,
                               group_id: String,
                               sign_addr: String,
                               sign_addr_detai: String,
                               sign_type: Int,
                               sign_way: Int,
                               lng: String,
                               lat: String,
                               location_id: String?,
                               remark: String?,
                               img_url: String?,
                               sign_rule_version: String?,
                               outwork: Int,
                               it: List<MultipartBody.Part>
        ): Pair<List<MultipartBody.Part>, LinkedHashMap<String, RequestBody>> = with(model) {
            // LinkedHashMap keeps the parts in insertion order. putRequestBody is a private member
            // extension of the view model, which is why this body runs inside with(model).
            val bodyMap = LinkedHashMap<String, RequestBody>().apply {
                putRequestBody("attendance_group_id", attendance_group_id)
                putRequestBody("class_type", class_type)
                putRequestBody("group_id", group_id)
                putRequestBody("sign_addr", sign_addr)
                // The form key is sign_addr_detail even though the parameter is named
                // sign_addr_detai.
                putRequestBody("sign_addr_detail", sign_addr_detai)
                // Int fields go through toString, so a sign_type of 2 is sent as the text "2".
                putRequestBody("sign_type", sign_type)
                putRequestBody("sign_way", sign_way)
                // Nullable fields are added only when present. putRequestBody also drops empty
                // strings, so an empty lng or lat is left out as well.
                if (img_url != null) {
                    putRequestBody("img_url", img_url)
                }
                putRequestBody("lng", lng)
                putRequestBody("lat",lat)
                // 是不是考勤
                if (!TextUtils.isEmpty(sign_rule_version) && sign_rule_version != null) {
                    putRequestBody("sign_rule_version", sign_rule_version)
                }
                if (location_id != null) {
                    putRequestBody("location_id", location_id)
                }
                if (remark != null) {
                    putRequestBody("remark", remark)
                }

                putRequestBody("outwork", outwork)

            }
            // first holds the watermark file parts and second the text fields; the flatMap step in
            // signInSignIn reads them in that order.
            Pair(it, bodyMap)
        }
    }

    /**
     * Every value is sent as plain text with the multipart/form-data media type. A null value, or
     * one whose toString is empty, adds no entry.
     */
    private fun MutableMap<String, RequestBody>.putRequestBody(key: String, value: Any?) {

        if (null == value || TextUtils.isEmpty(value.toString())) return
        val body = RequestBody.create(MediaType.parse("multipart/form-data"), value.toString())
        put(key, body)
    }


    /**
     * sign_uid		是	string	用户id
     */
    fun getUserDetailStatistics(attendance_group_id: String,
                                startTime: String,
                                endTime: String,
                                sign_uid: String,
                                user_type: String?,
                                showLoad:Boolean,
                                laborGroupInfo: LaborGroupInfo
                                ) {
        val map = HashMap<String, Any>()
        map["class_type"] = laborGroupInfo.class_type
        map["group_id"] = laborGroupInfo.group_id

        map["start_time"] = TimeUtils.transformTimeDate("$startTime 00:00:00", "yyyy-MM-dd HH:mm:ss")/1000

        map["end_time"] = TimeUtils.transformTimeDate("$endTime 23:59:59", "yyyy-MM-dd HH:mm:ss")/1000
        map["attendance_group_id"] = attendance_group_id
        map["sign_uid"] = sign_uid
        // TextUtils.isEmpty is true for null, so the !! is reached only when user_type holds text.
        map["user_type"] = if (TextUtils.isEmpty(user_type)) "1" else user_type!!

        var it= ApiManager.getAnnotationApiService(NApiOfSign::class.java).getUserDetailStatistics(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
        // The loading-count transformer is added only when showLoad is true. The exception-tips
        // transformer is always applied.
        if(showLoad)
            it = it.compose(LoadingCountProcessTransformer(this))

        mCompositeDisposable.add(
               it .compose(SystemExceptionTipsProcessTransformer(this, "", false))
                .doOnNext {
                    val  data=it.data

                    // Rebuilds the summary rows from whatever data came back, without checking
                    // success. Null data falls back to the defaults inside createDefault.
                    adapterListView.postValue(createDefault(data))

                }.doOnError {

                    // On a stream error the list still gets rows filled from the default bean, so
                    // the summary stays visible.
                    adapterListView.postValue( createDefault(null)  )

                }.subscribe {
            if (it.success()) {
                userDetailLiveData.postValue(it.data)
            }
        })
    }
    /**
     * Posts rows built from SignDetailStatisticsBean.getDefault() without any request.
     */
    fun showEmptyDateStatistics(){

        adapterListView.postValue( createDefault(null)  )
    }

    /**
     * Builds 9 summary rows in a fixed order. Each row's third argument is the tag that transform
     * matches on, for example "late" or "not_clocked".
     */
    fun createDefault(data: SignDetailStatisticsBean?): MutableList<CompanyTeamUserInfoBean> {
        val recoveryData=data?:SignDetailStatisticsBean.getDefault()

        val  list=ArrayList<CompanyTeamUserInfoBean>()

        // Used when minuteTransform returns empty text for a work-time or overtime figure.
        val defaultStr="0小时0分钟"
        val  time=TimeUtils.minuteTransform(recoveryData.total_work_time)

        list.add(CompanyTeamUserInfoBean("总工时",  if(TextUtils.isEmpty(time)) (defaultStr) else (time), "total_work_time"))

        list.add(CompanyTeamUserInfoBean("出勤天数", "${recoveryData.attendance_day}天", "attendance_day"))

        list.add(CompanyTeamUserInfoBean("迟到", "${recoveryData.late_num}次", "late").apply {
            // Counts are compared with "0" through MathUtils.compareTo. Any count above zero gets
            // the right-hand text color #EB4E4E, and a zero count keeps the default color.
            if(MathUtils.compareTo(recoveryData.late_num,"0")>0)
                setRightTextColor("#EB4E4E")
        })
        list.add(CompanyTeamUserInfoBean("早退", "${recoveryData.leave_early_num}次", "leave_early").apply {
            if(MathUtils.compareTo(recoveryData.leave_early_num,"0")>0)
                setRightTextColor("#EB4E4E")
        })
        list.add(CompanyTeamUserInfoBean("缺卡", "${recoveryData.lack_card_num}次", "not_clocked").apply {
            if(MathUtils.compareTo(recoveryData.lack_card_num,"0")>0)
                setRightTextColor("#EB4E4E")
        })
        list.add(CompanyTeamUserInfoBean("旷工", "${recoveryData.absenteeism_num}次", "absenteeism").apply {
            if(MathUtils.compareTo(recoveryData.absenteeism_num,"0")>0)
                setRightTextColor("#EB4E4E")
        })

        list.add(CompanyTeamUserInfoBean("补签申请", "${recoveryData.reissue_card_num}次", "replenish_sign").apply {
            if(MathUtils.compareTo(recoveryData.reissue_card_num,"0")>0)
                setRightTextColor("#EB4E4E")
        })

        // Overtime uses the same empty-text fallback as total work time and is never highlighted.
        val time2=TimeUtils.minuteTransform(recoveryData.total_overtime_time)
        list.add(CompanyTeamUserInfoBean("加班",   if (TextUtils.isEmpty(time2)) defaultStr else time2, "work_overtime"))

        list.add(CompanyTeamUserInfoBean("外勤", "${recoveryData.outwork_num}天", "outwork").apply {
            if(MathUtils.compareTo(recoveryData.outwork_num,"0")>0)
                setRightTextColor("#EB4E4E")
        })

        return list

    }



    /**
     * Uploads the given paths under the form field "file" and posts the returned strings on
     * success.
     */
    fun  fileUpData(imageBeans:List<String>?){
        mCompositeDisposable.add(CommonUploadRepository.uploadImages(imageBeans, "file")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer(this, "", false))
                .subscribe {
                    if (it.success() ) {
                        loadImages.postValue(it.data)
                    }
                })

    }


    /**
     * Returns a start and end day as yyyy-MM-dd. Type 0 gives today twice, 1 gives Monday through
     * Sunday of this week, 2 gives the first and last day of this month, and any other type gives
     * two empty strings.
     */
    fun getDateForType(type: Int): Array<String> {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        var result = arrayOf("", "")
        when (type) {
            0 -> {
                val time = simpleDateFormat.format(Date())
                result = arrayOf(time, time)
            }
            1 -> {
                //周
                val week = Calendar.getInstance()
                // Clears the time of day before moving to Monday.
                week.set(week.get(Calendar.YEAR), week.get(Calendar.MONTH), week.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
                // Moves to Monday of the current week, counted Monday to Sunday even where the
                // default locale starts weeks on Sunday, so a Sunday stays in the week it ends.
                week.firstDayOfWeek = Calendar.MONDAY
                week[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
                val week2 = Calendar.getInstance()
                // week2 starts from Monday's date and adds 6 days to reach Sunday. The 23:59:59
                // time is dropped again by the date-only format.
                week2.set(week.get(Calendar.YEAR), week.get(Calendar.MONTH), week.get(Calendar.DAY_OF_MONTH), 23, 59, 59)
                week2.add(Calendar.DATE, 6)
                result = arrayOf(simpleDateFormat.format(week.time), simpleDateFormat.format(week2.time))
            }
            2 -> {
                //获取本月的开始时间和结束时间
                val month = Calendar.getInstance()
                month.set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), month.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
                // getActualMinimum gives day 1 of the current month.
                month.set(Calendar.DAY_OF_MONTH, month.getActualMinimum(Calendar.DAY_OF_MONTH))
                val monthL = Calendar.getInstance()
                monthL.set(monthL.get(Calendar.YEAR), monthL.get(Calendar.MONTH), monthL.get(Calendar.DAY_OF_MONTH), 23, 59, 59)
                // getActualMaximum follows the month's real length, so in a 30-day month the range
                // ends on day 30.
                monthL.set(Calendar.DAY_OF_MONTH, monthL.getActualMaximum(Calendar.DAY_OF_MONTH))
                result = arrayOf(simpleDateFormat.format(month.time), simpleDateFormat.format(monthL.time))
            }

            else -> {

            }
        }
        return result
    }

    /**
     * Finds the first cached summary row whose tag equals itemTag and replaces its children with
     * one row per detail item. If adapterListView is null or no tag matches, nothing changes.
     */
    fun  transform(list: List<SignDetailStatisticsItemBean>?, itemTag:String){
        adapterListView.value?.let {

            for(bean in it){
                if(TextUtils.equals(bean.tag,itemTag)){

                    // A null or empty list yields no children, which clears any children left over
                    // from an earlier call.
                    val  newList=if(null==list || list.isEmpty()){
                        mutableListOf<SignDetailStatisticsItemBean>()
                    }else list

                    val items=  newList.map {
                        // The left text is the converted date_time. replenish_sign items append
                        // their kind to it.
                        var   date= TimeUtils.strLongToDate(it.date_time).toString()
                        var rightText=""
                        var colors="#666666"
                        // Duration categories show the item's time as text from minuteTransform.
                        if (itemTag == "total_work_time"||itemTag == "late"||itemTag == "leave_early"||itemTag == "work_overtime") {
                             rightText=TimeUtils.minuteTransform(it.time).toString()
                        }else if("replenish_sign" == itemTag){
                            // sign_type "1" appends 上班补卡 and "2" appends 下班补卡; any other value
                            // appends nothing.
                            when{
                                TextUtils.equals(it.sign_type,"1")-> date+="上班补卡"
                                TextUtils.equals(it.sign_type,"2")->date+="下班补卡"
                            }
                            when{
                                // Statuses "1" to "4" each set their own label and color. Any
                                // other status leaves the text empty and the color #666666.
                                TextUtils.equals(it.status,"1")->{
                                    colors = "#15BC83"
                                    rightText="审批中"
                                }

                                TextUtils.equals(it.status,"2") ->{
                                    colors="#000000"
                                    rightText="已通过"
                                }
                                TextUtils.equals(it.status,"3")->{
                                    rightText="已拒绝"
                                    colors="#EB4E4E"
                                }
                                TextUtils.equals(it.status,"4") ->{
                                    rightText="已撤销"
                                    colors="#999999"
                                }

                            }
                        }else if(itemTag == "not_clocked" ){
                            // Missed-clock items show their count, for example 3 becomes "3次".
                            // Categories that no branch handles show only the date.
                            rightText="${it.count}次"
                        }
                       
                        CompanyTeamUserInfoBean(date,rightText,itemTag).apply {
                            // The color is applied to every child row, so rows from branches that
                            // never change it get #666666.
                            setRightTextColor(colors)
                            (setDataChild(it))
                            setId(it.id)
                        }
                    }
                    bean.setChildList(items)

                    // Stops after the first row with the matching tag, so any later rows with the
                    // same tag are left as they are.
                    break
                }
            }

        }

    }

    /**
     * Requests page pg with a fixed page size of 20, filtered by audit_status.
     */
    fun getRepairRecord(group_id: String, class_type: String, user_type: String, audit_status: Int, pg: Int) {
        val paramsBuilder = ParamsBuilder()
                .add("pagesize", 20)
                .add("audit_status", audit_status)
                .add("user_type",user_type)
                .add("class_type",class_type)
                .add("group_id",group_id)
                .add("pg", pg)
                .toBody()
        mCompositeDisposable.add(ApiManager.getAnnotationApiService(NApiOfSign::class.java).getRepairRecord(paramsBuilder)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer(this, "", false))
                .subscribe {
                    if (it.success()) {
                        repairListRecord.postValue(it.data)
                    }else {
                        // On failure null is posted, so observers must handle null here as well.
                        repairListRecord.postValue(null)
                    }
                })
    }

}
