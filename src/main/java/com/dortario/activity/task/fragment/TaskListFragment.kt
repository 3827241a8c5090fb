/*
 * Shows the task list screen and fills the base class hooks with views from its binding. It
 * creates one SideOptionView on first use and opens it through the drawer of a hosting
 * TaskListNewActivity. It launches the WeChat bind screen and stores the bind status that screen
 * returns. When the panel delivers its initial options, it seeds the submission time range from
 * the arguments. It then closes the host if loading failed, or applies the options at once when
 * fromWeb is set.
 */
package com.dortario.activity.task.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.dortario.activity.OpenWechatServiceActivity
import com.dortario.activity.task.PublishTaskActivity
import com.dortario.activity.task.TaskListNewActivity
import com.dortario.common.SideOptions
import com.dortario.functionmodule.widget.SideOptionView
import com.dortario.widget.MultipleStatusView
import com.jz.common.extension.setLayerPaint
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.torlanex.jgj.corporate.databinding.FragmentTaskListBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaskListFragment : TaskBaseFragment<FragmentTaskListBinding>() {
    /**
     * Registered in onCreate, because the Activity Result API requires registration before the
     * fragment is started.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Cached so that every bindFiltrateView call returns the same panel, which is the one the
     * listeners were attached to.
     */
    private var optionView: SideOptionView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only result code 264 with data carries a new bind status, read from the
                // "int_parameter" extra.
                if (it?.resultCode == 264 && it.data != null) {
                    // Any other result, or a missing data intent, leaves wxBindStatus unchanged; a
                    // missing extra reads as 0.
                    wxBindStatus = it.data!!.getIntExtra("int_parameter", 0)
                }
            }
    }

    override fun preActive() {
        super.preActive()
        mViewBinding.tvTask.setLayerPaint(0.8f)
        bindingBindWXView().setOnClickListener {
            jumpBindWxPage()
        }

        mViewBinding.publishLayout.setOnClickListener {
            PublishTaskActivity.actionStart(requireActivity(), groupInfo, mfId, null)
        }
        mViewBinding.bindWx.visibility = View.GONE
    }

    private fun jumpBindWxPage() {
        val intent = Intent(requireActivity(), OpenWechatServiceActivity::class.java)
        // Passes the current bind status so the opened screen starts from it, with false under the
        // "BOOLEAN" key.
        intent.putExtra("int_parameter", wxBindStatus)
        intent.putExtra("BOOLEAN", false)
        resultLauncher.launch(intent)
    }

    override fun bindSmartRefreshLayout(): SmartRefreshLayout {
        return mViewBinding.refreshLayout
    }

    override fun bindRecyclerView(): RecyclerView {
        return mViewBinding.recyclerView
    }

    override fun bindDrawerLayout(): DrawerLayout? {
        // With any other host activity there is no drawer, so the null-safe drawer calls have
        // nothing to act on.
        return if (requireActivity() is TaskListNewActivity) {
            (requireActivity() as TaskListNewActivity).mViewBinding.drawerLayout
        } else {
            null
        }
    }

    override fun bindFilter(): View {
        return mViewBinding.tvFilter
    }

    override fun bindingBindWXView(): View {
        return mViewBinding.bindWx
    }

    override fun openDrawerLayout() {
        // With another host activity, clicking the filter button does nothing.
        if (requireActivity() is TaskListNewActivity) {
            (requireActivity() as TaskListNewActivity).openDrawerLayout(bindFiltrateView() as View?)
        }
    }

    override fun bindFiltrateView(): SideOptionView? {
        if (optionView == null) {
            // Created on the first call and reused after that.
            optionView = SideOptionView(context)
        }
        return optionView
    }

    override fun bindMultipleStatusView(): MultipleStatusView {
        return mViewBinding.multipleView
    }

    override fun getAttachActivity(): FragmentActivity {
        return requireActivity()
    }

    /**
     * Called with the panel's initial options. It stores them and overwrites the submission range
     * with the start_time and end_time from the arguments; null values clear it.
     */
    override fun originSideOptions(sideOptions: SideOptions?) {
        super.originSideOptions(sideOptions)
        this.sideOptions = sideOptions
        this.sideOptions?.startSubmission = startTime
        this.sideOptions?.endSubmission = endTime
        // Without options the screen cannot filter, so it shows a toast and finishes a
        // TaskListNewActivity host before returning.
        if (this.sideOptions == null) {
            mViewModel.showToastUI("加载失败,请稍后重试!")
            if (requireActivity() is TaskListNewActivity) {
                (requireActivity() as TaskListNewActivity).finish()
            }
            return
        }
        if (fromWeb) {
            // When opened from the web, the seeded options are applied at once, as if the user had
            // confirmed them, with clickCall set to true.
            selectOption(sideOptions, true)
        }
    }

}
