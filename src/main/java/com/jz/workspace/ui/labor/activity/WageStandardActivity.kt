/*
 * Shows a pull-to-refresh list of wage standards for the member given by a "be_uid" extra. The
 * companion start method routes here with a bundle of group, class and project ids plus that uid.
 * dataObserve stores the uid in the view model before it triggers an automatic refresh, and each
 * list the view model's wageList publishes goes to callBackList.
 */
package com.jz.workspace.ui.labor.activity

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.widget.ScaffoldMultipleStatusView
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityWageStandardBinding
import com.jz.workspace.base.BaseListRefreshActivity
import com.jz.workspace.bean.WorkSpaceGroupIdBean
import com.jz.workspace.ui.labor.adapter.WageStandardAdapter
import com.jz.workspace.ui.labor.bean.WageStandardBean
import com.jz.workspace.ui.labor.viewmodel.WageStandardViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class WageStandardActivity : BaseListRefreshActivity<WageStandardViewModel, WageStandardBean>() {

    // Inflated on first access and set as the content view
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        WorkspaceActivityWageStandardBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Being lazy means bindAdapter returns this same instance every time it is called.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        WageStandardAdapter()
    }

    override fun createViewModel(): WageStandardViewModel {
        return ViewModelProvider(this).get(WageStandardViewModel::class.java)
    }

    override fun bindRefreshLayout(): RefreshLayout {
        return binding.refreshLayout
    }

    override fun bindRecyclerView(): RecyclerView {
        return binding.rvType
    }

    override fun bindMultipleStatusView(): ScaffoldMultipleStatusView {
        return binding.statusView
    }

    override fun bindAdapter(): WageStandardAdapter {
        return adapter
    }

    override fun preActive() {
        super.preActive()
        binding.titleLayout.setOnNavbarLeftClickListener {
            finish()
        }
    }

    override fun subscribeObserver() {
        mViewModel.wageList.observe(this) {
            callBackList(it)
        }
    }

    override fun dataObserve() {
        // If the extra is missing, this stores null. It must be set before autoRefresh so the load
        // the refresh starts can use it.
        mViewModel.beUid = intent.getStringExtra(BE_UID)
        binding.refreshLayout.autoRefresh()
    }


    companion object {
        private const val BE_UID = "be_uid"

        @JvmStatic
        fun start(groupId: String?, classType: String?, proId: String?, beUid: String?) {
            // The bundle from createBundle carries the ids, and the uid is added under the same
            // key that dataObserve reads.
            val bundle = WorkSpaceGroupIdBean.createBundle(groupId, classType, proId).apply {
                putString(BE_UID, beUid)
            }
            // navigation() is called without a context or callback, so nothing is returned to the
            // caller.
            ARouter.getInstance().build("/workspace_impl/wage_standard").with(bundle).navigation()
        }
    }


}
