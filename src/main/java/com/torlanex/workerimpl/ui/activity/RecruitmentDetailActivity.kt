/*
 * Shows one recruitment post by its ID and lets the user act on it: edit it, close it, change its
 * sticky state, open recommended workers' resumes or follow the public channel. The ViewModel is
 * built from the ID in the launch Intent. onCreate binds the views, installs the click handlers
 * and observes three LiveData streams. Each detail emission is rendered in full by
 * renderRecruitmentDetail, which also picks the bottom buttons from the status fields. Button
 * actions either call ViewModel methods or navigate through ARouter. The sticky page returns
 * through a result launcher that reloads the detail, and a positive ID from the delete stream
 * finishes the screen with a result.
 */
package com.torlanex.workerimpl.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.attachOnItemClickListener
import com.torlanex.scaffold.dp
import com.torlanex.scaffold.setSpansToFirstTarget
import com.torlanex.scaffold.tintFirstTarget
import com.torlanex.scaffold.extension.ifNullOrEmpty
import com.torlanex.scaffold.keel.ui.activity.ArchActivity
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog
import com.torlanex.workerimpl.R
import com.torlanex.workerimpl.bean.bean.RecruitmentDetailWorkerNavBean
import com.torlanex.workerimpl.bean.dto.resp.RecommendWorkerResp
import com.torlanex.workerimpl.bean.dto.resp.RecruitmentDetailResp
import com.torlanex.workerimpl.databinding.WorkerActivityRecruitmentDetailBinding
import com.torlanex.workerimpl.ui.adapter.RecommendWorkersAdapter
import com.torlanex.workerimpl.ui.dialog.WorkerRealNameAuthForAuthedDialog
import com.torlanex.workerimpl.ui.dialog.WorkerRealNameAuthForUnAuthDialog
import com.torlanex.workerimpl.viewmodel.RecruitmentDetailViewModel
import com.jz.basic.datastore.DataStoreProxy
import com.jz.basic.recyclerview.decoration.ItemSpaceDecoration
import com.jz.common.i.IUserInfoProvider
import com.jz.common.provider.ServiceHelper
import com.jz.common.utils.CallPhoneUtil
import com.jz.common.utils.ImageLoaderUtils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

/**
 * 招工-详情页
 **/
internal class RecruitmentDetailActivity : ArchActivity<RecruitmentDetailViewModel>() {

    /**
     * The binding is inflated lazily on first access; onCreate sets its root as the content view
     * before any other view access.
     */
    private val mViewBinding: WorkerActivityRecruitmentDetailBinding by lazy {
        WorkerActivityRecruitmentDetailBinding.inflate(layoutInflater)
    }
    /**
     * The list holds mixed item types: worker summaries and a navigation entry, told apart in the
     * click handler. Its contents are replaced on each recommendWorkersLive emission.
     */
    private val mRecommendWorkersAdapter: RecommendWorkersAdapter = RecommendWorkersAdapter()
    /**
     * Registered while the property is initialised, so registration happens before the activity
     * starts, as the result API requires. The callback ignores the result code and always
     * re-queries the detail, so the sticky label and buttons reflect whatever the sticky page
     * changed.
     */
    private val mStickTopLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        mViewModel?.queryRecruitmentDetail()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the helpers below touch views. Listeners and
        // observers are installed before any data arrives.
        setContentView(mViewBinding.root)
        initializeUi()
        setViewListener()
        subscribeBusinessData()
        initializeBusinessData()
    }

    // 从Intent中初始化ViewModel
    override fun createViewModel(): RecruitmentDetailViewModel {
        // The factory receives the ID from the launch Intent; a missing extra or a null Intent
        // yields 0.
        val factory = RecruitmentDetailViewModel.Factory(application, readRecruitmentIdFromIntent(intent))
        return ViewModelProvider(this, factory).get(RecruitmentDetailViewModel::class.java)
    }

    // 收到新的Intent后, 通过ViewModel重置Recruitment-ID
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // When this instance gets a new Intent, only the ViewModel's ID is reset. Any reload that
        // follows depends on the ViewModel.
        mViewModel.resetRecruitmentId(readRecruitmentIdFromIntent(intent))
    }

    // 从Intent解析Recruitment-ID
    private fun readRecruitmentIdFromIntent(intent: Intent?) = intent?.getLongExtra(ARG_RECRUITMENT_ID, 0L) ?: 0L

    private fun initializeUi() {
        // Only the leading 《防骗指南》： prefix is tinted with the primary color; the rest keeps the
        // default text color.
        mViewBinding.tvSecurityTips.text = "《防骗指南》：此信息由云匠网用户提供，但联系时仍需注意识别信息真伪。".tintFirstTarget("《防骗指南》：", ContextCompat.getColor(this, R.color.scaffold_primary))
        mViewBinding.rvRecommendWorkers.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvRecommendWorkers.addItemDecoration(ItemSpaceDecoration(12.dp, 0, 0, 20.dp))
        mViewBinding.rvRecommendWorkers.adapter = mRecommendWorkersAdapter
    }

    private fun setViewListener() {
        mViewBinding.topBar.getNavbarLeftLayoutView()?.setOnClickListener { onBackPressed() }
        mViewBinding.clPublicChannel.setOnClickListener { launchPublicChannel() }
        // Only clicks on the real-name tag or the row root are dispatched. The lambda returns true
        // when it handled the item and false for any other item type.
        mViewBinding.rvRecommendWorkers.attachOnItemClickListener(R.id.tv_tag_realname_auth, R.id.ll_root) { _, position, clickView ->
            when (val item = mRecommendWorkersAdapter.getItemSafety(position)) {
                is RecommendWorkerResp.WorkerSummaryDto -> {
                    // Tapping the auth tag only shows the dialog. A row tap first marks the worker
                    // as read in the adapter, then opens the resume.
                    if (clickView.id == R.id.tv_tag_realname_auth) {
                        showRealNameAuthDialog()
                    } else {
                        mRecommendWorkersAdapter.readWorker(item.uid)
                        launchResume(item)
                    }
                    true
                }

                is RecruitmentDetailWorkerNavBean -> {
                    // The navigation item opens the home route with an extra that selects the
                    // find-worker tab.
                    ARouter.getInstance().build("/main/home").withString("change_app_navigation_string", "to_find_worker").navigation(this)
                    true
                }

                else -> false
            }
        }
        mViewBinding.btModify.setOnClickListener { launchModifyPage() }
        mViewBinding.btCloseRecruitment.setOnClickListener { closeRecruitment() }
        mViewBinding.btStickyOnTop.setOnClickListener { flipStickOnTopStatus() }
    }

    private fun subscribeBusinessData() {
        with(mViewModel) {
            recommendWorkersLive.observe(this@RecruitmentDetailActivity) { workers ->
                mRecommendWorkersAdapter.submitList(workers)
            }
            recruitmentDetailLive.observe(this@RecruitmentDetailActivity) { root ->
                renderRecruitmentDetail(root)
            }
            // Only a non-null, positive ID finishes the page; null or 0 emissions are ignored.
            recruitmentDeleteLive.observe(this@RecruitmentDetailActivity) { recruitmentId ->
                if (recruitmentId != null && recruitmentId > 0) {
                    finishAndResultDelete()
                }
            }
        }
    }

    // 关注公众号
    private fun launchPublicChannel() {
        // Any failure reading the stored bind status falls back to 0, so navigation always
        // proceeds.
        val wechatFollowingStatus: Int = try {
            DataStoreProxy.instance().getValue("wechat_bind_status", 0, "jlongg")
        } catch (e: Exception) {
            0
        }
        ARouter.getInstance().build("/app/open-wechat-service").withInt("int_parameter", wechatFollowingStatus).withBoolean("BOOLEAN", false).navigation(this)
    }

    // 联系-实名认证弹窗
    private fun showRealNameAuthDialog() {
        // A null status (for example when no user-info provider is available) is treated the same
        // as not authenticated.
        val realNameAuthStatus = ServiceHelper.getServiceProvider(IUserInfoProvider::class.java)?.getRealNameAuthStatus()
        if (realNameAuthStatus != null && realNameAuthStatus > 0) {
            WorkerRealNameAuthForAuthedDialog.Builder(this).setOnDialogViewClickListener { dialog, _ ->
                dialog.dismissPopup()
            }.build().show()
        } else {
            WorkerRealNameAuthForUnAuthDialog.Builder(this).setOnDialogViewClickListener { dialog, clickView ->
                dialog.dismissPopup()
                // Every click dismisses the dialog; only the dialog's auth button, matched by view
                // ID, goes on to the real-name route.
                if ((dialog as? WorkerRealNameAuthForUnAuthDialog)?.takeIf { it.authBtId == clickView.id } != null) {
                    ARouter.getInstance().build("/real/name/auth").navigation(this)
                }
            }.build().show()
        }
    }


    // 打开-简历
    private fun launchResume(data: RecommendWorkerResp.WorkerSummaryDto) {
        // The provider returns the UID as a string. A missing or non-numeric value becomes null,
        // so it can never equal a non-null worker UID.
        val myUid = ServiceHelper.getServiceProvider(IUserInfoProvider::class.java)?.getUid(this)?.let {
            try {
                it.toLong()
            } catch (e: Exception) {
                null
            }
        }
        if (myUid == data.uid) {
            launcherMineResume()
        } else {
            launcherOtherResume(data)
        }
    }

    // 打开-我的简历
    private fun launcherMineResume() {
        ARouter.getInstance().build("/open/webview").withString("web_url", "my/resume").navigation(this)
    }

    // 打开-他人简历
    private fun launcherOtherResume(data: RecommendWorkerResp.WorkerSummaryDto) {
        // The worker UID prefers workerInfo.uid and falls back to the summary's uid; work_type is
        // always appended with an empty value.
        val webUrl = StringBuilder()
            .append("https://h5.worker.example/")
            .append("job/userinfo?")
            .append("rote_type=${data.teamType}")
            .append("&search=true")
            .append("&uid=${data.workerInfo?.uid ?: data.uid}")
            .append("&work_type=")
        // When the stored config is missing or is not valid JSON, JSONObject throws, and the catch
        // leaves the URL without isSwitch or wechatAccount.
        val jsonString: String = DataStoreProxy.instance().getValue("wechat_customer_config", "")
        try {
            val jsonObj = JSONObject(jsonString)
            val wechatCustomerSwitch = jsonObj.optInt("wechat_customer_switch")
            val wechatCustomerPositionConfig = jsonObj.optJSONObject("wechat_customer_position_config")?.optInt("wechat_customer_worker_detail_switch") ?: 0
            val wechatAccount = jsonObj.optJSONObject("wechat_account_data")?.optJSONObject("common_config")?.optString("wechat_account")
            // Both flags must equal 1. For example, switch 1 with position flag 0 gives isSwitch=0
            // and no account; 1 and 1 gives isSwitch=1 plus the account, or an empty value if the
            // account is absent.
            val currentWechatAccountEnable = wechatCustomerSwitch == 1 && wechatCustomerPositionConfig == 1
            webUrl.append("&isSwitch=${if (currentWechatAccountEnable) 1 else 0}")
            if (currentWechatAccountEnable) webUrl.append("&wechatAccount=${wechatAccount.orEmpty()}")
        } catch (e: Exception) {
            // 配置解析失败时不附加客服参数
        }
        // pro_id always uses the summary's own uid, even when the URL used workerInfo.uid.
        ARouter.getInstance().build("/open/webview").withString("web_url", webUrl.toString()).withString("pro_id", data.uid?.toString()).navigation(this)
    }

    // 渲染页面
    private fun renderRecruitmentDetail(data: RecruitmentDetailResp.Root?) {
        // 招工详情
        data ?: return
        // Statuses 2 and 4 show the reason banner. LinkMovementMethod is required for the
        // ClickableSpan on a phone number to receive taps. Other statuses reset the margin and
        // hide and clear the banner, so a re-render drops a stale reason.
        when (data.recruitmentInfo?.status) {
            2, 4 -> {
                (mViewBinding.tvStatus.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 12.dp
                mViewBinding.tvStatus.visibility = View.VISIBLE
                mViewBinding.tvStatus.movementMethod = LinkMovementMethod.getInstance()
                mViewBinding.tvStatus.text = formatRejectReason(data.recruitmentInfo?.reasonContent)
            }
            else -> {
                (mViewBinding.tvStatus.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 0.dp
                mViewBinding.tvStatus.visibility = View.GONE
                mViewBinding.tvStatus.text = ""
            }
        }

        mViewBinding.tvTitle.text = data.recruitmentInfo?.title.orEmpty()
        // A null createTime hides the time row instead of showing an empty one.
        data.recruitmentInfo?.createTime?.let {
            mViewBinding.tvTime.text = formatPublishTime(it)
            mViewBinding.tvTime.visibility = View.VISIBLE
        } ?: kotlin.run {
            mViewBinding.tvTime.text = ""
            mViewBinding.tvTime.visibility = View.GONE
        }

        // 工种
        mViewBinding.flowWorkType.removeAllViews()
        // Only level-3 tags with non-blank names become chips. An empty result hides the flow. The
        // views were cleared first so repeated renders do not stack duplicate chips.
        data.recruitmentInfo?.tags?.filter { it?.level == 3 }?.mapNotNull { it?.name }?.filterNot { it.isBlank() }?.takeIf { it.isNotEmpty() }?.let { workTypes ->
            mViewBinding.flowWorkType.visibility = View.VISIBLE
            for (workType in workTypes) mViewBinding.flowWorkType.addView(createWorkTypeTag(mViewBinding.flowWorkType, workType))
        } ?: kotlin.run {
            mViewBinding.flowWorkType.visibility = View.GONE
        }

        mViewBinding.tvDescription.text = data.recruitmentInfo?.description.orEmpty()
        mViewBinding.tvCity.text = data.recruitmentInfo?.address.orEmpty()

        // 联系人/电话
        ImageLoaderUtils.loadGlideUrlForImageAvatar(this@RecruitmentDetailActivity, data.publisherInfo?.avatarUrl, mViewBinding.ivPublisherAvatar)
        mViewBinding.tvPublisherName.text = data.publisherInfo?.showName.orEmpty()
        // Only a realNameAuth value of exactly 1 shows the badge; null or any other value hides
        // it.
        if (data.publisherInfo?.realNameAuth == 1) {
            mViewBinding.tvPublisherRealnameAuth.visibility = View.VISIBLE
        } else {
            mViewBinding.tvPublisherRealnameAuth.visibility = View.GONE
        }
        // The first non-blank number among the non-null phones is shown; if there is none, the row
        // is hidden.
        data.publisherInfo?.phones?.filterNotNull()?.firstOrNull { it.isNotBlank() }?.let {
            mViewBinding.tvPublisherTelephone.text = it
            mViewBinding.tvPublisherTelephone.visibility = View.VISIBLE
        } ?: kotlin.run {
            mViewBinding.tvPublisherTelephone.text = ""
            mViewBinding.tvPublisherTelephone.visibility = View.GONE
        }

        // 联系方式描述
        data.config?.contactUs?.takeIf { it.isNotBlank() }?.let {
            // The server text is parsed as HTML in compact mode. A null or blank value falls back
            // to the fixed hint.
            mViewBinding.tvContactDescription.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
        } ?: kotlin.run {
            mViewBinding.tvContactDescription.text = "联系我时请说明是在“筑友APP”上看到的"
        }

        // 公众号
        data.receiverInfo?.roleInfo?.msg?.takeIf { it.isNotBlank() }?.let {
            mViewBinding.tvPublicChannel.text = it
            mViewBinding.tvPublicChannel.visibility = View.VISIBLE
        } ?: kotlin.run {
            // The fallback text is assigned but the view stays hidden, so the channel prompt only
            // appears when the server sends a message.
            mViewBinding.tvPublicChannel.text = "关注【云匠网】公众号\n及时获得招工找活提醒"
            mViewBinding.tvPublicChannel.visibility = View.GONE
        }

        // 底部按钮
        data.recruitmentInfo?.let { recruitmentInfo ->
            (recruitmentInfo.status == 2 || recruitmentInfo.status == 4).run {
                // Here this is the boolean for status 2 or 4, and in that case modify is always
                // offered. For statuses 1 and 3 it is offered when the post is not stuck
                // (stickStatus 0 or 4) or is no longer active. For example, status 1, stick 1,
                // expired 0, recruitment 1, close 0 is active and stuck, so modify is hidden.
                val btModifyVisibility =
                    if (this) {
                        true
                    } else {
                        // 未过期(expiredStatus!=1), 招工中(recruitmentStatus==1), 未关停(closeStatus!=1)
                        recruitmentInfo.status in setOf(1, 3) && (recruitmentInfo.stickStatus in setOf(0, 4) || !(recruitmentInfo.expiredStatus != 1 && recruitmentInfo.recruitmentStatus == 1 && recruitmentInfo.closeStatus != 1))
                    }
                mViewBinding.btModify.visibility = if (btModifyVisibility) View.VISIBLE else View.GONE
                // Close requires status 1 or 3 and an active post: not expired, recruiting, not
                // closed.
                val btCloseRecruitmentVisibility = (recruitmentInfo.status in setOf(1, 3)) && (recruitmentInfo.expiredStatus != 1 && recruitmentInfo.recruitmentStatus == 1 && recruitmentInfo.closeStatus != 1)
                mViewBinding.btCloseRecruitment.visibility = if (btCloseRecruitmentVisibility) View.VISIBLE else View.GONE
                val btStickOnTopVisibility = (recruitmentInfo.status in setOf(1, 3)) && (recruitmentInfo.expiredStatus != 1 && recruitmentInfo.recruitmentStatus == 1)
                // The label mirrors flipStickOnTopStatus: 0/4 offers sticking, 1/2 offers
                // cancelling, 3 offers resuming. Any other stickStatus yields null and hides the
                // button.
                val btStickOnTopContent = if (!btStickOnTopVisibility) null else when (recruitmentInfo.stickStatus) {
                    in setOf(0, 4) -> "我要置顶"
                    in setOf(1, 2) -> "取消置顶"
                    in setOf(3) -> "继续置顶"
                    else -> null
                }
                btStickOnTopContent?.let { mViewBinding.btStickyOnTop.run { text = btStickOnTopContent; visibility = View.VISIBLE } } ?: kotlin.run { mViewBinding.btStickyOnTop.visibility = View.GONE }

                // The whole bar is hidden when no button is visible.
                mViewBinding.llBottomAction.visibility = if (btModifyVisibility || btCloseRecruitmentVisibility || btStickOnTopContent != null) View.VISIBLE else View.GONE
            }
        } ?: kotlin.run {
            // With no recruitmentInfo at all, the bottom bar is hidden and the buttons keep their
            // previous visibility.
            mViewBinding.llBottomAction.visibility = View.GONE
        }
    }

    // 解析拒绝理由, 发现<理由内有"审核未通过"> --> 理由内"审核未通过"标红加粗
    // 解析拒绝理由, 发现<理由内有"手机号{至少7个数字}"> --> 理由内"手机号"标红加粗+"手机号"可以点击拨打电话
    private fun formatRejectReason(reason: String?): CharSequence {
        // A null reason falls back to 审核未通过; the trimmed text goes through ifNullOrEmpty with the
        // same fallback.
        val content = reason?.trim()?.ifNullOrEmpty("审核未通过") ?: "审核未通过"
        // Takes the first run of seven or more digits. For example, "请拨1234567" yields 1234567,
        // while a six-digit run yields an empty string and no phone span.
        val phone = "[0-9]{7,}".toRegex().find(content)?.value.orEmpty()
        var formattedString: CharSequence? = content
        if (content.contains("审核未通过")) {
            // Spans go on the first occurrence only. The phone step below works on this
            // already-spanned text, so both styles coexist.
            formattedString = content.setSpansToFirstTarget("审核未通过", ForegroundColorSpan(ContextCompat.getColor(this, R.color.scaffold_error)), StyleSpan(Typeface.BOLD))
        }
        if (phone.isNotBlank()) {
            formattedString = formattedString?.setSpansToFirstTarget(
                phone, ForegroundColorSpan(ContextCompat.getColor(this, R.color.scaffold_error)), StyleSpan(Typeface.BOLD),
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        CallPhoneUtil.callPhone(this@RecruitmentDetailActivity, phone)
                    }

                    // Repaints the link in the error color without an underline, overriding the
                    // default link look.
                    override fun updateDrawState(ds: TextPaint) {
                        with(ds) {
                            color = ContextCompat.getColor(this@RecruitmentDetailActivity, R.color.scaffold_error)
                            isUnderlineText = false
                        }
                    }
                })
        }
        // setSpansToFirstTarget returns a nullable value, so this falls back to the plain trimmed
        // text.
        return formattedString ?: content
    }

    // 删除成功之后，通知到上个页面
    private fun finishAndResultDelete() {
        // The extras use the same keys as ARG_PAYLOAD and ARG_RECRUITMENT_ID, so the caller can
        // detect a deletion and identify the post.
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("payload", VALUE_PAYLOAD_DELETE).putExtra("recruitment_id", mViewModel.recruitmentId)
        )
        finish()
    }

    // 切换-置顶的状态
    private fun flipStickOnTopStatus() {
        // Does nothing until a detail with a stickStatus has loaded. Values outside 0–4 fall
        // through with no action, matching the hidden button in render.
        when (mViewModel.recruitmentDetailLive.value?.recruitmentInfo?.stickStatus ?: return) {
            in setOf(0, 4) -> launchStickPage()
            in setOf(1, 2) -> showCancelDialog()
            in setOf(3) -> mViewModel.resumeRecruitmentSticky()
        }
    }

    // 关闭招聘
    private fun closeRecruitment() {
        mViewModel.setRecruitmentStatus(0)
    }

    // 修改招聘
    private fun launchModifyPage() {
        // The route expects the ID as a string.
        ARouter.getInstance().build("/work/perfect_job_new").withString("id", mViewModel.recruitmentId.toString()).navigation(this)
    }

    // 拉起置顶页面
    private fun launchStickPage() {
        // 招聘信息的pid
        val pid = mViewModel.recruitmentDetailLive.value?.recruitmentInfo?.pid ?: return
        // 城市编码cityCode, 城市名cityName
        val cityCode = mViewModel.recruitmentDetailLive.value?.recruitmentInfo?.cityInfo?.cityCode
        val cityName = mViewModel.recruitmentDetailLive.value?.recruitmentInfo?.cityInfo?.cityName
        // LAUNCH
        val destination = try {
            val postcard = ARouter.getInstance().build("/sticky/page")
            postcard.setContext(this)
            // Resolving the route to its Activity class lets it start through the result launcher
            // and trigger a reload on return. Any routing failure, or a null destination, aborts
            // silently.
            LogisticsCenter.completion(postcard) // 此方法用于完善路由信息(将路径与class类型绑定)
            postcard.destination // 获取内部Activity的Class类型
        } catch (e: Exception) {
            null
        } ?: return
        // City code and name may be null; they are passed as null extras.
        mStickTopLauncher.launch(
            Intent(this@RecruitmentDetailActivity, destination)
                .putExtra("type", 1)
                .putExtra("pid", pid.toString())
                .putExtra("city_code", cityCode)
                .putExtra("city_name", cityName)
        )
    }

    // 取消-置顶
    private fun showCancelDialog() {
        TextContentDoubleContainedButtonDialog.Builder { TextContentDoubleContainedButtonDialog(this) }
            .setContentGravity(Gravity.CENTER)
            .setContentText("取消置顶不会退还开工豆\n确定取消置顶吗？")
            .setBottomStartBtText("取消").setBottomEndBtText("确定")
            .setTitleText("提示").setTitleStartIcon(R.drawable.scaffold_ic_hint_warning_fill_24dp)
            .setOnDialogViewClickListener { dialog, clickView ->
                if ((dialog as? TextContentDoubleContainedButtonDialog)?.takeIf { it.doubleContainedButtonBinding.btBottomEnd.id == clickView.id } != null) {
                    // Only the end (确定) button pauses sticking. The dialog is dismissed after any
                    // click.
                    mViewModel.pauseRecruitmentSticky()
                }
                dialog.dismissPopup()
            }
            .build()
            .show()
    }

    private fun formatPublishTime(timestamp: Long): CharSequence {
        // 服务器下发的发布时间, 单位秒
        val now = System.currentTimeMillis() / 1000
        // 按本地时区计算今天、昨天的起始时间
        val zoneOffset = TimeZone.getDefault().getOffset(now * 1000) / 1000
        // Rounds local time down to midnight, then converts back to epoch seconds. With offset
        // 28800 and now 100000: local is 128800, minus 42400 (128800 mod 86400) gives 86400, minus
        // 28800 gives 57600, the local midnight.
        val curDate = (now + zoneOffset).let { it - it % (24 * 60 * 60) } - zoneOffset
        val preDate = curDate - (24 * 60 * 60)
        return when {
            // Timestamps later than now fall through to the dated format rather than 今天.
            timestamp in curDate..now -> SimpleDateFormat("今天 HH:mm", Locale.getDefault()).format(timestamp * 1000)
            // The range excludes curDate, so exactly midnight counts as today.
            timestamp in preDate until curDate -> SimpleDateFormat("昨天 HH:mm", Locale.getDefault()).format(timestamp * 1000)
            else -> SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault()).format(timestamp * 1000)
        }
    }

    private fun createWorkTypeTag(parent: ViewGroup, workType: String): View {
        // Each chip is built in code with a rounded tab background, 12sp text and 2dp/1dp padding.
        return AppCompatTextView(parent.context).apply {
            background = ContextCompat.getDrawable(parent.context, R.drawable.scaffold_bg_fill_tab_r4)
            setTextColor(ContextCompat.getColor(parent.context, R.color.scaffold_text_high_dark))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
            setPadding(2.dp, 1.dp, 2.dp, 1.dp)
            text = workType
        }
    }

    private fun initializeBusinessData() = Unit

    companion object {
        /**
         * Keys and values of the delete result; ARG_RECRUITMENT_ID is also the launch extra read
         * by readRecruitmentIdFromIntent.
         */
        const val ARG_PAYLOAD = "payload"
        const val ARG_RECRUITMENT_ID = "recruitment_id"
        const val VALUE_PAYLOAD_DELETE = "payload_delete"
    }
}
