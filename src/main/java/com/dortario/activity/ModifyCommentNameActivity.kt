/*
 * Lets the user edit a comment name and hand it back to the screen that opened it. onCreate passes
 * the launching intent to the view model, and lastValue fills the edit field. Saving with
 * unchanged text just closes; otherwise the view model's setCommentName is asked to store the new
 * name. When isSuccess becomes true, the observer returns the name captured at save time under
 * "comment_name" with result code 4, then finishes.
 */
package com.dortario.activity

import android.os.Bundle
import android.text.InputFilter
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.dortario.viewmodel.ModifyCommentNameViewModel
import com.jz.common.navigation
import com.torlanex.jgj.corporate.databinding.ActivityModifyRemarkNameBinding
import com.torlanex.scaffold.content
import com.torlanex.scaffold.keel.ui.activity.ArchActivity
import kotlin.LazyThreadSafetyMode

class ModifyCommentNameActivity : ArchActivity<ModifyCommentNameViewModel>() {

    /**
     * Holds the text captured when save is tapped; the success observer sends this value back, not
     * whatever the field holds later.
     */
    private var commentName = ""

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityModifyRemarkNameBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    override fun createViewModel(): ModifyCommentNameViewModel {
        return ViewModelProvider(this).get(ModifyCommentNameViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before initView, so the view model has seen the intent by the time initView reads
        // lastValue.
        mViewModel.initGroupIdClassType(intent)
        initView()
        subscribeObserver()
    }

    private fun subscribeObserver() {
        mViewModel.isSuccess.observe(this) {
            if (it) {
                val data = Intent().apply { putExtra("comment_name", commentName) }
                setResult(4, data)
                finish()
            }
        }
    }

    private fun initView() {
        viewBinding.apply {
            navTitle.setOnNavbarLeftClickListener { finish() }
            navTitle.setNavbarTitleText("修改备注名称")
            navTitle.setNavbarRightText("保存")
            // Limits the field to 10 characters; LengthFilter truncates longer typed or pasted
            // text.
            etCommentName.filters = arrayOf(InputFilter.LengthFilter(10))
            etCommentName.setText(mViewModel.lastValue)
            navTitle.setOnNavbarRightClickListener {
                commentName = etCommentName.content
                // Unchanged text finishes without a request and without setResult, so the caller
                // gets the default canceled result and no "comment_name" extra.
                if (mViewModel.lastValue == commentName) {
                    finish()
                } else {
                    mViewModel.setCommentName(this@ModifyCommentNameActivity, commentName)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: FragmentActivity, bundle: Bundle?, result: ActivityResultCallback<ActivityResult>? = null) {
            ARouter.getInstance()
                .build("/contact/user_profile/modify_remark_name")
                .with(bundle)
                .navigation(context, result)
        }
    }

}
