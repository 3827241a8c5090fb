/*
 * Shows the company account activation guide: an image banner fed by LoginActiveViewModel, an
 * activation button and a logout link. Activation opens LoginActiveActivity and finishes this
 * screen. Logout goes through the view model, and a true value on logoutLiveData clears the user
 * info, opens the login start page with int_parameter 4 and finishes. onStart sizes the banner
 * from its width at a 0.56 ratio and shrinks it when it would not fit. The back key's down press
 * is consumed.
 */
package com.jz.user.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.keel.ui.activity.ArchActivity
import com.torlanex.scaffold.singleClick
import com.torlanex.userimpl.databinding.UserActiveGuideActivityBinding
import com.jz.basic.tools.DisplayUtils
import com.jz.common.i.IUserExitProvider
import com.jz.user.i.constance.UserOfRouter
import com.jz.user.ui.adapter.BannerAdapter
import com.jz.user.ui.viewmodel.LoginActiveViewModel
import com.youth.banner.indicator.CircleIndicator
import kotlin.math.ceil

class ActiveGuideActivity : ArchActivity<LoginActiveViewModel>() {

    private val mViewBinding by lazy {
        UserActiveGuideActivityBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): LoginActiveViewModel {
        return ViewModelProvider(this)[LoginActiveViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)
        initView()
        initEvent()
    }

    private fun initView() {
        mViewBinding.banner.setAdapter(BannerAdapter(mViewModel.getImageList()))
            .setIndicator(CircleIndicator(this))
            .start()
    }

    override fun subscribeData() {
        super.subscribeData()
        mViewModel.logoutLiveData.observe(this) {
            if (it) {
                ARouter.getInstance().navigation(IUserExitProvider::class.java).clearUserInfo()
                ARouter.getInstance()
                    .build(UserOfRouter.USER_LOGIN_START)
                    .withInt("int_parameter", 4)
                    .navigation()
                finish()
            }
        }
    }

    private fun initEvent() {
        mViewBinding.llBottomActivation.singleClick {
            // Finishing right after the start keeps this guide off the back stack.
            LoginActiveActivity.startAction(this)
            finish()
        }
        mViewBinding.tvLoginOut.singleClick {
            // This only starts the request; the navigation happens in the logoutLiveData observer.
            mViewModel.logout()
        }
    }


    override fun onStart() {
        super.onStart()
        // post waits until the banner is laid out, so the widths and heights read below are
        // measured values and not 0. The block reruns on every onStart from the current width.
        mViewBinding.banner.post {
            var width = mViewBinding.banner.width
            // 获取LayoutParams对象
            val bannerParams = mViewBinding.banner.layoutParams as LinearLayout.LayoutParams
            // Height is width / 0.56, so a 540 px width gives ceil(964.29) = 965 px.
            val bannerHeight = ceil((width / 0.56)).toInt()
            // The banner's own height gets 50 dp more than the image, and this sum plus the unit
            // block is what must fit.
            var totalHeight = bannerHeight + DisplayUtils.dp2px(this, 50f)
            val unitHeight = mViewBinding.llAddUnit.height
            val screenHeight = DisplayUtils.getScreenHeight(this)
            val statusHeight = DisplayUtils.getStatusBarHeight(this)
            //屏幕去除状态栏后的可用高度
            val safeH = screenHeight - statusHeight

            //内容实际高度超过可用高度时开启二次调整
            if (totalHeight+unitHeight > safeH) {
                //计算需要削减的宽度，使得总内容高度刚好可以放入屏幕
                val needW = ceil((totalHeight+unitHeight-safeH) * 0.56).toInt()
                // The height overflow is scaled by 0.56 before it is subtracted from the width. Because
                // height is width / 0.56, a 100 px overflow lowers the banner by about 100 px.
                val tmpW = mViewBinding.banner.width - needW
                //重新计算高度
                val tmpBannerH = ceil((tmpW / 0.56)).toInt()
                // For example: width 540, 50 dp = 150 px, unit 800 and usable height 1848. Then
                // 965+150+800 = 1915 overflows by 67, needW = ceil(37.52) = 38, the width becomes
                // 502 and the height 897, and 897+150+800 = 1847 fits.
                val tmpTotalH = tmpBannerH + DisplayUtils.dp2px(this, 50F)
                //重新修改底部阴影宽度
                val btnParams = mViewBinding.llBottomActivation.layoutParams as LinearLayout.LayoutParams
                btnParams.width = tmpW
                mViewBinding.llBottomActivation.layoutParams = btnParams
                //上面已经修改了阴影宽度，所以外部和内部布局宽度都需要依赖阴影宽度
                width = tmpW
                totalHeight = tmpTotalH
            }
            //调整宽高
            bannerParams.width = width
            bannerParams.height = totalHeight
            mViewBinding.banner.layoutParams = bannerParams
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the back key's down event is consumed, so default back handling does not start.
        // Other keys pass to the superclass.
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
