/*
 * A debug screen whose buttons open the work type selector and a recruitment detail page with
 * fixed test extras. The binding is created lazily on first use in onCreate, which sets it as the
 * content view and then wires the click listeners. The selector is started through an
 * activity-result launcher, and its returned selection is only written to the log.
 */
package com.dortario.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.growingio.android.sdk.autoburry.VdsAgent
import com.torlanex.jgj.corporate.databinding.ActivityDebugBinding
import com.torlanex.scaffold.popup.toast.WeakToast
import com.torlanex.workerimpl.components.UniversalSelectionProcessor
import com.torlanex.workerimpl.components.WorkTypeFilterForPublishRecruitment
import com.torlanex.workerimpl.ui.activity.RecruitmentDetailActivity
import com.torlanex.workerimpl.ui.activity.WorkTypeSelectorActivity

/**
 * 调试 Activity
 */
class DebugActivity : AppCompatActivity() {
    private val mViewBinding: ActivityDebugBinding by lazy { ActivityDebugBinding.inflate(layoutInflater) }

    /**
     * registerForActivityResult must run before the activity reaches STARTED, which a field
     * initializer guarantees. The callback gets a null list when the selector finishes without
     * data or without a "selected_result" extra.
     */
    private val mWorkTypeSelectorLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult? ->
            val selectedList =
                activityResult?.data?.getParcelableArrayListExtra<Parcelable>("selected_result")
            Log.i(TAG, "onActivityResult: ${selectedList?.toString()}")
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Assigning rather than OR-ing replaces any other system UI flags with just the light
            // status bar flag, which needs API 23.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        setContentView(mViewBinding.root)

        initializeUi()

        setViewListener()
    }

    private fun initializeUi() {}

    private fun setViewListener() {
        mViewBinding.run {
            ibBack.setOnClickListener {
                VdsAgent.lambdaOnClick(it)
                onBackPressed()
            }
            ibDebug.setOnClickListener {
                VdsAgent.lambdaOnClick(it)
                WeakToast.instance().showShortToast(this@DebugActivity, "What's up ?", -3)
            }
            btLaunchWorkTypeSelector.setOnClickListener {
                VdsAgent.lambdaOnClick(it)
                val navigateToSelector = Intent(
                    this@DebugActivity,
                    WorkTypeSelectorActivity::class.java
                )
                // The processor and filter objects are passed as extras, so their types must be
                // Parcelable or Serializable for putExtra to accept them.
                navigateToSelector.putExtra(
                    "selection_process", UniversalSelectionProcessor(true, 3, 8)
                )
                navigateToSelector.putExtra("enhanced_search", true)
                navigateToSelector.putExtra("work_type_filter", WorkTypeFilterForPublishRecruitment())
                mWorkTypeSelectorLauncher.launch(navigateToSelector)
            }
            btLaunchRecruitmentDetail.setOnClickListener {
                VdsAgent.lambdaOnClick(it)
                // Unlike the selector, this screen is started without a result callback, so
                // nothing it returns reaches this activity.
                startActivity(
                    Intent(
                        this@DebugActivity,
                        RecruitmentDetailActivity::class.java
                    ).apply { putExtra("recruitment_id", 402489565L) })
            }
        }
    }

    companion object {
        const val TAG = "DebugActivity"
    }
}
