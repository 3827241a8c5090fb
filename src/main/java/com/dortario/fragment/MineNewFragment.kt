/*
 * Shows the user's "mine" page: the profile header, the bean and point counts, the service and
 * other item grids, an activity banner, a partner image and a company package entry. The fragment
 * puts out requests through MineViewModel and draws what comes back in the LiveData observers set
 * in subscribeObserver, so those observers must be in place before the results arrive. preActive
 * builds the views once; onResume and onHiddenChanged then fetch the data again each time the page
 * becomes visible. Unread feedback and pending-order counts are cached in SPUtils, shown on grid
 * items, and their sum is passed to AppMainActivity for its red dot.
 */
package com.dortario.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.dortario.activity.AppMainActivity
import com.dortario.activity.me.viewmodel.MineViewModel
import com.dortario.application.UclientApplication
import com.dortario.common.ChatModulHelper
import com.dortario.common.GroupDiscussionInfo
import com.dortario.common.MessageBean
import com.dortario.constance.GlobalVariable
import com.dortario.event.AppUserEventUtils
import com.dortario.fragment.home.adapter.BannerAdapterChild
import com.dortario.mvvm.work_msg.utils.WorkMessageUtils
import com.dortario.util.ActionStartUtils
import com.dortario.util.AppPermissionDialogUtil
import com.dortario.util.MoneyUtils
import com.dortario.util.SPUtils
import com.dortario.work.utils.UserStatusUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.torlanex.library.core.base.BaseFragment
import com.torlanex.scaffold.popup.toast.PowerfulToast
import com.torlanex.scaffold.strCropping
import com.torlanex.scaffold.strokeText
import com.torlanex.scaffold.widget.ScaffoldAvatarView
import com.torlanex.userimpl.databinding.UserMineViewLayoutBinding
import com.jz.basic.databus.DataBus
import com.jz.basic.imageloader.ImageLoaderOption
import com.jz.basic.imageloader.ImageLoaderProxy
import com.jz.basic.tools.date.DateUtils
import com.jz.common.R
import com.jz.common.bean.NewUserStatusBeanGo
import com.jz.common.di.getGson
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.AppCommonDialogUtils
import com.jz.common.utils.CommonImageLoader
import com.jz.common.utils.LogPrintUtils
import com.jz.user.i.bean.PartnerInfoBean
import com.jz.user.ui.adapter.UserMineOtherItemAdapter
import com.jz.user.ui.adapter.UserMineServiceItemAdapter
import com.jz.user.ui.bean.ServiceItemBean
import com.jz.user.ui.dialog.MinePhoneServiceDialog
import com.jz.workspace.bean.CompanyAuthStatus
import com.jz.workspace.bean.EnterPrisePurchaseRightsBean
import com.jz.workspace.bean.PartnerDetailBean
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener

class MineNewFragment : BaseFragment<UserMineViewLayoutBinding, MineViewModel>() {
    /**
     * Last partner detail from detailBeanMutableLiveData; onClick reads it to choose the analytics
     * value and the jump target for the star plan image.
     */
    private var partnerDetailBean: PartnerDetailBean? = null
    private var membershipMsgInfo: ChatModulHelper? = null

    /**
     * Latest user status set in setUI; the banner and DataBus callbacks read activity_info and
     * cooperate_info from it, and return early or hide views while it is null.
     */
    private var userInfo: NewUserStatusBeanGo? = null
    /**
     * Banner positions whose impression has already been reported; setUI clears it when new
     * activity data arrives, so each position is reported at most once per data set.
     */
    private val meerkatList: ArrayList<Int> = ArrayList()
    private var myServiceAdapter: UserMineServiceItemAdapter? = null
    private var otherAdapter: UserMineOtherItemAdapter? = null
    /**
     * This count and myPendingOrderCount are kept separately so that setMyTotal can always send
     * their sum, whichever of the two changed.
     */
    private var myFeedBackCount = 0
    private var myPendingOrderCount = 0
    /**
     * Set by the subscription observer before showSubscribeInfoToUi runs, because that method and
     * the package click listener read expire_time and other fields from this field, not from the
     * parameter.
     */
    private var mCompanyServiceSubscribeInfo: EnterPrisePurchaseRightsBean? = null
    /**
     * One-time setup in order: restore cached red-dot counts, wire the package entry, build the
     * adapters and banner, ask the view model for the item lists, then request the package status.
     */
    override fun preActive() {
        // The `as Int` casts throw if a non-Int value is stored under these keys; the catch then
        // keeps the counts at their defaults of 0.
        try {
            myFeedBackCount = SPUtils.get(baseActivity, "feed_back_unread_num", 0) as Int
            myPendingOrderCount = SPUtils.get(baseActivity, "pending_order_unread_num", 0) as Int
        } catch (throwable: Exception) { }
        initSubScribeInfo()
        AppUserEventUtils.visitPageUserList()
        initView()
        mViewModel!!.initMyServiceData()
        mViewModel!!.initOtherData()
        requestSubscriptionStatus()
        setStatusBar()
    }

    /**
     * Called again from onHiddenChanged, since another page shown in the meantime may have changed
     * the bar colours.
     */
    private fun setStatusBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.scaffold_surface_top_light)
            .navigationBarDarkIcon(true)
            .statusBarView(mViewBinding.viewUserStatusBar)
            .statusBarDarkFont(true)
            .init()
    }

    private fun initView() {
        // Both adapters are null when the fragment has no context; their click callbacks check
        // login again and then send the tapped item to clickItem.
        myServiceAdapter = context?.let {
            UserMineServiceItemAdapter(
                it,
                object : UserMineServiceItemAdapter.OnItemClick {
                    override fun onClick(position: Int) {
                        if (!AppPermissionDialogUtil.accessLogin(baseActivity, 3)) {
                            return
                        }
                        myServiceAdapter?.data?.get(position)?.let { clickItem(it) }

                    }
                })
        }
        otherAdapter = context?.let {
            UserMineOtherItemAdapter(
                it,
                object : UserMineOtherItemAdapter.OnItemClick {
                    override fun onClick(position: Int) {
                        if (!AppPermissionDialogUtil.accessLogin(baseActivity, 3)) {
                            return
                        }

                        otherAdapter?.data?.get(position)?.let { clickItem(it) }

                    }
                })
        }
        // Grid contents are not set here; they come from the myServiceList and myOtherList
        // observers after initMyServiceData and initOtherData run.
        mViewBinding.userMineServiceRecycler.setAdapter(myServiceAdapter)
        mViewBinding.userMineOtherRecycler.setAdapter(otherAdapter)
        initBanner()
        mViewBinding.mineUserWelfareLinear.visibility = View.GONE
        mViewBinding.userMineStarPlanImg.visibility = View.GONE
    }



    /**
     * Sends the analytics event first, then dispatches on the item type: "click_to_native" routes
     * jumpUrl through ARouter, "click_to_dialog" opens the phone service dialog only when jumpUrl
     * is "user_mine_call_server", and "click_to_web" opens jumpUrl in the web view. Any other
     * type, or a null type, does nothing after the event.
     */
    fun clickItem(itemBean: ServiceItemBean?) {
        if (!AppPermissionDialogUtil.accessLogin(baseActivity, 3)) {
            return
        }
        isBuriedPoint(itemBean)
        val type = itemBean?.type ?: return
        itemBean?.also {
            when (type) {
                "click_to_native" -> {
                    ARouter.getInstance().build(itemBean.jumpUrl).navigation(baseActivity)
                }
                "click_to_dialog" -> {
                    if (itemBean.jumpUrl == "user_mine_call_server") {
                        context?.let { MinePhoneServiceDialog.Builder { MinePhoneServiceDialog(it) }
                            .build().show() }
                    }
                }
                "click_to_web" -> {
                    jumpToWeb(itemBean.jumpUrl)
                }

            }
        }
    }

    /**
     * Maps four item describe texts to the event values 35 to 38; items with any other describe
     * text send no event.
     */
    private fun isBuriedPoint(itemBean: ServiceItemBean?) {
        if (itemBean == null) {
            return
        }
        when (itemBean.describe) {
            "工人查询" -> {
                AppUserEventUtils.clickStarPlanButton(
                    itemBean.describe,
                    35,
                    "main"
                );
            }
            "客户服务" -> {
                AppUserEventUtils.clickStarPlanButton(
                    itemBean.describe,
                    36,
                    "main"
                );
            }
            "帮助中心" -> {
                AppUserEventUtils.clickStarPlanButton(
                    itemBean.describe,
                    37,
                    "main"
                );
            }
            "意见反馈" -> {
                AppUserEventUtils.clickStarPlanButton(
                    itemBean.describe,
                    38,
                    "main"
                );
            }
        }

    }

    override fun dataObserve() {

    }


    /**
     * Every click on the listed views goes to onClick, which checks login before it switches on
     * the view id.
     */
    override fun subscribeObserver() {
        setOnClick(
            mViewBinding.llPersonData,
            mViewBinding.userMineOpenBeansNumLinear,
            mViewBinding.rivHead,
            mViewBinding.imgGuest,
            mViewBinding.txtLogin,
            mViewBinding.userMineOpenBeansNumLinear,
            mViewBinding.userMineStarPlanImg

        )
        // Stores the result before drawing it, because showSubscribeInfoToUi reads
        // mCompanyServiceSubscribeInfo for the expiry time.
        mViewModel!!.companyServiceSubscribeInfoMutableLiveData.observe(this) { companyServiceSubscribeInfo: EnterPrisePurchaseRightsBean? ->
            mCompanyServiceSubscribeInfo = companyServiceSubscribeInfo
            showSubscribeInfoToUi(
                companyServiceSubscribeInfo
            )
        }
        mViewModel!!.myServiceList.observe(this) {
            myServiceAdapter?.addNewDataList(it)
        }
        mViewModel!!.myOtherList.observe(this) {
            otherAdapter?.addNewDataList(it)
        }
        // When this event arrives, the star plan image is hidden unless the current user status
        // carries a cooperate_info with a non-empty img_url.
        DataBus.instance().with<String>("user_mine_cooperative_franchise_display")
            .observeIn(this) {
                if (userInfo != null && userInfo!!.other_info != null && userInfo!!.other_info.cooperate_info != null && !TextUtils.isEmpty(
                        userInfo?.other_info?.cooperate_info?.img_url
                    )
                ) {

                } else {
                    mViewBinding.userMineStarPlanImg.visibility = View.GONE
                }
            }



            // The banner stays visible only if the user has at least one activity and the local
            // config has activity_show == 1; without activities it is hidden whatever the config
            // says.
            DataBus.instance().with<String>("user_mine_activity_recommendation_display")
            .observeIn(this) {

                if (userInfo != null && userInfo!!.other_info != null && userInfo!!.other_info.activity_info != null && userInfo!!.other_info.activity_info.size > 0
                ) {
                    mViewBinding.userMineBanner.visibility = if (CommonCallServiceRepository.getLocalBaseUserConfigBean().activity_show == 1) View.VISIBLE else View.GONE
                } else {
                    mViewBinding.userMineBanner.visibility = View.GONE
                }
            }
        // Updates the shared user status through UserStatusUtil even when the value is null, but
        // redraws the page only for a non-null status.
        mViewModel.statusBeanGoMutableLiveData.observe(this) {
            UserStatusUtil.setUserInfoStatus(it)
            it?.let { it1 -> setUI(it1) }
        }
        mViewModel.detailBeanMutableLiveData.observe(this) {
            partnerDetailBean = it
            // An img_url that contains "http" is loaded as it is; any other value is treated as a
            // path and prefixed with the CDN base.
            if (it != null && !TextUtils.isEmpty(it.img_url)) {
                ImageLoaderProxy.instance().loadInto(
                    if (it.img_url.contains("http")) it.img_url else "https://cdn.service.example/" + it.img_url,
                    mViewBinding.userMineStarPlanImg, ImageLoaderOption())
            } else {
                mViewBinding.userMineStarPlanImg.setVisibility(View.GONE)
            }
        }
        // The list goes to AppCommonDialogUtils; when that call returns true, the LiveData is set
        // to null, so the same list is not handled again when the observer receives the stored
        // value once more.
        mViewModel.popoverListLiveData.observe(this) { list ->
            if (list != null && !list.isEmpty()) {
                if (AppCommonDialogUtils.commonDialogDispose(
                        activity,
                        list
                    )
                ) {
                    mViewModel.popoverListLiveData.setValue(null)
                }
            }
        }
    }

    /**
     * A logged-out user gets the login prompt from accessLogin, and an empty GroupDiscussionInfo
     * is saved as the current project company info before returning.
     */
    override fun onClick(v: View?) {
        if (!AppPermissionDialogUtil.accessLogin(baseActivity, 3, "to_my")) {
            GlobalVariable.saveProjectCompanyInfo(GroupDiscussionInfo())
            return
        }
        when (v!!.id) {
            com.torlanex.workerimpl.R.id.ll_person_data, com.torlanex.workerimpl.R.id.riv_head -> {
                jumpToWeb("my/list")
                AppUserEventUtils.clickUserButton("个人资料", 3)
            }
            com.torlanex.workerimpl.R.id.user_mine_open_beans_num_linear -> {
                jumpToWeb("https://h5.service.example/my/package?type=2")
                AppUserEventUtils.clickUserButton("开工豆", 5)
            }
            com.torlanex.workerimpl.R.id.user_mine_star_plan_img -> {
                // Sends 2 when a partner detail exists and is_join is false, and 1 otherwise,
                // including when no detail has loaded.
                AppUserEventUtils.clickMineInfoButton(
                    if (partnerDetailBean != null && !partnerDetailBean!!.is_join) 2 else 1,
                    1
                )
                if (partnerDetailBean != null) {
                    partnerDetailBean?.jump_url
                        ?.let {
                            jumpToWeb(
                                WorkMessageUtils.checkUrlFrom("https://h5.service.example/", it, "1")
                            )
                        }
                }
            }
        }
    }

    /**
     * Every web jump goes through the "/open/webview" route, with the target passed as the
     * "web_url" extra; both relative paths and full URLs are passed on unchanged.
     */
    private fun jumpToWeb(s: String?) {
        ARouter.getInstance().build("/open/webview").withString("web_url", s).navigation(activity)
    }

    /**
     * A null bean leaves the feedback count as it is, rather than setting it to zero.
     */
    fun handlerFeedBackNum(homeTabRedDotBean: MessageBean?) {
        if (homeTabRedDotBean != null) {
            setFeedBackCount(homeTabRedDotBean.feedback_num)
        }
    }


    /**
     * A logged-out user or a null count gives 0. The value is saved so that preActive can restore
     * it, set on the service item whose tag is 6, and added into the total. For example, a count
     * of 2 with 3 pending orders sends 5 to AppMainActivity.
     */
    private fun setFeedBackCount(feedBackCount: Int?) {
        myFeedBackCount = if (UclientApplication.isLogin() && feedBackCount != null) feedBackCount else 0
        SPUtils.put(baseActivity, "feed_back_unread_num", myFeedBackCount, "jlongg")
        myServiceAdapter?.data?.find { it.tag == 6 }?.redCount = myFeedBackCount
        myServiceAdapter?.notifyDataSetChanged()
        setMyTotal()
    }


    /**
     * Same flow as setFeedBackCount, for the service item whose tag is 1; a null count is stored
     * in myPendingOrderCount as 0.
     */
    private fun setPendingOrderNum(pendingOrderNumArg: Int?) {
        var pendingOrderNum = pendingOrderNumArg
        val isLogin = UclientApplication.isLogin()
        if (!isLogin) {
            pendingOrderNum = 0
        }
        myServiceAdapter?.data?.find { it.tag == 1 }?.redCount = pendingOrderNum
        myServiceAdapter?.notifyDataSetChanged()

        SPUtils.put(baseActivity, "pending_order_unread_num", pendingOrderNum, "jlongg")
        myPendingOrderCount = pendingOrderNum ?: 0
        setMyTotal()
    }

    /**
     * The sum goes to AppMainActivity only; when the fragment is hosted in any other activity, the
     * total is not sent anywhere.
     */
    private fun setMyTotal() {
        val activity = activity

        if (activity is AppMainActivity) {
            activity.checkMyRedDotStatus(myFeedBackCount + myPendingOrderCount)
        }
    }

    /**
     * The entry is hidden for a null result, a logged-out user or show_buy_enterprise_auth == 0.
     * Otherwise the image, label, button text and expiry are chosen by companyAuthStatus.
     */
    private fun showSubscribeInfoToUi(companyServiceSubscribeInfo: EnterPrisePurchaseRightsBean?) {
        if (companyServiceSubscribeInfo == null || !UclientApplication.isLogin() || companyServiceSubscribeInfo.show_buy_enterprise_auth == 0) {
            mViewBinding.minePayPackageLinear.visibility = View.GONE
            return
        }
        mViewBinding.minePayPackageLinear.visibility = View.VISIBLE
        when (companyServiceSubscribeInfo.companyAuthStatus) {

            CompanyAuthStatus.PURCHASED ->{
                mViewBinding.userPackageImage.setImageResource(com.torlanex.userimpl.R.drawable.user_basic_package)
                // For example, limit_num 20 and combo_name "X" give "20人X".
                mViewBinding.userPackageTypeDescribe.setText(
                    String.format(
                        "%s人%s",
                        companyServiceSubscribeInfo.limit_num,
                        companyServiceSubscribeInfo.combo_name
                    )
                )
                mViewBinding.userPackageDate.visibility = View.VISIBLE
                mViewBinding.userPackageGoPay.text = "续期/升级"
                // expire_time is in seconds and is multiplied by 1000 to get milliseconds; for
                // example, 1700000000 becomes 1700000000000 before formatting.
                mViewBinding.userPackageDate
                    .text =
                    DateUtils.getCurrentYearMonthDayZh(
                        mCompanyServiceSubscribeInfo!!.expire_time!! * 1000
                    ) + " 到期"
            }
            CompanyAuthStatus.OVERDUE ->{
                mViewBinding.userPackageImage.setImageResource(com.torlanex.userimpl.R.drawable.user_not_package)
                mViewBinding.userPackageTypeDescribe.setText(
                    String.format(
                        "%s人%s",
                        companyServiceSubscribeInfo.limit_num,
                        companyServiceSubscribeInfo.combo_name
                    )
                )
                mViewBinding.userPackageDate.visibility = View.VISIBLE
                mViewBinding.userPackageGoPay.text = "去购买"
                mViewBinding.userPackageDate
                    .text =
                    DateUtils.getCurrentYearMonthDayZh(
                        mCompanyServiceSubscribeInfo!!.expire_time!! * 1000
                    ) + " 已到期"
            }
            // A gift package shows only combo_name, with no person limit.
            CompanyAuthStatus.GIFT ->{
                mViewBinding.userPackageImage.setImageResource(com.torlanex.userimpl.R.drawable.user_not_package)
                mViewBinding.userPackageTypeDescribe.setText(
                    String.format(
                        "%s",
                        companyServiceSubscribeInfo.combo_name
                    )
                )
                mViewBinding.userPackageDate.visibility = View.VISIBLE
                mViewBinding.userPackageGoPay.text = "去购买"
                mViewBinding.userPackageDate
                    .text =
                    DateUtils.getCurrentYearMonthDayZh(
                        mCompanyServiceSubscribeInfo!!.expire_time!! * 1000
                    ) + " 到期"
            }
            else -> {
                mViewBinding.userPackageImage.setImageResource(com.torlanex.userimpl.R.drawable.user_not_package)
                mViewBinding.userPackageTypeDescribe.setText("您还未购买套餐")
                mViewBinding.userPackageGoPay.text = "去购买"
                mViewBinding.userPackageDate.visibility = View.GONE
            }
        }

    }

    /**
     * The entry starts hidden until a subscription result says to show it. A click before any
     * result has arrived does nothing. For packages where is_old_enterprise_combo == 1, the click
     * only shows old_combo_notice_text; other packages open the company service page with the
     * current company id.
     */
    private fun initSubScribeInfo() {
        mViewBinding.minePayPackageLinear.visibility = View.GONE

        mViewBinding.minePayPackageLinear.setOnClickListener {
            if (mCompanyServiceSubscribeInfo != null) {
                if (mCompanyServiceSubscribeInfo!!.is_old_enterprise_combo == 1) {
                    PowerfulToast.instance().showShortToast(
                        getActivity(),
                        mCompanyServiceSubscribeInfo!!.old_combo_notice_text,
                        -1
                    )
                } else {
                    ActionStartUtils.launchCompanyServerPage(
                        requireActivity(),
                        mCompanyServiceSubscribeInfo!!.status,
                        1,
                        GlobalVariable.getCurrCompanyId()
                    )
                }
            }
        }
    }

    /**
     * Does nothing while logged out; otherwise the result reaches setUI through
     * statusBeanGoMutableLiveData.
     */
    fun getHeadInfo(isShowLoading: Boolean) {
        if (!UclientApplication.isLogin()) {
            return
        }
        mViewModel.getUserStatusBean()
    }

    /**
     * Reacts only to the "update_partner_state" action; the "state" extra is parsed with
     * MoneyUtils.parserInteger into a PartnerInfoBean.
     */
    fun changePartnerState(intent: Intent, action: String) {
        if ("update_partner_state" == action) {
            val state = intent.getStringExtra("state")
            setPartnerInfo(
                PartnerInfoBean(
                    MoneyUtils.parserInteger(
                        state
                    )
                )
            )
        }
    }

    /**
     * Saves the bean as JSON under "partner_info", or an empty string when it is null.
     */
    private fun setPartnerInfo(partnerInfoBean: PartnerInfoBean?): Boolean {
        com.torlanex.library.base.utils.SPUtils.put(
            activity,
            "partner_info",
            if (partnerInfoBean != null) Gson().toJson(
                partnerInfoBean
            ) else ""
        )
        val userId = com.torlanex.library.base.utils.SPUtils.get(baseActivity, "partner_switch", "", "jlongg") as String
        return false
    }

    private fun initBanner() {
        mViewBinding.userMineBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Reports the impression of each banner position the first time it is selected. For
            // example, swiping 0, 1, 0, 1 reports 0 (already reported by setUI) and then 1 only
            // once. Errors such as a position outside activity_info are logged, not thrown.
            override fun onPageSelected(position: Int) {
                try {
                    if (userInfo == null) {
                        return
                    }
                    if (!meerkatList.contains(position)) {
                        AppUserEventUtils.showMineActivityButton(userInfo!!.other_info.activity_info[position].getId())
                        meerkatList.add(position)
                    }
                } catch (exception: Exception) {
                    LogPrintUtils.e("-------Exception------", getGson().toJson(exception))
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        mViewBinding.userMineBanner.visibility = if (CommonCallServiceRepository.getLocalBaseUserConfigBean().activity_show == 1) View.VISIBLE else View.GONE
        // The banner starts with an empty list; setUI fills it through setDatas once activity_info
        // arrives.
        mViewBinding.userMineBanner
            .setAdapter(
                BannerAdapterChild(
                    ArrayList(),
                    ImageView.ScaleType.FIT_XY
                )
            )
            .setIndicator(RectangleIndicator(context))
            .start()
        // The banner position is used as the index into activity_info, so the two must stay in the
        // same order. Items with an empty jump_url do nothing, and any exception is printed and
        // the click ignored.
        mViewBinding.userMineBanner.setOnBannerListener { data: Any?, position: Int ->
            if (userInfo == null) {
                return@setOnBannerListener
            }
            try {
                if (!TextUtils.isEmpty(userInfo!!.other_info.activity_info[position].jump_url)) {
                    jumpToWeb(
                        WorkMessageUtils.checkUrlFrom("https://h5.service.example/",
                            userInfo!!.other_info.activity_info[position].jump_url,
                            "1"
                        )
                    )

                    AppUserEventUtils.clickMineActivityButton(userInfo!!.other_info.activity_info[position].getId())
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Switches from the guest layout to the user layout and fills in the avatar, name, masked
     * phone, verification icon, counts and banner from the status. userInfo is stored first so
     * that the banner and DataBus callbacks see the new data.
     */
    private fun setUI(userStatus: NewUserStatusBeanGo) {
        userInfo = userStatus
        mViewBinding.layoutGuest.visibility = View.GONE
        mViewBinding.mineUserInfoConstraint.visibility = View.VISIBLE
        if (userStatus.user_info != null) {
            // A head_pic containing "http" is used as it is; any other value goes through
            // CommonImageLoader.transformRes first.
            if (userStatus.user_info.head_pic.contains("http")) {
                mViewBinding.rivHead.loadSingleAvatar(
                    ScaffoldAvatarView.AvatarInfo(
                        userStatus.user_info.head_pic,
                        userStatus.user_info.real_name
                    )
                )
            } else {
                mViewBinding.rivHead.loadSingleAvatar(
                    ScaffoldAvatarView.AvatarInfo(
                        CommonImageLoader.transformRes(userStatus.user_info.head_pic),
                        userStatus.user_info.real_name
                    )
                )
            }

            mViewBinding.tvName.text = userStatus.user_info.real_name.takeIf { TextUtils.isEmpty(userStatus.user_info.real_name).not() }?.strCropping(5)?:""
            // Keeps the first three and the last four of eleven digits, e.g. "13812345678" becomes
            // "138****5678"; an empty telephone shows as "" and a shorter one as it is.
            mViewBinding.tvPhone.text = if (TextUtils.isEmpty(userStatus.user_info.telephone)) "" else if (userStatus.user_info.telephone.length < 11) userStatus.user_info.telephone else (userStatus.user_info.telephone.substring(
                0,
                3
            )
                    + "****" + userStatus.user_info.telephone.substring(7, 11))
            // Only a verified value of 3 shows the certified icon; every other value shows the
            // not-certified one.
            if (userStatus?.user_info?.verified == 3) {
                mViewBinding.imgAuth.setImageResource(com.torlanex.userimpl.R.drawable.user_mine_certified)
            } else {
                mViewBinding.imgAuth.setImageResource(com.torlanex.userimpl.R.drawable.user_mine_not_certified)
            }
        }
        if (userStatus.account_info != null) {
            mViewBinding.txtBeansNum.text =
                userStatus.account_info.beans_num.toString()
            mViewBinding.txtIntegralFraction.text =
                userStatus.account_info.integral.toString()
        }
        // Missing other_info or red_dots give counts of 0, so the red dots from an earlier status
        // are cleared.
        if (userStatus.other_info != null) {
            setFeedBackCount(userStatus.other_info.feedback_num)
        } else {
            setFeedBackCount(0)
        }
        if (userStatus.other_info != null && userStatus.other_info.red_dots != null) {
            setPendingOrderNum(userStatus.other_info.red_dots.pending_order_num)
        } else {
            setPendingOrderNum(0)
        }
        // When other_info is null, the banner's visibility is not changed.
        if (userStatus.other_info != null) {
            if (userStatus.other_info.activity_info != null && userStatus.other_info.activity_info.size > 0
            ) {
                // New activity data restarts the impression tracking; position 0 is reported here
                // because the banner shows it without an onPageSelected call.
                meerkatList.clear()
                if (!meerkatList.contains(0)) {
                    AppUserEventUtils.showMineActivityButton(userStatus.other_info.activity_info[0].getId())
                    meerkatList.add(0)
                }
                mViewBinding.userMineBanner.setDatas(mViewModel!!.getImageList(userStatus.other_info.activity_info))
                mViewBinding.userMineBanner.visibility = if (CommonCallServiceRepository.getLocalBaseUserConfigBean().activity_show == 1) View.VISIBLE else View.GONE
            } else {
                mViewBinding.userMineBanner.visibility = View.GONE
            }
        }
    }

    /**
     * Restores membershipMsgInfo from the "super_member" JSON if one is stored, and always
     * requests the partner detail. Then it loads the user status when logged in, or resets the
     * page to the guest state.
     */
    private fun initData() {
        val superMember = SPUtils.get(baseActivity, "super_member", "", "jlongg") as String
        if (!TextUtils.isEmpty(superMember)) {
            membershipMsgInfo = Gson().fromJson(superMember, ChatModulHelper::class.java)
        }
        mViewModel!!.getPartnerDetail()
        if (UclientApplication.isLogin()) {
            getHeadInfo(false)
        } else {
            initUnLogin()
        }
    }

    /**
     * Fragments switched by show and hide do not get onResume, so onHiddenChanged repeats this
     * refresh when the page is shown again.
     */
    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            initData()
            requestSubscriptionStatus()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            requestSubscriptionStatus()
            setStatusBar()
            initData()
        }
    }

    /**
     * Shows the guest layout with zero counts and a hidden banner, and clears both red-dot counts,
     * including their cached values.
     */
    private fun initUnLogin() {
        mViewBinding.mineUserInfoConstraint.visibility = View.GONE
        mViewBinding.layoutGuest.visibility = View.VISIBLE
        mViewBinding.txtBeansNum.text = "0"
        mViewBinding.txtBeansNum.strokeText(0.5f)
        mViewBinding.txtIntegralFraction.text = "0"
        mViewBinding.txtIntegralFraction.strokeText(0.5f)
        mViewBinding.userMineBanner.visibility = View.GONE
        setFeedBackCount(0)
        setPendingOrderNum(0)
    }

    fun onActiveGroupChanged() {
        requestSubscriptionStatus()
    }

    /**
     * 查询用户的套餐订阅状态
     */
    private fun requestSubscriptionStatus() {
        //未登录时隐藏套餐入口
        if (!UclientApplication.isLogin()) {
            mViewBinding.minePayPackageLinear.visibility = View.GONE
            return
        }
        // A company context uses its own class type and group id. A "team" context uses "company"
        // and the id of the company it belongs to. Any other context leaves both null.
        var groupId: String? = null
        var classType: String? = null
        if (GlobalVariable.isCompany()) {
            classType = GlobalVariable.getClassType()
            groupId = GlobalVariable.getGroupId()
        } else if (GlobalVariable.getCurrentInfo().class_type == "team") {
            classType = "company"
            groupId = GlobalVariable.getBelongCompanyId()
        }
        // With no class type or group id, no request is made and the entry is shown in the
        // not-purchased state.
        if (TextUtils.isEmpty(classType) || TextUtils.isEmpty(
                groupId
            )
        ) {
            mViewBinding.userPackageImage.setImageResource(com.torlanex.userimpl.R.drawable.user_basic_package)
            mViewBinding.minePayPackageLinear.visibility = View.VISIBLE
            mViewBinding.userPackageTypeDescribe.text = "您还未购买套餐"
            mViewBinding.userPackageGoPay.text = "去购买"
            mViewBinding.userPackageDate.visibility = View.GONE
            return
        }
        // The result arrives in companyServiceSubscribeInfoMutableLiveData. The popover list is
        // requested only while the page is visible.
        mViewModel!!.getEnterprisePurchaseRights(groupId, classType)
        if (!isHidden) {
            mViewModel!!.loadPopoverList()
        }
    }
}
