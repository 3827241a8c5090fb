/*
 * Shows the account activation status screen. onCreate inflates the root binding, sets up the
 * title bar and call button, fills the hotline text and asks the view model for activation info.
 * subscribeData observes three LiveData streams: the status result picks one of three ViewStub
 * panels by adminAuditStatus and fills the applicant fields, the logout result clears user info
 * and routes to login, and the immediate-use result writes a stored value and opens the home page.
 * The back key is consumed, so the screen is left through logout or the passed panel.
 */
package com.jz.user.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.isSafeFastDoubleClick
import com.torlanex.scaffold.keel.ui.activity.ArchActivity
import com.torlanex.userimpl.R
import com.torlanex.userimpl.databinding.UserAccountActiveStatusActivityBinding
import com.torlanex.userimpl.databinding.UserLayoutAccountActiveStatusNotPassBinding
import com.torlanex.userimpl.databinding.UserLayoutAccountActiveStatusPassBinding
import com.torlanex.userimpl.databinding.UserLayoutAccountActiveStatusProcessBinding
import com.jz.basic.datastore.DataStoreProxy
import com.jz.common.extension.setLayerPaint
import com.jz.common.i.IUserExitProvider
import com.jz.common.manager.ActionStartCommon
import com.jz.common.utils.CallPhoneUtil
import com.jz.user.i.bean.UserStatusBean
import com.jz.user.ui.viewmodel.LoginActiveViewModel

class ActiveStatusActivity : ArchActivity<LoginActiveViewModel>() {

    companion object {
        /**
         * Navigates by route path, not by class, so the screen opened is whatever ARouter has
         * under that path.
         */
        fun startAction(context: Activity) {
            ARouter.getInstance().build("/user/account_active/detail").navigation(context)
        }
    }

    private val mViewBinding by lazy { UserAccountActiveStatusActivityBinding.inflate(layoutInflater) }
    /**
     * Each stub's inflated view is kept so that every stub is inflated at most once; calling
     * ViewStub.inflate again throws because the stub is no longer in its parent.
     */
    private var processView: View? = null
    private var passedView: View? = null
    private var noActiveView: View? = null
    /**
     * These bindings are rebound on every status update rather than cached from the first
     * inflation.
     */
    private var passedBinding: UserLayoutAccountActiveStatusPassBinding? = null
    private var processBinding: UserLayoutAccountActiveStatusProcessBinding? = null
    private var notPassBinding: UserLayoutAccountActiveStatusNotPassBinding? = null
    override fun createViewModel(): LoginActiveViewModel {
        return ViewModelProvider(this).get(LoginActiveViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)
        initView()
        mViewBinding.tvHotline.text = CallPhoneUtil.getCallCustomerServicePhone(this)
        dataObserve()
    }

    private fun initView() {
        // With the left navbar view hidden and the back key consumed, the navbar right click
        // (logout) is the way out besides the passed panel.
        mViewBinding.titleLayout.getNavbarLeftLayoutView()?.visibility = View.GONE
        mViewBinding.titleLayout.setOnNavbarRightClickListener { it.isSafeFastDoubleClick {  mViewModel.logout() } }
        mViewBinding.tvCall.setOnClickListener {
            CallPhoneUtil.callCustomerServicePhone(this)
        }
    }

    private fun dataObserve() {
        // Only starts the request; the result comes back through userStatusLiveData, observed in
        // subscribeData.
        mViewModel.getAccountActiveInfo()
    }

    override fun subscribeData() {
        super.subscribeData()
        // On true, user info is cleared before jumpToLogin is called, then result code 21 is set
        // and this screen finishes.
        mViewModel.logoutLiveData.observe(this) {
            if (it) {
                ARouter.getInstance().navigation(IUserExitProvider::class.java).clearUserInfo()
                setResult(21)
                ARouter.getInstance().navigation(IUserExitProvider::class.java).jumpToLogin(this
                    , 16, 4)
                finish()
            }
        }
       mViewModel.userStatusLiveData.observe(this){
           // A null status is ignored, leaving any panel already shown in place.
           it?.run {
               setViewInfo(it)
           }
       }
        mViewModel.useLiveData.observe(this){
            if(it){
                // Stores 0 under "account_active" before opening the home page and finishing.
                DataStoreProxy.instance().putValue("account_active", 0, "jlongg")
                ActionStartCommon.goAppHomePage()
                finish()
            }
        }
    }

    private fun setViewInfo(it: UserStatusBean) {
        // Any value other than 1 or 2 shows the pending panel.
        when (it.adminAuditStatus) {
            1 -> {
                //已激活
                lazyPassedView()
            }
            2 -> {
                //未通过
                lazyNoActiveView(it)
            }
            else -> {
                //待审核
                lazyProcessView()
            }
        }
        mViewBinding.tvApplyInfo.setLayerPaint(0.8f)
        mViewBinding.tvApplyInfo.text = getString(R.string.user_account_active_apply_info)

        mViewBinding.tvContactUs.setLayerPaint(0.8f)
        mViewBinding.tvContactUs.text = getString(R.string.user_contact_us)

        mViewBinding.tvRealName.text = it.username
        // A null or empty job shows "无".
        mViewBinding.tvPost.text = if (it.job.isNullOrEmpty()) "无" else it.job
        mViewBinding.tvMobile.text = it.telephone
        mViewBinding.tvCompanyName.text = it.companyName
        mViewBinding.tvProvinceCity.text = it.addr


        // staffScope codes 1 to 7 map to headcount range labels, for example 4 gives "51-100人";
        // any other value gives "未知".
        val s = if (it.staffScope == 1) {
            "1-10人"
        } else if (it.staffScope == 2) {
            "11-20人"
        } else if (it.staffScope == 3) {
            "21-50人"
        } else if (it.staffScope == 4) {
            "51-100人"
        } else if (it.staffScope == 5) {
            "101-200人"
        } else if (it.staffScope == 6) {
            "201-500人"
        } else if (it.staffScope == 7) {
            "500人以上"
        } else {
            "未知"
        }

        mViewBinding.tvPersonCount.text = s

    }

    private fun lazyNoActiveView(it: UserStatusBean) {
        if (noActiveView == null) {
            // The view is inflated only on the first not-passed status; later calls reuse it and
            // only refresh the text and listener.
            noActiveView = mViewBinding.notPassStub.inflate()
        }
        noActiveView!!.apply {
            notPassBinding = UserLayoutAccountActiveStatusNotPassBinding.bind(this)
            notPassBinding!!.tvNotPassTitle.setLayerPaint(0.8f)
            notPassBinding!!.tvNotPassTitle.text = getString(R.string.user_active_not_pass)
            notPassBinding!!.tvNotPassReason.text = it.content
            // The click View is ignored as _; it is the status bean from this method's parameter,
            // passed on to LoginActiveActivity.
            notPassBinding!!.tvReapply.setOnClickListener { _ ->
                LoginActiveActivity.startAction(this@ActiveStatusActivity, it)
            }
        }
    }

    private fun lazyProcessView() {
        if (processView == null) {
            processView = mViewBinding.processStub.inflate()
        }
        processView!!.apply {
            processBinding = UserLayoutAccountActiveStatusProcessBinding.bind(this)
            processBinding!!.tvProcessTitle.setLayerPaint(0.8f)
        }
    }

    private fun lazyPassedView() {
        if (passedView == null) {
            passedView = mViewBinding.passStub.inflate()
        }
        passedView!!.apply {
            passedBinding = UserLayoutAccountActiveStatusPassBinding.bind(this)
            passedBinding!!.tvUse.setOnClickListener {
                // The result of immediateUse arrives through useLiveData, which opens the home
                // page on true.
                mViewModel.immediateUse()
            }
        }
    }

    /**
     * A back press on ACTION_DOWN returns true, so the event is consumed and the activity stays
     * open; every other key goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            //返回,什么都不做
            true
        } else super.onKeyDown(keyCode, event)
    }
}
