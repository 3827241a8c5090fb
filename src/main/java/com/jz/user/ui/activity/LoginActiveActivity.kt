/*
 * Presents an account activation application form and submits it through LoginActiveViewModel. The
 * form is prefilled from an optional UserStatusBean passed in the intent and from the phone number
 * held by the user-info provider. onCreate inflates the binding, fills the fields from the intent,
 * and then installs input filters and listeners. The chosen city code and staff-scope tag live in
 * fields that commitApply reads alongside the text inputs. The view model's save and logout
 * results decide whether the user goes on to ActiveStatusActivity or back to the login route.
 */
package com.jz.user.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.getContent
import com.torlanex.scaffold.inputFilter.CNInputFilter
import com.torlanex.scaffold.keel.ui.activity.ArchActivity
import com.torlanex.scaffold.singleClick
import com.torlanex.userimpl.databinding.UserAccountActiveApplyActivityBinding
import com.jz.basic.datastore.DataStoreProxy
import com.jz.common.i.ICitySelectProvider
import com.jz.common.i.IUserExitProvider
import com.jz.common.i.IUserInfoProvider
import com.jz.common.toastCommon
import com.jz.user.i.bean.UserStatusBean
import com.jz.user.ui.viewmodel.LoginActiveViewModel

class LoginActiveActivity : ArchActivity<LoginActiveViewModel>() {

    private val mViewBinding by lazy {
        UserAccountActiveApplyActivityBinding.inflate(layoutInflater)
    }

    /**
     * Holds the data passed under "userBean" by startAction. It is null when the screen opens
     * without one.
     */
    private var bean: UserStatusBean? = null

    /**
     * Set from the bean and replaced by the city dialog's code callback. It is sent with the
     * application as it stands.
     */
    private var cityCode: String? = null

    /**
     * Holds the tag of the checked staff-size radio button. commitApply refuses to submit while
     * this is null or empty.
     */
    private var enterprisePeopleNumTag: String? = null

    override fun createViewModel(): LoginActiveViewModel {
        return ViewModelProvider(this).get(LoginActiveViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)
        initIntentData()
        initViewAndEvent()
    }

    private fun initIntentData(){
        intent.getSerializableExtra("userBean")?.let {
            bean = it as UserStatusBean?
        }

        bean?.let {
            mViewBinding.etName.setText(it.username)
            mViewBinding.etJob.setText(it.job)
            mViewBinding.etPhone.setText(it.telephone)
            mViewBinding.etEnterpriseName.setText(it.companyName)
            mViewBinding.etEnterpriseCity.text = it.addr
            cityCode = it.cityCode
            // The scope is turned into a string so it can match the radio buttons' tags. For
            // example, a staffScope of 2 checks the button whose tag is "2".
            enterprisePeopleNumTag = it.staffScope.toString()
            checkedRadioButton(it.staffScope.toString())
        }
    }

    override fun subscribeData() {
        super.subscribeData()

        // A false result re-installs a working submit listener so the user can retry. A true
        // result stores account_active as 2 and opens the status screen.
        mViewModel.saveLiveData.observe(this){
            if(!it){
                enableBtn(true)
                return@observe
            }
            toastCommon("申请成功", true)
            DataStoreProxy.instance().putValue("account_active",2, "jlongg")
            ActiveStatusActivity.startAction(this)
            finish()
        }
        mViewModel.logoutLiveData.observe(this){
            // Logout clears the stored user info and returns result code 21 to the caller. It then
            // opens the login start route with int_parameter 4.
            if(it){ //退出登录
                ARouter.getInstance().navigation(IUserExitProvider::class.java).clearUserInfo()
                setResult(21)
                ARouter.getInstance().build("/user/login/start").withInt("int_parameter", 4).navigation()
                finish()
            }
        }
    }

    /**
     * The radio buttons sit inside LinearLayouts nested in rgPeopleNum, so the search walks two
     * levels. Direct children that are not LinearLayouts are skipped, and every button whose tag
     * matches is checked.
     */
    private fun checkedRadioButton(tag : String) {
        val radioGroupNum = mViewBinding.rgPeopleNum.childCount
        for (i in 0 until radioGroupNum) {
            val view = mViewBinding.rgPeopleNum.getChildAt(i)
            if (view !is LinearLayout) continue
            val linearLayout = view as LinearLayout?
            linearLayout?.let {
                val linearLayoutChildCount = it.childCount
                for (j in 0 until linearLayoutChildCount) {
                    val radioButton = it.getChildAt(j)
                    if (radioButton !is RadioButton) continue
                    if(radioButton.tag.toString() == tag){
                        radioButton.isChecked = true
                    }
                }
            }
        }
    }

    private fun initViewAndEvent() {
        // Hiding the left navigation removes the title bar's way back. The right navigation action
        // logs out instead.
        mViewBinding.titleLayout.getNavbarLeftLayoutView()?.visibility = View.GONE
        mViewBinding.titleLayout.setOnNavbarRightClickListener {
            mViewModel.logout()
        }
        mViewBinding.etName.filters = arrayOf(
            InputFilter.LengthFilter(8),
            CNInputFilter()
        )
        mViewBinding.etJob.filters = arrayOf(
            InputFilter.LengthFilter(10),
            CNInputFilter()
        )

        mViewBinding.etEnterpriseName.filters = arrayOf(
            InputFilter.LengthFilter(50)
        )

        // This runs after initIntentData, so the provider's phone number overwrites any telephone
        // copied from the bean.
        val phone = ARouter
            .getInstance()
            .navigation(IUserInfoProvider::class.java)
            .getTelephone(this)

        mViewBinding.etPhone.setText(phone)

        enableBtn(true)

        // When a button becomes checked, it is looked up by id across the whole activity and its
        // tag is stored as the staff-size choice.
        mViewBinding.rgPeopleNum.setOnCheckedChangeListener { group, checkedId, isChecked ->
            if (isChecked) {
                val temp = findViewById<RadioButton>(checkedId)
                enterprisePeopleNumTag = temp.tag.toString()
            }
        }

        mViewBinding.etEnterpriseCity.singleClick {
            val provider = ARouter
                .getInstance()
                .navigation(ICitySelectProvider::class.java)

            // The current cityCode is passed as the starting selection. The first callback
            // receives the text to display and the second receives the code.
            provider.showSelectCityDialog(this@LoginActiveActivity,
                cityCode,
                {
                    mViewBinding.etEnterpriseCity.text = it
                },
                {
                    cityCode = it
                }
            )
        }

    }

    /**
     * The checks run in order: name, enterprise name, city text, then staff size. The first
     * failure shows its toast and stops. Job and phone are not checked.
     */
    private fun commitApply() {
        val name = mViewBinding.etName.getContent()
        if(name.isNullOrEmpty()){
            toastCommon("请输入姓名", false)
            return
        }
        val enterpriseName = mViewBinding.etEnterpriseName.getContent()

        if(enterpriseName.isNullOrEmpty()){
            toastCommon("请输入企业名称", false)
            return
        }
        val enterpriseCity = mViewBinding.etEnterpriseCity.getContent()

        if(enterpriseCity.isNullOrEmpty()){
            toastCommon("请选择企业所在省市", false)
            return
        }

        if(enterprisePeopleNumTag.isNullOrEmpty()){
            toastCommon("请选择企业人数", false)
            return
        }

        mViewModel.saveApplyInfo(
            mViewBinding.etName.getContent(),
            mViewBinding.etJob.getContent(),
            mViewBinding.etPhone.getContent(),
            mViewBinding.etEnterpriseName.getContent(),
            cityCode,
            enterprisePeopleNumTag
        )

        // Turns off further submits until saveLiveData reports a failure.
        enableBtn(false)

    }

    /**
     * The submit button is never disabled. Instead its click listener is replaced, and with false,
     * clicks do nothing.
     */
    private fun enableBtn(enable: Boolean) {
        mViewBinding.btnCommit.setOnClickListener {
            if (enable) commitApply()

        }
    }

    /**
     * A back key press is consumed here, so it does not close the form.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }


    companion object{
        /**
         * Opens this screen through its router path. Without a bean, the form starts empty except
         * for the provider's phone number.
         */
        fun startAction(context: Context?, bean : UserStatusBean? = null) {
            ARouter.getInstance().build("/user/account_active/apply")
                .withSerializable("userBean",bean)
                .navigation(context)
        }
    }
}
