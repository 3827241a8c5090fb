/*
 * Loads one worker's profile, comments, records, experience and rewards through HrmRepository and
 * publishes each result through its own LiveData for the screen to observe. Every load runs on an
 * io scheduler and hands its result over with postValue, so observers get it on the main thread. A
 * failed load posts an empty list or an empty bean, never an error. The profile is turned into a
 * flat list of typed rows by parseDetailsData. Callers must run loadInfoData before changeExtend,
 * because changeExtend edits the rows that load posted and the certificate list it cached.
 */
package com.jz.workspace.ui.labor.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.torlanex.scaffold.watcher.BankTextWatcher
import com.jz.basic.tools.date.DateUtils
import com.jz.workspace.repo.HrmRepository
import com.jz.workspace.ui.labor.bean.LaborCommentListBean
import com.jz.workspace.ui.labor.bean.LaborDetailListBean
import com.jz.workspace.ui.labor.bean.LaborExperienceListBean
import com.jz.workspace.ui.labor.bean.LaborGroupListShitChildBean
import com.jz.workspace.ui.labor.bean.LaborListBean
import com.jz.workspace.ui.labor.bean.LaborRecordExtendBean
import com.jz.workspace.ui.labor.bean.LaborRecordListBean
import com.jz.workspace.ui.labor.bean.LaborRewardExtendBean
import com.jz.workspace.ui.labor.bean.LaborRewardListBean
import com.jz.workspace.ui.labor.bean.getCerName
import com.jz.workspace.ui.labor.bean.getShowName
import com.jz.workspace.ui.labor.bean.getShowTel
import com.jz.workspace.ui.labor.bean.isAgeEmpty
import com.jz.workspace.utils.FileUploadViewUtils
import com.jz.workspace.widget.fileuploadview.BaseOssUploadViewModel
import com.jz.workspace.widget.fileuploadview.bean.Pdf
import io.reactivex.schedulers.Schedulers

/**
 * View model for one child page of a worker's detail screen. It extends BaseOssUploadViewModel,
 * which supplies addDisposable, getProId and the group fields used in the requests.
 */
class CompanyLaborWorkerDetailChildViewModel(application: Application) :
    BaseOssUploadViewModel(application) {

    /**
     * The team entry whose id is sent as the working-team id with the detail, record and
     * experience requests.
     */
    var laborBean: LaborGroupListShitChildBean? = null
    /**
     * Uid of the worker being shown. When it is null, every request sends 0 instead.
     */
    var currentUid: Int? = null
    private val _infoLiveData = MutableLiveData<MutableList<LaborDetailListBean>>()
    val infoLiveData: MutableLiveData<MutableList<LaborDetailListBean>>
        get() = _infoLiveData

    /**
     * The last profile that was parsed. loadInfoData falls back to it when a fresh request fails.
     */
    var detailBean: LaborListBean? = null
    /**
     * One page number read by every paged load (comments, records, experience, rewards). Callers
     * set it before calling a load.
     */
    @Volatile
    var page = 1

    /**
     * Fetches the worker profile and posts the parsed rows to infoLiveData. A failed request falls
     * back to the cached detailBean. If nothing is cached, or parsing throws, the error branch
     * posts an empty list.
     */
    fun loadInfoData() {
        addDisposable("loadData_info${this}",
            HrmRepository().workerDetail(groupId, classType, (currentUid) ?: 0, laborBean?.id)
                .onErrorReturn {
                    // Reuses the previously loaded profile, so a failed reload shows the last rows
                    // again.
                    detailBean
                }
                .map {
                    // Inside apply, `it` is still the raw LaborListBean, so detailBean caches the
                    // response rather than the row list.
                    parseDetailsData(it).apply {
                        detailBean = it
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    {
                        // postValue is used because this runs on an io thread.
                        _infoLiveData.postValue(it)
                    },
                    {
                        _infoLiveData.postValue(mutableListOf())
                    }
                )
        )
    }

    /**
     * Certificate rows from the latest parse. changeExtend reads them to expand or collapse the
     * certificate section.
     */
    @Volatile
    private var listCertificate = mutableListOf<LaborDetailListBean>()
    /**
     * Builds the ordered rows for the info page. The first constructor argument is the row's item
     * type, and certificate rows use type 3. Optional text fields fall back to "", and copyShow is
     * set only when the value copied is non-empty.
     */
    private fun parseDetailsData(detailBean: LaborListBean): MutableList<LaborDetailListBean> {
        // A fresh list keeps certificates from a previous load from piling up on reload.
        val listCertificate = mutableListOf<LaborDetailListBean>()
        // Each certificate becomes a type-3 row carrying the original bean. Only the first of
        // these goes into the visible list here.
        detailBean.certificates?.forEach {
            listCertificate.add(
                LaborDetailListBean(
                    3,
                    it.getCerName(),
                    certificatesBean = it
                )
            )
        }
        val list = mutableListOf<LaborDetailListBean>()
        list.add(
            LaborDetailListBean(
                1,
                "基本信息",
                null,
                false
            )
        )
        list.add(
            LaborDetailListBean(
                0,
                "姓名",
                detailBean.getShowName()
            )
        )
        list.add(
            LaborDetailListBean(
                0,
                "手机号",
                detailBean.getShowTel(),
                copyShow = !TextUtils.isEmpty(detailBean.getShowTel())
            )
        )
        list.add(
            LaborDetailListBean(
                0,
                "出生日期",
                DateUtils.getBirth(detailBean.birth ?: 0L)
            )
        )
        // Gender code 2 maps to female and 1 to male. Any other code, including null, shows blank.
        val sex = when (detailBean.gender) {
            2 -> "女"
            1 -> "男"
            else -> ""
        }
        list.add(
            LaborDetailListBean(
                0,
                "性别",
                sex
            )
        )
        list.add(
            LaborDetailListBean(
                0,
                "文化程度",
                detailBean.education_str ?: ""
            )
        )
        list.add(
            LaborDetailListBean(
                0,
                "身份证号",
                detailBean.id_card ?: "",
                copyShow = !TextUtils.isEmpty(detailBean.id_card)
            )
        )
        // isAgeEmpty decides whether to print an age. Otherwise the age gets the 岁 suffix, so an
        // age of 35 shows "35岁".
        val age = if (detailBean.isAgeEmpty()) "" else "${detailBean.age}岁"
        list.add(
            LaborDetailListBean(
                0,
                "年龄",
                age
            )
        )
        list.add(
            LaborDetailListBean(
                0,
                "民族",
                detailBean.nationality_str ?: ""
            )
        )
        list.add(
            LaborDetailListBean(
                0,
                "政治面貌",
                detailBean.politics_status_str ?: "",
                false
            )
        )
        // 身份证信息
        list.add(
            LaborDetailListBean(
                1,
                "实名认证"
            )
        )
        val state = detailBean.verified
        // Only verified values 2 and 3 show ID-card details. Any other value, including null, adds
        // a single "暂未实名" row instead.
        if (state != 2 && state != 3) {
            list.add(
                LaborDetailListBean(
                    -2,
                    "暂未实名"
                )
            )
        } else {
            val start = detailBean.id_card_start_time ?: 0L
            val end = detailBean.id_card_end_time ?: 0L
            val startStr = if (start == 0L) {
                ""
            } else {
                // The stored times are multiplied by 1000, so they are treated as seconds and
                // converted to milliseconds for DateUtils.
                DateUtils.getCurrentYearMonthDayZh(start * 1000)
            }
            val endStr = if (end == 0L) {
                ""
            } else {
                DateUtils.getCurrentYearMonthDayZh(end * 1000)
            }
            // A start date with no end date is shown as open-ended. For example, start set and end
            // 0 gives "<start> 至 长期".
            val endStrEnd =
                if (!TextUtils.isEmpty(startStr) && TextUtils.isEmpty(endStr)) "长期" else endStr
            // When both dates are missing this gives "无". If only the end date is set, the text
            // reads " 至 <end>", with an empty start.
            val etime = if (TextUtils.isEmpty(startStr) && TextUtils.isEmpty(endStrEnd)) {
                "无"
            } else {
                "$startStr 至 $endStrEnd"
            }
            list.add(
                LaborDetailListBean(
                    2,
                    "身份证"
                )
            )
            list.add(
                LaborDetailListBean(
                    0,
                    "身份证有效期",
                    etime
                )
            )
            list.add(
                LaborDetailListBean(
                    0,
                    "签发机关",
                    detailBean.issuing_authority ?: "",
                    false
                )
            )
        }


        list.add(
            LaborDetailListBean(
                1,
                "补充信息"
            )
        )
        // Code 1 shows yes, 2 shows no, and anything else shows unknown.
        list.add(
            LaborDetailListBean(
                0,
                "是否有重大病史",
                if (detailBean.is_medical_history == 1) "有" else if (detailBean.is_medical_history == 2) "否" else "未知"
            )
        )
        list.add(
            LaborDetailListBean(
                0,
                "紧急联系人姓名",
                detailBean.emergency_contact_name ?: ""
            )
        )
        list.add(
            LaborDetailListBean(
                0,
                "紧急联系人电话",
                detailBean.emergency_contact_phone ?: "",
                copyShow = !TextUtils.isEmpty(detailBean.emergency_contact_phone)
            )
        )
        list.add(
            LaborDetailListBean(
                0,
                "现居地址",
                detailBean.city_str ?: ""
            )
        )
        list.add(
            LaborDetailListBean(
                0,
                "详细地址",
                detailBean.address ?: "",
                false
            )
        )
        list.add(
            LaborDetailListBean(
                1,
                "工作信息"
            )
        )
        list.add(
            LaborDetailListBean(
                0,
                "工种",
                detailBean.work_types_str ?: ""
            )
        )
        list.add(
            LaborDetailListBean(
                0,
                "身份",
                detailBean.identity_str ?: ""
            )
        )
        // Enter status 2 or 4 counts as entered. Every other value, including null, shows not
        // entered.
        list.add(
            LaborDetailListBean(
                0,
                "进场状态",
                if (detailBean.enter_status == 2 || detailBean.enter_status == 4) "已进场" else "未进场"
            )
        )
        // Each contract file becomes a Pdf whose id and object key are its OSS name. The URL comes
        // from FileUploadViewUtils.checkFileUrl. A null contract list passes null file_url, and
        // "暂无合同" is given as the row's text.
        val contractUrl = detailBean.contract_url?.map {
            Pdf().apply {
                file_id = it.ossName
                file_name = it.name
                file_url = FileUploadViewUtils.checkFileUrl(it.ossName)
                objectKey = it.ossName
            }
        }
        list.add(
            LaborDetailListBean(
                5,
                "用工合同",
                "暂无合同",
                file_url = contractUrl
            )
        )
        // The section appears only when there is at least one certificate. It starts collapsed,
        // showing only the first certificate.
        if (listCertificate.isNotEmpty()) {
            list.add(
                LaborDetailListBean(
                    1,
                    "技能证书"
                )
            )
            list.add(listCertificate[0])
            // The toggle row is added only when there is a second certificate to reveal.
            // changeExtend depends on this row following the certificate rows.
            if (listCertificate.size >= 2) {
                list.add(
                    LaborDetailListBean(
                        -1,
                        "查看更多证书",
                        null,
                        false
                    )
                )
            }
        }
        list.add(
            LaborDetailListBean(
                1,
                "银行卡信息"
            )
        )
        // The card number is formatted by BankTextWatcher.transformBankStr. copyShow is checked
        // against the raw number, not the formatted one.
        list.add(
            LaborDetailListBean(
                0,
                "银行卡号",
                BankTextWatcher.transformBankStr(detailBean.bank_card_no) ?: "",
                copyShow = !TextUtils.isEmpty(detailBean.bank_card_no)
            )
        )
        list.add(
            LaborDetailListBean(
                0,
                "银行名",
                detailBean.bank_name ?: ""
            )
        )
        list.add(
            LaborDetailListBean(
                0,
                "开户行",
                detailBean.bank_create ?: "",
                false
            )
        )
        list.add(
            LaborDetailListBean(
                1,
                "其它信息"
            )
        )
        list.add(
            LaborDetailListBean(
                4,
                "备注",
                detailBean.remark ?: ""
            )
        )
        // The field is assigned only after the whole list is built, so changeExtend always pairs
        // the rows with their own certificates.
        this.listCertificate = listCertificate
        return list
    }

    /**
     * Toggles the certificate section in the currently posted list, in place. It then flips the
     * toggle row's state and label and reposts the same list instance.
     */
    fun changeExtend(itemBean: LaborDetailListBean) {
        val listCertificate = this.listCertificate
        val values = _infoLiveData.value
        values?.let {
            // Collapsing: every type-3 row is removed, and the first certificate is put back where
            // the first one stood. Example: certificates at 20, 21 and 22 with the toggle at 23
            // end as the certificate at 20 and the toggle at 21.
            if (itemBean.extendStatus) {
                //收起证书 
                var index = -1
                run {
                    it.forEachIndexed { i, laborDetailListBean ->
                        if (laborDetailListBean.itemType == 3) {
                            index = i
                            // Leaves the run block at the first match, so index holds the earliest
                            // certificate row.
                            return@run
                        }
                    }
                }
                //全部移除item数据类型为 证书信息
                it.removeAll {
                    it.itemType == 3
                }
                it.add(index, listCertificate[0])
            } else {
                //展开证书 
                var index = -1
                // Expanding: walks backward from the end to find the last certificate row.
                it.listIterator(it.size).apply {
                    while (hasPrevious()) {
                        val item = previous()
                        if (item.itemType == 3) {
                            // After previous(), nextIndex() equals the index of the item just
                            // returned, which is the matched row itself.
                            index = nextIndex()
                            break
                        }
                    }
                }
                // With no certificate row in the list there is nothing to expand from, so the
                // toggle state is left unchanged.
                if (index == -1)
                    return
                // Inserts certificate i at index + i, skipping any that contains() reports as
                // already present. Example: the first certificate at 20 with three in total adds
                // the others at 21 and 22, which pushes the toggle to 23.
                listCertificate.forEachIndexed { i, laborDetailListBean ->
                    if (!it.contains(laborDetailListBean))
                        it.add(
                            i + index, laborDetailListBean
                        )
                }
            }
            itemBean.extendStatus = !itemBean.extendStatus
            itemBean.leftText = if (itemBean.extendStatus) "收起" else "查看更多证书"
        }


        // When no list has loaded yet, values is null and null is posted back.
        _infoLiveData.postValue(values)

    }

    private val _commentLiveData = MutableLiveData<List<LaborCommentListBean>>()
    val commentLiveData: MutableLiveData<List<LaborCommentListBean>>
        get() = _commentLiveData

    /**
     * Loads one page of 20 comments for the current worker. A failure posts an empty list.
     */
    fun loadCommentData() {
        addDisposable("loadCommentData${this}",
            HrmRepository().workerCommentList(
                groupId = groupIdBean.groupId,
                classType = groupIdBean.classType,
                uid = (currentUid) ?: 0,
                page = page,
                pageSize = 20,
                proId = getProId()
            )
                .map {
                    it.toMutableList()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    {
                        _commentLiveData.postValue(it)
                    },
                    {
                        _commentLiveData.postValue(mutableListOf())
                    }
                )
        )
    }

    private val _recordLiveData = MutableLiveData<List<LaborRecordListBean>>()
    val recordLiveData: MutableLiveData<List<LaborRecordListBean>>
        get() = _recordLiveData
    private val _recordDataLiveData = MutableLiveData<LaborRecordExtendBean>()
    val recordDataLiveData: MutableLiveData<LaborRecordExtendBean>
        get() = _recordDataLiveData

    /**
     * Loads one page of 20 records together with their summary bean. The records are filtered by
     * project and by working team.
     */
    fun loadRecordData() {
        addDisposable("loadRecordData${this}",
            HrmRepository().workerRecordList(
                groupId = groupIdBean.groupId,
                classType = groupIdBean.classType,
                uid = (currentUid) ?: 0,
                page = page,
                pageSize = 20,
                proId = getProId(),
                working_team_id = laborBean?.id
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    {
                        // Only the first record of the returned page is flagged with frist.
                        it.list?.getOrNull(0)?.frist = true
                        // A missing summary is replaced by an empty LaborRecordExtendBean, so
                        // observers always get a bean.
                        _recordDataLiveData.postValue(it.extend ?: LaborRecordExtendBean())
                        _recordLiveData.postValue(it.list)
                    },
                    {
                        // On failure, both the summary and the list are reset, so the screen
                        // clears rather than keeping stale data.
                        _recordDataLiveData.postValue(LaborRecordExtendBean())
                        _recordLiveData.postValue(mutableListOf())
                    }
                )
        )
    }

    private val _experienceLiveData = MutableLiveData<List<LaborExperienceListBean>>()
    val experienceLiveData: MutableLiveData<List<LaborExperienceListBean>>
        get() = _experienceLiveData

    /**
     * Loads one page of 20 experience entries, sending the working-team id. A failure posts an
     * empty list.
     */
    fun loadExperienceData() {
        addDisposable("loadExperienceData${this}",
            HrmRepository().workerExperienceList(
                groupId = groupId,
                classType = classType,
                uid = (currentUid) ?: 0,
                page = page,
                pageSize = 20,
                proId = getProId(),
                working_team_id = laborBean?.id
            )
                .map {
                    it.toMutableList()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    {
                        _experienceLiveData.postValue(it)
                    },
                    {
                        _experienceLiveData.postValue(mutableListOf())
                    }
                )
        )
    }

    private val _rewardLiveData = MutableLiveData<List<LaborRewardListBean>>()
    val rewardLiveData: MutableLiveData<List<LaborRewardListBean>>
        get() = _rewardLiveData
    private val _rewardDataLiveData = MutableLiveData<LaborRewardExtendBean>()
    val rewardDataLiveData: MutableLiveData<LaborRewardExtendBean>
        get() = _rewardDataLiveData

    /**
     * Loads one page of 20 rewards and their summary. Unlike the record load, it posts the extend
     * field as returned, with no empty-bean fallback on success.
     */
    fun loadRewardData() {
        addDisposable("loadRewardData${this}",
            HrmRepository().workerRewardList(
                groupId = groupId,
                classType = classType,
                uid = (currentUid) ?: 0,
                page = page,
                pageSize = 20,
                proId = getProId()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    {
                        _rewardDataLiveData.postValue(it.extend)
                        _rewardLiveData.postValue(it.list)
                    },
                    {
                        // On failure, it posts an empty summary bean and an empty list.
                        _rewardDataLiveData.postValue(LaborRewardExtendBean())
                        _rewardLiveData.postValue(mutableListOf())
                    }
                )
        )
    }
}
