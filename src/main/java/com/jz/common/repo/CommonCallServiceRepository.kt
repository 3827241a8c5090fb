/*
 * Wraps the app's shared network calls (system and user configuration, per-group eid and Go token,
 * install and ad reporting, WeChat login, group lists and popovers) and caches results in
 * DataStoreProxy so synchronous getters can read them later. The system config requests store a
 * BaseSysConfigBean under "app_common_config" and may broadcast it on the DataBus channel of the
 * same name. The serviceRequestTime flag is shared state: checkSysBaseConfig sets it before a
 * request so the response skips that broadcast, and the response handler or the dialog's refresh
 * button clears it. getEidForApi either reuses a cached eid or fetches a new eid and token, then
 * starts eid services in eidSave and loads permissions.
 */
package com.jz.common.repo

import android.content.Context
import android.text.Html
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonElement
import com.torlanex.scaffold.keel.bean.RespRoot
import com.torlanex.scaffold.keel.processor.ActivityLoadingCountProcessor
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.jz.basic.databus.DataBus
import com.jz.basic.datastore.DataStoreProxy
import com.jz.basic.keel.error.BusinessException
import com.jz.basic.network.ApiManager
import com.jz.common.toastCommon
import com.jz.common.bean.BaiduAdBean
import com.jz.common.bean.BaseSysConfigBean
import com.jz.common.bean.BaseUserConfigBean
import com.jz.common.bean.NewBaseConfigBeanGo
import com.jz.common.bean.NewBaseUserConfigBeanGo
import com.jz.common.bean.NewUserStatusBeanGo
import com.jz.common.bean.PopoverBean
import com.jz.common.bean.WXUserInfoBean
import com.jz.common.di.gson
import com.jz.common.global.AppGlobal
import com.jz.common.i.ITokenProvider
import com.jz.common.i.IUserInfoProvider
import com.jz.common.net.HApiOfCommon
import com.jz.common.net.HApiOfOffice
import com.jz.common.net.NApiOfCommon
import com.jz.common.net.NotInterceptorOfCommon
import com.jz.common.net.ParamsBuilder
import com.jz.common.utils.BuglyUtils
import com.jz.common.utils.DialogUtils
import com.jz.common.utils.JsonBodyBuilder
import com.jz.common.utils.LogPrintUtils
import com.jz.mqtt.JGJMqttHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic

/**
 * 公共接口调用封装
 */
object CommonCallServiceRepository {

    /**
     * 适配策略：
     * 当在请求系统配置接口是，非第一次设置标志为true。这样在接口返回后，不会发送数据变化通知
     */
    @Volatile
    private var serviceRequestTime = false

    /**
     * Each proxy is created once, when the object is first used; service backs the older
     * endpoints, and serviceGo and serviceGoOffice back the rest.
     */
    private val service: NApiOfCommon = ApiManager.getAnnotationApiService(NApiOfCommon::class.java)
    private val serviceGo: HApiOfCommon = ApiManager.getAnnotationApiService(HApiOfCommon::class.java)
    private val serviceGoOffice: HApiOfOffice = ApiManager.getAnnotationApiService(HApiOfOffice::class.java)

    /**
     * 从网络请求系统的配置信息
     *
     * @return Observable<RespRoot<BaseSysConfigBean>>
     */
    @JvmStatic
    fun requestSysBaseConfig(): Observable<RespRoot<BaseSysConfigBean>> {
        // The map runs on the io scheduler set below, so the cache write and broadcast happen off
        // the main thread.
        return service.getSysBaseConfig()
            .map { root: RespRoot<BaseSysConfigBean> ->
                DataStoreProxy.instance().putValue("app_common_config", gson.toJson(root.data))
                // The broadcast is skipped only when checkSysBaseConfig set the flag for this
                // request.
                if (!serviceRequestTime) {
                    DataBus.instance().with<BaseSysConfigBean?>("app_common_config").postData(root.data)
                }
                // The flag is cleared on every response, so each checkSysBaseConfig call
                // suppresses at most one broadcast.
                serviceRequestTime = false
                root
            }
            .subscribeOn(Schedulers.io())
    }


    /**
     * 从网络请求系统的配置信息
     *
     * @return Observable<RespRoot<NewBaseConfigBeanGo>>
     */
    @JvmStatic
    fun requestSysBaseConfigGo(): Observable<RespRoot<NewBaseConfigBeanGo>>
            = serviceGo.getBaseConfigs()
        .map {
            // Converts the Go response into the legacy BaseSysConfigBean, so one cache key and one
            // DataBus type serve both APIs; a missing section leaves that part of the bean at its
            // defaults.
            val baseConfigGo = BaseSysConfigBean()
            if (it.data?.customer_info != null) {
                baseConfigGo.jgb_customer_service_hotline = it.data?.customer_info?.hotline
                // If marketing_telephone is null, the fixed default number is stored in its place.
                baseConfigGo.jgb_marketing_service_telephone = it.data?.customer_info?.marketing_telephone ?: "4000000000"
                baseConfigGo.jgb_customer_service_wechat = it.data?.customer_info?.wechat
                baseConfigGo.jgb_customer_service_email = it.data?.customer_info?.email
                baseConfigGo.company_address = it.data?.customer_info?.company_address

            }

            val uploadConfig = it.data?.upload_config
            if (uploadConfig != null) {
                baseConfigGo.upload_img = uploadConfig.img
                baseConfigGo.upload_file = uploadConfig.file
                baseConfigGo.upload_video = uploadConfig.video
            }

            if (it.data?.bank_config != null) {
                // Copies the server's limit on how many bank accounts may be added.
                baseConfigGo.bank_account.number = it.data?.bank_config?.max_number!!
            }

            if (it.data?.cloud_config != null) {
                baseConfigGo.cloud_upload = it.data?.cloud_config!!
            }

            // Copied with no null check, so a response without imageConfig leaves both fields
            // null.
            baseConfigGo.imageConfig.thumbnailSuffix = it.data?.imageConfig?.thumbnailSuffix
            baseConfigGo.imageConfig.ossDomain = it.data?.imageConfig?.ossDomain


            // The converted bean goes to the key read by getLocalBaseSysConfigBean, and the raw Go
            // data is kept separately under "app_common_config_json".
            DataStoreProxy.instance().putValue("app_common_config", gson.toJson(baseConfigGo))
            DataStoreProxy.instance().putValue("app_common_config_json", gson.toJson(it.data))
            // Same suppression rule as requestSysBaseConfig: one skipped broadcast per flag set,
            // then the flag is reset.
            if (!serviceRequestTime) {
                DataBus.instance().with<BaseSysConfigBean?>("app_common_config").postData(baseConfigGo)
            }
            serviceRequestTime = false
            it
        }
        .subscribeOn(Schedulers.io())


    /**
     * 从网络请求系统的配置信息 JSON
     *
     * @return Observable<RespRoot<JsonElement>>
     */
    @JvmStatic
    fun requestSysBaseConfigGoWithSource(): Observable<RespRoot<JsonElement>>
            = serviceGo.getBaseConfigsWithSource()
        .map {
            // The raw JSON is cached only for successful responses. No subscribeOn is applied
            // here, so the caller chooses the thread.
            if (it.success()) {
                DataStoreProxy.instance().putValue("app_common_config_json_source", gson.toJson(it.data))
            }
            it
        }


    /**
     * 从本地读取系统的配置信息
     *
     * @return BaseSysConfigBean
     */
    @JvmStatic
    fun getLocalBaseSysConfigBean(): BaseSysConfigBean {
        // Never throws. An empty store or unparsable JSON gives a new default bean.
        return try {
            val config = DataStoreProxy.instance().getValue("app_common_config", "")
            if (TextUtils.isEmpty(config))
                return BaseSysConfigBean()
            gson.fromJson(config, BaseSysConfigBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            BaseSysConfigBean()
        }
    }

    /**
     * 获取当前用户配置信息
     *
     * @return Observable<RespRoot<BaseUserConfigBean>>
     */
    @JvmStatic
    fun requestUserBaseConfig(): Observable<RespRoot<BaseUserConfigBean>> = service.getUserBaseConfig()
        .map {
            // A null data field is passed on as null, which saveUserConfig stores as an empty
            // string.
            saveUserConfig(it.data)
            it
        }
        .subscribeOn(Schedulers.io())

    @JvmStatic
    fun requestUserBaseConfigGo(): Observable<RespRoot<NewBaseUserConfigBeanGo>> {
        // The register id is read from the "jlongg" store and is empty if none was saved.
        val registerId = DataStoreProxy.instance().getValue("register_id", "", "jlongg")
        return serviceGo.getUserConfigs(registerId)
            .map {
                // Builds the legacy user config from the Go fields. When data is null, an
                // all-default bean is still saved and overwrites the previous cache.
                val baseUserConfigGo = BaseUserConfigBean()
                val data = it.data
                if (data != null) {
                    baseUserConfigGo.index_puzzle_activity = data.index_puzzle_activity
                    baseUserConfigGo.photo_watermark = data.photo_watermark
                    baseUserConfigGo.example_project = data.example_project
                    baseUserConfigGo.photo_local = data.photo_local
                    baseUserConfigGo.cooperate_show = data.cooperate_show
                    baseUserConfigGo.activity_show = data.activity_show
                }
                saveUserConfig(baseUserConfigGo)
                it
            }
            .subscribeOn(Schedulers.io())
    }


    /**
     * Unlike the config requests, this one delivers results on the main thread.
     */
    @JvmStatic
    fun requestUserStatusGo(): Observable<RespRoot<NewUserStatusBeanGo>>
            = serviceGo.getUserStatus()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * 邀请来源以及邀请码记录
     *
     * @param source 来源
     * @param mobile 邀请码
     *
     * @return 来源结果
     */
    @JvmStatic
    fun postInviter(source: Int, mobile: String? = ""): Observable<RespRoot<Any>> {
        // type is always 2, and a null mobile is sent as an empty string.
        val builder = JsonBodyBuilder.create()
        builder.add("type", 2)
        builder.add("source", source) // 来源
        builder.add("mobile", mobile ?: "") // 邀请码

        return serviceGo.postInviter(builder.build())
            .subscribeOn(Schedulers.io())
    }


    /**
     * 保存用户配置
     */
    @JvmStatic
    fun saveUserConfig(data: BaseUserConfigBean?) {
        // Null is written as an empty string, which getLocalBaseUserConfigBean treats as no data
        // and returns a default bean.
        DataStoreProxy.instance().putValue("app_user_config", if (data == null) "" else gson.toJson(data), "jlongg")
    }

    /**
     * 从本地读取用户的配置信息
     */
    @JvmStatic
    fun getLocalBaseUserConfigBean(): BaseUserConfigBean {
        // Same fallback rules as getLocalBaseSysConfigBean, but it reads from the "jlongg" store.
        return try {
            val config = DataStoreProxy.instance().getValue("app_user_config", "", "jlongg")
            if (TextUtils.isEmpty(config))
                return BaseUserConfigBean()
            gson.fromJson(config, BaseUserConfigBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            BaseUserConfigBean()
        }
    }

    /**
     * 检测后台更改的信息
     *
     * @param context 如果不为空，提示信息有变化，并且后台和本地变化的不通
     * @param msgErr 如果context不为空，这里提示信息进行变更，默认【图片/文件/视频】的规则发生变更，请刷新移除不符合规则的内容；点击【刷新】，移除校验不通过的内容进行再次提交
     */
    @JvmStatic
    @JvmOverloads
    fun checkSysBaseConfig(context: Context? = null, msgErr: String? = null) {
        // Set before subscribing so the response handler sees true and skips its broadcast; the
        // refresh button below decides whether to broadcast.
        serviceRequestTime = true
        // Fire-and-forget: the Disposable is dropped and errors are only printed.
        requestSysBaseConfigGo()
            .subscribe({}, { it.printStackTrace() })
        // The dialog opens at once, without waiting for the request, so the user may tap before or
        // after the response arrives.
        if (null != context) {
            DialogUtils.showSingleFilledBt(
                context,
                "文件规则异常",
                Html.fromHtml(msgErr ?: "【图片/文件/视频】的规则发生变更，请刷新移除不符合规则的内容；点击【刷新】，移除校验不通过的内容进行再次提交") as CharSequence,
                "刷新"
            ) {
                // If the flag is still true, no response has arrived yet. Clearing it makes the
                // pending response broadcast when it lands. If the flag is false, the response
                // already updated the cache without broadcasting, so the cached config is posted
                // now. Either way there is one broadcast; if the request fails, there is none.
                if (serviceRequestTime) {
                    serviceRequestTime = false
                } else {
                    DataBus.instance().with<BaseSysConfigBean?>("app_common_config").postData(getLocalBaseSysConfigBean())
                }
                false
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun checkSysAccountNumberBaseConfig(context: Context? = null, msgErr: String? = null) {
        // The flag is not set here, so the response broadcasts the new config as usual, and the
        // dialog button only acknowledges.
        requestSysBaseConfigGo()
            .subscribe({}, { it.printStackTrace() })
        if (null != context) {
            DialogUtils.showSingleFilledBt(
                context,
                "温馨提示",
                Html.fromHtml(msgErr ?: "添加银行信息数量限制已更新，当前添加的数据已达上限，请删除多余银行信息后重试"),
                "我知道了"
            ) {
                false
            }
        }
    }

    // 获取人员eid
    @JvmStatic
    fun getJgbTokenForGo(groupId: String, classType: String): Observable<Boolean> {
        // eid非空即获取成功
        return getEidForApi(groupId, classType).map { !TextUtils.isEmpty(it) }
    }

    /**
     * 获取人员eid
     */
    @JvmStatic
    fun getEidForApi(groupId: String, classType: String): Observable<String> {
        // just("1") only triggers the body on the single scheduler, so cache reads happen off the
        // caller's thread and the empty-groupId exception arrives as a stream error.
        return Observable.just("1").subscribeOn(Schedulers.single())
            .concatMap {
                if (TextUtils.isEmpty(groupId)) {
                    throw BusinessException(-1, "")
                }

                LogPrintUtils.e("getEidForApi start1", System.currentTimeMillis())
                // The cache key joins group id and class type with no separator; for example, "88"
                // and "team" give "golang_eid_88team".
                val eid = "golang_eid_$groupId$classType"
                val oldEid = DataStoreProxy.instance().getValue(eid, "") // 获取缓存Eid
                val lastEid = DataStoreProxy.instance().getValue("golang_last_eid", "") // 公司/班组Eid
                val jgbToken = ARouter.getInstance().navigation(ITokenProvider::class.java).readTokenOfGoLang()
                // A parent id is passed on only for teams; companies get an empty string.
                val pid = if (classType == "team") groupId else ""
                // The cached eid is reused only when it equals the last fetched eid, a Go token
                // exists and the eid is not empty. After switching from group A to B, B's old
                // cache no longer matches the last eid (A's), so B is fetched again.
                if (TextUtils.equals(oldEid, lastEid) && !TextUtils.isEmpty(jgbToken) && !TextUtils.isEmpty(oldEid)) {
                    // 如果Eid没变，默认权限没变
                    eidSave(oldEid, pid)
                    LogPrintUtils.e("getEidForApi start2", System.currentTimeMillis())
                    // The stream emits the eid itself, not the permission result.
                    JudgeCallServiceRepository.getPermissions(oldEid, pid).map { oldEid }
                } else {
                    val classTypeTemp = pid
                    // Otherwise the server returns both a new token and a new eid for this group.
                    service.getJgbTokenForGo(groupId, classType)
                        .map {
                            // A missing token is saved as an empty string, so the next call fails
                            // the token check and fetches again.
                            var jgbTokenTemp = it.data?.asJsonObject?.get("token")?.asString
                            if (jgbTokenTemp == null) {
                                jgbTokenTemp = ""
                            }

                            // A missing eid is stored as empty; getJgbTokenForGo then emits false,
                            // and the next call refetches because the eid is empty.
                            val newEid = it.data?.asJsonObject?.get("eid")?.asString ?: ""
                            DataStoreProxy.instance().putValue(eid, newEid)
                            DataStoreProxy.instance().putValue("golang_last_eid", newEid)
                            ARouter.getInstance().navigation(ITokenProvider::class.java).writeTokenOfGoLang(jgbTokenTemp)
                            LogPrintUtils.e("getEidForApi start3", System.currentTimeMillis())
                            newEid
                        }
                        .doOnNext {
                            // The eid services start before the permission request is sent.
                            eidSave(it, classTypeTemp)
                        }
                        .flatMap { eidHttp ->
                            LogPrintUtils.e("getEidForApi start4", System.currentTimeMillis())
                            // Each permission emission is replaced by the eid, so callers get the
                            // eid string.
                            JudgeCallServiceRepository.getPermissionsHttp(eidHttp, classTypeTemp).map { eidHttp }
                        }
                }
            }
            .observeOn(Schedulers.io())
    }

    /**
     * Passes the eid to getMigrate, then starts the MQTT topic service for it; a null uid or token
     * is sent as an empty string.
     */
    private fun eidSave(eidSp: String, pid: String? = null) {
        OfficeCallServiceRepository.getMigrate(eidSp)

        val uid = ARouter.getInstance().navigation(IUserInfoProvider::class.java).getUid(AppGlobal.instance.application) ?: ""
        val jgbToken = ARouter.getInstance().navigation(ITokenProvider::class.java).readTokenOfGoLang() ?: ""
        JGJMqttHelper.startTopicEidService(
            AppGlobal.instance.application,
            eidSp,
            uid,
            jgbToken,
            pid
        )
    }

    @JvmStatic
    fun getEid(groupId: String?, classType: String?): String {
        // A null groupId returns empty, but a null classType is embedded in the key as the text
        // "null".
        if(groupId == null){
            return ""
        }
        val eid = "golang_eid_$groupId$classType"
        return DataStoreProxy.instance()
                .getValue(eid, "") ?: ""
    }

    @JvmStatic
    fun checkGolangToken(groupId: String, classType: String, activity: FragmentActivity, blockNext: () -> Unit) {
        // A loading indicator wraps the request. true runs blockNext on the main thread; false or
        // any error shows the same toast.
        getJgbTokenForGo(groupId, classType)
            .compose(
                LoadingCountProcessTransformer(
                    ActivityLoadingCountProcessor(
                        activity,
                        activity
                    )
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it == true) {
                    blockNext()
                } else {
                    activity.toastCommon("当前功能暂时无法使用～", false)
                }
            }) {
                activity.toastCommon("当前功能暂时无法使用～", false)
            }
    }

    /**
     * APP内安装上报接口
     */
    @JvmStatic
    fun requestAdActive(oaid: String, channel: String): Observable<RespRoot<Any>> {
        // The install report runs on io and is delivered on the main thread.
        return service.getAdActive(oaid, channel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取百度投放广告的唯一标识
     */
    @JvmStatic
    fun requestAdIndex(oaid: String, adPlatform: String): Observable<RespRoot<BaiduAdBean>> {
        // Same threading as requestAdActive.
        return service.getAdIndex(oaid, adPlatform)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun transferCodeOfInfo(code : String, transaction : String?, wx_app_id: String, wx_app_secret: String, block: (WXUserInfoBean?) -> Unit): Disposable {
        // The access token call feeds openid and access_token into the user-info call. A missing
        // field makes asString fail, which reaches the error branch and calls block(null).
        return ApiManager.getAnnotationApiService(NotInterceptorOfCommon::class.java)
            .getWXAccessToken(wx_app_id, wx_app_secret, code, "authorization_code")
            .flatMap { result ->
                val openid = result.asJsonObject["openid"].asString
                val access_token = result.asJsonObject["access_token"].asString
                ApiManager.getAnnotationApiService(NotInterceptorOfCommon::class.java)
                    .getWXInfo(access_token, openid)
                    .map { res ->
                        val nickname = res.asJsonObject["nickname"].asString
                        val headimgurl = res.asJsonObject["headimgurl"].asString
                        val unionid = res.asJsonObject["unionid"].asString
                        WXUserInfoBean(nickname, headimgurl, openid, unionid, transaction)
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Listeners on the DataBus channel are notified before the callback runs. The
                // returned Disposable lets the caller cancel both requests.
                DataBus.instance().with<WXUserInfoBean?>("ACTION_GET_WX_USERINFO").postData(it)
                block(it)
            }, {
                LogPrintUtils.e("微信登录获取*****onError*", it.message)
                block(null)
            })
    }

    @JvmStatic
    fun getGroupListSync(companyId: String?): List<String>? {
        // Blocking call made with execute, so it must not run on the main thread. The cached
        // company eid picks the endpoint: with no eid, the older API is used and "group_id" is
        // read; otherwise the office API is used and "id" is read. Both request one page of up to
        // 999 items.
        try {
            val eid = getEid(companyId, "company")
            if (TextUtils.isEmpty(eid)) {
                val response = service.getGroupListCall(
                    ParamsBuilder().add("group_id", companyId).add("class_type", "company")
                        .add("page", 1).add("pagesize", 999).add("group_tag", -1).toBody()
                ).execute()

                return response?.body()?.data?.list?.map {
                    it.asJsonObject["group_id"].asString
                }
            } else {
                val response = serviceGoOffice.getGroupListCall(
                    eid,
                    1,
                    999,
                    "",
                    0,
                    false
                ).execute()

                return response?.body()?.data?.list?.map {
                    it.asJsonObject["id"].asString
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions are reported and then fall through to null; a null body or list also
            // gives null.
            BuglyUtils.postCachedException(e)
        }
        return null
    }
    /**
     *  获取弹窗列表
     *
     * **/
    @JvmStatic
    fun requestPopoverList(companyId: String?, trigger: Int): Observable<List<PopoverBean>> {
        // A null company id returns an empty list without a request. A null list or any request
        // error also becomes an empty list, so subscribers never see an error.
        return if (companyId == null) {
            Observable.just(listOf())
        } else {
            serviceGo.getPopover(companyId, trigger)
                .map {
                    it.data?.list ?: listOf()
                }
                .onErrorReturn {
                    listOf()
                }
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
